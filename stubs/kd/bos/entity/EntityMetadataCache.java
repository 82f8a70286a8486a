// Stand-in for the host platform's class: entity types by name, made on first use; apps as AppMetadataCache answers them.
package kd.bos.entity;

import java.util.HashMap;
import java.util.Map;

public class EntityMetadataCache {

    private static final Map<String, MainEntityType> TYPES = new HashMap<>();

    /** 实体类型; 第一次用到时建立 */
    public static synchronized MainEntityType getDataEntityType(String name) {
        return TYPES.computeIfAbsent(name.toLowerCase(), k -> new MainEntityType(name));
    }

    /** 事先登记一个实体类型 (如 BillEntityType), 替换同名的 */
    public static synchronized void addDataEntityType(MainEntityType type) {
        TYPES.put(type.getName().toLowerCase(), type);
    }

    /** 已有的实体类型, 没有时为 null */
    public static synchronized MainEntityType findDataEntityType(String name) {
        return name == null ? null : TYPES.get(name.toLowerCase());
    }

    public static AppInfo getAppInfo(String appNumber) {
        return AppMetadataCache.getAppInfo(appNumber);
    }
}
