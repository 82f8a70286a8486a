// Stand-in for the host platform's class: base-data control, read from saved "bos_basedatactrl" records.
package kd.bos.servicehelper.basedata;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

/**
 * A "bos_basedatactrl" record: entity (the base data's entity name), useorgfunc, ctrlview (a reference
 * to the view record), ctrlplugin (class name of an IBaseDataCtrlPlugin with a public no-arg constructor).
 */
public class BaseDataServiceHelper {

    public static String getUseOrgFunc(String entityName) {
        DynamicObject ctrl = ctrl(entityName);
        return ctrl == null ? null : ctrl.getString("useorgfunc");
    }

    public static DynamicObject getCtrlview(String entityName) {
        DynamicObject ctrl = ctrl(entityName);
        return ctrl == null ? null : ctrl.getDynamicObject("ctrlview");
    }

    public static IBaseDataCtrlPlugin getBaseDataCtrlPlugin(String entityName) {
        DynamicObject ctrl = ctrl(entityName);
        String className = ctrl == null ? null : ctrl.getString("ctrlplugin");
        if (className == null || className.isEmpty()) {
            return null;
        }
        try {
            return (IBaseDataCtrlPlugin) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static DynamicObject ctrl(String entityName) {
        return BusinessDataServiceHelper.loadSingle("bos_basedatactrl", "entity,useorgfunc,ctrlview,ctrlplugin",
                new QFilter("entity", "=", entityName).toArray());
    }
}
