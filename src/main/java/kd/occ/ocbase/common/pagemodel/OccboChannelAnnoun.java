/*
 * Lists the keys of a channel announcement entity, occbo_channelannoun: header fields, then two
 * entry collections, userentity and channelentity, each followed by its field keys. All members
 * are String constants of a deprecated interface.
 */
package kd.occ.ocbase.common.pagemodel;

import kd.sdk.annotation.SdkDeprecated;

/**
 * Marked with the SDK deprecation annotation; interface fields are implicitly public static final.
 */
@SdkDeprecated
public interface OccboChannelAnnoun {
    public static final String P_name = "occbo_channelannoun";
    public static final String F_number = "number";// 编号
    public static final String F_name = "name";// 名称
    public static final String F_group = "group";// 群组名称
    /**
     * F_status and F_publishstatus carry the same comment but are different keys, so each names
     * its own field.
     */
    public static final String F_status = "status";// 公告状态
    public static final String F_publishstatus = "publishstatus";// 公告状态
    public static final String F_userbutton = "userbutton";// 按用户发布
    public static final String F_channelbutton = "channelbutton";// 按渠道发布
    public static final String F_usergroup = "usergroup";// 适用人员范围
    public static final String F_channelgroup = "channelgroup";// 适用组织范围
    public static final String F_scanqty = "scanqty";// 已读数量
    public static final String F_feedback = "feedback";// 回执
    public static final String F_description = "description";// 公告描述内容
    /**
     * Companion key to F_description; the _tag suffix gives it a separate field string.
     */
    public static final String F_description_tag = "description_tag";// 公告描述内容_tag
    public static final String F_enable = "enable";// 启用
    public static final String F_creator = "creator";// 创建人
    public static final String F_modifier = "modifier";// 修改人
    public static final String F_createtime = "createtime";// 创建时间
    public static final String F_modifytime = "modifytime";// 修改时间
    /**
     * Entry key; EF_user and EF_usernumber are declared after it.
     */
    public static final String E_userentity = "userentity";
    public static final String EF_user = "user";// 人员
    public static final String EF_usernumber = "usernumber";// 编码
    /**
     * Entry key; EF_channel and EF_saleorg are declared after it.
     */
    public static final String E_channelentity = "channelentity";
    public static final String EF_channel = "channel";// 渠道
    public static final String EF_saleorg = "saleorg";// 销售组织

}
