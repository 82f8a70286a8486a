/*
 * Maps four cost-bearing type constants to lowercase string values, and getName translates such a
 * value back to the constant's name.
 */
package kd.occ.ocbase.common.enums;

import kd.sdk.annotation.SdkDeprecated;

public enum StageCostBearingTypeEnum {
	BD_FINORGINFO("bd_finorginfo"),
	BOS_ORG("bos_org"),
	BD_CUSTOMER("bd_customer"),
	BD_SUPPLIER("bd_supplier");
	
	private String value;
	
	@SdkDeprecated
	public String getValue() {
		return value;
	}

	private StageCostBearingTypeEnum(String value){
		this.value = value;
	}
	
	/**
	 * Returns the name of the first constant whose value equals the argument, for example
	 * "bd_customer" gives "BD_CUSTOMER". It returns null when no value matches.
	 */
	public static String getName(String value) {
		String name = null;
		for (StageCostBearingTypeEnum status : values()) {
			if(status.getValue().equals(value)) {
				name = status.name();
				break;
			}
		}
		return name;
	}
}
