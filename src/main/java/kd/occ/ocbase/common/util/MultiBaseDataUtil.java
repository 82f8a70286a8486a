/*
 * Reads a multi-select base data field, where each row references one record through fbasedataid.
 * getMultiF7ValueList collects the referenced records and skips rows whose reference is empty.
 * getMultiF7PKValueList builds on it and returns the records' keys as Long, in row order.
 */
package kd.occ.ocbase.common.util;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;

/**
 * 多选基础资料工具类：每行的 fbasedataid 为所引用的基础资料。
 */
public class MultiBaseDataUtil {

    private static final String F_BASEDATAID = "fbasedataid";

    /**
     * 多选基础资料引用的主键, 空行跳过.
     *
     * @param mulBaseData 多选基础资料的行
     * @return 主键列表, 入参为空时为空列表
     */
    public static List<Long> getMultiF7PKValueList(DynamicObjectCollection mulBaseData) {
        List<Long> ids = new ArrayList<>();
        for (DynamicObject baseData : getMultiF7ValueList(mulBaseData)) {
            // Keys are read as Number, so a record whose key is not numeric throws
            // ClassCastException.
            ids.add(((Number) baseData.getPkValue()).longValue());
        }
        return ids;
    }

    /**
     * 多选基础资料引用的对象, 空行跳过.
     *
     * @param mulBaseData 多选基础资料的行
     * @return 对象列表, 入参为空时为空列表
     */
    public static List<DynamicObject> getMultiF7ValueList(DynamicObjectCollection mulBaseData) {
        List<DynamicObject> values = new ArrayList<>();
        if (mulBaseData != null) {
            for (DynamicObject row : mulBaseData) {
                DynamicObject baseData = row.getDynamicObject(F_BASEDATAID);
                if (baseData != null) {
                    values.add(baseData);
                }
            }
        }
        return values;
    }
}
