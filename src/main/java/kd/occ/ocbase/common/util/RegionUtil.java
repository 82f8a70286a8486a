/*
 * Finds the regions a user is responsible for through the region-user relation, optionally limited
 * to one owner. It also expands regions to all of their descendants in the region tree.
 */
package kd.occ.ocbase.common.util;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kd.bos.orm.query.QFilter;
import kd.occ.ocbase.common.constants.PageModelConstants;

/**
 * 区域工具类: 用户负责的区域取自区域用户关系 (user, owner, region), 下级区域取自区域树 (parent)。
 */
public class RegionUtil {

    /**
     * 用户在指定经销商(或渠道)下负责的区域
     *
     * @param userId  用户id
     * @param ownerId 经销商或渠道id
     * @return 区域id
     */
    public static Set<Object> queryRegionByUser(long userId, Object ownerId) {
        QFilter filter = new QFilter("user", "=", userId);
        filter.and("owner", "=", ownerId);
        return QueryUtil.querySingleCol(PageModelConstants.MDR_REGION_USER_RELATION, "region", filter.toArray());
    }

    /**
     * 用户负责的区域
     *
     * @param userId 用户id
     * @return 区域id
     */
    public static Set<Object> queryRegionByUser(long userId) {
        QFilter filter = new QFilter("user", "=", userId);
        return QueryUtil.querySingleCol(PageModelConstants.MDR_REGION_USER_RELATION, "region", filter.toArray());
    }

    /**
     * 区域的全部下级区域(不含自身)
     *
     * @param regionIds 区域id
     * @return 下级区域id
     */
    public static Collection<Object> queryAllSubNodeIds(Set<Object> regionIds) {
        Set<Object> subIds = new LinkedHashSet<>();
        Set<Object> parentIds = regionIds;
        // Walks the tree one level per pass. Each pass queries the children of the previous level,
        // removes the starting regions and any regions already found, and stops when a level adds
        // nothing new. Removing found ids also ends the walk on a cycle. The caller's set is never
        // changed, because parentIds is replaced before any removeAll. Example: start {1}; the
        // children of 1 are {2,3}; the only child of {2,3} is 4; the result is {2,3,4}.
        while (!parentIds.isEmpty()) {
            parentIds = QueryUtil.querySingleCol(PageModelConstants.MDR_REGION, "id",
                    new QFilter("parent", "in", parentIds).toArray());
            parentIds.removeAll(regionIds);
            parentIds.removeAll(subIds);
            subIds.addAll(parentIds);
        }
        return subIds;
    }
}
