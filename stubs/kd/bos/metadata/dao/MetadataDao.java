// Stand-in for the host platform's class: design metadata by number; none is kept here (only an uncalled private method of the library reads it), so nothing is found.
package kd.bos.metadata.dao;

/**
 * Both lookups return null in this stub, whereas the platform finds and reads stored metadata.
 */
public class MetadataDao {

    public static String getIdByNumber(String number, MetaCategory category) {
        return null;
    }

    public static Object readMeta(String id, MetaCategory category) {
        return null;
    }
}
