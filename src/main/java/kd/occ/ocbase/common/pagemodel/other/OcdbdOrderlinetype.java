package kd.occ.ocbase.common.pagemodel.other;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 订单类型
 */
@SdkDeprecated
public interface OcdbdOrderlinetype {

	/**
	 * 单据标识：订单类型
	 */
	final static String P_name = "ocdbd_orderlinetype";
	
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
	 * 字段： remark 备注
	 */
	final static String F_remark = "remark";
	/**
	 * 字段： offsettype 抵扣方式
	 */
	final static String F_offsettype = "offsettype";
	/**
	 * 字段： moneyaccountid 资金账号
	 */
	final static String F_moneyaccountid = "moneyaccountid";
	/**
	 * 字段： issyspreset 是否系统预设
	 */
	final static String F_issyspreset = "issyspreset";
	/**
	 * 字段： issale 是否销货
	 */
	final static String F_issale = "issale";
	/**
	 * 字段： isrebate 是否返利单
	 */
	final static String F_isrebate = "isrebate";
	/**
	 * 字段： isbudget 是否预测单
	 */
	final static String F_isbudget = "isbudget";
	/**
	 * 字段： isdefault 默认品类
	 */
	final static String F_isdefault = "isdefault";
	
	/**
	 * 实体： 品类集合
	 */
	final static String E_entryentity = "entryentity";
	
	/**
	 * 分录字段： seq 行号
	 */
	final static String EF_seq = "seq";
	/**
	 * 分录字段： itemid 品类
	 */
	final static String EF_itemid = "itemid";
	/**
	 * 分录字段： materialid 商品
	 */
	final static String EF_materialid = "materialid";
	/**
	 * 分录字段： auxptyid 辅助属性
	 */
	final static String EF_auxptyid = "auxptyid";
	/**
	 * 分录字段： logicalrealtion 逻辑关系
	 */
	final static String EF_logicalrealtion = "logicalrealtion";
	
	/**
	 * 状态值： 为空，不控制
	 */
	final static String ALL_MONEYACCOUNTID = "0";
	/**
	 * 状态值： 设置资金账号集合
	 */
	final static String SET_MONEYACCOUNTID = "1";
	/**
	 * 状态值： 无法选择
	 */
	final static String NONE_MONEYACCOUNTID = "2";
	
	/**
	 * 主数据状态： 标准订单
	 */
	final static long STANDARD_ORDERLINETYPE = 1275450144497713152L;
	
	/**
	 * 主数据状态： 赠品订单
	 */
	final static long PRESENT_ORDERLINETYPE = 1275450424601722880L;

	/**
	 * These are keys of page controls, not entity fields, and lookups by key are plain string
	 * matches. Renaming one means renaming the matching key in the form layout and wherever its
	 * plugins use it.
	 */
	final static String button_addrow = "addrow";
	final static String toolbar_advcontoolbarap = "advcontoolbarap";
	/**
	 * This is an action key, not a field. It must stay equal to the key the form raises or checks,
	 * or the handler silently stops matching.
	 */
	final static String ADDFROMITEMINFO = "addFromItemInfo";
	
	/**
	 * 逻辑关系：包含
	 */
	final static String LOGICALREALTION_INCLUDE = "0";
	
	/**
	 * 逻辑关系：排除
	 */
	final static String LOGICALREALTION_EXCLUDE = "1";
}
