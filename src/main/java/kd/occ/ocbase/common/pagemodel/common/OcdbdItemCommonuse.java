package kd.occ.ocbase.common.pagemodel.common;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 个人常用品类
 */
@SdkDeprecated
public interface OcdbdItemCommonuse {

	/**
	 * 单据标识：个人常用品类
	 */
	public final static String P_name = "ocdbd_item_commonuse";
	
	/**
	 * 字段： userid 用户
	 */
	public final static String F_userid = "userid";
	/**
	 * 字段： itemid 品类
	 */
	public final static String F_itemid = "itemid";
	/**
	 * 字段： attentiondate 关注日期
	 */
	public final static String F_attentiondate = "attentiondate";
	/**
	 * 字段： order 排序
	 */
	public final static String F_order = "order";
	
}
