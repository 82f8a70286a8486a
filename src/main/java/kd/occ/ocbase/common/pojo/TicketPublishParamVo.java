/*
 * Input for publishing tickets: the bill id, number, org and bill type, the channel, currencies,
 * settlement org, member, payment method and amount, the amount and business date ranges, the
 * ticket type, and lists of payment and ticket rows held as maps. It extends TicketParamVO and
 * adds only stored fields with getters and setters. Primitive ids default to 0 when unset, while
 * the boxed ids and every reference field default to null.
 */
package kd.occ.ocbase.common.pojo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kd.sdk.annotation.SdkDeprecated;

@SdkDeprecated
public class TicketPublishParamVo extends TicketParamVO {
    
    /**
     * A primitive long here, whereas TicketDistributeParamVo uses a boxed Long id, so an unset id
     * reads 0 instead of null.
     */
    private long id; // 发券计划单据id	
    private String billNo; //发券记录单号
    private long org;
    private long billTypeId;// 单据类型id 

    private long branchId;// 渠道id
    private String branchName;//渠道名称
    private String branchNumber;//渠道编码

    private long localCurrencyId;// 本位币
    private long settleCurrencyId;// 结算币
    private long settleOrgId;// 结算组织id
    private long vipId;// 会员id
	/**
	 * vipName, branchName and branchNumber sit beside their ids, and nothing here keeps them
	 * consistent with vipId or branchId.
	 */
	private String vipName;//会员名称
    private long payModeId;// 付款方式id 
    /**
     * A BigDecimal with no default, so payAmount is null until it is set.
     */
    private BigDecimal payAmount;// 付款金额

    /**
     * minAmount and maxAmount are not checked against each other or against payAmount in this
     * class.
     */
    private BigDecimal minAmount;// 单次发券最小启用金额 
    private BigDecimal maxAmount;// 单次发券最大启用金额 
    /**
     * Each row is a HashMap from String to Object, so whoever fills it sets the keys and value
     * types. The getters return the stored list or null, without the empty-list fallback that
     * PromotionItemVo uses.
     */
    private List<HashMap<String,Object>> payInfoList;
    private List<HashMap<String,Object>> ticketInfoList;
    private long ticketTypeId; // 电子券类型id 
    
    /**
     * Bounds of a business date range. Both may be null, and no order between them is enforced
     * here.
     */
    private Date minBizDate;// 传入发券记录最小业务日期 
    private Date maxBizDate;// 传入发券记录最大业务日期 
    
    /**
     * These ids are boxed Long, so unlike the primitive ids above they can be null.
     */
    private Long olInvitateId;
    private Long salesManId;
    
    private Long payer;
    
    private Long creator;

    
    public Long getCreator() {
        return creator;
    }

    public void setCreator(Long creator) {
        this.creator = creator;
    }

    public Long getOlInvitateId() {
        return olInvitateId;
    }

    public void setOlInvitateId(Long olInvitateId) {
        this.olInvitateId = olInvitateId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
    public Date getMinBizDate() {
        return minBizDate;
    }

    public void setMinBizDate(Date minBizDate) {
        this.minBizDate = minBizDate;
    }

    public Date getMaxBizDate() {
        return maxBizDate;
    }

    public void setMaxBizDate(Date maxBizDate) {
        this.maxBizDate = maxBizDate;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBranchNumber() {
        return branchNumber;
    }

    public void setBranchNumber(String branchNumber) {
        this.branchNumber = branchNumber;
    }

	public String getVipName() {
		return vipName;
	}

	public void setVipName(String vipName) {
		this.vipName = vipName;
	}

    public long getTicketTypeId() {
        return ticketTypeId;
    }

    public void setTicketTypeId(long ticketTypeId) {
        this.ticketTypeId = ticketTypeId;
    }

    public long getOrg() {
        return org;
    }

    public void setOrg(long org) {
        this.org = org;
    }

    public long getBillTypeId() {
        return billTypeId;
    }

    public void setBillTypeId(long billTypeId) {
        this.billTypeId = billTypeId;
    }

    public long getBranchId() {
        return branchId;
    }

    public void setBranchId(long branchId) {
        this.branchId = branchId;
    }

    public long getLocalCurrencyId() {
        return localCurrencyId;
    }

    public void setLocalCurrencyId(long localCurrencyId) {
        this.localCurrencyId = localCurrencyId;
    }

    public long getSettleCurrencyId() {
        return settleCurrencyId;
    }

    public void setSettleCurrencyId(long settleCurrencyId) {
        this.settleCurrencyId = settleCurrencyId;
    }

    public long getSettleOrgId() {
        return settleOrgId;
    }

    public void setSettleOrgId(long settleOrgId) {
        this.settleOrgId = settleOrgId;
    }

    public long getVipId() {
        return vipId;
    }

    public void setVipId(long vipId) {
        this.vipId = vipId;
    }

    public long getPayModeId() {
        return payModeId;
    }

    public void setPayModeId(long payModeId) {
        this.payModeId = payModeId;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }



	public String getBillNo() {
		return billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

    public BigDecimal getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(BigDecimal minAmount) {
        this.minAmount = minAmount;
    }

    public BigDecimal getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(BigDecimal maxAmount) {
        this.maxAmount = maxAmount;
    }

    /**
     * Returns the live list, so changes made through it alter this object.
     */
    public List<HashMap<String, Object>> getPayInfoList() {
        return payInfoList;
    }

    public void setPayInfoList(List<HashMap<String, Object>> payInfoList) {
        this.payInfoList = payInfoList;
    }

    public List<HashMap<String, Object>> getTicketInfoList() {
        return ticketInfoList;
    }

    public void setTicketInfoList(List<HashMap<String, Object>> ticketInfoList) {
        this.ticketInfoList = ticketInfoList;
    }

    public Long getPayer() {
        return payer;
    }

    public void setPayer(Long payer) {
        this.payer = payer;
    }

    
    /**
     * The setter is declared before the getter, which has no effect on bean property detection.
     */
    public void setSalesManId(Long salesManId) {
        this.salesManId = salesManId;
    }
    
    public Long getSalesManId() {
        return salesManId;
    }


}
