/*
 * Lists ticket flow operation types. Each constant pairs a localized label with a one-character
 * code, "1" to "9" and then "A". The instance getName returns the constant's own label, and the
 * static overload finds a label by code.
 */
package kd.occ.ocbase.common.enums;

import kd.occ.ocbase.common.MultiLangEnumBridge;
import kd.sdk.annotation.SdkDeprecated;

public enum TicketFlowOperTypeEnum {
	/**
	 * The first argument is the label bridge (default text, resource key, resource project), and
	 * the second is the code returned by getValue.
	 */
	TICKET_MAKE(new MultiLangEnumBridge("礼券制作", "TicketFlowOperTypeEnum_0", "occ-ocbase-common"), "1"), 
	TICKET_CANCEL(new MultiLangEnumBridge("礼券核销", "TicketFlowOperTypeEnum_1", "occ-ocbase-common"), "2"), 
	TICKET_SEND(new MultiLangEnumBridge("礼券发售", "TicketFlowOperTypeEnum_2", "occ-ocbase-common"), "3"), 
	TICKET_RECOVERY(new MultiLangEnumBridge("礼券回收", "TicketFlowOperTypeEnum_3", "occ-ocbase-common"), "4"),
	TICKET_COUPON(new MultiLangEnumBridge("门店领券", "TicketFlowOperTypeEnum_4", "occ-ocbase-common"), "5"),
	TICKET_REJECT(new MultiLangEnumBridge("礼券退货", "TicketFlowOperTypeEnum_5", "occ-ocbase-common"), "6"),
	TICKET_DISTRIBUTE(new MultiLangEnumBridge("礼券派发", "TicketFlowOperTypeEnum_6", "occ-ocbase-common"), "7"),
	TICKET_SALE_GIVE(new MultiLangEnumBridge("开单手工赠送", "TicketFlowOperTypeEnum_7", "occ-ocbase-common"), "8"),
	TICKET_REFUND(new MultiLangEnumBridge("消费退回", "TicketFlowOperTypeEnum_8", "occ-ocbase-common"), "9"),
	TICKET_ACTIVATE(new MultiLangEnumBridge("礼券激活", "TicketFlowOperTypeEnum_9", "occ-ocbase-common"), "A");
	
	private MultiLangEnumBridge bridge = null;

	private String value;
	

	@SdkDeprecated
	public String getValue() {
		return value;
	}
	
	/**
	 * Reads the label through the bridge on each call, so the text follows the active language.
	 */
	public String getName() {
		return bridge.loadKDString();
	}

	private TicketFlowOperTypeEnum(MultiLangEnumBridge bridge, String value){
		this.bridge = bridge;
		this.value = value;
	}
	
	/**
	 * Returns the label for a code, for example "A" gives TICKET_ACTIVATE's label. The loop has no
	 * break, so a later match would win, but the shown codes are distinct. It returns null when
	 * nothing matches.
	 */
	public static String getName(String value) {
		String name = null;
		for (TicketFlowOperTypeEnum status : values()) {
			if(status.getValue().equals(value)) {
				name = status.bridge.loadKDString();
			}
		}
		return name;
	}
	
}
