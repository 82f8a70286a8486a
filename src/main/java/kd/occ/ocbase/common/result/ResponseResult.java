/*
 * Response envelope holding a result code and a message. Both are set together, either directly or
 * from a ResultCode, whose message is resolved into the current language when it is copied.
 */
package kd.occ.ocbase.common.result;

import java.io.Serializable;

/**
 * 接口返回结果: 结果码与消息
 */
public class ResponseResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String message;

    public void setCodeAndMessage(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public void setCodeAndMessage(ResultCode resultCode) {
        setCodeAndMessage(resultCode.getCode(), resultCode.getMessage());
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
