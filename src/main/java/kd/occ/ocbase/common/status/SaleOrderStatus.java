/*
 * Maps sale order states to one-letter codes, which getFlagStr and getValue both return from the
 * same field. Codes are not unique: A, B, C and F each belong to two constants, so a code alone
 * does not identify one constant, and OHTER carries the empty string.
 */
package kd.occ.ocbase.common.status;

import kd.sdk.annotation.SdkDeprecated;

public enum SaleOrderStatus {
	
	/**
	 * 草稿->暂存
	 */
	DRAFT("A"),
	
	/**
	 * 提交->已提交
	 */
	SUBMIT("B"),
	
	/**
	 * 审核->待出库
	 */
	AUDIT("C"),
	
	/**
	 * 部分出库
	 */
	PART_DELIVERY("D"),
	
	/**
	 * 全部出库->已出库
	 */
	ALL_DELIVERY("E"),
	
	/**
	 * 出库完成(未签收)
	 */
	DELIVERY_COMPLETED("F"),
	
	/**
	 * 临时(无需审核)
	 */
	TEMP_SAVE("A"),
	
	/**
	 * 已提交
	 */
	SUBMITTED("B"),
	
	/**
	 * 待出库
	 */
	PENDING_DELIVERY("C"),
	
	/**
	 * 变更中
	 */
	CHANGING("F"),
	
	/**
	 * 已签收
	 */
	RECEIVED("G"),
	
	/**
	 * 已完成
	 */
	COMPLETED("H"),
	
	/**
	 * 已作废
	 */
	INVALID("I"),
	
	/**
	 * 待发运
	 */
	PENDING_DISPATCH("J"),
	
	/**
	 * 部分发运
	 */
	PART_DISPATCH("K"),
	
	/**
	 * 已发运
	 */
	DISPATCHED("L"),
	
	/**
	 * 临时保存状态
	 */
	TEMP("M"),
	
	OHTER("");
	
	private String flagStr;
	private SaleOrderStatus(String flagStr){
		this.flagStr = flagStr;
	}
	
	public String getFlagStr(){
		return flagStr;
	}
	
	@SdkDeprecated
	public String getValue() {
		return this.flagStr;
	}
}
