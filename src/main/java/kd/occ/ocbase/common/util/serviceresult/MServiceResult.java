/*
 * Immutable carrier of one service reply: request id, result code, message and a payload of any
 * type, all set once in the constructor. Serializing it succeeds only when the payload is itself
 * serializable.
 */
package kd.occ.ocbase.common.util.serviceresult;

import java.io.Serializable;

/**
 * 微服务返回结果: 请求标识、结果码、消息与业务数据
 */
public class MServiceResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String requestUuid;

    private final String code;

    private final String message;

    private final T data;

    public MServiceResult(String requestUuid, String code, String message, T data) {
        this.requestUuid = requestUuid;
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public String getRequestUuid() {
        return requestUuid;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
