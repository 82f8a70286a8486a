/*
 * Maps an exception onto a ResponseResult and logs it. A KDBizException passes its ErrorCode's
 * code and message into the result. Any other exception, or any exception raised while reading
 * that error code, logs the full stack trace and sets ResultCode.FAILURE. A null result is
 * allowed; then the exception is only logged.
 */
package kd.occ.ocbase.common.util;

import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.occ.ocbase.common.result.ResponseResult;
import kd.occ.ocbase.common.result.ResultCode;
import kd.sdk.annotation.SdkDeprecated;

public class ExceptionUtils
{
	private static Log logger = LogFactory.getLog(ExceptionUtils.class);
	
	@SdkDeprecated
	public static  <T> void handle(Exception e, ResponseResult<T> result)
	{
		// Guards the business-error path: a null ErrorCode, or a failure in setCodeAndMessage,
		// lands in the catch instead of escaping the handler.
		try {
			if(e instanceof KDBizException) {
				KDBizException kdBizException = (KDBizException)e;
				ErrorCode errorCode = kdBizException.getErrorCode();
				
				if (result != null) {
					result.setCodeAndMessage(errorCode.getCode(), errorCode.getMessage());
				}
				if (logger.isErrorEnabled()) {
					logger.error("Service occur customize exception:"+errorCode.getCode()+"--->"+errorCode.getMessage());
				}
			}
			else {
				handleUnexpectedException(e, result);
			}
		}
		catch(Exception ex) {
			// Passes ex, the exception raised inside this handler, so the logged trace is that one
			// rather than e.
			handleUnexpectedException(ex, result);
		}
	}
	
	private static <T> void handleUnexpectedException(Exception e, ResponseResult<T> result) {
		if (logger.isErrorEnabled()) {
			// Uses commons-lang to render the whole stack trace, including causes, into one log
			// message.
			logger.error("Service occur exception:"+org.apache.commons.lang.exception.ExceptionUtils.getFullStackTrace(e));
		}
		
		if (result != null) {
			result.setCodeAndMessage(ResultCode.FAILURE);
		}
	}
}
