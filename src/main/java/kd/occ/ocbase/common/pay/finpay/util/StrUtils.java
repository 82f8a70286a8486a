/*
 * Turns a Map or a JavaBean into a string ordered by key, skipping null values and the named
 * fields. genKVStr joins key=value pairs with &, and genOnlyValueStr concatenates the values
 * alone. Both build on getSortedParamMap, so the same content gives the same string whatever the
 * input order.
 */
package kd.occ.ocbase.common.pay.finpay.util;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import kd.sdk.annotation.SdkDeprecated;

import net.sf.cglib.beans.BeanMap;

public class StrUtils {

    private StrUtils(){
    }

    /**
     * TreeMap orders keys by String.compareTo, so uppercase sorts before lowercase: keys B and a
     * come out as B, then a. Map keys go through toString, and when two keys share the same text,
     * the one visited last wins.
     */
    private static TreeMap<String, String> getSortedParamMap(Object obj, List<String> ignoreField) {
        // 按照key升序排序
        TreeMap<String, String> paramMap = new TreeMap<>();
        if (obj instanceof Map) {
            Map map = (Map) obj;
            map.forEach((k, v) -> {
                if (v != null && !ignoreField.contains(k.toString())) {
                    paramMap.put(k.toString(), v.toString());
                }
            });
        } else {
            BeanMap.create(obj).forEach((k, v) -> {
                if (v != null && !ignoreField.contains(k)) {
                    paramMap.put(k.toString(), v.toString());
                }
            });
        }
        return paramMap;
    }

    /**
     * 将request中或者请求参数的key/value键值对排序之后拼接成字符串
     *
     * @param obj          JavaBean对象或Map对象
     * @param ignoreField  需要过滤的字段
     * @return 字符串
     */
    @SdkDeprecated
	public static String genKVStr(Object obj, List<String> ignoreField) {
        TreeMap<String, String> paramMap = getSortedParamMap(obj,ignoreField);
        // Example: {b=2, a=1, c=null, sign=x} with sign ignored gives a=1&b=2, and genOnlyValueStr
        // gives 12. An empty map gives an empty string.
        return paramMap.keySet().stream().map(k -> k + "=" + paramMap.get(k)).collect(Collectors.joining("&"));
    }

    @SdkDeprecated
	public static String genKVStr(Object obj, String... ignoreField) {
        return genKVStr(obj, Arrays.asList(ignoreField));
    }

    /**
     * 将request中或者请求参数的value(未编码)按key排序之后拼接成字符串
     *
     * @param obj          JavaBean对象或Map对象
     * @param ignoreField  需要过滤的字段
     * @return 字符串
     */
    public static String genOnlyValueStr(Object obj, List<String> ignoreField) {
        TreeMap<String, String> paramMap = getSortedParamMap(obj,ignoreField);
        return paramMap.keySet().stream().map(paramMap::get).collect(
          Collectors.joining());
    }

    public static String genOnlyValueStr(Object obj, String... ignoreField) {
        return genOnlyValueStr(obj, Arrays.asList(ignoreField));
    }
}
