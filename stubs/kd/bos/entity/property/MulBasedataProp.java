// Stand-in for the host platform's class: a multi-select reference field; each row holds one reference in "fbasedataid".
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;

public class MulBasedataProp extends DynamicCollectionProperty {

    public MulBasedataProp(String name, String baseEntityId) {
        super(name, new DynamicObjectType(name));
        getDynamicCollectionItemPropertyType().addProperty(new BasedataProp("fbasedataid", baseEntityId));
    }
}
