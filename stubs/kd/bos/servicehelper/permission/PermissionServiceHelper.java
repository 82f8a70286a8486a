// Stand-in for the host platform's class: permissions, read from saved "perm_orgperm" and "perm_datarule" records.
package kd.bos.servicehelper.permission;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 * A "perm_orgperm" record grants a user an org: user (id), org (id or bos_org reference), allorg
 * (Boolean: every org), app, entity, permitem (an empty one applies to any).
 * A "perm_datarule" record limits the data a user sees: user (id), app, entity, org (id; empty for
 * any org), filter (one condition as QFilter.of reads it, e.g. "status = 'C'").
 */
public class PermissionServiceHelper {

    /** 用户在应用、实体、权限项上有权的组织; 任一授权 allorg 为真时有全部组织 */
    public static HasPermOrgResult getAllPermOrgs(long userId, String appId, String entityNum, String permItemId) {
        List<Long> orgs = new ArrayList<>();
        boolean allOrgs = false;
        for (DynamicObject grant : QueryServiceHelper.query("perm_orgperm", "org,allorg,app,entity,permitem",
                new QFilter("user", "=", userId).toArray())) {
            if (fits(grant, "app", appId) && fits(grant, "entity", entityNum) && fits(grant, "permitem", permItemId)) {
                allOrgs = allOrgs || grant.getBoolean("allorg");
                if (grant.get("org") != null && !orgs.contains(grant.getLong("org"))) {
                    orgs.add(grant.getLong("org"));
                }
            }
        }
        return new HasPermOrgResult(orgs, allOrgs);
    }

    /** 用户在组织中对表单 (entity) 的权限项是否有权, 不论应用: 1 有权, 0 无权 */
    public static int checkFunctionPermission(long userId, long orgId, String formId, String permItemId) {
        for (DynamicObject grant : QueryServiceHelper.query("perm_orgperm", "org,allorg,entity,permitem",
                new QFilter("user", "=", userId).toArray())) {
            if (fits(grant, "entity", formId) && fits(grant, "permitem", permItemId)
                    && (grant.getBoolean("allorg") || grant.getLong("org") == orgId)) {
                return 1;
            }
        }
        return 0;
    }

    /** 用户在应用、实体和这些组织上的数据规则, 以 and 连接; 没有规则时为 null */
    public static QFilter getDataPermission(long userId, String appId, String entityNum, List<Long> orgIds) {
        QFilter result = null;
        for (DynamicObject rule : QueryServiceHelper.query("perm_datarule", "org,app,entity,filter",
                new QFilter("user", "=", userId).toArray())) {
            if (fits(rule, "app", appId) && fits(rule, "entity", entityNum)
                    && (rule.getLong("org") == 0L || orgIds.contains(rule.getLong("org")))) {
                QFilter filter = QFilter.of(rule.getString("filter"));
                result = result == null ? filter : result.and(filter);
            }
        }
        return result;
    }

    private static boolean fits(DynamicObject grant, String field, String value) {
        String granted = grant.getString(field);
        return granted == null || granted.isEmpty() || granted.equals(value);
    }
}
