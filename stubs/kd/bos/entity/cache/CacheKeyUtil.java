// Stand-in for the host platform's class: cache key parts of the current request; the environment number is the account id from RequestContext.
package kd.bos.entity.cache;

import kd.bos.context.RequestContext;

public class CacheKeyUtil {

    /** 当前环境编号 (数据中心 id) */
    public static String getAcctId() {
        return RequestContext.get().getAccountId();
    }
}
