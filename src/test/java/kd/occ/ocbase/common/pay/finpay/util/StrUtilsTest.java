/*
 * Checks how StrUtils builds the strings to be signed from a map or a bean, leaving out the keys
 * it is told to exclude.
 */
package kd.occ.ocbase.common.pay.finpay.util;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import kd.occ.ocbase.common.pay.finpay.TradeQueryBizReq;

public class StrUtilsTest {

    @Test
    public void signStringsFromMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("b", 2);
        map.put("a", "1");
        map.put("B", "x");
        map.put("c", null);
        map.put("sign", "s");
        // Keys are sorted by code point, so B comes before a. The null value and the excluded sign
        // key are skipped.
        assertEquals("B=x&a=1&b=2", StrUtils.genKVStr(map, "sign"));
        assertEquals("x12", StrUtils.genOnlyValueStr(map, "sign"));
        assertEquals("", StrUtils.genKVStr(new HashMap<>()));
    }

    @Test
    public void signStringsFromBean() {
        TradeQueryBizReq req = new TradeQueryBizReq();
        req.setBizNo("N1");
        req.setTransType("pay");
        assertEquals("bizNo=N1&transType=pay", StrUtils.genKVStr(req));
        // For a bean, excluding transType leaves only the bizNo value, and unset fields never
        // appear.
        assertEquals("N1", StrUtils.genOnlyValueStr(req, "transType"));
    }
}
