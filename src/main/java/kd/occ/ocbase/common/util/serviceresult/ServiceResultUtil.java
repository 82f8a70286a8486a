package kd.occ.ocbase.common.util.serviceresult;

import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDBizException;
import kd.sdk.annotation.SdkDeprecated;

/**
 * api结果通用处理
 */
public class ServiceResultUtil {
    /**
     * 通过枚举类获取错误码
     *
     * @return ErrorCode
     */
    public static ErrorCode getErrorCodeByEnum(ResultEnumInterface resultEnumInterface) {
        // Builds the error code from the enum's code and its message as loaded at call time.
        return new ErrorCode(resultEnumInterface.getCode(), resultEnumInterface.getMessage());
    }

    /**
     * 通过枚举类获取异常
     *
     * @return KDBizException
     */
    @SdkDeprecated
  	public static KDBizException getKDBizExceptionByEnum(ResultEnumInterface resultEnumInterface) {
        // The exception carries the ErrorCode built from the same enum.
        return new KDBizException(getErrorCodeByEnum(resultEnumInterface));
    }

    /**
     * 获取默认的成功返回
     * @param requestUuid requestUuid
     * @param data 业务数据
     * @return MServiceResult<T>
     */
    public static <T> MServiceResult<T> getDefaultSuccessResult(String requestUuid, T data) {
        // Success always carries code 0 and the SUCCESS message.
        return new MServiceResult<>(requestUuid, CommonResultEnum.SUCCESS.getCode(), CommonResultEnum.SUCCESS.getMessage(), data);
    }

    /**
     * 获取默认的失败返回
     * @param requestUuid requestUuid
     * @param message 失败内容
     * @return MServiceResult<T>
     */
    public static <T> MServiceResult<T> getUndefinedFailureResult(String requestUuid, String message) {
        // Uses the undefined-error code 3 but keeps the caller's message instead of the enum text.
        // Data is always null.
        return new MServiceResult<>(requestUuid, CommonResultEnum.ERROR_UNDEFINED.getCode(), message, null);
    }

    /**
     * 通过枚举类获取结果
     * @param requestUuid requestUuid
     * @param resultEnum 返回类型枚举
     * @param data 业务数据
     * @return MServiceResult<T>
     */
    public static <T> MServiceResult<T> getResultByEnum(String requestUuid, ResultEnumInterface resultEnum, T data) {
        return new MServiceResult<>(requestUuid, resultEnum.getCode(), resultEnum.getMessage(), data);
    }

    /**
     * 通过错误码获取结果
     *
     * @param requestUuid  requestUuid
     * @param errorCode    errorCode
     * @param data 业务数据
     * @return MServiceResult<T>
     */
    public static <T> MServiceResult<T> getResultByErrorCode(String requestUuid, ErrorCode errorCode, T data) {
        // Code and message are copied from the given error code unchanged.
        return new MServiceResult<>(requestUuid, errorCode.getCode(), errorCode.getMessage(), data);
    }

    /**
     * 通过异常获取结果
     *
     * @param requestUuid     requestUuid
     * @param kdBizException kdBizException
     * @param data 业务数据
     * @return MServiceResult<T>
     */
    public static <T> MServiceResult<T> getResultByKDBizException(String requestUuid, KDBizException kdBizException, T data) {
        // Code and message come from the exception's ErrorCode, not from its own message.
        return new MServiceResult<>(requestUuid, kdBizException.getErrorCode().getCode(), kdBizException.getErrorCode().getMessage(), data);
    }
}
