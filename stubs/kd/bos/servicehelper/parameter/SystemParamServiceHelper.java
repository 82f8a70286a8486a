// Stand-in for the host platform's class: bill-type parameters, read from saved records of the parameter form (billtype: the bill type's id).
package kd.bos.servicehelper.parameter;

import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class SystemParamServiceHelper {

    /** 单据 formId 的单据类型 billTypeId 的参数: 参数表单 paramFormId 中 billtype 为该类型的记录, 没有时为 null */
    public static Object getBillTypeParameter(String formId, String paramFormId, long billTypeId) {
        return BusinessDataServiceHelper.loadSingleFromCache(paramFormId,
                new QFilter("billtype", "=", billTypeId).toArray());
    }
}
