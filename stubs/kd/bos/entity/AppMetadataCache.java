// Stand-in for the host platform's class: apps and their menus, read from the saved "bos_devportal_bizapp" records (id, number) and "bos_devportal_appmenu" records (app, menuid, parentid, formid, name, formname).
package kd.bos.entity;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class AppMetadataCache {

    private static final String MENU = "bos_devportal_appmenu";

    private static final String MENU_FIELDS = "menuid,parentid,formid,name,formname";

    /** 按应用编码取应用, 没有时为 null */
    public static AppInfo getAppInfo(String appNumber) {
        DynamicObject app = QueryServiceHelper.queryOne("bos_devportal_bizapp", "id",
                new QFilter("number", "=", appNumber).toArray());
        return app == null ? null : new AppInfo(app.getString("id"));
    }

    /** 应用的全部菜单, 按保存顺序 */
    public static List<AppMenuInfo> getAppMenusInfoByAppId(String appId) {
        List<AppMenuInfo> menus = new ArrayList<>();
        for (DynamicObject menu : QueryServiceHelper.query(MENU, MENU_FIELDS, new QFilter("app", "=", appId).toArray())) {
            menus.add(menuInfo(menu));
        }
        return menus;
    }

    /** 应用的一个菜单, 没有时为 null */
    public static AppMenuInfo getAppMenuInfo(String appId, String menuId) {
        DynamicObject menu = QueryServiceHelper.queryOne(MENU, MENU_FIELDS,
                new QFilter("app", "=", appId).and("menuid", "=", menuId).toArray());
        return menu == null ? null : menuInfo(menu);
    }

    private static AppMenuInfo menuInfo(DynamicObject menu) {
        return new AppMenuInfo(menu.getString("menuid"), menu.getString("parentid"), menu.getString("formid"),
                text(menu.getString("name")), text(menu.getString("formname")));
    }

    private static LocaleString text(String value) {
        return value == null ? null : new LocaleString(value);
    }
}
