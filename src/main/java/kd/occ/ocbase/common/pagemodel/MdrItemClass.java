package kd.occ.ocbase.common.pagemodel;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 产品分类
 */
@SdkDeprecated
public interface MdrItemClass {

	// 实体
    final static String P_name = "mdr_item_class";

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

    /** 长编码 */
    final static String F_longnumber = "longnumber";

    /** 层次 */
    final static String F_level = "level";

    /** 全称 */
    final static String F_fullname = "fullname";

    /** 是否末级 */
    final static String F_isleaf = "isleaf";

    /** 上级分类 */
    final static String F_parent = "parent";

    /** 禁用人 */
    final static String F_disabler = "disabler";

    /** 禁用日期 */
    final static String F_disabledate = "disabledate";

    /** 存货编码 */
    final static String F_easnumber = "easnumber";

    /** 商品等级 */
    final static String F_standard = "standard";

    /** 分类图片 */
    final static String F_picture = "picture";

    /** 档次 */
    final static String F_grade = "grade";
    
    /** 是否最底层产品 */
    final static String F_offering = "offering";
    
    /** 原物料分类ID */
    final static String F_materialclassid = "materialclassid";

	/** 分类类型 */
	final static String F_classtype = "classtype";

	/**
	 * 创建渠道
	 */
	final static String F_createchannelid = "createchannelid";

	/**公共分类*/
	final static String CLASSTYPE_PUBLIC ="0";
	/**渠道分类*/
	final static String CLASSTYPE_CHANNEL ="1";
	/**供应商渠道分类*/
	final static String CLASSTYPE_SUPPLIER ="2";


}
