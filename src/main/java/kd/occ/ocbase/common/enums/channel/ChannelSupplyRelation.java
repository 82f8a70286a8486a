/*
 * Names the two sources a supply organization can take from a channel record, stored as the codes
 * "A" and "B"; toString returns the code, so parse and string concatenation work with the code,
 * not the constant name.
 */
package kd.occ.ocbase.common.enums.channel;

import kd.sdk.annotation.SdkDeprecated;

public enum ChannelSupplyRelation {
	/**
	 * 供货组织为渠道表销售组织指定值
	 */
	SUPPLY_ORG("A"),
	/**
	 * 供货组织为渠道表供货组织指定值
	 */
	SUPPLY_CHANNEL("B");

	private String _supplyRelation;

	ChannelSupplyRelation(String supplyRelation) {
		this._supplyRelation = supplyRelation;
	}

	@SdkDeprecated
	public String getValue() {
		return _supplyRelation;
	}

	/**
	 * parse("A") gives SUPPLY_ORG; a null or unknown code gives null.
	 */
	public static ChannelSupplyRelation parse(String supplyRelation) {
		if (supplyRelation != null) {
			for (ChannelSupplyRelation _supplyRelation : ChannelSupplyRelation.values()) {
				if (_supplyRelation.toString().equals(supplyRelation)) {
					return _supplyRelation;
				}
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return _supplyRelation;
	}
}
