package kd.occ.ocbase.common.result;

import java.io.Serializable;

/**
 * 接口返回结果: 结果码、消息与业务数据
 */
public class ResponseResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String message;

    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
