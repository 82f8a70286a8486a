/*
 * Immutable success flag with a message, both fixed in the constructor. The message may be null.
 */
package kd.occ.ocbase.common.model;

import java.io.Serializable;

/**
 * 结果: 是否成功与消息
 */
public class Result implements Serializable {

    private static final long serialVersionUID = 1L;

    private final boolean success;

    private final String msg;

    public Result(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
