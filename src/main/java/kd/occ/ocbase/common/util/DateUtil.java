/*
 * Formats dates in the JVM's default time zone and returns an empty string for null. It creates a
 * new SimpleDateFormat per call because that class is not thread-safe.
 */
package kd.occ.ocbase.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式化工具类.
 */
public class DateUtil {

    /**
     * 日期格式 yyyy-MM-dd, 空日期为空串.
     */
    public static String getDateFormat(Date date) {
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * 日期时间格式 yyyy-MM-dd HH:mm:ss, 空日期为空串.
     */
    public static String getDateTimeFormat(Date date) {
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
