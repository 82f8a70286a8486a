package kd.occ.ocbase.common.pagemodel.other;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 回款抵冲方式
 */
@SdkDeprecated
public interface OcdbdReceiptoffset {
	/**
	 * 单据标识：回款抵冲方式
	 */
	final static String P_name = "ocdbd_receiptoffset";
	
	/**
	 * 字段： number 编码
	 */
	final static String F_number = "number";
	/**
	 * 字段： name 名称
	 */
	final static String F_name = "name";
	/**
	 * 字段： status 状态
	 */
	final static String F_status = "status";
	/**
	 * 字段： creator 创建人
	 */
	final static String F_creator = "creator";
	/**
	 * 字段： modifier 修改人
	 */
	final static String F_modifier = "modifier";
	/**
	 * 字段： enable 禁用标志
	 */
	final static String F_enable = "enable";
	/**
	 * 字段： createtime 创建时间
	 */
	final static String F_createtime = "createtime";
	/**
	 * 字段： modifytime 修改时间
	 */
	final static String F_modifytime = "modifytime";
	/**
	 * 字段： masterid 主键
	 */
	final static String F_masterid = "masterid";
	/**
	 * 字段： type 类型
	 */
	final static String F_type = "type";
	/**
	 * 字段： isshareoffset 是否优先同返利形式共享
	 */
	final static String F_isshareoffset = "isshareoffset";
	/**
	 * 字段： issyspreset 是否系统预设
	 */
	final static String F_issyspreset = "issyspreset";
	
	/**
	 * 字段： updatetype 更新方式
	 */
	final static String F_updatetype = "updatetype";

	/**
	 * 字段： moneyaccountid 资金账号
	 */
	final static String F_moneyaccountid = "moneyaccountid";
	
	/**
	 * 字段： moneyaccountid.issupportitem 资金账号是否支持品类
	 */
	final static String F_moneyaccountid_issupportitem = String.join(".", F_moneyaccountid,"issupportitem");

	/**
	 * 字段：isautouse 是否应用对应方式自动核销
	 */
	final static String F_isautouse = "isautouse";
	
	/**
	 * 字段：autouseseq 应用核销请求行号
	 */
	final static String F_autouseseq = "autouseseq";

	/**
	 * 抵冲类型： 返利方式
	 */
	final static String REBATE_TYPE = "1";
	
	/**
	 * 抵冲类型： 回款方式
	 */
	final static String PAYMENT_TYPE = "2";
	
	/**
	 * 抵冲类型： 折让方式
	 */
	final static String ADJUST_TYPE = "3";
	
	/**
	 * 抵冲类型： 折扣方式
	 */
	final static String DISCOUNT_TYPE = "4";
}
