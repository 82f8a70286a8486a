/*
 * Carries the outcome of a refund: a TradeStatus, an error message and the JSON that the payment
 * platform returned. It has the same shape as PayResult, with refundResponse in place of
 * payResponse.
 */
package kd.occ.ocbase.common.pay.config;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 退款的结果
 */
@SdkDeprecated
public class RefundResult implements Serializable {

    private static final long serialVersionUID = 9007753594552692698L;

    /**
     * 交易状态
     */
    private TradeStatus tradeStatus;

    /**
     * 错误信息
     */
    private String errorMessage;

    /**
     * 支付平台返回的结果
     */
    private JSONObject refundResponse;

    /**
     * Sets only the status and the message. refundResponse remains null until setRefundResponse is
     * called.
     */
    public RefundResult(TradeStatus tradeStatus, String errorMessage) {
        this.tradeStatus = tradeStatus;
        this.errorMessage = errorMessage;
    }

    /**
     * Leaves every field null, including tradeStatus, which is then none of SUCCESS, FAILED or
     * UNKNOWN.
     */
    public RefundResult() {
    }

    public TradeStatus getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(TradeStatus tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public JSONObject getRefundResponse() {
        return refundResponse;
    }

    public void setRefundResponse(JSONObject refundResponse) {
        this.refundResponse = refundResponse;
    }
}
