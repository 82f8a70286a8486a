/*
 * Collects string keys for the first-page configuration entity ocdbd_firstpageconfig, grouped by
 * nesting level: header fields, card rows in usecardtypeentity, card-content rows in
 * carddetailentity, content-subtype rows in usetypeentity and item rows in itementity. Every
 * member is a public static final String literal, so the class has no methods and no mutable
 * state. Code that reads or writes the entity names its fields through these values.
 */
package kd.occ.ocbase.common.pagemodel;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 首页配置模型
 */
@SdkDeprecated
public class FirstPageCfgConst {

	/** 表名 */
	public static final String TABLE_SIGN = "ocdbd_firstpageconfig";

	// header部分
	public static final String ORG = "org";// 组织
	/**
	 * Creating organization, a separate field from the ORG and USEORG keys beside it.
	 */
	public static final String CREATEORG = "createorg";//创建组织
	public static final String NUMBER = "number";// 编码
	public static final String NAME = "name";// 名称
	public static final String STATUS = "status";// 单据状态
	public static final String ENABLE = "enable";// 使用状态
	public static final String USEORG = "useorg";// 使用组织
	public static final String CTRLSTRATEGY = "ctrlstrategy";//控制策略
	public static final String ISSYSPRESET = "issyspreset";//是否系统预制
	public static final String PAGETYPE = "pagetype";//页面类型
	public static final String CREATOR = "creator";// 创建人
	public static final String CREATETIME = "createtime";// 创建时间
	public static final String MODIFIER = "modifier";// 修改人
	public static final String MODIFYTIME = "modifytime";// 修改时间
	public static final String AUDITOR = "auditor";// 审核人
	public static final String AUDITTIME = "audittime";// 审核时间
	public static final String PORTAL = "portal";//设备
	/**
	 * Key of the card entry; its rows carry CARDTYPE, CARDNAME and the four LOCATION_ layout
	 * fields declared next.
	 */
	public static final String USECARDTYPEENTITY = "usecardtypeentity";//首页内容

	// 卡片（usecardtypeentity)
	public static final String CARDTYPE = "cardtype";//卡片类型
	public static final String CARDNAME = "cardname";//显示名称
	/**
	 * The card's position and size in the page layout, held as separate X, Y, width and height
	 * fields.
	 */
	public static final String LOCATION_X = "location_x";//X坐标
	public static final String LOCATION_Y = "location_y";//Y坐标
	public static final String LOCATION_W = "location_w";//W宽度
	public static final String LOCATION_H = "location_h";//H高度

	// 卡片内容（carddetailentity）
	public static final String CARDDETAILENTITY = "carddetailentity";
	/**
	 * Fields of a carddetailentity row. LEVEL and USESTATUS here are distinct keys from
	 * TYPELEVEL/TYPEUSESTATUS and ITEMLEVEL/ITEMUSESTATUS, which belong to the deeper entries.
	 */
	public static final String CONTENTNAME = "contentname";
	public static final String LEVEL = "level";
	public static final String USESTATUS = "usestatus";
	public static final String FORMID = "formid";
	public static final String TYPE = "type";
	public static final String FIELD = "field";
	public static final String GROUPBY = "groupby";
	public static final String ICON = "icon";
	public static final String SKIPFORM = "skipform";
	public static final String FILTER = "filter";
	public static final String FUNC = "func";
	public static final String SHOW = "show";
	public static final String PICTUREURL = "pictureurl";
	public static final String PLUGIN = "plugin";

	// 卡片内容子类型（cardcontent）
	public static final String CARDCONTENT = "cardcontent";// 卡片内容子类型
	/**
	 * Entry key for the content-subtype rows, whose fields are ITEMTYPE, TYPELEVEL, TYPEUSESTATUS
	 * and LINKENTRYID.
	 */
	public static final String USETYPEENTITY = "usetypeentity";
	public static final String ITEMTYPE = "itemtype";
	public static final String TYPELEVEL = "typelevel";
	public static final String TYPEUSESTATUS = "typeusestatus";
	public static final String LINKENTRYID = "linkentryid";

	// 卡片内容子项(itementity)
	public static final String ITEMENTITY = "itementity";
	/**
	 * Fields of an itementity row, each with its own item-prefixed level and use-status key.
	 */
	public static final String ITEM = "item";
	public static final String ITEMLEVEL = "itemlevel";
	public static final String ITEMUSESTATUS = "itemusestatus";

}
