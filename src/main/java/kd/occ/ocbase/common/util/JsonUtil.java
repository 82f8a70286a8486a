/*
 * Converts between JSON and objects using one shared Jackson ObjectMapper, which is thread-safe
 * once configured. Checked errors are rethrown as UncheckedIOException, so callers need no try
 * block.
 */
package kd.occ.ocbase.common.util;

import java.io.IOException;
import java.io.UncheckedIOException;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * JSON 工具类 (Jackson)
 */
public class JsonUtil {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * JSON 字符串转为对象
     *
     * @param json JSON 字符串
     * @param clazz 目标类型
     * @return 对象
     */
    public static <T> T readValue(String json, Class<T> clazz) {
        try {
            return MAPPER.readValue(json, clazz);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * 对象转为 JSON 字符串
     *
     * @param obj 对象
     * @return JSON 字符串
     */
    public static String toString(Object obj) {
        try {
            return MAPPER.writeValueAsString(obj);
        } catch (JsonProcessingException e) {
            // JsonProcessingException extends IOException, which allows it to be wrapped in
            // UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    }
}
