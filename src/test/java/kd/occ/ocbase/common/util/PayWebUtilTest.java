/*
 * Exercises the PayWebUtil post helpers against a LocalHttpServer started for the test. As the
 * assertions expect, its echo path answers with a JSON object carrying the received request body
 * under "body" and the X-Sign header under "sign". Each helper is checked for how it encodes what
 * it sends: form maps, JSON objects, raw strings and header maps. The byte-returning helper is
 * checked too.
 */
package kd.occ.ocbase.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;

import org.junit.Test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class PayWebUtilTest {

    @Test
    public void posts() throws Exception {
        try (LocalHttpServer server = new LocalHttpServer()) {
            String url = server.url("/pay/echo");
            LinkedHashMap<String, String> form = new LinkedHashMap<>();
            form.put("a", "x y");
            form.put("b", "1&2");
            form.put("c", null);
            // The form is URL-encoded in insertion order, hence the LinkedHashMap. The space
            // becomes "+", "&" becomes "%26", and the null value is sent as an empty value, "c=".
            assertEquals("a=x+y&b=1%262&c=", PayWebUtil.getHttpClientPostData(url, form).getString("body"));
            // With no form at all the posted body is empty.
            assertEquals("", PayWebUtil.getHttpClientPostData(url).getString("body"));

            JSONObject json = new JSONObject();
            json.put("amount", "9.90");
            assertEquals("{\"amount\":\"9.90\"}", PayWebUtil.httpClientPost(url, json).getString("body"));
            assertEquals("{}", PayWebUtil.httpClientResultJson(url, "{}").getString("body"));
            // httpClientWithHeadsMap returns the reply as a string rather than a JSONObject, so it
            // is parsed here before reading "sign".
            JSONObject signed = JSON.parseObject(PayWebUtil.httpClientWithHeadsMap(url, "{}",
                    Collections.singletonMap("X-Sign", "s1")));
            assertEquals("s1", signed.getString("sign"));
            byte[] bytes = PayWebUtil.httpClientPostByte(url, json);
            assertEquals("{\"amount\":\"9.90\"}",
                    JSON.parseObject(new String(bytes, StandardCharsets.UTF_8)).getString("body"));

            // Nothing listens on port 1 of localhost, so the post fails and the helper returns
            // null instead of throwing.
            assertNull(PayWebUtil.httpClientPost("http://127.0.0.1:1/pay", "{}"));
        }
    }
}
