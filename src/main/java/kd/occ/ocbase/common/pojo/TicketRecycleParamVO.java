/*
 * Carries the inputs of a ticket recycle request on top of whatever TicketParamVO holds: source
 * bill type, issuing organization, store, business date, currencies, settlement organization,
 * total amount, sales and cashier staff, a bill number, and two lists of loosely typed rows for
 * tickets and payments. Every accessor reads or writes one field directly, with no validation or
 * defaulting, so any field the caller never sets reads back as null.
 */
package kd.occ.ocbase.common.pojo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kd.sdk.annotation.SdkDeprecated;

/**
 * Marked with SdkDeprecated; it overrides nothing and adds only state and accessors to its parent.
 */
@SdkDeprecated
public class TicketRecycleParamVO extends TicketParamVO {

    /**
     * 来源单据类型主键
     */
    private Long billTypeId;

    /**
     * 出票组织
     */
    private Long org;

    /**
     * 门店
     */
    private Long branchId;

    /**
     * 业务日期
     */
    private Date bizDate;

    /**
     * 本位币类型
     */
    private Long localCurrencyId;

    /**
     * 币种
     */
    private Long settleCurrencyId;

    /**
     * 结算组织
     */
    private Long settleOrgId;

    /**
     * 总金额
     */
    private BigDecimal amount;

    /**
     * 销售员
     */
    private Long salesManId;

    /**
     * 收银员
     */
    private Long cashierId;

    /**
     * 勾稽关系针对回收单票据列表
     */
    private List<HashMap<String,Object>> ticketInfoList;

    /**
     * 勾稽关系针对回收单支付列表
     */
    private List<HashMap<String,Object>> payInfoList;

    /**
     * Its accessors are spelled getPublishBillno, so bean-based mapping sees the property
     * publishBillno, which is a different name from publishBillNO in TicketsInfoVO.
     */
    private String publishBillno;

    public String getPublishBillno() {
        return publishBillno;
    }

    public void setPublishBillno(String publishBillno) {
        this.publishBillno = publishBillno;
    }

    public Long getSalesManId() {
        return salesManId;
    }

    public void setSalesManId(Long salesManId) {
        this.salesManId = salesManId;
    }

    public Long getCashierId() {
        return cashierId;
    }

    public void setCashierId(Long cashierId) {
        this.cashierId = cashierId;
    }

    public Long getBillTypeId() {
        return billTypeId;
    }

    public void setBillTypeId(Long billTypeId) {
        this.billTypeId = billTypeId;
    }

    public Long getOrg() {
        return org;
    }

    public void setOrg(Long org) {
        this.org = org;
    }

    public Long getBranchId() {
        return branchId;
    }

    public void setBranchId(Long branchId) {
        this.branchId = branchId;
    }

    public Date getBizDate() {
        return bizDate;
    }

    public void setBizDate(Date bizDate) {
        this.bizDate = bizDate;
    }

    public Long getLocalCurrencyId() {
        return localCurrencyId;
    }

    public void setLocalCurrencyId(Long localCurrencyId) {
        this.localCurrencyId = localCurrencyId;
    }

    public Long getSettleCurrencyId() {
        return settleCurrencyId;
    }

    public void setSettleCurrencyId(Long settleCurrencyId) {
        this.settleCurrencyId = settleCurrencyId;
    }

    public Long getSettleOrgId() {
        return settleOrgId;
    }

    public void setSettleOrgId(Long settleOrgId) {
        this.settleOrgId = settleOrgId;
    }

    /**
     * The total is stored as given; nothing here checks it against the rows in payInfoList or
     * ticketInfoList, or checks its sign.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public List<HashMap<String, Object>> getTicketInfoList() {
        return ticketInfoList;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list or its maps show
     * through getTicketInfoList; this class defines none of the map keys. The payment list behaves
     * the same way.
     */
    public void setTicketInfoList(List<HashMap<String, Object>> ticketInfoList) {
        this.ticketInfoList = ticketInfoList;
    }

    public List<HashMap<String, Object>> getPayInfoList() {
        return payInfoList;
    }

    public void setPayInfoList(List<HashMap<String, Object>> payInfoList) {
        this.payInfoList = payInfoList;
    }

}
