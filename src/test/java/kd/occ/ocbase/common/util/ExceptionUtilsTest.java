/*
 * Checks that ExceptionUtils.handle copies a KDBizException's error code and message into the
 * response, maps any other exception to ResultCode.FAILURE, and accepts a null response.
 */
package kd.occ.ocbase.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDBizException;
import kd.occ.ocbase.common.result.ResponseResult;
import kd.occ.ocbase.common.result.ResultCode;

public class ExceptionUtilsTest {

    @Test
    public void handleSetsCodeAndMessage() {
        ResponseResult<String> biz = new ResponseResult<>();
        ExceptionUtils.handle(new KDBizException(new ErrorCode("E100", "库存不足")), biz);
        assertEquals("E100", biz.getCode());
        assertEquals("库存不足", biz.getMessage());

        // The exception's own text "boom" is not used: any non-business exception yields the
        // FAILURE code and message.
        ResponseResult<String> other = new ResponseResult<>();
        ExceptionUtils.handle(new IllegalStateException("boom"), other);
        assertEquals(ResultCode.FAILURE.getCode(), other.getCode());
        assertEquals(ResultCode.FAILURE.getMessage(), other.getMessage());

        // 结果为空时只记日志
        ExceptionUtils.handle(new IllegalStateException("boom"), null);
        // Both the business and the non-business branch must accept a null result without
        // throwing.
        ExceptionUtils.handle(new KDBizException("x"), null);
    }
}
