/*
 * Maps each channel-user role to the name of the checkbox field that marks it. Callers read that
 * field name through getKey().
 */
package kd.occ.ocbase.common.util;

/**
 * 渠道用户的角色, key 为 ocdbd_channeluser 上对应的勾选字段。
 */
public enum UserRole {
    /** 买家 */
    BUYER("isbuyer"),
    /** 业务员 */
    SALER("issaler"),
    /** 物流员 */
    DISPATCHER("isdispatcher"),
    /** 部门管理员 */
    DPTADMIN("isdptadmin"),
    /** 内部账号 */
    CUSORDERPROCESSOR("iscusorderprocessor");

    private String key;

    UserRole(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
