/*
 * Maps each enable state to a stored code, "1" for ENABLE and "0" for DISABLE, and to a
 * multi-language label read through MultiLangEnumBridge. getName with no argument delegates to
 * getDesc, and the static getName(String) scans the constants by code to find the label.
 */
package kd.occ.ocbase.common.enums.changemodel;

import kd.occ.ocbase.common.MultiLangEnumBridge;
import kd.sdk.annotation.SdkDeprecated;

public enum EnableStatusEnum {

	/** 可用 **/
	ENABLE(new MultiLangEnumBridge("可用", "EnableStatusEnum_0", "occ-ocbase-common"), "1"),
	/** 禁用 **/
	DISABLE(new MultiLangEnumBridge("禁用", "EnableStatusEnum_1", "occ-ocbase-common"), "0");

	private MultiLangEnumBridge bridge = null;
	private String value;

	EnableStatusEnum(MultiLangEnumBridge bridge, String value) {
		this.bridge = bridge;
		this.value = value;
	}

	/**
	 * 获取名称
	 * 
	 * @return
	 */
	public String getName() {
		return getDesc();
	}

	@SdkDeprecated
	public String getValue() {
		return value;
	}

	/**
	 * 获取该状态的多语言描述
	 * 
	 * @return 状态对应的名称
	 */
	public String getDesc() {
		return bridge.loadKDString();
	}

	/**
	 * 根据传入的状态值获取该状态对应的名称
	 * 
	 * @param value 需要获取名称的状态值
	 * @return 状态值对应的名称
	 */
	public static String getName(String value) {
		// Returns null when no constant's code equals the argument, including a null argument.
		String name = null;
		for (EnableStatusEnum status : EnableStatusEnum.values()) {
			if (status.getValue().equals(value)) {
				name = status.getDesc();
				break;
			}
		}
		return name;
	}
}
