/*
 * Treats null, and any object whose toString() has length zero, as empty. The four methods are the
 * same single test, two of them negated.
 */
package kd.occ.ocbase.common.util;

/**
 * 字符串判空工具：null 与空串均视为空。
 */
public class StringUtils {

    public static boolean isEmpty(Object obj) {
        // Only the length is checked, so a string of spaces counts as not empty.
        return obj == null || obj.toString().length() == 0;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    public static boolean isNull(Object obj) {
        return isEmpty(obj);
    }

    public static boolean isNotNull(Object obj) {
        return !isEmpty(obj);
    }
}
