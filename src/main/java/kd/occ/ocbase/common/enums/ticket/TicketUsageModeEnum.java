/*
 * Lists how a coupon's face value is used, from cash "0" to points "5", pairing each code held in
 * the field name with a multi-language label held in the field value; getValue loads the label in
 * the current language.
 */
package kd.occ.ocbase.common.enums.ticket;

import kd.occ.ocbase.common.MultiLangEnumBridge;
import kd.sdk.annotation.SdkDeprecated;

/**
 * @Description 券面值使用方式
 */
public enum TicketUsageModeEnum {

	/**
	 * 现金券
	 */
	CASH("0", new MultiLangEnumBridge("现金券", "TicketUsageModeEnum_0", "occ-ocbase-common")),
	/**
	 * 折扣券
	 */
	DISCOUNT("1", new MultiLangEnumBridge("折扣券", "TicketUsageModeEnum_1", "occ-ocbase-common")),
	/**
	 * 商品抵扣券
	 */
	ITEM_CONVERT("2", new MultiLangEnumBridge("商品抵扣券", "TicketUsageModeEnum_2", "occ-ocbase-common")),
	/**
	 * 充值券
	 */
	DEPOSIT("3", new MultiLangEnumBridge("充值券", "TicketUsageModeEnum_3", "occ-ocbase-common")),
	/**
	 * 权益券
	 */
	RIGHT("4", new MultiLangEnumBridge("权益券", "TicketUsageModeEnum_4", "occ-ocbase-common")),
	/**
	 * 积分券
	 */
	POINT("5", new MultiLangEnumBridge("积分券", "TicketUsageModeEnum_5", "occ-ocbase-common"));

	private String name;
	private MultiLangEnumBridge value;

	TicketUsageModeEnum(String name, MultiLangEnumBridge value) {
		this.name = name;
		this.value = value;
	}

	@SdkDeprecated
	public String getName() {
		return name;
	}

	public String getValue() {
		return value.loadKDString();
	}

	/**
	 * Reverse lookup from label to code: when DISCOUNT's label in the current language is passed,
	 * the result is "1". The scan continues after a match and returns null if no label matches.
	 */
	public static String getName(String value) {
		String name = null;
		for (TicketUsageModeEnum status : TicketUsageModeEnum.values()) {
			if (status.getValue().equals(value)) {
				name = status.name;
			}
		}
		return name;
	}
}
