/*
 * Maps codes "1" to "4" to promotion discount policies carrying display text from a
 * MultiLangEnumBridge, resolving a code either to that text or to a constant.
 */
package kd.occ.ocbase.common.enums;

import kd.occ.ocbase.common.MultiLangEnumBridge;
import kd.sdk.annotation.SdkDeprecated;

public enum PromotionDiscounTypeEnum {

	PROMOTIONDISCOUNT(new MultiLangEnumBridge("仅执行促销折扣","PromotionDiscounTypeEnum_0","occ-ocbase-common"),"1"),
	PROMOTION_PRICEDISCOUNT(new MultiLangEnumBridge("促销折扣和价格折扣均执行","PromotionDiscounTypeEnum_1","occ-ocbase-common"),"2"),
	CUSOMTER_PROMOTIONDISCOUNT(new MultiLangEnumBridge("执行利于客户的折扣","PromotionDiscounTypeEnum_2","occ-ocbase-common"),"3"),
	COMPANY_PROMOTIONDISCOUNT(new MultiLangEnumBridge("执行利于企业的折扣","PromotionDiscounTypeEnum_3","occ-ocbase-common"),"4");

	/**
	 * Holds the bridge whose loadKDString supplies the display text; getName reads it on each
	 * call.
	 */
	private MultiLangEnumBridge name;

	private String value;

	private PromotionDiscounTypeEnum(MultiLangEnumBridge name,String value){
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name.loadKDString();
	}

	@SdkDeprecated
	public String getValue() {
		return value;
	}
	/**
	 * Stops at the first match; unknown or null codes give null.
	 */
	public static String getName(String value) {
		String name = null;
		for (PromotionDiscounTypeEnum status:values()){
			if(status.getValue().equals(value)){
				name = status.getName();
				break;
			}
		}
		return name;
	}
	/**
	 * Unlike getName, never returns null: an unknown or null code such as "5" falls back to
	 * PROMOTIONDISCOUNT, while "3" gives CUSOMTER_PROMOTIONDISCOUNT.
	 */
	public static PromotionDiscounTypeEnum getMoveDirectEnum(String value) {
		PromotionDiscounTypeEnum discountType =  null;
		for (PromotionDiscounTypeEnum status:values()){
			if(status.getValue().equals(value)){
				discountType = status;
				break;
			}
		}
		return discountType==null?PromotionDiscounTypeEnum.PROMOTIONDISCOUNT:discountType;
	}

}
