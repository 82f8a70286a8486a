/*
 * Test helpers that build platform records. save sets name/value pairs on a new object of an
 * entity and persists it. rows and refs build entry collections in memory without saving them, and
 * user combines both into a saved user.
 */
package kd.occ.ocbase.common;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

/** Test data saved through the host's save call. */
public final class Records {

    private Records() {
    }

    /** Saves a record of the entity with the given name/value pairs. */
    public static DynamicObject save(String entity, Object... nameValues) {
        DynamicObject obj = BusinessDataServiceHelper.newDynamicObject(entity);
        // Arguments come in name/value pairs. An odd count fails with
        // ArrayIndexOutOfBoundsException on the last name, and a name that is not a String fails
        // the cast.
        for (int i = 0; i < nameValues.length; i += 2) {
            obj.set((String) nameValues[i], nameValues[i + 1]);
        }
        // The record is saved before it is returned, so tests can read its key through id.
        SaveServiceHelper.save(new DynamicObject[]{obj});
        return obj;
    }

    /** The id of a saved record. */
    public static long id(DynamicObject obj) {
        // The cast expects the primary key to be a Long.
        return (Long) obj.getPkValue();
    }

    /** Entry rows, one per name/value array. */
    public static DynamicObjectCollection rows(String entry, Object[]... rows) {
        // Each call creates a new type named after the entry, and the collection is given no
        // parent.
        DynamicObjectType type = new DynamicObjectType(entry);
        DynamicObjectCollection collection = new DynamicObjectCollection(type, null);
        for (Object[] nameValues : rows) {
            DynamicObject row = new DynamicObject(type);
            for (int i = 0; i < nameValues.length; i += 2) {
                row.set((String) nameValues[i], nameValues[i + 1]);
            }
            collection.add(row);
        }
        return collection;
    }

    /** Multi-select rows referring to the given records. */
    public static DynamicObjectCollection refs(String field, DynamicObject... targets) {
        Object[][] rows = new Object[targets.length][];
        for (int i = 0; i < targets.length; i++) {
            // Each target becomes one row whose fbasedataid holds the referenced record.
            rows[i] = new Object[]{"fbasedataid", targets[i]};
        }
        return rows(field, rows);
    }

    /** A user saved as "bos_user", enabled and audited, with the given department rows. */
    public static DynamicObject user(Object[]... dptRows) {
        // The department rows go into the user's entryentity. Calling with no arrays gives a user
        // with no departments.
        return save("bos_user", "enable", "1", "status", "C", "entryentity", rows("entryentity", dptRows));
    }
}
