/*
 * Checks that ServiceResultUtil builds MServiceResult, ErrorCode and KDBizException values from
 * CommonResultEnum entries. The request id and data pass through unchanged, and the code and
 * message come from the enum unless the caller supplies them.
 */
package kd.occ.ocbase.common.util.serviceresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDBizException;

public class ServiceResultUtilTest {

    @Test
    public void resultsCarryEnumCodeAndMessage() {
        MServiceResult<String> ok = ServiceResultUtil.getDefaultSuccessResult("r1", "data");
        assertEquals("r1", ok.getRequestUuid());
        assertEquals("0", ok.getCode());
        // A success result has code 0 and the enum's message.
        assertEquals("成功。", ok.getMessage());
        assertEquals("data", ok.getData());

        MServiceResult<String> fail = ServiceResultUtil.getUndefinedFailureResult("r2", "出错了");
        // An undefined failure gets code 3 but keeps the caller's own message, and carries no
        // data.
        assertEquals("3", fail.getCode());
        assertEquals("出错了", fail.getMessage());
        assertNull(fail.getData());

        MServiceResult<Integer> busy = ServiceResultUtil.getResultByEnum("r3", CommonResultEnum.ERROR_SYS_BUSY, 1);
        assertEquals("11", busy.getCode());
        assertEquals("系统繁忙，请重试。", busy.getMessage());
    }

    @Test
    public void errorCodesAndExceptions() {
        ErrorCode code = ServiceResultUtil.getErrorCodeByEnum(CommonResultEnum.ERROR_PARAM_EMPTY);
        assertEquals("2", code.getCode());
        assertEquals("参数为空。", code.getMessage());

        KDBizException ex = ServiceResultUtil.getKDBizExceptionByEnum(CommonResultEnum.ERROR_DATA);
        // A result built from the exception recovers the ERROR_DATA code 7 and its message.
        MServiceResult<Object> r = ServiceResultUtil.getResultByKDBizException("r4", ex, null);
        assertEquals("7", r.getCode());
        assertEquals("数据异常。", r.getMessage());

        // An ErrorCode that does not come from the enum passes its code and message through as
        // given.
        MServiceResult<String> byCode = ServiceResultUtil.getResultByErrorCode("r5", new ErrorCode("E1", "m"), "d");
        assertEquals("E1", byCode.getCode());
        assertEquals("m", byCode.getMessage());
    }
}
