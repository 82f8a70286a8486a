package kd.occ.ocbase.common.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.entity.property.MulBasedataProp;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.occ.ocbase.common.entity.DynamicObjectConvertor;
import kd.occ.ocbase.common.strategy.DynamicObjectCopyStrategy;
import kd.sdk.annotation.SdkDeprecated;

public class DynamicObjectUtils {
	
	public static final String BOS_ASSISTANTDATA_DETAIL = "bos_assistantdata_detail";
	
	private static final String F_BASEDATAID  = "fbasedataid";
	

	@SdkDeprecated
	public static <T> List<T> getBaseDataIds(DynamicObjectCollection dys) {
		List<T> ids = new ArrayList<>(20);
		if (dys != null) {
			for (DynamicObject dy : dys) {
				ids.add((T)dy.getDynamicObject(F_BASEDATAID).getPkValue());
			}
		}

  		return ids;
	}

	/**
	 * 赋值 动态对象主键值
	 * 
	 * @param data
	 *            需要赋值对象
	 * @param name
	 *            属性名称
	 * @param pkValue
	 *            需要赋值内容
	 */
	@SdkDeprecated
	public static void setDynamicObjectLPkValue(DynamicObject data, String name, long pkValue) {
		// The key is "<name>_id", e.g. "material" becomes "material_id", which holds the
		// referenced record's id.
		data.set(String.join("_", name, "id"), pkValue);
	}
	
	public static void setDynamicObjectSPkValue(DynamicObject data, String name, String pkValue) {
		data.set(String.join("_", name, "id"), pkValue);
	}

	/**
	 * 获取动态对象主键值
	 * 
	 * @param data
	 *            数据源参数
	 * @param name
	 *            属性名称
	 * @return 主键值
	 */
	@SdkDeprecated
	public static long getDynamicObjectLPkValue(DynamicObject data, String name) {
		return data.getLong(String.join("_", name, "id"));
	}
	
	public static String getDynamicObjectSPkValue(DynamicObject data, String name) {
		return data.getString(String.join("_", name, "id"));
	}

	/**
	 * 拷贝 动态对象主键值
	 * 
	 * @param sData
	 *            源对象
	 * @param sName
	 *            源属性
	 * @param tData
	 *            目标对象
	 * @param tName
	 *            目标属性
	 */
	public static void copyDynamicObjectLPkValue(DynamicObject sData, String sName, DynamicObject tData, String tName) {
		// The value passes through a long, so the target gets 0 when the source id is empty.
		setDynamicObjectLPkValue(tData, tName, getDynamicObjectLPkValue(sData, sName));
	}

	/**
	 * 获取动态对象 主键值
	 * 
	 * @param data
	 *            需要操作对象
	 * @param name
	 *            属性名称
	 * @return object
	 */
	public static Object getDynamicObjectID(DynamicObject data, String name) {
		// Returns null when the reference is empty. Otherwise it returns the "id" of the
		// referenced object as stored, without conversion.
		DynamicObject ob = data.getDynamicObject(name);
		if (ob == null) {
			return null;
		}
		return ob.get("id");
	}

	/**
	 * 判断对象是否为新增
	 * 
	 * @param data
	 *            需要判断对象
	 * @return 布尔值
	 */
	public static boolean isNewCreate(DynamicObject data) {
		// Objects not loaded from the database count as new, including copies built in memory.
		return !data.getDataEntityState().getFromDatabase();
	}

	/**
	 * 拷贝指定属性到对象(排除主键) 主要数据源 与 动态数据字段属性一致，可统一操作
	 * 
	 * @param toObj
	 *            目标类
	 * @param fromObj
	 *            源类
	 */
	public static void copyPropertiesWithOutId(DynamicObject toObj, DynamicObject fromObj) {
		copyProperties(toObj, fromObj, null, null, false);
	}

	/**
	 * 拷贝指定属性到对象(排除主键) 主要数据源 与 动态数据字段属性一致，可统一操作
	 * @param toObj 目标类
	 * @param fromObj 源类
	 * @param ignoreKeys 不需要处理 属性集合
	 */
	public static void copyPropertiesWithOutId(DynamicObject toObj, DynamicObject fromObj, Set<String> ignoreKeys) {
		copyProperties(toObj, fromObj, ignoreKeys, null, false);
	}

	/**
	 * 复制属性
	 * 主要数据源 与 动态数据字段属性一致，可统一操作
	 * @param toObj 目标类
	 * @param fromObj 源类
	 * @param cp 复制策略，提供策略 返回boolean时，表示不侦定是否复制，true 则进行复制 字段
	 */
	public static void copyProperties(DynamicObject toObj, DynamicObject fromObj, DynamicObjectCopyStrategy cp) {
		DataEntityPropertyCollection toPs = toObj.getDataEntityType().getProperties();
		Object value = null;
		String key = null;
		for (int i = 0, len = toPs.size(); i < len; i++) {
			key = toPs.get(i).getName();
			
			// A Boolean result decides whether the same-named source value is copied; true copies
			// only if the source defines the key. Any other result, null included, is written to
			// the target as the value.
			value = cp.copyWhat(key);
			if (value instanceof Boolean) {
				if ((Boolean) value) {
					//检查来源对象 是否存在该字段
					if (fromObj.getDataEntityType().getProperties().containsKey(key))
						toObj.set(key, fromObj.get(key));
				} 
			} else {
				toObj.set(key, value);
			}
		}
	}
	/**
	 * 拷贝指定属性值
	 * 主要数据源 与 动态数据字段属性一致，可统一操作
	 * @param toObj 目标类
	 * @param fromObj 源类
	 * @param keys 需要拷贝 属性集合
	 */
	public static void copyProperties(DynamicObject toObj, DynamicObject fromObj, String... keys) {
		// Every key must be a property of both objects. Nothing is checked, and a null or empty
		// key list does nothing.
		if (keys==null || keys.length==0)
			return;
		
		int len = keys.length;
		for (int i=0; i<len; i++) {
			toObj.set(keys[i], fromObj.get(keys[i]));
		}
	}
	
	/**
	 * 拷贝指定属性值
	 * @param toObj 目标类
	 * @param fromObj 源类
	 * @param ignoreKeys 不需要处理 属性集合
	 * @param convertKeysMap 不一致，需要进行转换属性集合 例: key1=>key2 则表示 目标属性名称为key1 源属性名称为 key2
	 * @param needCopyId 是否复制主键
	 */
	public static void copyProperties(DynamicObject toObj, DynamicObject fromObj, Set<String> ignoreKeys, Map<String, String> convertKeysMap, boolean needCopyId) {
		// A target property is copied only when its source name exists on fromObj. Names in
		// convertKeysMap map target to source, e.g. "qty" => "baseqty" reads baseqty into qty.
		// Unmapped names copy same-to-same.
		DataEntityPropertyCollection toPs = toObj.getDataEntityType().getProperties();
		DataEntityPropertyCollection fromPs = fromObj.getDataEntityType().getProperties();
		
		Set<String> fromPsSet = new HashSet<>(fromPs.size());
		for (IDataEntityProperty dp : fromPs) { //转到set中 判断效率高
			fromPsSet.add(dp.getName());
		}
		
		if (ignoreKeys==null) {
			ignoreKeys = new HashSet<>();
		}
		// The caller's own ignoreKeys set gains "id" here and still holds it after the call.
		if (!needCopyId) {
			ignoreKeys.add("id");
		}
		
		String toKey = null, fromKey = null;
		String mappedFromKey = null;
		for (int i = 0, len = toPs.size(); i < len; i++) {
			toKey = toPs.get(i).getName();
			
			if (ignoreKeys.contains(toKey)) {
				continue;
			}
			
			fromKey = toKey;
			if (convertKeysMap != null) {
				mappedFromKey = convertKeysMap.get(toKey);
				//转换一下
				if (mappedFromKey != null) {
					fromKey = mappedFromKey;
				}
			}
			
			//检查来源对象 是否存在该字段
			if (fromPsSet.contains(fromKey)) {//防止 fromKey 为空的情况
				toObj.set(toKey, fromObj.get(fromKey));
			}
		}
	}

	/**
	 * 根据code 获取一个动态 对象
	 * 
	 * @param easnumber
	 *            编码
	 * @param entityName
	 *            动态数据对象字段
	 * @return DynamicObject
	 */
	public static DynamicObject getDynamicObjectByNumber(String easnumber, String entityName) {
		// Only the "id" field is loaded. The result is null when no record has that number.
		return BusinessDataServiceHelper.loadSingle(entityName, "id", new QFilter("number", "=", easnumber).toArray());
	}

	/**
	 * 根据基础资料 Id 获取一个动态 对象
	 * 
	 * @param id
	 *            基础资料主键
	 * @param entityName
	 *            动态数据对象字段
	 * @return DynamicObject
	 */
	public static DynamicObject getDynamicObjectById(Object id, String entityName) {
		return BusinessDataServiceHelper.loadSingle(id, entityName, "id");
	}

	/**
	 * 多选基础资料字段
	 * @param dObject dObject
	 * @param multiF7Property multiF7Property
	 * @param multiF7EntityName multiF7EntityName
	 * @param multiF7PKIds multiF7PKIds
	 */
	public static void setMultiF7Value(DynamicObject dObject, String multiF7Property, String multiF7EntityName, Object[] multiF7PKIds) {
		// A null id array leaves the property as it was. An empty array replaces it with an empty
		// collection. Each item gets both the "fbasedataid_id" value and an "fbasedataid"
		// reference object.
		DynamicObjectCollection dObjectColletion = null;
		if (multiF7PKIds != null) {
			MulBasedataProp mulBaseDataProp = (MulBasedataProp) dObject.getDynamicObjectType().getProperty(multiF7Property);
			List<DynamicObject> dObjectList = new ArrayList<>(multiF7PKIds.length);
			for (Object pkId : multiF7PKIds) {
				DynamicObject basedata = new DynamicObject(mulBaseDataProp.getDynamicCollectionItemPropertyType());
				basedata.set("fbasedataid_id", pkId);
				setF7Value(basedata, F_BASEDATAID, multiF7EntityName, pkId, null);
				dObjectList.add(basedata);
			}
			
			dObjectColletion = new DynamicObjectCollection(mulBaseDataProp.getDynamicCollectionItemPropertyType(), mulBaseDataProp.getParent(), dObjectList);
			dObject.set(multiF7Property, dObjectColletion);

		}
	}

	/**
	 * 某实体类型F7字段赋值
	 * 
	 * @param dObject
	 *            需要赋值的实体对象
	 * @param f7Property
	 *            需要赋值的字段
	 * @param f7EntityName
	 *            需要赋值字段的实体类型名称
	 * @param pkId
	 *            基础资料主键ID
	 * @param defaultPkId
	 *            默认主键ID
	 * 
	 */
	public static void setF7Value(DynamicObject dObject, String f7Property, String f7EntityName, Object pkId, Object defaultPkId) {
		// A null pkId leaves the field untouched. Otherwise pkId must parse as a long; e.g. "0" or
		// -1 use defaultPkId, and with no default the field also stays unchanged. The stored id is
		// the original pkId object, not the parsed long.
		if (pkId != null) {
			long pkid = Long.parseLong(pkId.toString());
			DynamicObject f7 = BusinessDataServiceHelper.newDynamicObject(f7EntityName);
			if (pkid > 0) {
				f7.set("id", pkId);
				dObject.set(f7Property, f7);
			} else if (defaultPkId != null) {
				f7.set("id", defaultPkId);
				dObject.set(f7Property, f7);
			}
		}
	}
	
	@SdkDeprecated
	public static Object getPkId(DynamicObject data, String name) {
		if (data == null) {
			return null;
		}

		Object idobject = data.get(name);
		if (idobject == null) {
			return null;
		}
		// Only an exact DynamicObject class is unwrapped to its primary key. Any other non-null
		// value is returned as is.
		return idobject.getClass().equals(DynamicObject.class) ? ((DynamicObject) idobject).getPkValue() : idobject;
	}
	
	public static List<Object> getIdFromDynamicObjectEntry(DynamicObject data,String name){
		List<Object> ids=new ArrayList<>();
		DynamicObjectCollection dynamicObjectCollection = data.getDynamicObjectCollection(name);
		// An empty or missing entry yields a new empty list. Otherwise there is one "id" per row,
		// in row order.
		if(CollectionUtils.isEmpty(dynamicObjectCollection)) {
			return ids;
		}
		return dynamicObjectCollection.stream().
				map(m->m.get("id")).collect(Collectors.toList());
	}
	
	/**
	 * 获取 int类型 数据
	 * @param item item
	 * @param key key
	 * @return int数据:异常包括null  item.getInt(key)
	 */
	public static int getInt(DynamicObject item, String key) {
		// The typed getters below share one guard: a null item, a key the type does not define, or
		// a null value returns the default (0, 0L, "", false, ZERO or null) instead of calling the
		// typed accessor.
		if (item!=null && item.getDynamicObjectType().getProperties().containsKey(key) && item.get(key)!=null) {
			return item.getInt(key);
		}
		
		return 0;
	}
	
	/**
	 * 获取 Long类型 数据
	 * @param item item
	 * @param key key
	 * @return Long:异常包括null  item.getLong(key)
	 */
	@SdkDeprecated
	public static long getLong(DynamicObject item, String key) {
		if (item!=null && item.getDynamicObjectType().getProperties().containsKey(key) && item.get(key)!=null) {
			return item.getLong(key);
		}
		
		return 0L;
	}
	
	public static Object getObjectLong(DynamicObject item, String key) {
		if (item!=null && item.getDynamicObjectType().getProperties().containsKey(key) && item.get(key)!=null) {
			// Ids of zero or below come back as null, so callers can test for a missing reference.
			long id = getPkValue(item, key);
			return id > 0 ? id : null;
		}
		
		return null;
	}
	
	/**
	 * 获取动态对象的id值
	 *
	 * <pre>
	 * 1.1 首先从动态对象属性值getter方法获取 <br>
	 * 1.2 若type为DynamicObject 则静态转换 否则返回Long或String类型 <br>
	 * 2. 若 属性值无法取得 而 object 定义了该属性 则从 key_id 属性获取<br>
	 * 3. 若 object 未定义该属性 则返回 0 <br>
	 * </pre>
	 * 
	 * @param item
	 *            基础资料项
	 * @param key
	 *            key
	 * @return 主键ID
	 */
	@SdkDeprecated
	public static long getPkValue(DynamicObject item, String key) {
		// The property value comes first: a DynamicObject yields its "id", and a Long or numeric
		// String is parsed. Any other type, such as Integer, or a null value falls back to the
		// "<key>_id" property when the key is defined. A String that is not a number throws
		// NumberFormatException.
		Object o = get(item, key);
		if (o instanceof DynamicObject) {
			return ((DynamicObject) o).getLong("id");
		} else if (o instanceof Long || o instanceof String) {
			return Long.parseLong(o.toString());
		}
		
		if (item!=null && item.getDynamicObjectType().getProperties().containsKey(key)) {
			return item.getLong(String.join("_", key, "id"));
		}
		
		return 0L;
	}
	
	/**
	 * 获取基础数据主档 id, 没有则为 0
	 * @param item
	 * @return
	 */
	public static long getPkValue(DynamicObject item) {
		// Returns 0 when item is null, has no "id" property, or the id is null.
		return getLong(item, "id");
	}
	
	/**
	 * 获取动态对象的id值
	 *
	 * <pre>
	 * 1.1 首先从动态对象属性值getter方法获取 <br>
	 * 1.2 若type为DynamicObject 则静态转换 否则返回String类型 <br>
	 * 2. 若 属性值无法取得 而 object 定义了该属性 则从 key_id 属性获取<br>
	 * 3. 若 object 未定义该属性 则返回空字符串 <br>
	 * </pre>
	 * 
	 * @param item
	 *            基础资料项
	 * @param key
	 *            key
	 * @return 主键ID
	 */
	@SdkDeprecated
	public static String getStrPkValue(DynamicObject item, String key) {
		// Unlike the long variant, only String and DynamicObject values are used directly. A Long
		// value falls through to "<key>_id".
		Object o = get(item, key);
		if (o instanceof DynamicObject) {
			return getStrPkValue(getDynamicObject(item, key));
		} else if (o instanceof String) {
			return o.toString();
		}
		
		if (item!=null && item.getDynamicObjectType().getProperties().containsKey(key)) {
			return item.getString(String.join("_", key, "id"));
		}
		
		return "";
	}
	
	/**
	 * 获取基础数据主档 id 
	 * @param item
	 * @return
	 */
	public static String getStrPkValue(DynamicObject item) {
		return getString(item, "id");
	}
	
	/**
	 * 获取 String 类型 数据
	 * @param item item
	 * @param key key
	 * @return String item.getString(key)
	 */
	@SdkDeprecated
	public static String getString(DynamicObject item, String key) {
		if (item!=null && item.getDynamicObjectType().getProperties().containsKey(key) && item.get(key)!=null) {
			return item.getString(key);
		}
		
		return "";
	}
	
	/**
	 * 获取动态对象
	 * @param item
	 * @param key
	 * @return
	 */
	public static DynamicObject getDynamicObject(DynamicObject item, String key) {
		if (item!=null && item.getDynamicObjectType().getProperties().containsKey(key) && item.get(key)!=null) {
			return item.getDynamicObject(key);
		}
		
		return null;
	}
	
	/**
	 * 获取 BigDecimal 类型数据
	 * @param item item
	 * @param key key
	 * @return BigDecimal item.getBigDecimal(key)
	 */
	@SdkDeprecated
	public static BigDecimal getBigDecimal(DynamicObject item, String key) {
		if (item!=null && item.getDynamicObjectType().getProperties().containsKey(key) && item.get(key)!=null) {
			return item.getBigDecimal(key);
		}
		
		return BigDecimal.ZERO;
	}
	
	/**
	 * 获取 数据
	 * @param item item
	 * @param key key
	 * @return Object Value
	 */
	public static Object get(DynamicObject item, String key) {
		if (item!=null && item.getDynamicObjectType().getProperties().containsKey(key) && item.get(key) != null) {
			return item.get(key);
		}
		
		return null;
	}
	
	/**
	 * 获取 布尔类型数据 
	 * @param item item
	 * @param key key
	 * @return boolean item.getBoolean(key)
	 */
	@SdkDeprecated
	public static boolean getBoolean(DynamicObject item, String key) {
		if (item!=null && item.getDynamicObjectType().getProperties().containsKey(key) && item.get(key) != null) {
			return item.getBoolean(key);
		}
		
		return false;
	}
	
	/**
	 * 获取 动态对象集合  
	 * @param item item
	 * @param key key
	 * @return DynamicObjectCollection item.getDynamicObjectCollection(key)
	 */
	@SdkDeprecated
	public static DynamicObjectCollection getDynamicObjectCollection(DynamicObject item, String key) {
		if (item!=null && item.getDynamicObjectType().getProperties().containsKey(key) && item.get(key) != null) {
			return item.getDynamicObjectCollection(key);
		}
		
		return null;
	}
	
	/**
	 * 获取 Date类型数据
	 * @param item item
	 * @param key key
	 * @return Date Value
	 */
	@SdkDeprecated
	public static Date getDate(DynamicObject item, String key) {
		// Here the null check uses getDate rather than get.
		if (item!=null && item.getDynamicObjectType().getProperties().containsKey(key) && item.getDate(key)!=null) {
			return item.getDate(key);
		}
		
		return null;
	}
	
	/**
	 * 是否包含该字段
	 * @param obj obj
	 * @param key key
	 * @return boolean 
	 */
	public static boolean contain(DynamicObject obj, String key) {
		return obj != null && obj.getDynamicObjectType().getProperties().containsKey(key);
	}
	
	/**
	 * 生成 _id 字段
	 * @param key
	 * @return 
	 */
	public static String append_Id(String key) {
		// E.g. "customer" becomes "customer_id".
		StringBuilder builder = new StringBuilder(key);
		builder.append("_id");
		return builder.toString();
	}
	
	/**
	 * 获取辅助资料对象
	 * @param id 辅助资料主键
	 * @return
	 */
	public static DynamicObject getAssistantdataEntity(long id) {
		// Zero means no reference and skips both loads. The first load only checks that the id
		// exists.
		if (id == 0L) {
			return null;
		}
		
		DynamicObject assistantData = BusinessDataServiceHelper.loadSingle(BOS_ASSISTANTDATA_DETAIL, "id", new QFilter("id", "=", id).toArray());
		if(assistantData!=null) {
			//动态对象在获取引用属性对象时候不会自动补全其他属性值，这个时候需要再次加载一次才能包含
			return BusinessDataServiceHelper.loadSingle(assistantData.get("id"), assistantData.getDynamicObjectType());
		}
		return null;
	}
	
	
	
	
	/**
	 * 通过动态对象转化新对象
	 * 
	 * @param entityTypeName 实体对象编号
	 * @param convertor 转化器
	 * @param sourceObj 来源动态对象
	 * @return
	 */
	public static DynamicObject generateDynamicObjectBySource(String entityTypeName, DynamicObjectConvertor convertor,
			DynamicObject sourceObj) {
		if (StringUtils.isEmpty(entityTypeName)) {
			return null;
		}
		DynamicObject destObject = BusinessDataServiceHelper.newDynamicObject(entityTypeName);
		return generateDynamicObjectBySource(destObject, convertor, sourceObj);
	}
	
	
	/**
	 * 通过动态对象转化新对象
	 * 
	 * @param destObject 期望对象
	 * @param convertor 转化器
	 * @param sourceObj 来源动态对象
	 * @return
	 */
	public static DynamicObject generateDynamicObjectBySource(DynamicObject destObject, DynamicObjectConvertor convertor,
			DynamicObject sourceObj) {
		// Entry conversions run before the plain field copy. Each entryMap key names a source
		// entry and must also be a fieldMap key, whose value names the target entry. Removing that
		// key from fieldMap stops the loop below from overwriting the converted rows with a plain
		// copy of the source collection.
		Map<String,String> fieldMap = convertor == null ? null : convertor.getFieldMap();
		if(destObject == null || fieldMap == null || fieldMap.isEmpty() || sourceObj == null) {
			return destObject;
		}
		//取出需要处理的子单据进行数据的转化，由于单据间字段都是会重复，所以，此处要优先，否则转换字段会被简单的字段拷贝
		Map<String,DynamicObjectConvertor>  entryMap = convertor.getEntryMap();
		if(entryMap != null && !entryMap.isEmpty()) {
			entryMap.entrySet().forEach(r->{
				//如果子单据，那么对于子单据的处理也是一个对象下面的子集合取值，然后再进行转化而已
				DynamicObjectCollection srcEntryCollection = sourceObj.getDynamicObjectCollection(r.getKey());
				DynamicObjectCollection destEntryCollection = destObject.getDynamicObjectCollection(fieldMap.get(r.getKey()));
				DynamicObjectType destEntryDt = destEntryCollection.getDynamicObjectType();
				srcEntryCollection.stream().forEach(e->{
					// Each source row becomes a new row of the target entry type, converted
					// recursively with the child convertor. A child with no field map yields the
					// empty row as is.
					destEntryCollection.add(generateDynamicObjectBySource(new DynamicObject(destEntryDt),r.getValue(),e));
				});
				fieldMap.remove(r.getKey());
			});
		}
		//此处需要处理的是普通字段以及基础分录的转换
		fieldMap.entrySet().stream().forEach(r->{
			//此处简单复制，分录也是一个特殊字段
			destObject.set(r.getValue(), sourceObj.get(r.getKey()));
		});
		return destObject;
	}


	/**
	 * 获取主键集合 对象
	 * @param collection 对象集合
	 * @return List<Long> 主键集合
	 */
	public static List<Long> getIdList(DynamicObjectCollection collection){
		List<Long> idList = new ArrayList<>();
		if(CollectionUtils.isEmpty(collection)) {
			return idList;
		}
		// Primary keys must be Long; other key types fail the cast.
		return collection.stream().map(s-> (Long)s.getPkValue()).collect(Collectors.toList());
	}
	
	/**
	 * 获取主键集合
	 * @param dynObjs 动态对象数组
	 * @return
	 */
	public static List<Long> getIdList(DynamicObject[] dynObjs){
		if(CommonUtils.isNull(dynObjs)){
			return new ArrayList<Long>(0);
		}
		List<Long> idList = new ArrayList<>(dynObjs.length);
		for(DynamicObject dynObj :dynObjs){
			// Each element must be non-null, and an empty id reads as 0.
			idList.add(dynObj.getLong("id"));
		}
		return idList;
	}


	/**
	 * 获取多选基础资料列表id，转移到MultiBaseDataUtil类中
	 * @param mulBaseData mulBaseData
	 * @return list
	 */
	@Deprecated
	public static List<Long> getMulBaseDataIds(DynamicObjectCollection mulBaseData){
		return MultiBaseDataUtil.getMultiF7PKValueList(mulBaseData);
	}
	/**
	 * 获取ExtendedDataEntity数组的DynamicObjectList
	 * @param datas ExtendedDataEntity数组
	 * @return List
	 */
	@SdkDeprecated
	public static List<DynamicObject> convertDynamicObjList(ExtendedDataEntity[] datas){
		if(datas==null || datas.length ==0) {
			return new ArrayList<>(0);
		}
		List<DynamicObject> list = new ArrayList<>(datas.length);
		for(ExtendedDataEntity data :datas) {
			list.add(data.getDataEntity());
		}
		return list;
	}


	/**
	 * 转换ExtendedDataEntity数组转数组DynamicObjec[]
	 * @param datas datas
	 * @return DynamicObject[]
	 */
	public static DynamicObject[]  convertArrays(ExtendedDataEntity[] datas) {
		if(datas == null || datas.length == 0) {
			return new DynamicObject[0];
		}
		List<DynamicObject> list = convertDynamicObjList(datas);
		// Order matches the input array.
		return list.toArray(new DynamicObject[list.size()]);
	}
	
	/**
	 * DynamicObject数组转List<DynamicObject>
	 * @param datas DynamicObject数组
	 * @return List<DynamicObject>
	 */
	public static List<DynamicObject> convertDynamicObjList(DynamicObject[] datas){
		if(datas==null || datas.length ==0) {
			return new ArrayList<>(0);
		}
		List<DynamicObject> list = new ArrayList<>(datas.length);
		for(DynamicObject dynObj :datas) {
			list.add(dynObj);
		}
		return list;
	}
	
	/**
	 * DynamicObjectCollection 对象集合转list
	 * @param dynObjColl  DynamicObjectCollection 对象集合
	 * @return List集合
	 */
	public static List<DynamicObject> convertDynamicObjList(DynamicObjectCollection dynObjColl){
		if(CommonUtils.isNull(dynObjColl)){
			return new ArrayList<DynamicObject>(0);
		}
		List<DynamicObject> list = new ArrayList<>(dynObjColl.size());
		for(DynamicObject dynObj :dynObjColl) {
			list.add(dynObj);
		}
		return list;
	}

	/**
	 * 会记录子实体集合
	 * @param dynObjColl dynObjColl
	 * @param subEntityKey subEntityKey
	 * @return List
	 */
	public static List<DynamicObject> convertSubDynObjList(DynamicObjectCollection dynObjColl, String subEntityKey){
		if(CommonUtils.isNull(dynObjColl)){
			return new ArrayList<>(0);
		}
		// The capacity assumes about 20 rows per parent and only sizes the list. Every parent must
		// have a non-null collection under subEntityKey.
		List<DynamicObject> list = new ArrayList<>(dynObjColl.size() * 20);
		for(DynamicObject dynObj : dynObjColl){
			DynamicObjectCollection subDynObjColl = dynObj.getDynamicObjectCollection(subEntityKey);
			list.addAll(subDynObjColl);
		}

		return list;
	}

	/**
	 * 获取实体
	 *
	 * @param dynObjs dynObjs
	 * @param entityKey entityKey
	 * @return List
	 */
	public static List<DynamicObject> convertEntryDynObjList(DynamicObject[] dynObjs, String entityKey){
		if(CommonUtils.isNull(dynObjs)){
			return new ArrayList<>(0);
		}
		// The capacity assumes about 50 rows per object. Every object must have a non-null
		// collection under entityKey, and rows are flattened in object order.
		List<DynamicObject> list = new ArrayList<>(dynObjs.length * 50);
		for(DynamicObject dynObj : dynObjs){
			DynamicObjectCollection subDynObjColl = dynObj.getDynamicObjectCollection(entityKey);
			list.addAll(subDynObjColl);
		}

		return list;
	}

	/**
	 * 模型根据基础资料id赋值
	 * @param model model
	 * @param key key
	 * @param pkValue pkValue
	 */
	public static void setBaseDataByPkValue(IDataModel model, String key, Object pkValue){
		// Null and zero both clear the field. The value is trimmed before parsing, so " 12 " sets
		// 12. A non-numeric value throws NumberFormatException.
		if(pkValue != null){
			long pkId = Long.parseLong(pkValue.toString().trim());
			if(pkId != 0){
				model.setValue(key, pkId);
			}else{
				model.setValue(key, null);
			}
		}else{
			model.setValue(key, null);
		}
	}

	/**
	 * 模型根据基础资料id赋值
	 * @param model model
	 * @param key key
	 * @param pkValue pkValue
	 * @param index index
	 */
	public static void setBaseDataByPkValue(IDataModel model, String key, Object pkValue, int index){
		// Same rules as the unindexed form, applied to the entry row at index.
		if(pkValue != null){
			long pkId = Long.parseLong(pkValue.toString().trim());
			if(pkId != 0){
				model.setValue(key, pkId, index);
			}else{
				model.setValue(key, null, index);
			}
		}else{
			model.setValue(key, null, index);
		}
	}
}
