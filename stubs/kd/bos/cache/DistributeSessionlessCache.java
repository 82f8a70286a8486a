// Stand-in for the host platform's class: an in-memory key/value cache whose entries may expire.
package kd.bos.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DistributeSessionlessCache {

    private final Map<String, String> values = new ConcurrentHashMap<>();
    /** 键 -> 过期时刻 (毫秒); 没有则不过期 */
    private final Map<String, Long> expiries = new ConcurrentHashMap<>();

    public boolean contains(String key) {
        Long expiry = expiries.get(key);
        if (expiry != null && expiry <= System.currentTimeMillis()) {
            values.remove(key);
            expiries.remove(key);
        }
        return values.containsKey(key);
    }

    public String get(String key) {
        return contains(key) ? values.get(key) : null;
    }

    public void put(String key, String value) {
        values.put(key, value);
        expiries.remove(key);
    }

    public void put(String key, String value, int timeoutSeconds) {
        values.put(key, value);
        expiries.put(key, System.currentTimeMillis() + timeoutSeconds * 1000L);
    }
}
