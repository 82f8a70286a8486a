package kd.occ.ocbase.common.util;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 记录日志信息的类.
 */
public class LogUtil {

    /**
     * Holds one logger per class name and is shared by all threads, hence the concurrent map.
     */
    private static ConcurrentMap<String, Log> LOGGERS = new ConcurrentHashMap<>();

    /**
     * 记录异常错误信息.
     * 
     * @param c
     *            记录的类对象
     * @param message
     *            信息
     */
    @SdkDeprecated
    public static void error(Class<?> c, String message) {
        getLogger(c).error(message);
    }

    /**
     * 记录异常错误信息.
     * 
     * @param c
     *            记录的类对象
     * @param t
     *            异常
     */
    @SdkDeprecated
    public static void error(Class<?> c, Throwable t) {
        // The message comes from t.getMessage(), which may be null; the throwable is still passed
        // along. The debug and info variants that take only a throwable do the same.
        getLogger(c).error(t.getMessage(), t);
    }

    /**
     * 记录异常错误信息.
     * 
     * @param c
     *            记录的类对象
     * @param message
     *            信息
     * @param t
     *            异常
     */
    @SdkDeprecated
    public static void error(Class<?> c, String message, Throwable t) {
        getLogger(c).error(message, t);
    }

    /**
     * 记录异常信息.
     * 
     * @param c
     *            记录的类对象
     * @param t
     *            异常
     */
    public static void debug(Class<?> c, Throwable t) {
        getLogger(c).debug(t.getMessage(), t);
    }

    /**
     * 记录异常信息.
     * 
     * @param c
     *            记录的类对象
     * @param message
     *            信息
     * @param t
     *            异常
     */
    public static void debug(Class<?> c, String message, Throwable t) {
        getLogger(c).debug(message, t);
    }

    /**
     * 记录信息.
     * 
     * @param c
     *            记录的类对象
     * @param message
     *            信息
     */
    public static void info(Class<?> c, String message) {
        getLogger(c).info(message);
    }

    /**
     * 记录信息.
     * 
     * @param c
     *            记录的类对象
     * @param t
     *            异常
     */
    public static void info(Class<?> c, Throwable t) {
        getLogger(c).info(t.getMessage(), t);
    }

    /**
     * 记录信息.
     * 
     * @param c
     *            记录的类对象
     * @param message
     *            信息
     * @param t
     *            异常
     */
    public static void info(Class<?> c, String message, Throwable t) {
        getLogger(c).info(message, t);
    }

    /**
     * 根据记录的类对象获取日志对象.
     * 
     * @param c
     *            记录的类对象
     * @return 日志对象
     */
    private static Log getLogger(Class<?> c) {
        String key = c.getName();
        // Check and put are separate steps, so two threads may both create a logger for the same
        // class, and the last put stays. Keys are class names, so same-named classes from
        // different class loaders share one logger.
        Log logger = LOGGERS.get(key);
        if (logger == null) {
            logger = LogFactory.getLog(c);
            LOGGERS.put(key, logger);
        }
        return logger;
    }

}
