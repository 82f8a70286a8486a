/*
 * Lists which members a coupon targets, pairing a code "1" to "4" held in the field name with a
 * multi-language label held in the field value. The static getName(String) maps label text back to
 * its code.
 */
package kd.occ.ocbase.common.enums.ticket;

import kd.occ.ocbase.common.MultiLangEnumBridge;
import kd.sdk.annotation.SdkDeprecated;

/**
 * @Description 会员选择
 */
public enum MemberSelectEnum {

	/**
	 * 全部会员
	 */
	ALL("1", new MultiLangEnumBridge("全部会员", "MemberSelectEnum_0", "occ-ocbase-common")),
	/**
	 * 非会员
	 */
	NO("2", new MultiLangEnumBridge("非会员", "MemberSelectEnum_1", "occ-ocbase-common")),
	/**
	 * 指定会员
	 */
	APPOINT("3", new MultiLangEnumBridge("指定会员", "MemberSelectEnum_2", "occ-ocbase-common")),
	/**
	 * 生日会员
	 */
	BIRTHDAY("4", new MultiLangEnumBridge("生日会员", "MemberSelectEnum_3", "occ-ocbase-common"));

	private String name;
	private MultiLangEnumBridge value;

	MemberSelectEnum(String name, MultiLangEnumBridge value) {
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
	 * Matches the label loaded in the current language; with no match the result is null.
	 */
	public static String getName(String value) {
		String name = null;
		for (MemberSelectEnum status : MemberSelectEnum.values()) {
			if (status.getValue().equals(value)) {
				name = status.name;
			}
		}
		return name;
	}
}
