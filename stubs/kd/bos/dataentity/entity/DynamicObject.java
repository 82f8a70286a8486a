// Stand-in for the host platform's class: a data entity: values by property name (any case), dotted paths, "<ref>_id".
package kd.bos.dataentity.entity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.BooleanProp;
import kd.bos.entity.property.DateTimeProp;
import kd.bos.entity.property.DecimalProp;
import kd.bos.servicehelper.BusinessDataServiceHelper;

/**
 * A property exists once the type declares it or once a value is set on it; the set value's class
 * (DynamicObject, DynamicObjectCollection, BigDecimal, Boolean, Date, other) gives the property class.
 */
public class DynamicObject {

    private final DynamicObjectType type;

    private final Map<String, Object> values = new HashMap<>();

    private final DataEntityState state = new DataEntityState();

    public DynamicObject() {
        this(new DynamicObjectType(null));
    }

    public DynamicObject(DynamicObjectType type) {
        this.type = type;
    }

    public DynamicObjectType getDynamicObjectType() {
        return type;
    }

    public DynamicObjectType getDataEntityType() {
        return type;
    }

    public DataEntityState getDataEntityState() {
        return state;
    }

    /**
     * In this stub the primary key is always the value stored under "id", whereas the platform's
     * DynamicObject reads whichever property its type marks as the primary key.
     */
    public Object getPkValue() {
        return values.get("id");
    }

    /** 取值: 属性名 (含字面带点的名称), 再按点号路径经引用取, 再 "<引用>_id" 取引用的主键 */
    public Object get(String name) {
        // A name the type does not declare, and that was never set, falls through here to the
        // dotted and "_id" forms and then gives null, while the platform's DynamicObject throws
        // for a property its type lacks.
        String key = name.toLowerCase();
        if (values.containsKey(key) || type.getProperty(name) != null) {
            return values.get(key);
        }
        int dot = name.indexOf('.');
        if (dot > 0) {
            Object head = get(name.substring(0, dot));
            return head instanceof DynamicObject ? ((DynamicObject) head).get(name.substring(dot + 1)) : null;
        }
        if (key.endsWith("_id")) {
            Object ref = values.get(key.substring(0, key.length() - 3));
            return ref instanceof DynamicObject ? ((DynamicObject) ref).getPkValue() : null;
        }
        return null;
    }

    /** 赋值; 未声明的属性按值的类型声明; 对引用属性赋 "<引用>_id" 时换成该主键的引用对象 */
    public void set(String name, Object value) {
        IDataEntityProperty property = type.getProperty(name);
        if (property == null && name.toLowerCase().endsWith("_id")) {
            String refName = name.substring(0, name.length() - 3);
            if (type.getProperty(refName) instanceof BasedataProp) {
                set(refName, reference((BasedataProp) type.getProperty(refName), value));
                return;
            }
        }
        // Setting an undeclared name here declares a new property, whose class newProperty picks
        // from the value, whereas the platform's DynamicObject rejects a property its type does
        // not declare.
        if (property == null || property.getClass() == DynamicProperty.class && value != null) {
            DynamicProperty inferred = newProperty(name, value);
            if (property == null || inferred.getClass() != DynamicProperty.class) {
                type.addProperty(inferred);
            }
        }
        values.put(name.toLowerCase(), value);
    }

    public String getString(String name) {
        Object value = get(name);
        if (value instanceof ILocaleString) {
            return ((ILocaleString) value).getLocaleValue();
        }
        return value == null ? null : value.toString();
    }

    public long getLong(String name) {
        Object value = get(name);
        if (value instanceof String) {
            return ((String) value).trim().isEmpty() ? 0L : Long.parseLong(((String) value).trim());
        }
        return value == null ? 0L : ((Number) value).longValue();
    }

    public int getInt(String name) {
        return (int) getLong(name);
    }

    public boolean getBoolean(String name) {
        Object value = get(name);
        if (value instanceof String) {
            return "1".equals(value) || "true".equalsIgnoreCase((String) value);
        }
        return value != null && (Boolean) value;
    }

    public BigDecimal getBigDecimal(String name) {
        Object value = get(name);
        if (value == null || value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        return new BigDecimal(value.toString());
    }

    public Date getDate(String name) {
        return (Date) get(name);
    }

    public DynamicObject getDynamicObject(String name) {
        return (DynamicObject) get(name);
    }

    /** 分录行; 空分录时建一个空集合放上 */
    public DynamicObjectCollection getDynamicObjectCollection(String name) {
        Object value = get(name);
        if (value == null && name.indexOf('.') < 0) {
            IDataEntityProperty property = type.getProperty(name);
            DynamicObjectType itemType = property instanceof DynamicCollectionProperty
                    ? ((DynamicCollectionProperty) property).getDynamicCollectionItemPropertyType() : null;
            value = new DynamicObjectCollection(itemType != null ? itemType : new DynamicObjectType(name), this);
            set(name, value);
        }
        return (DynamicObjectCollection) value;
    }

    private static DynamicProperty newProperty(String name, Object value) {
        if (value instanceof DynamicObject) {
            return new BasedataProp(name, ((DynamicObject) value).getDynamicObjectType().getName());
        } else if (value instanceof DynamicObjectCollection) {
            return new DynamicCollectionProperty(name, ((DynamicObjectCollection) value).getDynamicObjectType());
        } else if (value instanceof BigDecimal) {
            return new DecimalProp(name);
        } else if (value instanceof Boolean) {
            return new BooleanProp(name);
        } else if (value instanceof Date) {
            return new DateTimeProp(name);
        }
        return new DynamicProperty(name);
    }

    /** 主键对应的引用对象: 库中有则取库中的, 否则只带主键; 空值或 0 为 null */
    private static DynamicObject reference(BasedataProp property, Object pk) {
        if (pk == null || "".equals(pk) || pk instanceof Number && ((Number) pk).longValue() == 0L) {
            return null;
        }
        String entity = property.getBaseEntityId();
        DynamicObject ref = entity == null ? null : BusinessDataServiceHelper.loadSingleFromCache(pk, entity);
        if (ref == null) {
            ref = entity == null ? new DynamicObject() : new DynamicObject(EntityMetadataCache.getDataEntityType(entity));
            ref.set("id", pk);
        }
        return ref;
    }
}
