/*
 * Input for a ticket distribution activity: the plan bill id and number, activity name, channel,
 * category, business org, validity window, ticket type, limit method and quantity limits, plus the
 * member and how many tickets they have received. It extends TicketParamVO and adds only fields
 * with plain accessors, with no logic.
 */
package kd.occ.ocbase.common.pojo;

import java.util.Date;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 描述：电子券下发活动 入参包装 
 *
 */
public class TicketDistributeParamVo extends TicketParamVO {
    
    /**
     * Boxed, so it can be null, while the primitive ids below default to 0 when unset.
     */
    private Long id; // 发券计划单据id
    private String billNo;

    private String name;//下发活动名称 
    private long branchId;//渠道
    private String schemeCategory;//下发活动分类
    /**
     * Held as a String, unlike the long ids in this class.
     */
    private String bizOrgId;//业务组织
    
    /**
     * Dates are stored by reference, so a caller that changes a Date it passed in also changes
     * this object.
     */
    private Date effectDate;//生效日期
    private Date failureDate;//失效日期
    private long ticketTypeId; // 电子券类型id
    private String controlMethod;//限制方式
    /**
     * These plain int counts default to 0 when they are not set.
     */
    private int totalQty;//设置电子券下发总数量
    private int vipGetMaxQty;//每人领取量
    private long vipId;//会员id
    /**
     * An Integer, so null stays distinct from a received count of 0.
     */
    private Integer vipHasReceiveQty;

    public Long getId() {
        return id;
    }
    
    public void setId(Long id) {
        this.id = id;
    }
    public Integer getVipHasReceiveQty() {
        return vipHasReceiveQty;
    }
    public void setVipHasReceiveQty(Integer vipHasReceiveQty) {
        this.vipHasReceiveQty = vipHasReceiveQty;
    }

    /**
     * Only the getters of vipId, schemeCategory and branchId carry SdkDeprecated. Their setters do
     * not.
     */
    @SdkDeprecated
    public long getVipId() {
        return vipId;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setVipId(long vipId) {
        this.vipId = vipId;
    }

    public int getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(int totalQty) {
        this.totalQty = totalQty;
    }

    public int getVipGetMaxQty() {
        return vipGetMaxQty;
    }

    public void setVipGetMaxQty(int vipGetMaxQty) {
        this.vipGetMaxQty = vipGetMaxQty;
    }
  
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @SdkDeprecated
    public String getSchemeCategory() {
        return schemeCategory;
    }

    public void setSchemeCategory(String schemeCategory) {
        this.schemeCategory = schemeCategory;
    }

    public String getBizOrgId() {
        return bizOrgId;
    }

    public void setBizOrgId(String bizOrgId) {
        this.bizOrgId = bizOrgId;
    }

    public Date getEffectDate() {
        return effectDate;
    }

    public void setEffectDate(Date effectDate) {
        this.effectDate = effectDate;
    }

    public Date getFailureDate() {
        return failureDate;
    }

    public void setFailureDate(Date failureDate) {
        this.failureDate = failureDate;
    }

    public long getTicketTypeId() {
        return ticketTypeId;
    }

    public void setTicketTypeId(long ticketTypeId) {
        this.ticketTypeId = ticketTypeId;
    }

    public String getControlMethod() {
        return controlMethod;
    }

    public void setControlMethod(String controlMethod) {
        this.controlMethod = controlMethod;
    }
    @SdkDeprecated
    public long getBranchId() {
        return branchId;
    }

    public void setBranchId(long branchId) {
        this.branchId = branchId;
    }

   
}
