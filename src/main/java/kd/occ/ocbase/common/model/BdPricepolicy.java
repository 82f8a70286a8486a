/*
 * Collects the field keys of the base (VIP) price policy entity as string constants, which are
 * implicitly public, static and final in an interface. They are grouped by prefix: F_ for header
 * fields, K_ for channel and region range fields, E_ for price entry rows and EF_ for the sub-item
 * rows of a combined item. Classes that implement the interface can use the names without
 * qualifying them.
 */
package kd.occ.ocbase.common.model;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 基础价格(VIP价)
 */
@SdkDeprecated
public interface BdPricepolicy {
	static final String F_NUMBER = "number";
	static final String F_SALECHANNEL = "salechannel";
	static final String F_SALEORG = "saleorg";
	static final String F_CURRENCY = "currency";
	static final String F_PRICETYPE = "pricetype";
	static final String F_CHANNELRANGE = "channelrange";
	/**
	 * Header date keys; the entry row dates use the different keys "begindt" and "enddt" below.
	 */
	static final String F_BEGINDATE = "begindate";
	static final String F_ENDDATE = "enddate";
	static final String F_BUSINESSTYPE = "businesstype";
	static final String F_AUDITDATE = "auditdate";
	static final String F_SUPPLIERRELATION = "supplierrelation";
	static final String F_SUPPLIERCHANNEL = "supplierchannel";
	static final String F_STATUS = "status";
	
	/**
	 * Channel, channel group and region keys, plus an isdefault flag, for the channel range part
	 * of the policy.
	 */
	static final String K_CHANNEL = "channel";
	static final String K_CHANNELNAME = "channelname";
	static final String K_CHANNELGROUP = "channelgroup";
	static final String K_CHANNELGROUPNAME = "channelgroupname";
	static final String K_PROVINCE = "province";
	static final String K_AREA = "area";
	static final String K_CITY = "city";
	static final String K_ISDEFAULT = "isdefault";
	
	//价格entry
	static final String E_ITEM = "item";
	static final String E_UNIT = "unit";
	static final String E_MATERIAL = "material";
	static final String E_ITEMTYPE = "itemtype";
	static final String E_INVTYPE = "invtype";
	static final String E_PRICE = "price";
	static final String E_COMBINPRICINGWAY = "combinpricingway";
	static final String E_FLEXAUXPROP = "flexauxprop";
	/**
	 * The row-level date keys differ from the header's "begindate" and "enddate", so the two sets
	 * of constants cannot be swapped.
	 */
	static final String E_BEGINDATE = "begindt";
	static final String E_ENDDATE = "enddt";
	static final String E_BRAND = "brand";
	static final String E_ITEMCLASS = "itemclass";
	/**
	 * Quantity range bounds of a price row.
	 */
	static final String E_QTYFROM = "qtyfrom";
	static final String E_QTYTO = "qtyto";
	static final String E_SALEATTR = "saleattr";
	static final String E_DISCOUNTWAY = "discountway";
	static final String E_DISCOUNT = "discount";
	static final String E_LOWESTPRICE = "lowestprice";
	
	//子件entry
	static final String EF_SUBITEM = "subitem";
	static final String EF_SUBUNIT = "subunit";
	static final String EF_SUBITEMCLASS = "subitemclass";
	static final String EF_SUBSALEATTR = "subsaleattr";
	static final String EF_SUBMATERIAL = "submaterial";
	static final String EF_SUBFLEXAUXPROP = "subflexauxprop";
	static final String EF_SUBQTY = "subqty";
	static final String EF_ORIGINALPRICE = "originalprice";
	static final String EF_PROPORTION = "proportion";
	static final String EF_COMBINPRICE = "combinprice";
	static final String EF_PRICINGWAY = "pricingway";
}
