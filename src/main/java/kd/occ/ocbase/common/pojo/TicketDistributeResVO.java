/*
 * Result row for a ticket distribution query: the scheme id, number and name, quantity limits and
 * counts for a member, ticket type data, face value, sale amount, usage terms and validity period.
 * Every field is a boxed or reference type, so any value that was not filled in reads back as null
 * rather than 0, and callers must unbox with care. It has only getters and setters and does not
 * itself implement Serializable.
 */
package kd.occ.ocbase.common.pojo;

import java.math.BigDecimal;

import kd.sdk.annotation.SdkDeprecated;

@SdkDeprecated
public class TicketDistributeResVO {
    
    
    /**
     * ID is upper-cased here while the param classes write Id, so the bean properties are schemeID
     * and ticketTypeID.
     */
    private Long schemeID;
    private String schemeNumber;
    private String schemeName;
    /**
     * The four Integer counts may be null. Comparing them with auto-unboxing, such as totalQty >
     * hasDistributeTotalQty, throws NullPointerException when either one is unset.
     */
    private Integer totalQty;
    private Integer vipGetMaxQty;
    private Long   vipId;
    private Integer vipHasReceiveQty;
    private Long ticketTypeID;
    private String ticketTypeNumber;
    /**
     * Money values are BigDecimal, so compare them with compareTo. equals also checks scale and
     * treats 10 and 10.00 as different.
     */
    private BigDecimal ticketValue;
    private BigDecimal saleAmount;
    private String ticketApplyTerminal;
    /**
     * validityDays is a separate Integer from the start and end strings, and this class does not
     * relate them.
     */
    private Integer validityDays;
    private String ticketStyle;
    private String ticketName;
    private BigDecimal minConsumeAmount;
    /**
     * condition and validPeriodType are free-form Strings, and nothing in this class checks their
     * values.
     */
    private String condition;
    private String validPeriodType;
    /**
     * startDate and endDate are Strings, not Date, so their format is whatever the filler writes,
     * and ordering them needs parsing first.
     */
    private String startDate;
    private String endDate;
    private Integer hasDistributeTotalQty;
    /**
     * usagemode and discountrate are lower-case in their accessor names too, which gives the
     * properties usagemode and discountrate.
     */
    private String usagemode;
    private BigDecimal discountrate;
    
    public Integer getHasDistributeTotalQty() {
        return hasDistributeTotalQty;
    }

    public void setHasDistributeTotalQty(Integer hasDistributeTotalQty) {
        this.hasDistributeTotalQty = hasDistributeTotalQty;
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

    public String getValidPeriodType() {
        return validPeriodType;
    }

    public void setValidPeriodType(String validPeriodType) {
        this.validPeriodType = validPeriodType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getTicketTypeNumber() {
        return ticketTypeNumber;
    }

    public void setTicketTypeNumber(String ticketTypeNumber) {
        this.ticketTypeNumber = ticketTypeNumber;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public Long getSchemeID() {
        return schemeID;
    }

    public void setSchemeID(Long schemeID) {
        this.schemeID = schemeID;
    }

    public String getSchemeNumber() {
        return schemeNumber;
    }

    public void setSchemeNumber(String schemeNumber) {
        this.schemeNumber = schemeNumber;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public Integer getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(Integer totalQty) {
        this.totalQty = totalQty;
    }

    public Integer getVipGetMaxQty() {
        return vipGetMaxQty;
    }

    public void setVipGetMaxQty(Integer vipGetMaxQty) {
        this.vipGetMaxQty = vipGetMaxQty;
    }

    public Long getVipId() {
        return vipId;
    }

    public void setVipId(Long vipId) {
        this.vipId = vipId;
    }

    public Integer getVipHasReceiveQty() {
        return vipHasReceiveQty;
    }

    public void setVipHasReceiveQty(Integer vipHasReceiveQty) {
        this.vipHasReceiveQty = vipHasReceiveQty;
    }

    public BigDecimal getTicketValue() {
        return ticketValue;
    }

    public void setTicketValue(BigDecimal ticketValue) {
        this.ticketValue = ticketValue;
    }

    public BigDecimal getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(BigDecimal saleAmount) {
        this.saleAmount = saleAmount;
    }

    public String getTicketApplyTerminal() {
        return ticketApplyTerminal;
    }

    public void setTicketApplyTerminal(String ticketApplyTerminal) {
        this.ticketApplyTerminal = ticketApplyTerminal;
    }

    public Integer getValidityDays() {
        return validityDays;
    }

    public void setValidityDays(Integer validityDays) {
        this.validityDays = validityDays;
    }

    public String getTicketStyle() {
        return ticketStyle;
    }

    public void setTicketStyle(String ticketStyle) {
        this.ticketStyle = ticketStyle;
    }

    public Long getTicketTypeID() {
        return ticketTypeID;
    }

    public void setTicketTypeID(Long ticketTypeID) {
        this.ticketTypeID = ticketTypeID;
    }

    public String getUsagemode() {
        return usagemode;
    }

    public void setUsagemode(String usagemode) {
        this.usagemode = usagemode;
    }

    public BigDecimal getDiscountrate() {
        return discountrate;
    }

    /**
     * Accepts null or any scale, and no range check is made on the rate.
     */
    public void setDiscountrate(BigDecimal discountrate) {
        this.discountrate = discountrate;
    }

}
