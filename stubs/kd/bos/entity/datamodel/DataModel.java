// Stand-in for the host platform's class: a form's data model over one record; a base-data field set with a pk takes the referenced record.
package kd.bos.entity.datamodel;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.BasedataProp;

public class DataModel implements IDataModel {

    private final DynamicObject dataEntity;

    public DataModel(DynamicObject dataEntity) {
        this.dataEntity = dataEntity;
    }

    public DynamicObject getDataEntity() {
        return dataEntity;
    }

    public DynamicObject getDataEntity(boolean includeEntry) {
        return dataEntity;
    }

    public MainEntityType getDataEntityType() {
        return (MainEntityType) dataEntity.getDataEntityType();
    }

    /**
     * No change events are raised here, unlike the platform's model, whose setValue fires a
     * property-changed event to the form's plug-ins.
     */
    public void setValue(String key, Object value) {
        set(dataEntity, key, value);
    }

    /** 分录字段: 在含该字段的分录的第 rowIndex 行赋值 */
    public void setValue(String key, Object value, int rowIndex) {
        for (IDataEntityProperty p : dataEntity.getDataEntityType().getProperties()) {
            if (p instanceof DynamicCollectionProperty && ((DynamicCollectionProperty) p)
                    .getDynamicCollectionItemPropertyType().getProperty(key) != null) {
                set(dataEntity.getDynamicObjectCollection(p.getName()).get(rowIndex), key, value);
                return;
            }
        }
    }

    private static void set(DynamicObject obj, String key, Object value) {
        if (obj.getDataEntityType().getProperty(key) instanceof BasedataProp && !(value instanceof DynamicObject)) {
            obj.set(key + "_id", value);
        } else {
            obj.set(key, value);
        }
    }
}
