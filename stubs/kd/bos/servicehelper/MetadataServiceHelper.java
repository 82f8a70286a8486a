// Stand-in for the host platform's class: the type of an entity that exists (declared, used or saved), else null.
package kd.bos.servicehelper;

import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;

public class MetadataServiceHelper {

    public static MainEntityType getDataEntityType(String entityName) {
        return EntityMetadataCache.findDataEntityType(entityName);
    }
}
