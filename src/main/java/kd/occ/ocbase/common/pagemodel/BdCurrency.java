/*
 * Declares string keys for the bd_currency entity: P_name is the entity key, and each F_ constant
 * names one of its fields, such as the amount and price precision, sign and status fields. As
 * interface fields they are implicitly public, static and final. With no methods, the interface
 * holds no state and needs no order of calls.
 */
package kd.occ.ocbase.common.pagemodel;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 货币
 */
@SdkDeprecated
public interface BdCurrency {

    /**
     * Entity key that all of the F_ field keys below belong to.
     */
    final static String P_name = "bd_currency";

    /** 编码 */
    final static String F_number = "number";

    /** 名称 */
    final static String F_name = "name";

    /** 单据状态 */
    final static String F_status = "status";

    /** 创建人 */
    final static String F_creator = "creator";

    /** 修改人 */
    final static String F_modifier = "modifier";

    /** 使用状态 */
    final static String F_enable = "enable";

    /** 创建时间 */
    final static String F_createtime = "createtime";

    /** 修改时间 */
    final static String F_modifytime = "modifytime";

    /** 主档id */
    final static String F_masterid = "masterid";

    /** 禁用人 */
    final static String F_disabler = "disabler";

    /** 禁用日期 */
    final static String F_disabledate = "disabledate";

    /** 金额精度 */
    final static String F_amtprecision = "amtprecision";

    /** 价格精度 */
    final static String F_priceprecision = "priceprecision";

    /** 是否显示符号 */
    final static String F_isshowsign = "isshowsign";

    /** 格式 */
    final static String F_format = "format";

    /** 符号 */
    final static String F_sign = "sign";

    /** 描述 */
    final static String F_description = "description";

    /** 图标 */
    final static String F_logo = "logo";

    /** 是否系统预置 */
    final static String F_issystem = "issystem";

    /** 排序码 */
    final static String F_sortcode = "sortcode";
}
