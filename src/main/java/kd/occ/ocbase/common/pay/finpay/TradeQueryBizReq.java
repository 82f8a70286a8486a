/*
 * Request for querying a trade by business order number and transaction type. Both fields carry
 * @NotBlank constraints, which are enforced only when a Bean Validation validator is run on the
 * object.
 */
package kd.occ.ocbase.common.pay.finpay;

import javax.validation.constraints.NotBlank;

import kd.sdk.annotation.SdkDeprecated;

public class TradeQueryBizReq {

    /**
     * 业务订单号
     */
    @NotBlank(message = "bizNo is blank")
    private String bizNo;

    /**
     * 交易类型
     */
    @NotBlank(message = "transType is blank")
    private String transType;


    public String getBizNo() {
        return bizNo;
    }

    @SdkDeprecated
	public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public String getTransType() {
        return transType;
    }

    @SdkDeprecated
	public void setTransType(String transType) {
        this.transType = transType;
    }
}
