// Stand-in for the host platform's class: apps, read from the saved "bos_devportal_bizapp" records (id, number).
package kd.bos.entity;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class AppMetadataCache {

    /** 按应用编码取应用, 没有时为 null */
    public static AppInfo getAppInfo(String appNumber) {
        DynamicObject app = QueryServiceHelper.queryOne("bos_devportal_bizapp", "id,number",
                new QFilter("number", "=", appNumber).toArray());
        return app == null ? null : new AppInfo(app.getString("id"), app.getString("number"));
    }
}
