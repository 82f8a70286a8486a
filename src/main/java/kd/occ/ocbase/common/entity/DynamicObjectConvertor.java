/*
 * Describes how a dynamic object is converted: a field map from source field or entry to target
 * name, plus a nested convertor per source entry, so entries convert recursively.
 */
package kd.occ.ocbase.common.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 动态对象转换器：字段映射 (来源字段或分录 -> 目标名称) 与分录的子转换器 (来源分录 -> 转换器).
 */
public class DynamicObjectConvertor {

    private final Map<String, String> fieldMap;

    private final Map<String, DynamicObjectConvertor> entryMap;

    public DynamicObjectConvertor(Map<String, String> fieldMap, Map<String, DynamicObjectConvertor> entryMap) {
        this.fieldMap = fieldMap;
        this.entryMap = entryMap;
    }

    /** 字段映射的副本: 调用方可以改动而不影响转换器 */
    public Map<String, String> getFieldMap() {
        return fieldMap == null ? null : new LinkedHashMap<>(fieldMap);
    }

    /**
     * Unlike getFieldMap, this returns the stored map itself, or null.
     */
    public Map<String, DynamicObjectConvertor> getEntryMap() {
        return entryMap;
    }
}
