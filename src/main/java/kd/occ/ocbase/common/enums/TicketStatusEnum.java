/*
 * Lists ticket status constants, each pairing a one-letter code stored in the field called name
 * with a localized label stored in value. getName() returns the letter code and getValue() returns
 * the label, and the static getName maps a label back to its code.
 */
package kd.occ.ocbase.common.enums;

import kd.occ.ocbase.common.MultiLangEnumBridge;
import kd.sdk.annotation.SdkDeprecated;

public enum TicketStatusEnum {
	NO_MAKE("E",new MultiLangEnumBridge("未发行", "TicketStatusEnum_0", "occ-ocbase-common")), 
	SEND("P",new MultiLangEnumBridge("已发行", "TicketStatusEnum_1", "occ-ocbase-common")), 
	RECOVERY("R",new MultiLangEnumBridge("已回收", "TicketStatusEnum_2", "occ-ocbase-common")), 
	CHECKED("C",new MultiLangEnumBridge("已核销", "TicketStatusEnum_3", "occ-ocbase-common")),
	OVERRIDE("O",new MultiLangEnumBridge("已过期", "TicketStatusEnum_4", "occ-ocbase-common")),
	RECEIVED("D",new MultiLangEnumBridge("已领取", "TicketStatusEnum_5", "occ-ocbase-common")),
	WAIT_ACTIVATE("W", new MultiLangEnumBridge("待激活", "TicketStatusEnum_7", "occ-ocbase-common"));
	
	private String name;
	
	@SdkDeprecated
	public String getName() {
		return name;
	}

	private MultiLangEnumBridge value;
	

	public String getValue() {
		return value.loadKDString();
	}

	private TicketStatusEnum(String name, MultiLangEnumBridge value){
		this.name = name;
		this.value = value;
	}
	
	/**
	 * Compares the argument with each constant's label as currently resolved, so the match depends
	 * on the active language. It returns the letter code, for example RECOVERY's label gives "R".
	 * There is no break, and null is returned when no label matches.
	 */
	public static String getName(String value) {
		String name = null;
		for (TicketStatusEnum status : values()) {
			if(status.getValue().equals(value)) {
				name = status.name;
			}
		}
		return name;
	}
	
}
