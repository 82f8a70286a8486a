// Stand-in for the host platform's class: org functions and org trees, read from saved "bos_org_biz" and "bos_org_structure" records.
package kd.bos.servicehelper.org;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 * A "bos_org_biz" record: number (the org function), property (the Boolean field of bos_org marking it).
 * A "bos_org_structure" record places an org under its parent in one view: view (a reference to the
 * view's record, whose number is the view type), org, parent (ids or references).
 */
public class OrgServiceHelper {

    /** 组织职能对应的 bos_org 字段, 没有时为 null */
    public static String getOrgBizPro(String orgFunc) {
        DynamicObject biz = QueryServiceHelper.queryOne("bos_org_biz", "property",
                new QFilter("number", "=", orgFunc).toArray());
        return biz == null ? null : biz.getString("property");
    }

    /** 组织在视图中的全部下级 id (逐层向下), includeSelf 时自身在最前 */
    public static List<Long> getOrgAllSubIds(long orgId, String viewType, boolean includeSelf) {
        List<Long> ids = new ArrayList<>();
        ids.add(orgId);
        for (int i = 0; i < ids.size(); i++) {
            QFilter filter = new QFilter("view.number", "=", viewType).and("parent", "=", ids.get(i));
            for (DynamicObject node : QueryServiceHelper.query("bos_org_structure", "org", filter.toArray())) {
                if (!ids.contains(node.getLong("org"))) {
                    ids.add(node.getLong("org"));
                }
            }
        }
        return includeSelf ? ids : ids.subList(1, ids.size());
    }
}
