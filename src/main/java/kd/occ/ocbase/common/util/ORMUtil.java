/*
 * Static helpers over the platform ORM and the query service helpers that turn simple maps into
 * QFilter arrays and use them for existence checks, loads and queries. Two map shapes are
 * accepted. A flat field-to-value map (map2QFilters) becomes one equality filter per entry. A
 * nested field-to-(operator-to-value) map (map2QFilter) is folded into a single combined QFilter
 * seeded with id != 0. Most public methods only build filters through one of these two converters
 * and pass the result straight to BusinessDataServiceHelper.load or QueryServiceHelper; no state
 * is shared between calls.
 */
package kd.occ.ocbase.common.util;

import java.util.Map;

import kd.bos.algo.DataSet;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.sdk.annotation.SdkDeprecated;

/**
 * ORM操作工具类
 */
public final class ORMUtil {
    /** 私有化，禁止new */
    private ORMUtil() {
    }

    /**
     *
     * ********************* 最简单地操作 ***************************************************************************************************************
     */

    /**
     * 是否存在
     * 
     * @param entityName
     * @param pro
     * @param proValue
     * @return
     */
    public static boolean isExist(final String entityName, final String pro, final Object proValue) {
        // A single equality condition on one property, so the check is true when at least one row
        // of the entity has pro equal to proValue.
        final QFilter[] filters = {new QFilter(pro, QCP.equals, proValue)};
        return ORM.create().exists(entityName, filters);
    }

    /**
     * 是否存在 多过滤存在
     *
     * @param entityName
     * @param map
     * @return
     */
    public static boolean isExist4MultiQFilter(final String entityName, Map<String, Map<String, Object>> map) {
        // A null map answers false without touching the database, instead of checking whether any
        // row exists at all.
        if (map == null) {
            return false;
        }
        // map2QFilter returns a one-element array whose filter always includes id != 0, plus the
        // conditions from the map.
        final QFilter[] filters = map2QFilter(map);
        return ORM.create().exists(entityName, filters);
    }

    /**
     * 查询一个
     * 
     * @param entityName
     * @param selectFields
     * @param map
     * @return
     */
    public static DynamicObject queryOneByPro(final String entityName, String selectFields,
        final Map<String, Object> map) {
        // Flat map: each entry becomes field = value. A null map gives null filters, and the
        // method returns null; an empty map gives a zero-length filter array that is passed to
        // load unchanged.
        final QFilter[] filters = map2QFilters(map);
        if (null == filters) {
            return null;
        }
        final DynamicObject[] dynObjs = BusinessDataServiceHelper.load(entityName, selectFields, filters);
        // No sort order is passed to load, so when several rows match, the row returned is simply
        // whichever one load puts first.
        return dynObjs.length == 0 ? null : dynObjs[0];
    }

    /**
     * 多条件查询数组
     * 
     * @param entityName
     * @param selectFields
     * @param map
     * @return
     */
    public static DynamicObject[] queryByPro(final String entityName, String selectFields,
        final Map<String, Object> map) {
        final QFilter[] filters = map2QFilters(map);
        // A null map yields null here rather than an empty array, so callers must check for null
        // before iterating.
        if (null == filters) {
            return null;
        }
        return BusinessDataServiceHelper.load(entityName, selectFields, filters);
    }

    /**
     * 设置新值
     *
     * @param obj
     */
    public static void setPrimaryKey(final DynamicObject obj) {
        ORM.create().setPrimaryKey(obj);
    }

    /**
     * 过滤组装
     * 
     * @param map
     * @return
     */
    private static QFilter[] map2QFilters(final Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        // The array is sized from map.size() and filled in the map's iteration order; only
        // QCP.equals is ever produced, so there is no way to express other operators through this
        // shape.
        final QFilter[] filters = new QFilter[map.size()]; // 生成过滤条件
        // 组装过滤
        int i = 0;
        for (final Map.Entry<String, Object> entry : map.entrySet()) {
            final QFilter filter = new QFilter(entry.getKey(), QCP.equals, entry.getValue());
            filters[i] = filter;
            i++;
        }
        return filters;
    }

    /**
     * 过滤组装
     * 
     * @param map
     * @return
     */
    public static QFilter[] map2QFilter(final Map<String, Map<String, Object>> map) {
        // A null map returns null, and the query methods below hand that null straight to the
        // service helpers as their filter array.
        if (map == null) {
            return null;
        }
        // Everything is folded into one QFilter seeded with id != 0, so that each map entry can be
        // chained on with and(); the seed also excludes any row whose id is 0.
        final QFilter[] filters = new QFilter[1]; // 生成过滤条件
        // 组装过滤
        QFilter filter = new QFilter("id", QCP.not_equals, 0);
        // The outer key is the field name and each inner key is either a comparison operator or
        // one of the keywords "is null", "is not null" or "of". For example, {"billno":
        // {QCP.equals: "A1"}, "status": {"is not null": x}} gives id != 0 and billno = A1 and
        // status is not null.
        for (final Map.Entry<String, Map<String, Object>> mapEntry : map.entrySet()) {
            final Map<String, Object> cpVal = mapEntry.getValue();
            for (final Map.Entry<String, Object> entry : cpVal.entrySet()) {
                // For the two null-test keywords the inner value is ignored; only the outer field
                // name is used.
                if (entry.getKey().equals("is null")) {
                    filter = filter.and(QFilter.isNull(mapEntry.getKey()));
                } else if (entry.getKey().equals("is not null")) {
                    filter = filter.and(QFilter.isNotNull(mapEntry.getKey()));
                } else if ("of".equals(entry.getKey())) {
                    // With "of", the outer field name is ignored and the inner value's text is
                    // used as the condition expression, so a null value here throws a
                    // NullPointerException from toString.
                    filter = filter.and(QFilter.of(entry.getValue().toString()));
                } else {
                    // Any other inner key is passed through as the operator string, with the outer
                    // key as the field and the inner value as the operand.
                    filter = filter.and(mapEntry.getKey(), entry.getKey(), entry.getValue());
                }
            }
        }
        // An empty outer map still produces a filter, with id != 0 as its only condition.
        filters[0] = filter;
        return filters;
    }

    /**
     * 新建一个实体
     * 
     * @param entityKey
     * @return
     */
    public static DynamicObject newDynamicObject(final String entityKey) {
        return ORM.create().newDynamicObject(entityKey);
    }

    /**
     * 新建一个实体
     * 
     * @param dynamicObjectType
     * @return
     */
    public static DynamicObject newDynamicObject(final DynamicObjectType dynamicObjectType) {
        return ORM.create().newDynamicObject(dynamicObjectType);
    }

    /**
     * 根据主键和动态类型获得多个对象
     * 
     * @param pkArray
     * @param objType
     * @return dynobject[]
     */
    public static DynamicObject[] getDynamicObjectByPk(final Object[] pkArray, final DynamicObjectType objType) {
        // Loads full objects of the given type by primary key; the pkArray order and contents are
        // passed as is.
        return BusinessDataServiceHelper.load(pkArray, objType);
    }

    /**
     *
     * ********************* 查询数据的接口 ***************************************************************************************************************
     */
    /**
     * 查询dynobjs
     * 
     * @param algoKey
     * @param entityName
     * @param selectFields
     * @param map
     * @param orderBys
     * @return
     */
    public static DataSet queryDataSet(String algoKey, final String entityName, String selectFields,
        final Map<String, Map<String, Object>> map, final String orderBys) {
        // The returned DataSet is AutoCloseable (query below closes its own with
        // try-with-resources), so the caller is responsible for closing this one.
        return QueryServiceHelper.queryDataSet(algoKey, entityName, selectFields, map2QFilter(map), orderBys);
    }

    /**
     * 查询dynobjs
     *
     * @param algoKey
     * @param entityName
     * @param selectFields
     * @param map
     * @param orderBys
     * @return
     */
    public static DynamicObjectCollection queryDynamicObjectCollection(String algoKey, final String entityName,
        String selectFields, final Map<String, Map<String, Object>> map, final String orderBys) {
        // Same nested-map filter as queryDataSet, but the result comes back as a plain collection
        // rather than an open DataSet.
        return QueryServiceHelper.query(algoKey, entityName, selectFields, map2QFilter(map), orderBys);
    }

    /**
     * 查询dynobjs
     *
     * @param entityName
     * @param selectFields
     * @param map
     * @return
     */
    public static DynamicObjectCollection queryDynamicObjectCollection(final String entityName, final String selectFields,
        final Map<String, Map<String, Object>> map) {
        return QueryServiceHelper.query(entityName, selectFields, map2QFilter(map));
    }

    /**
     * 根据条件查出多个动态类型
     *
     * @param entryKey 实体Key
     * @param selectFields 查询条件
     * @param map 过滤条件
     * @return
     */
    public static DynamicObject[] queryCollectionByUniquePro(final String entryKey, final String selectFields,
        final Map<String, Map<String, Object>> map) {
        // Despite the "unique" in the name, every matching row is loaded and returned.
        return BusinessDataServiceHelper.load(entryKey, selectFields, map2QFilter(map));
    }

    /**
     * 根据编码查出id
     *
     * @param entryKey
     * @param numberMap
     * @return
     */
    public static Long queryPkValueByNumber(final String entryKey, final Map<String, Map<String, Object>> numberMap) {
        // Only the id field is loaded, since only the primary key is needed.
        final DynamicObject[] dynamicObjects = BusinessDataServiceHelper.load(entryKey, "id", map2QFilter(numberMap));
        // Exactly one match returns its id. Zero matches and several matches both return 0L, so 0
        // means the lookup was either empty or ambiguous.
        if (dynamicObjects.length == 1) {
            return (Long) dynamicObjects[0].get("id");
        }
        return 0L;
    }

    /**
     * 查询实体的全部数据
     * 
     * @param entryKey
     * @param selectFields
     * @return
     */
    public static DynamicObject[] queryByPro(final String entryKey, final String selectFields) {
        // The ORM is queried with null as the filter array, so no condition from this class
        // narrows the result.
        final DynamicObjectCollection coll = ORM.create().query(entryKey, selectFields, null);
        if (coll == null) {
            return null;
        }
        // The collection is copied element by element into an array in iteration order, because
        // callers expect DynamicObject[] here.
        final DynamicObject[] objs = new DynamicObject[coll.size()];
        int i = 0;
        for (final DynamicObject obj : coll) {
            objs[i] = obj;
            i++;
        }
        return objs;
    }

    /**
     * 根据多条件过滤查出动态类型
     *
     * @param entityKey 实体Key
     * @param selectfields 查询条件
     * @param map 过滤字段map
     * @return
     */
    public static DynamicObject[] query(final String entityKey, final String selectfields,
        final Map<String, Map<String, Object>> map) {
        // Behaves the same as queryCollectionByUniquePro: nested-map filter, full load and every
        // match returned.
        return BusinessDataServiceHelper.load(entityKey, selectfields, map2QFilter(map));
    }

    /**
     * 根据过滤条件查询动态类型集合
     *
     * @param entityName 实体name
     * @param selectFields 查询字段
     * @param qFilters 过滤条件
     * @param orderBys 排序条件
     * @param from 起始位置
     * @param length 条数
     * @return
     */
    public static DynamicObjectCollection query(String entityName, String selectFields, QFilter[] qFilters,
        String orderBys, int from, int length) {
        ORM orm = ORM.create();
        // The algo key is fixed to "mdr", and from/length page the rows. The DataSet is turned
        // into a plain collection before try-with-resources closes it, so the returned collection
        // does not depend on the DataSet staying open.
        try (DataSet ds = orm.queryDataSet("mdr", entityName, selectFields, qFilters, orderBys, from, length)) {
            return orm.toPlainDynamicObjectCollection(ds);
        }
    }

    // =========================数据方法
    // 拼接字段，已包含的字段不重复拼接
    @SdkDeprecated
    public static String appendFieldsToStr(final String... fields) {
        // Null or zero-length varargs return an empty string.
        if (fields == null || fields.length <= 0) {
            return "";
        }
        final StringBuilder builder = new StringBuilder(fields[0]);
        if (fields.length > 1) {
            // The loop starts at 0, so fields[0] meets its own copy in the builder and is skipped.
            for (int i = 0; i < fields.length; i++) {
                // Both sides are wrapped in commas so that only whole names match. With builder
                // "id,name", ",id,name," contains ",name," and "name" is skipped, but "billid"
                // does not match "id" and is appended.
                if (("," + builder + ",").contains("," + fields[i] + ",")) {
                    continue;
                }
                // The builder is empty only when fields[0] was "", and in that case the next field
                // is appended without a leading comma.
                if (!StringUtils.isEmpty(builder)) {
                    builder.append(',').append(fields[i]);
                } else {
                    builder.append(fields[i]);
                }
            }
        }
        return builder.toString();
    }
}
