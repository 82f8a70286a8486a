/*
 * Three price source constants with no codes, identified only by name or ordinal.
 */
package kd.occ.ocbase.common.enums;

import kd.sdk.annotation.SdkDeprecated;

@SdkDeprecated
public enum PriceSourceEnum {

	/**
	 * 策略价
	 */
	POLICY_PRICE,
	/**
	 * 销售价
	 */
	ITEM_SALE_PRICE,
	/***
	 * 混合价
	 */
	MIX_PRICE;

}
