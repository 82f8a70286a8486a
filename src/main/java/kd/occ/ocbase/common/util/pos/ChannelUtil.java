/*
 * Looks up channel data: the stores configured for the logged-in user's channel-user rows, all
 * descendant channel classes of given class ids, and a sales organisation's default store. Class
 * expansion builds an in-memory tree from one query of enabled ocdbd_channel_class rows.
 * getChannelClassNodeMap indexes nodes by parent id, packageNode gives every node a flat list of
 * all its descendants through recursive addChildNode, and getAllChannelClass merges those lists
 * into the caller's set. Nothing is kept between calls, so each call queries again.
 */
package kd.occ.ocbase.common.util.pos;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.user.UserServiceHelper;
import kd.occ.ocbase.common.util.DynamicObjectUtils;
import kd.occ.ocbase.common.util.F7Utils;
import kd.sdk.annotation.SdkDeprecated;

public class ChannelUtil {

    /**
     * 按当前登录人查渠道用户配置的门店，附加的布尔字段需全部为真
     *
     * @param args 渠道用户上需为真的字段
     * @return 门店id集合，当前人默认的门店排在第一项；渠道用户为空时返回空集合，查不到门店时返回null
     */
    @SdkDeprecated
    public static List<Long> getOwnerIds(String... args) {
        // Each name in args adds an "= true" condition on the channel-user row, so
        // getOwnerIds("a", "b") needs both fields true.
        QFilter filter = new QFilter("sysuser", "=", UserServiceHelper.getCurrentUserId());
        filter.and("enable", "=", "1");
        for (String s : args) {
            filter.and(s, "=", Boolean.TRUE);
        }

        Map<Object, DynamicObject> userInfo = BusinessDataServiceHelper.loadFromCache("ocdbd_channeluser", filter.toArray());
        List<Long> owners = new ArrayList<>(userInfo.size());
        // No matching channel-user rows gives an empty list, while a later empty store query gives
        // null, so callers must handle both.
        if (userInfo.isEmpty()) {
            return owners;
        }

        // Zero means no default has been found yet. Only the first row met with isdefault set
        // becomes the default, and later default rows are ignored.
        long defaultOwnerId = 0L;
        for (DynamicObject userItem : userInfo.values()) {
            DynamicObject owner = userItem.getDynamicObject("owner");
            if (owner == null) {
                continue;
            }
            long ownerId = DynamicObjectUtils.getPkValue(owner);
            // 默认渠道
            if ((defaultOwnerId == 0) && userItem.getBoolean("isdefault")) {
                defaultOwnerId = ownerId;
            }
            owners.add(ownerId);
        }

        // A second query keeps only owners that pass the common status filter and are stores, so
        // owners that are not stores drop out here.
        filter = F7Utils.getCommonStatusFilter();
        filter.and("Id", "in", owners);
        filter.and("isstore", "=", Boolean.TRUE);


        List<Long> ownerIds = new ArrayList<>();
        DynamicObjectCollection data = QueryServiceHelper.query("ocdbd_channel", "Id", filter.toArray());
        if (data == null || data.isEmpty()) {
            return null;
        }
        for (DynamicObject store : data) {
            long storeId = DynamicObjectUtils.getPkValue(store);
            // The default store goes to index 0 and the others keep query order. For example,
            // owners 5 (default) and 7 returned as rows 7, 5 give [5, 7].
            if (defaultOwnerId == storeId) {
                ownerIds.add(0, storeId);
            } else {
                ownerIds.add(storeId);
            }
        }


        return ownerIds;
    }

    /**
     * 根据渠道分类获取所有渠道分类（递归）
     */
    public static Set<Long> getAllChannelClass(Set<Long> channelClassIds) {
        Map<String, ChannelClassNode> nodeMap = ChannelUtil.getChannelClassNodeMap();

        // The loop runs over a copy because adding to channelClassIds while iterating it would
        // throw ConcurrentModificationException. The caller's set itself is filled and returned.
        // Each node's children already hold all descendants, so one pass suffices: {1} with child
        // 2 and grandchild 3 becomes {1, 2, 3}.
        Set<Long> originalIds = new HashSet<>(16);
        originalIds.addAll(channelClassIds);
        for (Long channelClassId : originalIds) {
            ChannelClassNode channelNode = nodeMap.get(String.valueOf(channelClassId));
            // Ids that are not found among the enabled classes stay in the set but add nothing.
            if (channelNode == null) {
                continue;
            }
            List<ChannelClassNode> children = channelNode.getChildren();
            if (CollectionUtils.isEmpty(children)) {
                continue;
            }
            Set<Long> childrenSet = children.stream().map(ChannelClassNode::getId).collect(Collectors.toSet());
            channelClassIds.addAll(childrenSet);
        }
        return channelClassIds;
    }

    private static Map<String, ChannelClassNode> getChannelClassNodeMap() {
        QFilter filter = F7Utils.getEnableFilter();
        // Only enabled classes become nodes. The descendants of a disabled class are never reached
        // through it, because addChildNode only walks from loaded nodes.
        DynamicObjectCollection channelClass = QueryServiceHelper.query("ocdbd_channel_class", String.join(",", "parent", "id"), filter.toArray());
        List<ChannelClassNode> treeNodes = new ArrayList<>(channelClass.size());
        for (DynamicObject channel : channelClass) {
            ChannelClassNode node = new ChannelClassNode();
            node.setId(channel.getLong("id"));
            node.setParent(channel.getLong("parent"));
            treeNodes.add(node);
        }
        // 跳过parent为0的最上级节点，按父节点id索引子节点
        Map<String, List<ChannelClassNode>> parentNodeMap = new HashMap<>(treeNodes.size());
        for (ChannelClassNode tree : treeNodes) {
            if (tree.getParent() == 0) {
                continue;
            }
            // Keys are the parent id as a string, which matches the lookups in addChildNode and
            // getAllChannelClass.
            parentNodeMap.computeIfAbsent(String.valueOf(tree.getParent()), k -> new ArrayList<>()).add(tree);
        }

        return packageNode(treeNodes, parentNodeMap);
    }

    private static Map<String, ChannelClassNode> packageNode(List<ChannelClassNode> treeNodes, Map<String, List<ChannelClassNode>> parentNodeMap) {
        // Every node gets its own new list, so a child node object can appear in the lists of all
        // its ancestors.
        Map<String, ChannelClassNode> nodeMap = new HashMap<>(treeNodes.size());
        for (ChannelClassNode treeNode : treeNodes) {
            List<ChannelClassNode> children = new ArrayList<>();
            addChildNode(parentNodeMap, treeNode, children);
            treeNode.setChildren(children);
            nodeMap.put(String.valueOf(treeNode.getId()), treeNode);
        }
        return nodeMap;
    }

    /**
     * Follows parentNodeMap downward from treeNode, appending every child found, so children holds
     * all descendants, below the first level too. Stops at nodes with no children.
     */
    private static void addChildNode(Map<String, List<ChannelClassNode>> parentNodeMap, ChannelClassNode treeNode, List<ChannelClassNode> children) {
        List<ChannelClassNode> childNodes = parentNodeMap.get(String.valueOf(treeNode.getId()));
        if (childNodes != null) {
            for (ChannelClassNode channelClassNode : childNodes) {
                children.add(channelClassNode);
                addChildNode(parentNodeMap, channelClassNode, children);
            }
        }
    }

    /**
     * 根据销售组织查取默认门店
     */
    public static long getDefBranchIdBySaleOrg(long orgId) {
        QFilter filter = F7Utils.getCommonStatusFilter();
        filter.and("isstore", "=", Boolean.TRUE);
        filter.and("isdefaultstore", "=", Boolean.TRUE);
        filter.and("saleorg", "=", orgId);
        // All four conditions must hold: the common status filter, being a store, being flagged as
        // default store, and belonging to orgId.
        DynamicObject defBranch = QueryServiceHelper.queryOne("ocdbd_channel", "id", filter.toArray());
        return DynamicObjectUtils.getPkValue(defBranch);
    }

}
