package kd.occ.ocbase.common.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 计算获取对齐条件的入参
 */
@SdkDeprecated
public class OcdbdMoneyRuleParam implements Serializable {

    /**
     * Fixed so that previously serialized instances still deserialize.
     */
    private static final long serialVersionUID = 1433580515629382796L;
    /**
     * 结算组织
     */
    private long settleOrgId = 0;
    /**
     * 渠道
     */
    private long channelId = 0;
    /**
     * 收款日期
     */
    private Date billDate;
    /**
     * 收款类型
     */
    private long accountTypeId;
    /**
     * 单据金额
     */
    private BigDecimal billAmount;


    /**
     * 构造函数
     *
     * @param settleOrgId 结算组织
     * @param channelId   渠道
     * @param billDate    收款日期
     */
    public OcdbdMoneyRuleParam(long settleOrgId, long channelId, Date billDate) {
        // accountTypeId is left at 0 and billAmount at null when this constructor is used.
        this.settleOrgId = settleOrgId;
        this.channelId = channelId;
        this.billDate = billDate;
    }

    /**
     * 构造函数
     *
     * @param settleOrgId   结算组织
     * @param channelId     渠道
     * @param billDate      收款日期
     * @param accountTypeId 收款类型
     * @param billAmount    单据金额
     */
    public OcdbdMoneyRuleParam(long settleOrgId, long channelId, Date billDate, long accountTypeId, BigDecimal billAmount) {
        this.settleOrgId = settleOrgId;
        this.channelId = channelId;
        this.billDate = billDate;
        this.accountTypeId = accountTypeId;
        this.billAmount = billAmount;

    }

    /**
     * @return the settleOrgId
     */
    public long getSettleOrgId() {
        return settleOrgId;
    }

    /**
     * @param settleOrgId the settleOrgId to set
     */
    public void setSettleOrgId(long settleOrgId) {
        this.settleOrgId = settleOrgId;
    }

    /**
     * @return the channelId
     */
    public long getChannelId() {
        return channelId;
    }

    /**
     * @param channelId the channelId to set
     */
    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    /**
     * @return the billDate
     */
    public Date getBillDate() {
        return billDate;
    }

    /**
     * @param billDate the billDate to set
     */
    public void setBillDate(Date billDate) {
        this.billDate = billDate;
    }

    /**
     * @return the accountTypeId
     */
    public long getAccountTypeId() {
        return accountTypeId;
    }

    /**
     * @param accountTypeId the accountTypeId to set
     */
    public void setAccountTypeId(long accountTypeId) {
        this.accountTypeId = accountTypeId;
    }

    /**
     * @return the billAmount
     */
    public BigDecimal getBillAmount() {
        // No default value, so this returns null unless it was set.
        return billAmount;
    }

    /**
     * @param billAmount the billAmount to set
     */
    public void setBillAmount(BigDecimal billAmount) {
        this.billAmount = billAmount;
    }

    /**
     * billAmount is not in the key, so params that differ only in amount share it. Parts are
     * joined by "_". A null date appears as "null", for example settle org 100, channel 200, no
     * date and type 0 give "100_200_null_0". The date uses Date.toString, so times on the same day
     * give different keys, while dates that differ only in milliseconds give the same key.
     */
    public String getParamUniqueKey() {
        StringBuilder sb = new StringBuilder();
        sb.append(getSettleOrgId());
        sb.append("_").append(getChannelId());
        sb.append("_").append(getBillDate());
        sb.append("_").append(getAccountTypeId());
        return sb.toString();
    }
}
