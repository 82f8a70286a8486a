// Stand-in for the host platform's class: the type of an entity (a bill or base data), with "id" as its key.
package kd.bos.entity;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

public class MainEntityType extends DynamicObjectType {

    public MainEntityType(String name) {
        super(name);
        addProperty(new DynamicProperty("id"));
    }

    /** 按名称找属性, 含分录内的属性 */
    public IDataEntityProperty findProperty(String name) {
        return find(this, name);
    }

    private static IDataEntityProperty find(DynamicObjectType type, String name) {
        IDataEntityProperty property = type.getProperty(name);
        for (int i = 0; property == null && i < type.getProperties().size(); i++) {
            IDataEntityProperty p = type.getProperties().get(i);
            if (p instanceof DynamicCollectionProperty
                    && ((DynamicCollectionProperty) p).getDynamicCollectionItemPropertyType() != null) {
                property = find(((DynamicCollectionProperty) p).getDynamicCollectionItemPropertyType(), name);
            }
        }
        return property;
    }
}
