/*
 * Holds the record of one ticket, or of a batch of tickets, across its life stages: definition and
 * pricing data, then separate who, when, organization, store and bill fields for making,
 * receiving, consuming, recycling, publishing, gifting, auditing, disabling and cancelling. The
 * type parameter T only types the list field used for batch operations. Every method reads or
 * writes one field, with no checks and no links between fields, so each related value must be set
 * on its own. Primitive long IDs read 0 when unset, and object-typed fields read null.
 */
package kd.occ.ocbase.common.pojo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import kd.sdk.annotation.SdkDeprecated;

/**
 * T has no bound and appears only in list, so callers choose the row type for each use; the class
 * itself never inspects those rows.
 */
public class TicketsInfoVO<T> {
    /**
     * The key is a primitive long, so an unset key reads as 0 rather than null, and this field
     * alone cannot tell "not set" from a stored 0.
     */
    private long id; //票据主键

    private String name;

    private String number;

    private String status; //状态

    private long creatorID; //创建人

    private long modifierID; //最后修改人

    /**
     * enable is a String, not a Boolean; the class holds whatever code the caller stores.
     */
    private String enable; //有效性

    private Date createTime; //创建时间

    private Date modifyTime; //修改时间

    private long createOrgID; //创建组织

    private long orgID; //组织

    /**
     * Nothing in this class copies orgID into this field, so despite the note it stays 0 until
     * setBizOrgID is called.
     */
    private long bizOrgID ; // 业务组织（默认等于组织）
    private String ctrlStrategy; //控制策略

    private long ticketTypeID; //票据类型

    private String medium; //介质

    private String category; //票据种类

    private long localCurrencyID; //本位币

    private long settleOrgID; //结算组织

    /**
     * This is held as a long, unlike the String-typed medium and category, so the stored mode is a
     * number whose values this class does not define.
     */
    private long usageMode; //使用方式attr;

    /**
     * The rate is stored exactly as given; no range or scale check is applied here.
     */
    private BigDecimal discountRate; //折扣率

    private String isHikeBuy; //满减

    /**
     * Only stored; no method reads isHikeBuy to decide whether hikeAmount applies.
     */
    private BigDecimal hikeAmount; //满减金额

    /**
     * This is a boxed Integer, so a missing period reads as null rather than 0, and unboxing it
     * into an int without a null check throws NullPointerException.
     */
    private Integer validitydDays; //有效期(天)

    private Date startTime; //启用日期

    /**
     * The lower-case t makes the bean property endtime, matching getEndtime and setEndtime, not
     * endTime as startTime would suggest.
     */
    private Date endtime; //停用日期

    private BigDecimal ticketValue; //票面值

    private long ticketCurrencyID; //票面币别

    private BigDecimal refSaleAmount; //参考售价

    private BigDecimal realSaleAmount; //实际售价

    private String souceType; //来源方式

    private long vipID ; // 会员id

    private String mobilePhone ; // 手机号

    private String ticketStatus; //票据状态

    /**
     * As a boxed Boolean it has three states: true, false, and null when it was never set.
     */
    private Boolean isNeedEncryptVerify; //使用加密核销

    private BigDecimal minConsumeAmount; //最低消费金额

    private String condition; //票据适用条件

    private String ticketApplyTerminal; //适用终端

    private String tencent; //票据适用商品

    private long marketActivityID; //营销活动

    private String comment; //备注

    private Date makeTime; //制单日期

    private long makeOrgID; //制单组织

    private long makeBranchID; //制单门店

    private String makeBillNO; //来源单据号 

    private long makeBillID; //来源单据ID

    private long makerID; //制单人

    private long ticketDistributeID ;  // 发放票据id

    private long receiverID; //领用人

    private Date receiveTime; //领用日期

    private long receiveOrgID; //领用组织

    private long receiveBranchID; //领用门店

    /**
     * The bill number and the bill ID are stored separately, and nothing keeps them consistent
     * with each other; the same holds for every NO and ID pair below.
     */
    private String receiveBillNO; //领用单号

    private long receiveBillID; //领用单ID

    private long consumeOperatorID; //消费人

    private Date consumeTime; //消费日期

    private long consumeOrgID; //消费组织

    private long consumeBranchID; //消费门店

    private String consumeBillNO; //消费单号

    private long consumeBillID; //消费单ID

    /**
     * consumeAmount and minConsumeAmount are stored independently, and no method here compares
     * them.
     */
    private BigDecimal consumeAmount ; // 消费金额

    private long recyclerID; //回收人

    private Date recycleTime; //回收日期

    private long recycleOrgID; //回收组织

    private long recycleBranchID; //回收门店

    private String recycleBillNO; //回收单号

    private long recycleBillID; //回收单ID

    private long disablerID; //作废人

    private long auditorID; //审核人

    private Date auditDate; //审核日期

    private Date disableDate; //作废日期

    private long cancellerID; //注销人

    private Date cancelDate; //注销日期

    private String cancelStatus; //注销状态

    private List<String> ticketNumbers;// 票据号码集合

    /**
     * operateType is a free String; the class does not restrict its values.
     */
    private String operateType;

    /**
     * Both counts are boxed and read null until set, and nothing here ties ticketQty to the size
     * of ticketNumbers or list.
     */
    private Integer ticketQty ; // 票据数量

    private Integer adTotalQty ; // 赠送数量

    // 发放、回收去公共字段
    private long publisherID;  // 发放人 同制单人
    /**
     * These publish fields are stored apart from the makerID, receiveTime and receiveBranchID
     * fields named in the notes. Setting one side never updates the other, so code that reads both
     * must fill both.
     */
    private Date publishTime ; // 发放时间 同领用日期
    private long publishBranchID; // 发放门店 同领用门店;
    private long publishOrgID; // 发放组织
    private String publishBillNO; // 发放单号
    private long publishBillID; // 发放单ID

    /**
     * The gift group has the same six-field shape as the publish group (person, date, store,
     * organization, bill number, bill ID), with its own independent storage.
     */
    private long gifterID;  // 赠送人
    private Date giftTime ;  // 赠送日期  领用日期
    private long giftBranchID;  // 赠送门店
    private long giftOrgID ;  // 赠送组织
    private String giftBillNO; // 赠送单号
    private long giftBillID; // 赠送单ID


    /**
     * getList comes before its field in the source, which works because Java methods can use
     * instance fields regardless of where they are declared. It returns the stored reference, so
     * changes made through it alter this object's batch rows.
     */
    public List<T> getList() {
        return list;
    }
    /** 代表批量操作时 涉及到的 单据字段 */
    private List<T> list;
    /**
     * Stores the caller's list without copying it, so later edits to that list are seen by
     * getList; passing null clears it.
     */
    public void setList(List<T> list) {
        this.list = list;
    }



    /**
     * Leaves every field at its default (0 for long, null for object types), which allows
     * bean-style instantiation followed by setters.
     */
    public TicketsInfoVO() {
    }

    /**
     * Sets only number and minConsumeAmount; every other field starts at its default. For example,
     * new TicketsInfoVO("A1", BigDecimal.TEN) gives getId() of 0 and getTicketValue() of null.
     */
    public TicketsInfoVO(String number,BigDecimal minConsumeAmount){
        this.number = number;
        this.minConsumeAmount = minConsumeAmount;
    }

    public long getGifterID() {
        return gifterID;
    }

    public void setGifterID(long gifterID) {
        this.gifterID = gifterID;
    }

    public Date getGiftTime() {
        // Returns the stored Date object itself, so a caller that mutates it changes the gift time
        // held here.
        return giftTime;
    }

    public void setGiftTime(Date giftTime) {
        this.giftTime = giftTime;
    }

    public long getGiftBranchID() {
        return giftBranchID;
    }

    public void setGiftBranchID(long giftBranchID) {
        this.giftBranchID = giftBranchID;
    }

    public long getGiftOrgID() {
        return giftOrgID;
    }

    public void setGiftOrgID(long giftOrgID) {
        this.giftOrgID = giftOrgID;
    }

    public String getGiftBillNO() {
        return giftBillNO;
    }

    public void setGiftBillNO(String giftBillNO) {
        this.giftBillNO = giftBillNO;
    }

    public long getGiftBillID() {
        return giftBillID;
    }

    public void setGiftBillID(long giftBillID) {
        this.giftBillID = giftBillID;
    }

    public long getPublisherID() {
        return publisherID;
    }

    public void setPublisherID(long publisherID) {
        this.publisherID = publisherID;
    }

    public Date getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(Date publishTime) {
        this.publishTime = publishTime;
    }

    public long getPublishBranchID() {
        return publishBranchID;
    }

    public void setPublishBranchID(long publishBranchID) {
        this.publishBranchID = publishBranchID;
    }

    public long getPublishOrgID() {
        return publishOrgID;
    }

    public void setPublishOrgID(long publishOrgID) {
        this.publishOrgID = publishOrgID;
    }

    public String getPublishBillNO() {
        return publishBillNO;
    }

    public void setPublishBillNO(String publishBillNO) {
        this.publishBillNO = publishBillNO;
    }

    public long getPublishBillID() {
        return publishBillID;
    }

    public void setPublishBillID(long publishBillID) {
        this.publishBillID = publishBillID;
    }

    /**
     * Only this getter carries SdkDeprecated; setId, the field and the class are not marked.
     */
    @SdkDeprecated
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getMakeBillID() {
        return makeBillID;
    }

    public void setMakeBillID(long makeBillID) {
        this.makeBillID = makeBillID;
    }

    public long getTicketDistributeID() {
        return ticketDistributeID;
    }

    public void setTicketDistributeID(long ticketDistributeID) {
        this.ticketDistributeID = ticketDistributeID;
    }

    public long getReceiveBillID() {
        return receiveBillID;
    }

    public void setReceiveBillID(long receiveBillID) {
        this.receiveBillID = receiveBillID;
    }

    public long getConsumeBillID() {
        return consumeBillID;
    }

    public void setConsumeBillID(long consumeBillID) {
        this.consumeBillID = consumeBillID;
    }

    public long getRecycleOrgID() {
        return recycleOrgID;
    }

    public void setRecycleOrgID(long recycleOrgID) {
        this.recycleOrgID = recycleOrgID;
    }

    public String getRecycleBillNO() {
        return recycleBillNO;
    }

    public void setRecycleBillNO(String recycleBillNO) {
        this.recycleBillNO = recycleBillNO;
    }

    public long getRecycleBillID() {
        return recycleBillID;
    }

    public void setRecycleBillID(long recycleBillID) {
        this.recycleBillID = recycleBillID;
    }

    public Integer getTicketQty() {
        return ticketQty;
    }

    /**
     * Accepts null and any int, including negatives, without a check.
     */
    public void setTicketQty(Integer ticketQty) {
        this.ticketQty = ticketQty;
    }

    public Integer getAdTotalQty() {
        return adTotalQty;
    }

    public void setAdTotalQty(Integer adTotalQty) {
        this.adTotalQty = adTotalQty;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove numbers change
     * this object.
     */
    public List<String> getTicketNumbers() {
        return ticketNumbers;
    }

    public void setTicketNumbers(List<String> ticketNumbers) {
        this.ticketNumbers = ticketNumbers;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getCreatorID() {
        return creatorID;
    }

    public void setCreatorID(long creatorID) {
        this.creatorID = creatorID;
    }

    public long getModifierID() {
        return modifierID;
    }

    public void setModifierID(long modifierID) {
        this.modifierID = modifierID;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    public long getCreateOrgID() {
        return createOrgID;
    }

    public void setCreateOrgID(long createOrgID) {
        this.createOrgID = createOrgID;
    }

    public long getOrgID() {
        return orgID;
    }

    public void setOrgID(long orgID) {
        this.orgID = orgID;
    }

    public String getCtrlStrategy() {
        return ctrlStrategy;
    }

    public void setCtrlStrategy(String ctrlStrategy) {
        this.ctrlStrategy = ctrlStrategy;
    }

    public long getTicketTypeID() {
        return ticketTypeID;
    }

    public void setTicketTypeID(long ticketTypeID) {
        this.ticketTypeID = ticketTypeID;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public long getLocalCurrencyID() {
        return localCurrencyID;
    }

    public void setLocalCurrencyID(long localCurrencyID) {
        this.localCurrencyID = localCurrencyID;
    }

    public long getSettleOrgID() {
        return settleOrgID;
    }

    public void setSettleOrgID(long settleOrgID) {
        this.settleOrgID = settleOrgID;
    }

    /**
     * Returns the numeric mode as stored, which is 0 both when it was never set and when it was
     * set to 0.
     */
    public long getUsageMode() {
        return usageMode;
    }

    public void setUsageMode(long usageMode) {
        this.usageMode = usageMode;
    }

    public BigDecimal getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(BigDecimal discountRate) {
        this.discountRate = discountRate;
    }

    public String getIsHikeBuy() {
        return isHikeBuy;
    }

    public void setIsHikeBuy(String isHikeBuy) {
        this.isHikeBuy = isHikeBuy;
    }

    public BigDecimal getHikeAmount() {
        return hikeAmount;
    }

    public void setHikeAmount(BigDecimal hikeAmount) {
        this.hikeAmount = hikeAmount;
    }

    public Integer getValiditydDays() {
        return validitydDays;
    }

    public void setValiditydDays(Integer validitydDays) {
        this.validitydDays = validitydDays;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndtime() {
        return endtime;
    }

    public void setEndtime(Date endtime) {
        this.endtime = endtime;
    }

    public BigDecimal getTicketValue() {
        return ticketValue;
    }

    public void setTicketValue(BigDecimal ticketValue) {
        this.ticketValue = ticketValue;
    }

    public long getTicketCurrencyID() {
        return ticketCurrencyID;
    }

    public void setTicketCurrencyID(long ticketCurrencyID) {
        this.ticketCurrencyID = ticketCurrencyID;
    }

    public BigDecimal getRefSaleAmount() {
        return refSaleAmount;
    }

    public void setRefSaleAmount(BigDecimal refSaleAmount) {
        this.refSaleAmount = refSaleAmount;
    }

    public BigDecimal getRealSaleAmount() {
        return realSaleAmount;
    }

    public void setRealSaleAmount(BigDecimal realSaleAmount) {
        this.realSaleAmount = realSaleAmount;
    }

    public String getSouceType() {
        return souceType;
    }

    public void setSouceType(String souceType) {
        this.souceType = souceType;
    }

    public long getVipID() {
        return vipID;
    }

    public void setVipID(long vipID) {
        this.vipID = vipID;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    /**
     * Because the getter is named getNeedEncryptVerify, JavaBeans introspection calls this
     * property needEncryptVerify, not isNeedEncryptVerify as the field is named. Map or serialize
     * it by that name.
     */
    public Boolean getNeedEncryptVerify() {
        return isNeedEncryptVerify;
    }

    /**
     * The assignment can omit this because the parameter name differs from the field name, so
     * nothing is shadowed.
     */
    public void setNeedEncryptVerify(Boolean needEncryptVerify) {
        isNeedEncryptVerify = needEncryptVerify;
    }

    public BigDecimal getMinConsumeAmount() {
        return minConsumeAmount;
    }

    public void setMinConsumeAmount(BigDecimal minConsumeAmount) {
        this.minConsumeAmount = minConsumeAmount;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getTicketApplyTerminal() {
        return ticketApplyTerminal;
    }

    public void setTicketApplyTerminal(String ticketApplyTerminal) {
        this.ticketApplyTerminal = ticketApplyTerminal;
    }

    public String getTencent() {
        return tencent;
    }

    public void setTencent(String tencent) {
        this.tencent = tencent;
    }

    public long getMarketActivityID() {
        return marketActivityID;
    }

    public void setMarketActivityID(long marketActivityID) {
        this.marketActivityID = marketActivityID;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Date getMakeTime() {
        return makeTime;
    }

    public void setMakeTime(Date makeTime) {
        this.makeTime = makeTime;
    }

    public long getMakeOrgID() {
        return makeOrgID;
    }

    public void setMakeOrgID(long makeOrgID) {
        this.makeOrgID = makeOrgID;
    }

    public long getMakeBranchID() {
        return makeBranchID;
    }

    public void setMakeBranchID(long makeBranchID) {
        this.makeBranchID = makeBranchID;
    }

    public String getMakeBillNO() {
        return makeBillNO;
    }

    public void setMakeBillNO(String makeBillNO) {
        this.makeBillNO = makeBillNO;
    }

    public long getMakerID() {
        return makerID;
    }

    public void setMakerID(long makerID) {
        this.makerID = makerID;
    }

    public long getReceiverID() {
        return receiverID;
    }

    public void setReceiverID(long receiverID) {
        this.receiverID = receiverID;
    }

    public Date getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(Date receiveTime) {
        this.receiveTime = receiveTime;
    }

    public long getReceiveOrgID() {
        return receiveOrgID;
    }

    public void setReceiveOrgID(long receiveOrgID) {
        this.receiveOrgID = receiveOrgID;
    }

    public long getReceiveBranchID() {
        return receiveBranchID;
    }

    public void setReceiveBranchID(long receiveBranchID) {
        this.receiveBranchID = receiveBranchID;
    }

    public String getReceiveBillNO() {
        return receiveBillNO;
    }

    public void setReceiveBillNO(String receiveBillNO) {
        this.receiveBillNO = receiveBillNO;
    }

    public long getConsumeOperatorID() {
        return consumeOperatorID;
    }

    public void setConsumeOperatorID(long consumeOperatorID) {
        this.consumeOperatorID = consumeOperatorID;
    }

    public Date getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(Date consumeTime) {
        this.consumeTime = consumeTime;
    }

    public long getConsumeOrgID() {
        return consumeOrgID;
    }

    public void setConsumeOrgID(long consumeOrgID) {
        this.consumeOrgID = consumeOrgID;
    }

    public long getConsumeBranchID() {
        return consumeBranchID;
    }

    public void setConsumeBranchID(long consumeBranchID) {
        this.consumeBranchID = consumeBranchID;
    }

    public String getConsumeBillNO() {
        return consumeBillNO;
    }

    public void setConsumeBillNO(String consumeBillNO) {
        this.consumeBillNO = consumeBillNO;
    }

    /**
     * BigDecimal keeps the scale it was given, so 5 and 5.00 read back unequal under equals; use
     * compareTo when comparing amounts.
     */
    public BigDecimal getConsumeAmount() {
        return consumeAmount;
    }

    public void setConsumeAmount(BigDecimal consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public long getRecyclerID() {
        return recyclerID;
    }

    public void setRecyclerID(long recyclerID) {
        this.recyclerID = recyclerID;
    }

    public Date getRecycleTime() {
        return recycleTime;
    }

    /**
     * Stores the caller's Date reference, so mutating that Date later changes the recycle time
     * read here.
     */
    public void setRecycleTime(Date recycleTime) {
        this.recycleTime = recycleTime;
    }

    public long getRecycleBranchID() {
        return recycleBranchID;
    }

    public void setRecycleBranchID(long recycleBranchID) {
        this.recycleBranchID = recycleBranchID;
    }

    public long getDisablerID() {
        return disablerID;
    }

    public void setDisablerID(long disablerID) {
        this.disablerID = disablerID;
    }

    public long getAuditorID() {
        return auditorID;
    }

    public void setAuditorID(long auditorID) {
        this.auditorID = auditorID;
    }

    public Date getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(Date auditDate) {
        this.auditDate = auditDate;
    }

    public Date getDisableDate() {
        return disableDate;
    }

    public void setDisableDate(Date disableDate) {
        this.disableDate = disableDate;
    }

    /**
     * cancellerID, cancelDate and cancelStatus form one group with no link to disablerID or
     * disableDate, and each is written only through its own setter.
     */
    public long getCancellerID() {
        return cancellerID;
    }

    public void setCancellerID(long cancellerID) {
        this.cancellerID = cancellerID;
    }

    public Date getCancelDate() {
        return cancelDate;
    }

    public void setCancelDate(Date cancelDate) {
        this.cancelDate = cancelDate;
    }

    public String getCancelStatus() {
        return cancelStatus;
    }

    public void setCancelStatus(String cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    /**
     * Returns 0 unless setBizOrgID has stored a value; orgID is never used as a fallback.
     */
    public long getBizOrgID() {
        return bizOrgID;
    }

    public void setBizOrgID(long bizOrgID) {
        this.bizOrgID = bizOrgID;
    }
}
