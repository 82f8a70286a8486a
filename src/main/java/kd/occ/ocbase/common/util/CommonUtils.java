/*
 * Static helpers shared by form plugins and operation code on the platform. They read form custom
 * parameters, build OperateOption presets, turn OperationResult errors into message text, and
 * index or flatten DynamicObject lists by a field. They also resolve import or API values to base
 * data records, find the control-unit organisations the current user may use, detect real field
 * changes, and render field values and column paths for display. The class holds no state of its
 * own. Several public methods share private steps: format4ImportAndApi normalises through
 * format4Api, the getAllCuOrg variants end in getAllCuOrgByCtrlview, and the
 * buildOperationResultMessage overloads end in the pkValue form.
 */
package kd.occ.ocbase.common.util;

import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.OrmLocaleValue;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.AppMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.ValueMapItem;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.entity.datamodel.events.ChangeData;
import kd.bos.entity.operate.result.IOperateInfo;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.entity.property.AmountProp;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.BooleanProp;
import kd.bos.entity.property.ComboProp;
import kd.bos.entity.property.DateProp;
import kd.bos.entity.property.DateTimeProp;
import kd.bos.entity.property.DecimalProp;
import kd.bos.entity.property.IntegerProp;
import kd.bos.entity.property.PriceProp;
import kd.bos.exception.KDBizException;
import kd.bos.form.IFormView;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.MetadataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.basedata.BaseDataServiceHelper;
import kd.bos.servicehelper.basedata.IBaseDataCtrlPlugin;
import kd.bos.servicehelper.org.OrgServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.sdk.annotation.SdkDeprecated;

/**
 * @description 公共工具类
 */
public class CommonUtils {

    /**
     * Builds a placeholder list for a SQL IN clause, e.g. size 3 gives " (?,?,?)". For size 0 or
     * less the loop never runs and only " (" is returned.
     */
    public static String getSqlInStr(int size) {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append(" (");
        for (int i = 0; i < size; i++) {
            // Only the last placeholder closes the parenthesis; every earlier one is followed by a
            // comma.
            if (i == size - 1) {
                strBuilder.append("?)");
            } else {
                strBuilder.append("?,");
            }
        }
        return strBuilder.toString();
    }

    /**
     * 获取formview自定义参数 bool值
     *
     * @param formView
     * @param key
     * @return
     */
    public static boolean getBooleanCustomParamValue(IFormView formView, String key) {
        // Only a real Boolean value yields its own value; a missing key, a null, a String such as
        // "true", or any other type all give false.
        Object obj = getCustomParamValue(formView, key);
        if (obj instanceof Boolean) {
            return Boolean.parseBoolean(obj.toString());
        }
        return false;
    }

    public static long getLongCustomParamValue(IFormView formView, String key) {
        // A missing key, null or empty string gives 0; other values are parsed from toString, e.g.
        // "123" gives 123L, while non-numeric text throws NumberFormatException.
        Object obj = getCustomParamValue(formView, key);
        if (CommonUtils.isNull(obj)) {
            return 0;
        }
        return Long.parseLong(obj.toString());
    }

    public static String getStringCustomParamValue(IFormView formView, String key) {
        // Missing, null and empty values all come back as "", so callers cannot tell an absent key
        // from an empty one.
        Object obj = getCustomParamValue(formView, key);
        if (isNull(obj)) {
            return "";
        }
        return obj.toString();
    }

    public static Object getCustomParamValue(IFormView formView, String key) {
        // A null or empty custom-parameter map and an absent key all return null; isNull treats an
        // empty map the same as no map.
        Map<String, Object> customParams = formView.getFormShowParameter().getCustomParams();
        if (CommonUtils.isNull(customParams) || !customParams.containsKey(key)) {
            return null;
        }
        return customParams.get(key);
    }

    public static OperateOption getMutexOperateOption() {
        // Defaults to strict validation.
        return getMutexOperateOption(true);
    }

    /**
     * 获取互斥校验参数
     */
    public static OperateOption getMutexOperateOption(boolean strictValidation) {
        // Same keys as getOperateOption except ignoreValidation, which is false here so validators
        // still run; warnings and interactions are suppressed, the rights flag is set and WF is
        // forced to false.
        OperateOption saveOption = OperateOption.create();
        saveOption.setVariableValue("ignorewarn", String.valueOf(true));
        saveOption.setVariableValue("ignoreinteraction", String.valueOf(true));
        saveOption.setVariableValue("strictvalidation", String.valueOf(strictValidation));
        saveOption.setVariableValue("ignoreValidation", String.valueOf(false));
        saveOption.setVariableValue("ishasright", String.valueOf(true));
        saveOption.setVariableValue("WF", "false");
        return saveOption;
    }

    /**
     * 获取操作参数
     *
     */
    @SdkDeprecated
    public static OperateOption getOperateOption() {
        // Defaults to strict validation.
        return getOperateOption(true);
    }

    /**
     * 获取操作参数-传输严格校验模式标识
     *
     * @param strictValidation
     * @return
     */
    public static OperateOption getOperateOption(boolean strictValidation) {
        // Identical to the mutex preset except that ignoreValidation is true, so operation
        // validators are skipped.
        OperateOption saveOption = OperateOption.create();
        saveOption.setVariableValue("ignorewarn", String.valueOf(true));
        saveOption.setVariableValue("ignoreinteraction", String.valueOf(true));
        saveOption.setVariableValue("strictvalidation", String.valueOf(strictValidation));
        saveOption.setVariableValue("ignoreValidation", String.valueOf(true));
        saveOption.setVariableValue("ishasright", String.valueOf(true));
        saveOption.setVariableValue("WF", "false");
        return saveOption;
    }

    /**
     * 获取错误信息
     *
     * @param optResult
     * @return
     */
    public static String getErrDetail(OperationResult optResult) {
        // Concatenates the top-level message and then each error or validation message with no
        // separator between them; null and empty messages are skipped, so a result with no
        // messages gives "".
        StringBuilder errDetail = new StringBuilder();
        if (!isNull(optResult.getMessage())) {
            errDetail.append(optResult.getMessage());
        }
        for (IOperateInfo errInfo : optResult.getAllErrorOrValidateInfo()) {
            if (!isNull(errInfo.getMessage())) {
                errDetail.append(errInfo.getMessage());
            }
        }
        return errDetail.toString();
    }

    /**
     * 获取操作成功的单据数据包
     *
     * @param operationResult
     * @param optResult
     * @param billDynObjList
     * @return
     */
    public static List<DynamicObject> getOperateSuccessDynObjList(OperationResult operationResult, OperationResult optResult, List<DynamicObject> billDynObjList) {
        // With a null or empty bill list, or a null optResult, the input list is returned as is
        // and nothing is merged into operationResult.
        if (isNull(billDynObjList) || optResult == null) {
            return billDynObjList;
        }
        // Merge first so the outer result carries every failure even though failed bills are
        // dropped from the returned list.
        operationResult.mergeOperateResult(optResult);
        // Every error or validation info marks its pk as failed; bills whose pk equals one of
        // these are removed. Example: bills with pks 1, 2, 3 and an error on 2 give bills 1 and 3,
        // in their original order.
        List<Object> faileBillIdList = optResult.getAllErrorOrValidateInfo().stream().map(obj -> obj.getPkValue()).collect(Collectors.toList());
        return billDynObjList.stream().filter(obj -> !faileBillIdList.contains(obj.getPkValue())).collect(Collectors.toList());
    }

    /**
     * 判断导入数据中关联类型字段是否有值
     *
     * @param sourceDataMap
     * @param fieldKey
     * @return
     */
    public static boolean isNotEmptyByImport(Map<String, Object> sourceDataMap, String fieldKey) {
        // The field value is normalised so that importprop names the key holding the lookup value,
        // such as number or id; the result is false when the field is not a map or the named value
        // is null or empty.
        Map<?, ?> map = format4ImportAndApi(sourceDataMap.get(fieldKey));
        if (isNull(map)) {
            return false;
        }
        String prop = (String) map.get("importprop");
        Object value = map.get(prop);
        if (isNull(value)) {
            return false;
        }
        return true;
    }

    /**
     * 格式化导入类型的源数据
     *
     * @param sourceData
     * @return
     */
    public static Map<String, Object> format4ImportAndApi(Object sourceData) {
        // The JSONObject check must come first because a fastjson JSONObject is also a Map; it is
        // re-serialised into a plain Map before normalising. Any other type, including null,
        // returns null.
        if (sourceData instanceof JSONObject) {
            return format4Api(SerializationUtils.fromJsonString(sourceData.toString(), Map.class));
        } else if (sourceData instanceof Map) {
            return format4Api((Map) sourceData);
        } else {
            return null;
        }
    }

    /**
     * 从缓存里面获取基础资料
     *
     * @param sourceData
     * @param propName
     * @param propEntityName
     * @param select
     * @param qFilters
     * @param isSelectDB
     * @param tempCache
     * @return
     */
    public static DynamicObject getBaseDataFromCacheByImport(Map<String, Object> sourceData, String propName, String propEntityName, String select, QFilter[] qFilters, boolean isSelectDB, Map<String, Object> tempCache) {
        // The cache key is propName, an underscore and the import value, e.g. field customer with
        // number C001 looks up "customer_C001". tempCache is only read here, never written.
        if (sourceData == null) {
            return null;
        }
        Map<?, ?> propMap = format4ImportAndApi(sourceData.get(propName));

        if (propMap == null) {
            return null;
        }

        String importProp = (String) propMap.get("importprop");

        DynamicObject dataDynObj = (DynamicObject) tempCache.get(propName + "_" + propMap.get(importProp));
        if (dataDynObj == null) {
            // The store is queried when the match is not by id, or when isSelectDB forces it; a
            // plain id match without isSelectDB skips the query entirely.
            if (!"id".equals(importProp) || isSelectDB) {
                if (select == null) {
                    // Without a select list only the id is loaded.
                    select = "id";
                }
                // Filters passed by the caller replace the default importprop match entirely. The
                // default matches the value as given, a String or a numeric id.
                if (qFilters == null) {
                    qFilters = new QFilter[1];
                    qFilters[0] = new QFilter(importProp, "=", propMap.get(importProp));
                }
                // Single-record load through the platform cache; no match leaves dataDynObj null.
                dataDynObj = BusinessDataServiceHelper.loadSingleFromCache(propEntityName, select, qFilters);
            }
            // For id matches that found nothing, or were never queried, a bare object holding only
            // the id is returned so the caller still has a reference to set; non-id matches that
            // miss stay null.
            if (dataDynObj == null && "id".equals(importProp)) {
                dataDynObj = new DynamicObject();
                dataDynObj.set("id", propMap.get("id"));
            }
        }
        return dataDynObj;
    }

    /**
     * 集合转map，可以获取指定字段名(key)作为主键值
     *
     * @param mapKey
     * @param collection
     * @return Map<Object, DynamicObject>
     */
    public static Map<Object, DynamicObject> collection2Map(String mapKey, List<DynamicObject> collection) {
        // Indexes the list by the value of mapKey. When two objects share a key value the later
        // one replaces the earlier, so the map can be smaller than the list; a null key value is
        // kept under the null key.
        if (mapKey == null || collection == null || collection.size() == 0) {
            return new HashMap<>();
        }
        int len = collection.size();
        Map<Object, DynamicObject> map = new HashMap<>(len);
        DynamicObject data = null;
        for (int i = 0; i < len; i++) {
            data = collection.get(i);
            map.put(data.get(mapKey), data);
        }
        return map;
    }

    /**
     * 集合多取字段名合并为集合--集合类型
     *
     * @param key
     * @param collection
     * @return List<Object>
     */
    public static List<Object> collection2List(String key, List<DynamicObject> collection) {
        // Keeps list order, duplicates and null field values, one entry per input object.
        if (key == null || collection == null || collection.size() == 0) {
            return new ArrayList<>();
        }
        int len = collection.size();
        List<Object> list = new ArrayList<>(len);
        DynamicObject data = null;
        for (int i = 0; i < len; i++) {
            data = collection.get(i);
            list.add(data.get(key));
        }
        return list;
    }

    public static List<Object> collection2List(String key, DynamicObject[] collection) {
        // Array form of the same extraction, with the same order and duplicate rules.
        if (key == null || collection == null || collection.length == 0) {
            return new ArrayList<>();
        }
        int len = collection.length;
        List<Object> list = new ArrayList<>(len);
        DynamicObject data = null;
        for (int i = 0; i < len; i++) {
            data = collection[i];
            list.add(data.get(key));
        }
        return list;
    }

    public static List<Boolean> collectionListBoolean(String key, List<DynamicObject> collection) {
        // An empty list also yields an empty list, since the loop simply does not run; each value
        // comes from getBoolean on the field.
        if (key == null || collection == null) {
            return new ArrayList<>(0);
        }
        List<Boolean> list = new ArrayList<>(collection.size());
        DynamicObject data = null;
        for (int i = 0, len = collection.size(); i < len; i++) {
            data = collection.get(i);
            list.add(data.getBoolean(key));
        }
        return list;
    }

    /**
     * 点式命名转驼峰
     *
     * @param keyNames
     * @return
     */
    @SdkDeprecated
    public static String pointToCamel(String keyNames) {
        // Underscores are removed before any dot is handled, so "org.name_x" becomes "org.namex"
        // and then "orgNamex".
        keyNames = keyNames.replaceAll("_", "");
        Pattern pattern = Pattern.compile("\\.(\\w)");
        Matcher matcher = pattern.matcher(keyNames);
        StringBuffer sb = new StringBuffer(keyNames);
        // Each call replaces only the first dot-letter pair and recurses on the result, so the
        // recursion depth equals the number of such pairs; a string without one is returned
        // unchanged.
        if (matcher.find()) {
            sb = new StringBuffer();
            matcher.appendReplacement(sb, matcher.group(1).toUpperCase());
            matcher.appendTail(sb);
            return pointToCamel(sb.toString());
        } else {
            return sb.toString();
        }
    }

    /**
     * @param entityFormId
     * @param iview 获取用户当前应用下的所有CU
     * @return
     */
    public static DynamicObjectCollection getAllCuOrg(String entityFormId, IFormView iview) {
        // The form's app id is passed on as the app number for the permission lookup.
        String appNumber = iview.getFormShowParameter().getAppId();
        return getAllCuOrgByAppNumber(entityFormId, appNumber);
    }

    /**
     * @param entityFormId
     * @return 获取当前用户所有的CU
     */
    public static DynamicObjectCollection getAllCuOrg(String entityFormId) {
        // Uses the current user and the fixed app id "gmc" instead of looking up an app; a null
        // permission result gives an empty collection rather than null.
        long userId = RequestContext.get().getCurrUserId();
        String appid = "gmc";
        HasPermOrgResult result = PermissionServiceHelper.getAllPermOrgs(userId, appid, entityFormId, "47150e89000000ac");
        if (result == null) {
            return new DynamicObjectCollection();
        }
        return getAllCuOrgByCtrlview(entityFormId, result);
    }

    /**
     * 通过用户ID 应用ID 获取所拥有组织的权限的CU
     *
     * @param entityFormId
     * @param appNumber
     * @return
     */
    public static DynamicObjectCollection getAllCuOrgByAppNumber(String entityFormId, String appNumber) {
        // The app number is first resolved to the app's id through AppMetadataCache before the
        // permission query.
        long userId = RequestContext.get().getCurrUserId();
        String appid = AppMetadataCache.getAppInfo(appNumber).getId();
        HasPermOrgResult result = PermissionServiceHelper.getAllPermOrgs(userId, appid, entityFormId, "47150e89000000ac");
        if (result == null) {
            return new DynamicObjectCollection();
        }
        return getAllCuOrgByCtrlview(entityFormId, result);
    }

    /**
     * 勿用
     * 判断对象、字符串、集合是否为空
     *
     * @param o
     * @return true：为空，false：非空
     */
    @SdkDeprecated
    public static boolean isNull(Object o) {
        // Empty means a null reference or zero length or size for String, StringBuffer, any
        // Collection, object arrays and maps; a whitespace-only String, a StringBuilder and every
        // other type count as not empty.
        if (o == null) {
            return true;
        }
        if (o instanceof String && ((String) o).length() == 0) {
            return true;
        }
        if (o instanceof StringBuffer && ((StringBuffer) o).length() == 0) {
            return true;
        }
        if (o instanceof List && ((List<?>) o).size() == 0) {
            return true;
        }
        if (o instanceof Collection && ((Collection<?>) o).size() == 0) {
            return true;
        }
        if (o instanceof Object[] && ((Object[]) o).length == 0) {
            return true;
        }
        if (o instanceof Map && ((Map<?, ?>) o).size() == 0) {
            return true;
        }
        if (o instanceof DynamicObjectCollection && ((DynamicObjectCollection) o).size() == 0) {
            return true;
        }
        if (o instanceof DynamicObject[] && ((DynamicObject[]) o).length == 0) {
            return true;
        }
        return false;
    }

    /**
     * 验证字段在DynamicObject中是否存在
     *
     * @param dy
     * @param property
     * @return
     */
    public static boolean checkPropertyIsExist(DynamicObject dy, String property) {
        // Looks the name up in the object's own type property collection; a null dy throws
        // NullPointerException.
        DynamicObjectType dt = dy.getDynamicObjectType();
        IDataEntityProperty dp = dt.getProperties().get(property);
        if (dp == null) {
            return false;
        }
        return true;
    }

    /**
     * 判断是否被改变
     * 主要用于xxx_change事件
     *
     * @param changeSet
     * @return
     */
    public static boolean isRealChanged(ChangeData changeSet) {
        // A null change set counts as unchanged.
        if (changeSet == null) {
            return false;
        }
        Object oldObject = changeSet.getOldValue();
        Object newObject = changeSet.getNewValue();
        return isRealChanged(oldObject, newObject);
    }

    /**
     * 判断是否被改变
     *
     * @param oldObject
     * @param newObject
     * @return
     */
    public static boolean isRealChanged(Object oldObject, Object newObject) {
        // Both sides null is no change; a null on one side only counts as changed.
        if (oldObject == null && newObject == null) {
            return false;
        }
        if (oldObject == null) {
            return true;
        }
        if (newObject == null) {
            return true;
        }
        // BigDecimal values compare numerically, so 1.0 against 1.00 is unchanged while 1.0
        // against 1.5 is changed.
        if (oldObject instanceof BigDecimal) {
            // oldObject 是BigDecimal数据类型，尝试类型转换处理
            // 1.BigDecimal值比较
            if (newObject instanceof BigDecimal) {
                if (((BigDecimal) oldObject).compareTo((BigDecimal) newObject) != 0) {
                    return true;
                }
            }
            // 2.字符串按数值比较
            if (newObject instanceof String) {
                // A String new value is parsed as a number, so "1.00" against 1 is unchanged;
                // non-numeric text throws NumberFormatException.
                if (((BigDecimal) oldObject).compareTo(new BigDecimal(newObject.toString())) != 0) {
                    return true;
                }
            }
        } else if (oldObject.getClass().isAssignableFrom(newObject.getClass())) {
            if (newObject instanceof DynamicObject) {
                // Base data compares by primary key, so two loaded copies of the same record are
                // unchanged even if other fields differ.
                if (!((DynamicObject) newObject).getPkValue().equals(((DynamicObject) oldObject).getPkValue())) {
                    return true;
                }
            } else if (newObject instanceof OrmLocaleValue) {
                // Multi-language text compares only the current-locale value; edits in other
                // locales are not seen as changes.
                if (!((OrmLocaleValue) oldObject).getLocaleValue().equals(((OrmLocaleValue) newObject).getLocaleValue())) {
                    return true;
                }
            } else {
                return !oldObject.equals(newObject);
            }
        }
        return false;
    }

    /**
     * collection数组转map，可以获取指定字段名(key)作为主键值
     *
     * @param mapKey
     * @param collection
     * @return map
     */
    public static Map<Object, DynamicObject> array2Map(String mapKey, DynamicObject[] collection) {
        // Array form of collection2Map with the same rule that a later duplicate key value
        // overwrites the earlier one.
        if (mapKey == null || collection == null || collection.length == 0) {
            return new HashMap<>();
        }
        int len = collection.length;
        Map<Object, DynamicObject> map = new HashMap<>(len);
        DynamicObject data = null;
        for (int i = 0; i < len; i++) {
            data = collection[i];
            map.put(data.get(mapKey), data);
        }
        return map;
    }

    /**
     * 构建公共过滤器
     *
     * @return qFilter
     */
    public static QFilter buildCommonFilter() {
        // A new filter is built on each call, so callers can add conditions to it without
        // affecting other callers.
        QFilter filter = new QFilter("status", "=", "C");
        filter.and("enable", "=", "1");
        return filter;
    }

    /**
     * 集合元素拼接
     *
     * @param strings 数据
     * @return 拼接值
     */
    public static String getSplitJointFromList(List<String> strings) {
        String res = "";
        if (strings == null || strings.size() == 0) {
            return res;
        }
        // Elements are joined with commas and no spaces; a null element appears as the text
        // "null".
        res = String.join(",", strings);
        return res;
    }

    /**
     * 特殊符号URL编码
     *
     * @param url
     * @param enc
     * @return encode参数编码
     */
    public static String urlEncode(String url, String enc) {
        // Null or empty input gives "". The encoding is form style, so with UTF-8 "a b&c" becomes
        // "a+b%26c".
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        try {
            return URLEncoder.encode(url, enc);
        } catch (UnsupportedEncodingException e) {
            // An unknown encoding name is rethrown as a KDBizException carrying the input and the
            // cause message.
            throw new KDBizException("encode UnsupportedEncodingException:" + url + " " + e.getMessage());
        }
    }

    /**
     * 特殊符号URL解码
     *
     * @param url
     * @param enc
     * @return 解码后的字符串
     */
    @SdkDeprecated
    public static String urlDecode(String url, String enc) {
        // Null or empty input gives ""; form-style decoding turns "+" into a space and "%26" into
        // "&".
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        try {
            return URLDecoder.decode(url, enc);
        } catch (UnsupportedEncodingException e) {
            throw new KDBizException("decode UnsupportedEncodingException :" + url + " " + e.getMessage());
        }
    }

    /**
     * 从操作结果中，构建操作信息
     *
     * @param result
     * @param dataEntitys
     * @return
     */
    public static List<String> buildOperationResultMessage(OperationResult result, DynamicObject[] dataEntitys) {
        // Returns one message per input object, in input order, with "" for each success; a null
        // result or an empty input gives an empty list.
        List<String> opMessages = new ArrayList<>(0);
        if (result == null || dataEntitys == null || dataEntitys.length <= 0) {
            return opMessages;
        }
        final int batchSize = dataEntitys.length;
        opMessages = new ArrayList<>(batchSize);
        List<Object> successPkIds = result.getSuccessPkIds();
        // The per-object path runs when the result failed or fewer pks succeeded than were sent.
        // Example: three bills with success pks 1 and 3 give "", the messages for bill 2, and "".
        if (!result.isSuccess() || successPkIds.size() < batchSize) {
            // 存在失败的数据包，按主键逐个构建错误信息
            for (DynamicObject dataEntity : dataEntitys) {
                if (successPkIds.contains(dataEntity.getPkValue())) {
                    opMessages.add("");
                } else {
                    opMessages.add(buildOperationResultMessage(result, dataEntity));
                }
            }
        } else {
            // 全部成功，信息均为空
            for (int i = 0; i < batchSize; i++) {
                // Fast path: every bill succeeded, so only blank entries are needed.
                opMessages.add("");
            }
        }
        return opMessages;
    }

    /**
     * 从操作结果中，构建操作信息
     *
     * @param result
     * @param entity
     * @return
     */
    public static String buildOperationResultMessage(OperationResult result, DynamicObject entity) {
        // Delegates by the entity's primary key.
        return buildOperationResultMessage(result, entity.getPkValue());
    }

    /**
     * 从操作结果中，构建操作信息
     *
     * @param result
     * @param pkValue 过滤指定单据主键
     * @return
     */
    public static String buildOperationResultMessage(OperationResult result, Object pkValue) {
        // A null result or pk gives null.
        List<String> errorMessages = null;
        if (result == null || pkValue == null) {
            return null;
        }
        errorMessages = new ArrayList<>(5);
        int seq = 1;
        for (IOperateInfo operateInfo : result.getAllErrorOrValidateInfo()) {
            // Infos with no pk apply to every bill; infos tied to another bill are skipped.
            if (operateInfo.getPkValue() != null && !operateInfo.getPkValue().equals(pkValue)) {
                continue;
            }
            // Messages are numbered from 1 and later joined with ";", e.g. "1. amount missing;2.
            // date invalid".
            errorMessages.add((seq++) + ". " + operateInfo.getMessage());
        }
        if (CollectionUtils.isEmpty(errorMessages)) {
            // When no info matched, the top-level result message is used instead.
            errorMessages.add(result.getMessage());
        }
        return errorMessages == null ? null : String.join(";", errorMessages);
    }

    /**
     * 将动态对象中的字段对象构造称前端需要的JSON对象
     *
     * @param dataEntity
     * @param property
     * @param key
     * @param currencyKey
     * @return
     */
    public static JSONObject getValue(DynamicObject dataEntity, IDataEntityProperty property, String key, String currencyKey) {
        // Produces an id and name pair for display. Branch order matters: base data, combo,
        // boolean, decimal family, date-time, and everything else as the raw value.
        JSONObject value = new JSONObject();
        if (property instanceof BasedataProp) {
            DynamicObject baseData = DynamicObjectUtils.getDynamicObject(dataEntity, key);
            value.put("id", DynamicObjectUtils.getPkValue(baseData));
            value.put("name", DynamicObjectUtils.getString(baseData, "name"));
        } else if (property instanceof ComboProp) {
            String strValue = DynamicObjectUtils.getString(dataEntity, key);
            value.put("id", strValue);
            List<ValueMapItem> comboItems = ((ComboProp) property).getComboItems();
            // The name is the localized label of the first combo item whose value equals the
            // stored string, or "" when none matches.
            String name = comboItems.stream().filter(p -> StringUtils.equals(p.getValue(), strValue)).map(q -> q.getName().getLocaleValue()).findFirst().orElse("");
            value.put("name", name);
        } else if (property instanceof BooleanProp) {
            boolean bValue = DynamicObjectUtils.getBoolean(dataEntity, key);
            value.put("id", bValue ? "1" : "0");
            // Yes and no labels come from the localized resource strings.
            value.put("name", bValue ? ResManager.loadKDString("是", "CommonUtils_0", "occ-ocbase-common")
                    : ResManager.loadKDString("否", "CommonUtils_1", "occ-ocbase-common"));
        } else if (property instanceof DecimalProp) {
            DynamicObject currency = DynamicObjectUtils.getDynamicObject(dataEntity, currencyKey);
            String sign = DynamicObjectUtils.getString(currency, "sign");
            if (StringUtils.isBlank(sign)) {
                // A blank or missing currency sign falls back to the yuan symbol.
                sign = "￥";
            }
            BigDecimal dValue = DynamicObjectUtils.getBigDecimal(dataEntity, key);
            if (property instanceof PriceProp) {
                int pricePrecision = DynamicObjectUtils.getInt(currency, "priceprecision");
                value.put("id", dValue);
                // A precision of 0 is treated as unset and replaced by 2. Rounding is half up, so
                // 12.345 at scale 2 gives 12.35.
                BigDecimal pValue = dValue.setScale(pricePrecision == 0 ? 2 : pricePrecision, BigDecimal.ROUND_HALF_UP);
                value.put("name", sign + "" + pValue);
            } else if (property instanceof AmountProp) {
                int amtPrecision = DynamicObjectUtils.getInt(currency, "amtprecision");
                value.put("id", dValue);
                BigDecimal aValue = dValue.setScale(amtPrecision == 0 ? 2 : amtPrecision, BigDecimal.ROUND_HALF_UP);
                value.put("name", sign + "" + aValue);
            } else if (property instanceof IntegerProp) {
                // Integer handling sits inside the DecimalProp branch, so it runs only for integer
                // properties that are also DecimalProp; both id and name carry the int value.
                int iValue = DynamicObjectUtils.getInt(dataEntity, key);
                value.put("id", iValue);
                value.put("name", iValue);
            } else {
                // Any zero value such as 0.000 shows as "0"; other values use BigDecimal toString,
                // which can give exponent form such as 1E+3.
                String strValue = dValue.compareTo(BigDecimal.ZERO) == 0 ? "0" : String.valueOf(dValue);
                value.put("id", dValue);
                value.put("name", strValue);
            }
        } else if (property instanceof DateTimeProp) {
            Date dValue = DynamicObjectUtils.getDate(dataEntity, key);
            value.put("id", dValue);
            // DateProp is checked inside the DateTimeProp branch, choosing a date-only format over
            // the date-time format; id keeps the raw Date.
            if (property instanceof DateProp) {
                String date = DateUtil.getDateFormat(dValue);
                value.put("name", date);
            } else {
                String dateTime = DateUtil.getDateTimeFormat(dValue);
                value.put("name", dateTime);
            }
        } else {
            // 其他类型直接取值
            Object oValue = DynamicObjectUtils.get(dataEntity, key);
            value.put("id", oValue);
            value.put("name", oValue);
        }
        return value;
    }

    /**
     * Long and Integer are used directly, e.g. Integer 5 gives 5L; any other value is cast to
     * DynamicObject, so a String or other type throws ClassCastException.
     */
    public static long getPkValue(Object value) {
        long pkValue;
        if (value instanceof Long) {
            pkValue = (Long) value;
        } else if (value instanceof Integer) {
            pkValue = ((Integer) value).longValue();
        } else {
            pkValue = DynamicObjectUtils.getPkValue((DynamicObject) value);
        }
        return pkValue;
    }

    public static String getValue(DynamicObject dataEntity, IDataEntityProperty property, String key) {
        String value;
        // Base data may already be stored as a String id, which is returned as is; otherwise the
        // pk is taken through getPkValue.
        if (property instanceof BasedataProp) {
            Object dataValue = DynamicObjectUtils.get(dataEntity, key);
            if (dataValue instanceof String) {
                value = (String) dataValue;
            } else {
                value = String.valueOf(getPkValue(dataValue));
            }
        } else if (property instanceof IntegerProp) {
            // Unlike the JSON variant, IntegerProp is checked before DecimalProp here, so integer
            // fields render without decimals.
            value = String.valueOf(DynamicObjectUtils.getInt(dataEntity, key));
        } else if (property instanceof DecimalProp) {
            value = String.valueOf(DynamicObjectUtils.getBigDecimal(dataEntity, key));
        } else if (property instanceof BooleanProp) {
            // Booleans use the same "1" and "0" codes as the JSON variant's id.
            value = DynamicObjectUtils.getBoolean(dataEntity, key) ? "1" : "0";
        } else {
            value = DynamicObjectUtils.getString(dataEntity, key);
        }
        return value;
    }

    /**
     * 数据类型转换long
     *
     * @param obj
     * @return
     */
    public static long stringToLong(Object obj) {
        // Any parse failure gives 0L, including null (which becomes the text "null"), blank text
        // and decimals such as "1.5"; "42" gives 42.
        try {
            return Long.parseLong(String.valueOf(obj));
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * toString
     */
    @SdkDeprecated
    public static String convertObjectToString(Object obj) {
        // A null argument gives the text "null", not "".
        try {
            return String.valueOf(obj);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * @param entityFormId
     * @return 在基础资料可见组织范围内通过权限计算筛选出的组织
     */
    private static DynamicObjectCollection getAllCuOrgByCtrlview(String entityFormId, HasPermOrgResult result) {
        // Empty when the entity has no use-org function; otherwise the function's org property
        // must be true on the returned orgs.
        final String useOrgFunc = BaseDataServiceHelper.getUseOrgFunc(entityFormId);
        QFilter[] filters = null;
        // Limits org-structure rows to orgs the user holds permission on; the variable is later
        // reused for the final id filter.
        QFilter idsFilter = new QFilter("org", "in", result.getHasPermOrgs());
        // 定义过滤器组
        List<QFilter> filterList = new ArrayList<>();
        // 存在使用组织职能时，按该职能过滤
        if (!StringUtils.isEmpty(useOrgFunc)) {
            String orgFuncPro = OrgServiceHelper.getOrgBizPro(useOrgFunc);
            if (StringUtils.isNotEmpty(orgFuncPro)) {
                QFilter orgFuncFilter = new QFilter(orgFuncPro, "=", Boolean.TRUE);
                filterList.add(orgFuncFilter);
            }
        }
        // 基础资料可见组织范围的视图的组织
        final DynamicObject ctrlview = BaseDataServiceHelper.getCtrlview(entityFormId);
        // Org ids collected from the view's structure rows.
        List<Long> viewOrgIds = new ArrayList<>();
        long view;
        if (null == ctrlview) {
            // 未配置管控视图时使用视图16
            view = 16L;
        } else {
            view = ctrlview.getLong("id");
        }
        QFilter viewFilter = new QFilter("view", "=", view);
        QFilter ctrlUnitFilter = new QFilter("isctrlunit", "=", true);
        QFilter[] qfilters = null;
        // With permission on all orgs the permitted-org list is not applied, so every control unit
        // in the view qualifies.
        if (result.hasAllOrgPerm()) {
            // 有全部组织权限
            qfilters = new QFilter[]{viewFilter, ctrlUnitFilter};
        } else {
            // 没有全部组织权限
            qfilters = new QFilter[]{viewFilter, ctrlUnitFilter, idsFilter};
        }
        // Loads only the org reference of structure rows in the chosen view that are control
        // units.
        DynamicObject[] viewOrgs = BusinessDataServiceHelper.load(
                "bos_org_structure",
                "org",
                qfilters);
        if (null == viewOrgs) {
            return new DynamicObjectCollection();
        }
        for (DynamicObject viewOrg : viewOrgs) {
            // Rows without an org are skipped; the pk is cast to Long.
            if (viewOrg.getDynamicObject("org") != null) {
                viewOrgIds.add((Long) viewOrg.getDynamicObject("org").getPkValue());
            }
        }
        // 存在具有组织权限的筛选条件Id
        idsFilter = new QFilter("id", "in", viewOrgIds);
        // Adds the collected ids as a filter on bos_org itself.
        filterList.add(idsFilter);
        // 获取动态拓展组织过滤条件
        IBaseDataCtrlPlugin baseDataCtrlPlugin = BaseDataServiceHelper.getBaseDataCtrlPlugin(entityFormId);
        if (baseDataCtrlPlugin != null) {
            // A control plugin for the entity can add its own org restriction, which is appended
            // to the filters.
            QFilter extendOrgQFilter = baseDataCtrlPlugin.getExtendOrgQFilter();
            if (extendOrgQFilter != null) {
                filterList.add(extendOrgQFilter);
            }
        }
        filters = filterList.toArray(new QFilter[0]);
        // Returns id and name of the matching orgs, sorted by id.
        return QueryServiceHelper.query("bos_org", String.join(",", "id", "name"), filters, "id");
    }

    /**
     * Edits the passed map in place. An existing importprop is kept; otherwise number is chosen,
     * then id overrides it, so {number:"A01", id:100} gets importprop "id" and a map with neither
     * stays without one.
     */
    private static Map<String, Object> format4Api(Map<String, Object> sourceData) {
        if (sourceData == null || sourceData.get("importprop") != null) {
            return sourceData;
        }
        if (sourceData.get("number") != null) {
            sourceData.put("importprop", "number");
        }
        if (sourceData.get("id") != null) {
            sourceData.put("importprop", "id");
        }
        return sourceData;
    }

    public static MainEntityType getMainEntityType(IDataModel model, String fieldName) {
        // With nothing selected in the field, throws a localized message naming the field's
        // display name.
        DynamicObject entity = model.getDataEntity().getDynamicObject(fieldName);
        if (entity == null) {
            IDataEntityProperty pro = model.getDataEntityType().findProperty(fieldName);
            throw new KDBizException(String.format(ResManager.loadKDString("先选择“%s”", "CommonUtils_2", "occ-ocbase-common"), pro.getDisplayName().getLocaleValue()));
        }
        // The selected object's id, read as a string, is used as the entity number for the
        // metadata lookup; an unknown number throws with the field name.
        String number = entity.getString("id");
        MainEntityType type = MetadataServiceHelper.getDataEntityType(number);
        if (type == null) {
            throw new KDBizException(String.format(ResManager.loadKDString("元数据%s实体不存在", "CommonUtils_3", "occ-ocbase-common"), fieldName));
        }
        return type;
    }

    /**
     * Builds a display path for a dotted column key. The first segment is found anywhere in the
     * entity and prefixed with its enclosing entry names; later segments follow base data
     * references, e.g. an entry "Lines" with base data "material" and column "material.number"
     * gives "Lines.Material.Number".
     */
    public static String getColFullName(MainEntityType entity, String col) {
        if (StringUtils.isBlank(col)) {
            return null;
        }

        String[] proCols = col.split("\\.");
        IDataEntityProperty pro = entity.findProperty(proCols[0]);
        if (pro == null) {
            // An unknown first segment returns the localized "field does not exist" text rather
            // than null.
            return notExistCol(col);
        }
        String colName;
        if (StringUtils.equals(pro.getName(), "id")) {
            // The id property is shown with the localized internal-code label instead of its name.
            colName = ResManager.loadKDString("内码", "CommonUtils_4", "occ-ocbase-common");
        } else {
            if (pro.getDisplayName() == null) {
                colName = pro.getName();
            } else {
                colName = pro.getDisplayName().getLocaleValue();
            }
        }
        StringBuilder name = new StringBuilder(getFullName(pro.getParent(), colName));
        String subName;
        if (proCols.length > 1) {
            for (int i = 1; i < proCols.length; i++) {
                // The walk stops at the first segment that is not base data, ignoring any
                // remaining segments.
                if (!(pro instanceof BasedataProp)) {
                    break;
                }
                BasedataProp basePro = (BasedataProp) pro;
                // Each step switches to the referenced base data entity and resolves the next
                // segment there; an unknown segment returns the not-exist text.
                MainEntityType type = MetadataServiceHelper.getDataEntityType(basePro.getBaseEntityId());
                pro = type.findProperty(proCols[i]);
                if (pro == null) {
                    return notExistCol(col);
                }
                if (pro.getDisplayName() == null) {
                    // Without a display name, id gets the internal-code label and any other
                    // property an empty part, leaving a trailing dot.
                    if (StringUtils.equals("id", pro.getName())) {
                        subName = ResManager.loadKDString("内码", "CommonUtils_4", "occ-ocbase-common");
                    } else {
                        subName = "";
                    }
                } else {
                    subName = pro.getDisplayName().getLocaleValue();
                }
                name.append('.').append(subName);
            }
        }
        return name.toString();
    }

    /**
     * Returns the column key prefixed with its enclosing entry keys; an unknown first segment
     * gives "" rather than the not-exist text, and later segments are kept unchanged.
     */
    public static String getColFullColKey(MainEntityType entity, String col) {
        if (StringUtils.isBlank(col)) {
            return null;
        }
        String[] proCols = col.split("\\.");
        IDataEntityProperty pro = entity.findProperty(proCols[0]);
        if (pro == null) {
            return "";
        }

        return getFullColKey(pro.getParent(), col);
    }

    public static String notExistCol(String col) {
        // Localized text asking the user to delete the missing field, with the column key
        // inserted.
        return String.format(ResManager.loadKDString("字段【%s】不存在，请删除", "CommonUtils_5", "occ-ocbase-common"), col);
    }

    /**
     * Climbs parent entity types until the main entity, prepending each parent's display name, so
     * a field in a subentry inside an entry gets two prefixes.
     */
    private static String getFullName(IDataEntityType parent, String colName) {
        if (parent instanceof MainEntityType) {
            return colName;
        }
        return getFullName(parent.getParent(), parent.getDisplayName().getLocaleValue() + "." + colName);
    }

    /**
     * Same climb as getFullName but prepends each parent's key instead of its display name.
     */
    private static String getFullColKey(IDataEntityType parent, String colKey) {
        if (parent instanceof MainEntityType) {
            return colKey;
        }
        return getFullColKey(parent.getParent(), parent.getName() + "." + colKey);
    }

    /**
     * 根据user agent判断当前是否是微信客户端
     *
     * @param agent
     * @return
     */
    public static boolean isFromWeixin(String agent) {
        // Case-insensitive match on the user-agent token; lowercasing with Locale.ENGLISH keeps
        // the result the same under any default locale. A null agent gives false.
        return agent != null && agent.toLowerCase(Locale.ENGLISH).contains("micromessenger");
    }
}
