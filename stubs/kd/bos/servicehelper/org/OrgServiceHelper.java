// Stand-in for the host platform's class: org functions, read from saved "bos_org_biz" records.
package kd.bos.servicehelper.org;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 * A "bos_org_biz" record: number (the org function), property (the Boolean field of bos_org marking it).
 */
public class OrgServiceHelper {

    /** 组织职能对应的 bos_org 字段, 没有时为 null */
    public static String getOrgBizPro(String orgFunc) {
        DynamicObject biz = QueryServiceHelper.queryOne("bos_org_biz", "property",
                new QFilter("number", "=", orgFunc).toArray());
        return biz == null ? null : biz.getString("property");
    }
}
