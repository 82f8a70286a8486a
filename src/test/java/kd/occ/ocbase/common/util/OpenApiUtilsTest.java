/*
 * Checks how OpenApiUtils.convertJSONObjectToApiResult copies a JSON reply into an existing
 * ApiResult, for a reply that reports success and for one that reports failure.
 */
package kd.occ.ocbase.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.alibaba.fastjson.JSONObject;

import kd.bos.entity.api.ApiResult;

public class OpenApiUtilsTest {

    @Test
    public void convertSuccessAndFailure() {
        ApiResult ok = new ApiResult();
        ok.setSuccess(true);
        ok.setMessage("kept");
        // On success only data is copied; the result's own success flag and message stay as they
        // were.
        OpenApiUtils.convertJSONObjectToApiResult(ok,
                JSONObject.parseObject("{\"success\":true,\"data\":{\"id\":7},\"message\":\"m\"}"));
        assertEquals(7, ((JSONObject) ok.getData()).getIntValue("id"));
        assertTrue(ok.getSuccess());
        assertEquals("kept", ok.getMessage());

        ApiResult bad = new ApiResult();
        bad.setSuccess(true);
        // On failure success turns false and message and code are copied into message and error
        // code, while data stays null even though the reply has one.
        OpenApiUtils.convertJSONObjectToApiResult(bad,
                JSONObject.parseObject("{\"success\":false,\"data\":1,\"message\":\"无权限\",\"code\":\"401\"}"));
        assertFalse(bad.getSuccess());
        assertEquals("无权限", bad.getMessage());
        assertEquals("401", bad.getErrorCode());
        assertNull(bad.getData());
    }
}
