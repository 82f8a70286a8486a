/*
 * Carries the outcome of creating a payment request: a TradeStatus, an error message and the raw
 * JSON that the payment platform returned. All three are plain mutable fields, set through the
 * constructors or the setters.
 */
package kd.occ.ocbase.common.pay.config;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 创建支付请求的结果
 */
@SdkDeprecated
public class PayResult implements Serializable {

	private static final long serialVersionUID = 8562000370928843560L;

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
    private JSONObject payResponse;

    /**
     * Sets only the status and the message. payResponse stays null until setPayResponse is called,
     * so readers must allow for a null response.
     */
    public PayResult(TradeStatus tradeStatus, String errorMessage) {
        this.tradeStatus = tradeStatus;
        this.errorMessage = errorMessage;
    }

    public PayResult() {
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

    public JSONObject getPayResponse() {
        return payResponse;
    }

    public void setPayResponse(JSONObject payResponse) {
        this.payResponse = payResponse;
    }
}
