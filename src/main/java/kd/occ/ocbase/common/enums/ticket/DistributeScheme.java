/*
 * Lists coupon distribution schemes, pairing a code "1" to "5" held in the field name with a
 * multi-language label held in the field value; the static getName(String) maps label text back to
 * its code.
 */
package kd.occ.ocbase.common.enums.ticket;

import kd.occ.ocbase.common.MultiLangEnumBridge;
import kd.sdk.annotation.SdkDeprecated;

/**
 * @Description 发放优惠券方案
 */
public enum DistributeScheme {

	/**
	 * 关注有礼
	 */
	FOLLOW_GIFT("1", new MultiLangEnumBridge("关注有礼", "DistributeScheme_0", "occ-ocbase-common")),
	/**
	 * 生日赠券
	 */
	BIRTHDAY_GIFT("2", new MultiLangEnumBridge("生日赠券", "DistributeScheme_1", "occ-ocbase-common")),
	/**
	 * 线上活动-会员专属
	 */
	ONLINE_ACTIVITY("3",
			new MultiLangEnumBridge("线上活动-会员专属", "DistributeScheme_2", "occ-ocbase-common")),
	/**
	 * 手工派发
	 */
	MANUAL_DISTRIBUTE("4", new MultiLangEnumBridge("手工派发", "DistributeScheme_3", "occ-ocbase-common")),
	/**
	 * 线上活动-经纪人专属
	 */
	ONLINE_ACTIVITY_AGENT("5", new MultiLangEnumBridge("线上活动-经纪人专属", "DistributeScheme_4", "occ-ocbase-common"));

	private String name;
	private MultiLangEnumBridge value;

	DistributeScheme(String name, MultiLangEnumBridge value) {
		this.name = name;
		this.value = value;
	}

	@SdkDeprecated
	public String getName() {
		return name;
	}

	@SdkDeprecated
	public String getValue() {
		return value.loadKDString();
	}

	/**
	 * Compares against the label loaded in the current language, and the loop does not stop at a
	 * match, so the last matching constant's code wins; null comes back when nothing matches.
	 */
	public static String getName(String value) {
		String name = null;
		for (DistributeScheme status : DistributeScheme.values()) {
			if (status.getValue().equals(value)) {
				name = status.name;
			}
		}
		return name;
	}
}
