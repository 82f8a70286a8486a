/*
 * Keeps per-account logging switches in a distributed cache. The cache region is named from the
 * account id, "_occ_" and the switch key, and the entry inside it uses the same key. isLogOpen
 * reads the switch and changeIsLog flips it, so both must be called with the same key.
 */
package kd.occ.ocbase.common.util;

import kd.bos.cache.CacheFactory;
import kd.bos.cache.DistributeSessionlessCache;
import kd.bos.context.RequestContext;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 日志开关工具类
 */
public class LogSwitchUtil {

    private LogSwitchUtil() {
        // Throwing here also blocks creating an instance through reflection.
        throw new IllegalStateException("Utility class");
    }
    private static final String DISABLE = "F";
    private static final String ENABLE = "T";


    // 商品政策
    public static final String POLICY_PRICE_LOG = "fetchpricelog";


    /**
     * 是否记录日志
     * 只查缓存，缓存中没有时视为不记录
     * @param cacheKey 缓存key
     * @return 是否记录日志
     */
    @SdkDeprecated
    public static boolean isLogOpen(String cacheKey) {
        String accountID = RequestContext.get().getAccountId();
        DistributeSessionlessCache cache = CacheFactory.getCommonCacheFactory()
            .getDistributeSessionlessCache(accountID + "_occ_" + cacheKey);
        // A missing entry reads as off; only the exact string "T" reads as on.
        if (cache.contains(cacheKey)) {
            String islog = (String)cache.get(cacheKey);
            return ENABLE.equals(islog);
        }
        return false;
    }

    /**
     * 更改是否记录日志
     * @param cacheKey 缓存key
     */
    public static void changeIsLog(String cacheKey) {
        String accountID = RequestContext.get().getAccountId();
        DistributeSessionlessCache cache = CacheFactory.getCommonCacheFactory()
            .getDistributeSessionlessCache(accountID + "_occ_" + cacheKey);
        // 缓存
        if (cache.contains(cacheKey)) {
            String islog = (String)cache.get(cacheKey);
            // 设置与islog相反的字符串
            cache.put(cacheKey, ENABLE.equals(islog) ? DISABLE:ENABLE);
        } else {
            // With no entry present, the first toggle turns logging on, since a missing entry
            // already counts as off.
            cache.put(cacheKey, ENABLE);
        }
    }

}
