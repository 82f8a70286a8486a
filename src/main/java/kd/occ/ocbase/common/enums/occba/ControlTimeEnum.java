/*
 * Lists when customer information is checked: on submit "0", on audit "1", or not at all "2", each
 * with a multi-language label. The two static lookups differ on unknown codes: getName returns
 * null, while getControlTimeEnum falls back to NO_CONTROL.
 */
package kd.occ.ocbase.common.enums.occba;

import kd.occ.ocbase.common.MultiLangEnumBridge;
import kd.sdk.annotation.SdkDeprecated;

/**************************************************************
 * 客户信息校验时机
 * 
 *
 */
@SdkDeprecated
public enum ControlTimeEnum {
	/**
	 * 提交时控制
	 */
	SUBMIT(new MultiLangEnumBridge("提交", "ControlTimeEnum_0", "occ-ocbase-common"), "0"),
	/**
	 * 审核时控制
	 */
	AUDIT(new MultiLangEnumBridge("审核", "ControlTimeEnum_1", "occ-ocbase-common"), "1"),
	/**
	 * 无控制
	 */
	NO_CONTROL(new MultiLangEnumBridge("无", "ControlTimeEnum_2", "occ-ocbase-common"), "2");

	private MultiLangEnumBridge name;
	private String value;

	ControlTimeEnum(MultiLangEnumBridge name, String value) {
		this.name = name;
		this.value = value;
	}

	/**
	 * 获取名称
	 *
	 * @return
	 */
	public String getName() {
		return name.loadKDString();
	}

	/**
	 * 获取编号
	 *
	 * @return
	 */
	public String getValue() {
		return value;
	}

	/**
	 * 根据传入的状态值获取该状态对应的名称
	 * 
	 * @param value 需要获取名称的状态值
	 * @return 状态值对应的名称
	 */
	public static String getName(String value) {
		// Stops at the first constant whose code equals the argument; a null argument matches
		// nothing.
		String name = null;
		for (ControlTimeEnum status : ControlTimeEnum.values()) {
			if (status.getValue().equals(value)) {
				name = status.getName();
				break;
			}
		}
		return name;
	}

	/**
	 * 根据传入的状态值获取对应的枚举，未匹配时返回无控制
	 * 
	 * @param value 状态值
	 * @return 状态值对应的枚举
	 */
	public static ControlTimeEnum getControlTimeEnum(String value) {
		// Starting from NO_CONTROL means callers never receive null: "1" gives AUDIT, while "5",
		// "" or null give NO_CONTROL.
		ControlTimeEnum controlTimeEnum = NO_CONTROL;
		for (ControlTimeEnum status : ControlTimeEnum.values()) {
			if (status.getValue().equals(value)) {
				controlTimeEnum = status;
				break;
			}
		}
		return controlTimeEnum;
	}
}
