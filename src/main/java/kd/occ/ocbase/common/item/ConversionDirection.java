/*
 * Lists four directions a numeric conversion can take, each carrying the one-letter code that
 * getConversionFor returns.
 */
package kd.occ.ocbase.common.item;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 数值转换方向
 */
public enum ConversionDirection {

	FOR_EACH("A"),
	FOR_ASSISTUNIT("B"),
	FOR_MWASUREUNIT("C"),
	FOR_NEITHER("D");
	
	private String conversionFor;
	ConversionDirection(String conversionFor) {
		this.conversionFor = conversionFor;
	}
	
	@SdkDeprecated
	public String getConversionFor() {
		return conversionFor;
	}
	
}
