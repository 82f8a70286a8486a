/*
 * Runs one query for a single column and returns the column's distinct values.
 */
package kd.occ.ocbase.common.util;

import java.util.LinkedHashSet;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 * 查询工具类.
 */
public class QueryUtil {

    /**
     * 查询单列的不重复值.
     *
     * @param entity 实体
     * @param field 字段 (可为路径, 如 entryentity.dpt.id)
     * @param filters 过滤条件
     * @return 不重复的值
     */
    public static Set<Object> querySingleCol(String entity, String field, QFilter[] filters) {
        Set<Object> values = new LinkedHashSet<>();
        for (DynamicObject row : QueryServiceHelper.query(entity, field, filters)) {
            // Each value is read back by the selector string itself. The LinkedHashSet drops
            // repeats while keeping the order of the query.
            values.add(row.get(field));
        }
        return values;
    }
}
