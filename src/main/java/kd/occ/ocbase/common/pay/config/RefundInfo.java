/*
 * Mutable holder for the parameters of a refund request, filled field by field through setters.
 * Unlike the result classes, it is not Serializable.
 */
package kd.occ.ocbase.common.pay.config;

import java.util.Date;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 退款请求的参数数据对象
 */
 @SdkDeprecated
public class RefundInfo {

    /**
     * 外部交易单号
     */
    private String outTradeNo;

    /**
     * 门店id
     */
    private long storeId;

    /**
     * 实际业务操作单据号
     */
    private String billNo;

    /**
     * 操作人id
     */
    private long operatorId;

    /**
     * 操作时间
     */
    private Date operaTime;

    /**
     * 预存抵冲退款标志
     */
    private Boolean isDeposit;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    /**
     * storeId and operatorId are primitive longs, so an unset value reads as 0 rather than null.
     */
    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(long operatorId) {
        this.operatorId = operatorId;
    }

    public Date getOperaTime() {
        return operaTime;
    }

    /**
     * Stores the caller's Date reference itself, so later changes to that Date show through
     * getOperaTime.
     */
    public void setOperaTime(Date operaTime) {
        this.operaTime = operaTime;
    }

    /**
     * isDeposit is a boxed Boolean that stays null until it is set. Unboxing it in a condition
     * without a null check throws NullPointerException.
     */
    public Boolean getIsDeposit() {
        return isDeposit;
    }

    public void setIsDeposit(Boolean isDeposit) {
        this.isDeposit = isDeposit;
    }
}
