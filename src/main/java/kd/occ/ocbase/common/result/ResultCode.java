/*
 * Result codes paired with multilingual messages. getMessage loads the text for the current
 * language on each call rather than storing it.
 */
package kd.occ.ocbase.common.result;

import kd.occ.ocbase.common.MultiLangEnumBridge;

/**
 * 返回结果码
 */
public enum ResultCode {
    /** 失败 **/
    FAILURE("1", new MultiLangEnumBridge("服务异常。", "ResultCode_0", "occ-ocbase-common"));

    private final String code;

    private final MultiLangEnumBridge message;

    ResultCode(String code, MultiLangEnumBridge message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message.loadKDString();
    }
}
