// Stand-in for the host platform's class: hidden menus, read from saved "bos_portal_hidemenu" records (menuid, app: empty = hidden in every app, else a black menu of that app).
package kd.bos.portal.pluginnew;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class CardUtils {

    /** 隐藏目录中的菜单 id (可修改的新列表) */
    public static List<String> getHideMenus() {
        return menuIds(QFilter.isNull("app").or("app", "=", ""));
    }

    /** 应用的黑名单菜单 id */
    public static List<String> getProductBlackMenus(String appId) {
        return menuIds(new QFilter("app", "=", appId));
    }

    private static List<String> menuIds(QFilter filter) {
        List<String> ids = new ArrayList<>();
        for (DynamicObject menu : QueryServiceHelper.query("bos_portal_hidemenu", "menuid", filter.toArray())) {
            ids.add(menu.getString("menuid"));
        }
        return ids;
    }
}
