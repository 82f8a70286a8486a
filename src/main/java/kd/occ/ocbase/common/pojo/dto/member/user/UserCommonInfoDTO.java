/*
 * Extends SplitNumberAndOrgIdDTO with a user's profile fields. Sex is a primitive int; birthday,
 * avatar URL and email are strings; channel, developer, consultant, assignment reason, agent,
 * nationality, education, occupation and monthly income are nullable Long ids. The class only
 * stores and returns these values, with no lookups or checks. Its toString puts the parent's text
 * first.
 */
package kd.occ.ocbase.common.pojo.dto.member.user;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 客户公共信息。
 */
@SdkDeprecated
public class UserCommonInfoDTO extends SplitNumberAndOrgIdDTO {

    /**
     * Java serialization checks this value, so changing it rejects streams written with the old
     * one.
     */
    private static final long serialVersionUID = -7313878888659492431L;

    /**
     * 性别
     */
    private int sex;

    /**
     * 生日
     */
    private String birthday;

    /**
     * 用户头像URL
     */
    private String avatarUrl;

    /**
     * 电子邮箱
     */
    private String email;

    /**
     * 渠道ID
     */
    private Long channelId;

    /**
     * 开发者ID
     */
    private Long developerId;

    /**
     * 顾问ID
     */
    private Long consultantId;

    /**
     * 顾问分配原因ID
     */
    private Long assignReasonId;

    /**
     * 经纪人ID
     */
    private Long agentId;

    /**
     * 国籍
     */
    private Long nationalityId;

    /**
     * 学历
     */
    private Long educationId;

    /**
     * 职业
     */
    private Long occupationId;

    /**
     * 月收入
     */
    private Long monthlyIncomeId;

    /** 性别 */
    public int getSex() {
        // Primitive int, so an unset sex reads 0, and the setter accepts any int without a range
        // check.
        return sex;
    }

    /** 性别 */
    public void setSex(int sex) {
        this.sex = sex;
    }

    /** 生日 */
    public String getBirthday() {
        // Kept as raw text; no date format is parsed or enforced, so callers must agree on one.
        return birthday;
    }

    /** 生日 */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /** 用户头像URL */
    public String getAvatarUrl() {
        return avatarUrl;
    }

    /** 用户头像URL */
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /** 渠道ID */
    public Long getChannelId() {
        return channelId;
    }

    /** 渠道ID */
    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    /** 开发者ID */
    public Long getDeveloperId() {
        return developerId;
    }

    /** 开发者ID */
    public void setDeveloperId(Long developerId) {
        this.developerId = developerId;
    }

    /** 顾问ID */
    public Long getConsultantId() {
        // The consultant id and the assignment reason id are set independently; nothing here
        // requires a reason when a consultant is given.
        return consultantId;
    }

    /** 顾问ID */
    public void setConsultantId(Long consultantId) {
        this.consultantId = consultantId;
    }

    /** 经纪人ID */
    public Long getAgentId() {
        return agentId;
    }

    /** 经纪人ID */
    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    /** 国籍 */
    public Long getNationalityId() {
        return nationalityId;
    }

    /** 国籍 */
    public void setNationalityId(Long nationalityId) {
        this.nationalityId = nationalityId;
    }

    /** 学历 */
    public Long getEducationId() {
        return educationId;
    }

    /** 学历 */
    public void setEducationId(Long educationId) {
        this.educationId = educationId;
    }

    /** 职业 */
    public Long getOccupationId() {
        return occupationId;
    }

    /** 职业 */
    public void setOccupationId(Long occupationId) {
        this.occupationId = occupationId;
    }

    /** 月收入 */
    public Long getMonthlyIncomeId() {
        return monthlyIncomeId;
    }

    /** 月收入 */
    public void setMonthlyIncomeId(Long monthlyIncomeId) {
        this.monthlyIncomeId = monthlyIncomeId;
    }

    /** long serialVersionUID = -7313878888659492431L */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /** 电子邮箱 */
    public String getEmail() {
        return email;
    }

    /** 电子邮箱 */
    public void setEmail(String email) {
        this.email = email;
    }

    /** 顾问分配原因ID */
    public Long getAssignReasonId() {
        return assignReasonId;
    }

    /** 顾问分配原因ID */
    public void setAssignReasonId(Long assignReasonId) {
        this.assignReasonId = assignReasonId;
    }

    @Override
    public String toString() {
        // Parent text first, then a bracket with all thirteen fields in declaration order. Email
        // and assignReasonId print in field order even though their accessors come last. A fresh
        // instance begins its bracket with sex=0, birthday=null and ends with
        // monthlyIncomeId=null].
        return super.toString() + "UserCommonInfoDTO [sex=" + sex + ", birthday=" + birthday + ", avatarUrl="
                + avatarUrl + ", email=" + email + ", channelId=" + channelId + ", developerId=" + developerId
                + ", consultantId=" + consultantId + ", assignReasonId=" + assignReasonId + ", agentId=" + agentId
                + ", nationalityId=" + nationalityId + ", educationId=" + educationId + ", occupationId=" + occupationId
                + ", monthlyIncomeId=" + monthlyIncomeId + "]";
    }

}
