/*
 * Defines the form and entity key, field names, entry key, app id and action key used on the
 * retail chain archive and its application form. Two of the constants, KEY_ACTION and
 * KEY_ACTIONID, both hold "actionId".
 */
package kd.occ.ocbase.common.constants;

import kd.sdk.annotation.SdkDeprecated;

/**
 *  零售链模型基础档案
 */
@SdkDeprecated
public class RetailChainConstant {
	
	/**
	 * 零售链标识
	 */
	public final static String P_name = "ocdbd_retailchain";
	/**
	 * 零售链申请单
	 */
	public final static String P_add_name = "ocdbd_retailchain_add";
	
	/**
	 * 字段标识
	 */
	public final static String F_franchiser = "franchiser";
	public final static String F_channel = "channel";
	public final static String F_saleorg = "saleorg";
	public final static String F_saledepartment = "saledepartment";
	public final static String F_purchasedp = "purchasedp";
	public final static String F_purchaseorg = "purchaseorg";
	public final static String F_warehouse = "warehouse";
	public final static String F_itemclass = "itemclass";
	public final static String F_itembrand = "itembrand";
	public final static String F_enable = "enable";
	/**
	 * Same value as KEY_ACTIONID below, so reading the action id through either constant gives the
	 * same entry.
	 */
	public final static String KEY_ACTION = "actionId";
	
	/**
	 * 分录Key
	 */
	public final static String E_entryentity = "entryentity";
	/**
	 * 应用ID
	 */
	public final static String APP_ID = "dbd";
	
	public final static String F_modifytime = "modifytime";
	/**
	 * Key of the bill list control, not a data field.
	 */
	public final static String F_billlistap = "billlistap";
	
	
	public static final String KEY_ACTIONID = "actionId";
	/**
	 * Keys of the item class and item brand combinations, which hold different values.
	 */
	public static final String KEY_ITEMCLASSCOMBINATION = "combination";
	public static final String KEY_ITEMBRANDCOMBINATION = "itemcombination";
	public static final String F_inventoryorgid = "inventoryorgid";
	public static final String F_applyall ="applyall";
	public static final String F_priority ="priority";
}
