/*
 * Holds document status codes, one letter per constant, with a reverse lookup from letter to
 * constant name and a check for the audited status.
 */
package kd.occ.ocbase.common.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

public enum StatusEnum {
	DRAFT("A"),
	SUBMIT("B"),
	AUDIT("C"),
	PRESUBMIT("P");
	
	private String value;
	
	@SdkDeprecated
	public String getValue() {
		return value;
	}

	private StatusEnum(String value){
		this.value = value;
	}
	
	/**
	 * Reverse lookup by letter, for example "C" gives "AUDIT" and "P" gives "PRESUBMIT". An
	 * unknown letter returns null.
	 */
	public static String getName(String value) {
		String name = null;
		for (StatusEnum status : values()) {
			if(status.getValue().equals(value)) {
				name = status.name();
				break;
			}
		}
		return name;
	}
	
	/**
	 * Returns true only when the argument equals "C", the AUDIT code.
	 */
	public static boolean isAudit(String status) {
		return StringUtils.equals(StatusEnum.AUDIT.getValue(), status);
	}
}
