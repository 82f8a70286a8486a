/*
 * Converts a loose value to long: null gives 0, a number is narrowed with longValue (3.9 gives 3),
 * and anything else is trimmed and parsed.
 */
package kd.occ.ocbase.common.util;

/**
 * 类型转换工具类.
 */
public class Convert {

    /**
     * 转为 long: null 为 0, 数值取其 long 值, 其他按文本解析.
     */
    public static long toLong(Object obj) {
        if (obj == null) {
            return 0L;
        }
        if (obj instanceof Number) {
            return ((Number) obj).longValue();
        }
        return Long.parseLong(obj.toString().trim());
    }
}
