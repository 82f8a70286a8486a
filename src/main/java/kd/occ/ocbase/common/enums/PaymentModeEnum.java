/*
 * Pairs each payment mode with a numeric key and a payment type string, converting between the two
 * by linear scans over all constants. Keys are not contiguous; 10, 11, 13, 16 and 17 have no mode.
 */
package kd.occ.ocbase.common.enums;

import java.util.Arrays;
import java.util.List;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 支付方式
 * 
 *
 */
public enum PaymentModeEnum {
	/** 余额支付 */
	returnpay(0 , "returnpay"),

	/** 微信支付 */
	wechatpay(1 , "wechatpayment"),

	/** 支付宝支付 */
	alipay(2 , "alipay"),

	/** 现金 */
	cashpay(3 , "cashpayment"),

	/** 礼券 */
	coupon(4 , "giftvoucherpay"),

	/** 银行卡 */
	bankcard(5 , "bankcardpay"),

	/** 货到付款 */
	deliverycard(6 , "deliverycard"),
	
	/** 抹零 */
	clearprice(7 , "ignoredecimal"),

	/** 积分支付 */
	pointspaid(8 , "integralpayment"),

	/** 返利卡 */
	rebatecard(9 , "rebatecard"),
	
	/**支票*/
	checkpay(12, "checkpay"),
	
	/**押金*/
	deposit(14 , "deposit"),
	
	/**挂账*/
	creditpay(15 , "tosettleaccounts"),
	
	/** 万能卡**/
	wildcard(18 , "wildcard"),

	/** 微信优惠 */
	wechatdiscount(19 , "wechatdiscount"),
	
	/** 支付宝优惠 */
	alipaydiscount(20 , "alipaydiscount"),

	/** 客户补偿 */
	CustomerCompensation(21 , "customercompensation"),


	/** 等值支付 */
	EqualValuePay(30 , "equalvaluepay"),
	/**
	 * 农行pos
	 */
	abcpos(22L, "abcpos"),
	/**
	 * 中行pos
	 */
	bocpos(23L, "bocpos"),
	/**
	 * 建行pos
	 */
	ccbpos(24L, "ccbpos"),
	/**
	 * 银联pos
	 */
	unionpaypos(25L, "unionpaypos"),
	/**
	 * 分期支付
	 */
	installmentpay(26L, "installmentpay"),

	/**
	 * 换货支付
	 */
	exchangepay(27L, "exchangepay"),

	/**
	 * 建行分期扫码
	 */
	ccbscan(28L, "ccbscan"),
	/**
	 * 友商收银
	 */
	kingdeefinancepay(29L, "kingdeefinancepay"),
	/**
	 * 农行扫码
	 */
	abcscan(31L, "abcscan"),
	/**
	 * 银商扫码
	 */
	umsscan(32L, "umsscan"),
	/**
	 * 中行扫码
	 */
	bocscan(33L, "bocscan"),

	/**
	 * 建行分期
	 */
	ccbstage(34L, "ccbstage"),
	/**
	 * 农行分期
	 */
	abcstage(35L, "abcstage"),
	/**
	 * 中行分期
	 */
	bocstage(36L, "bocstage"),
	/**
	 * 渠道商品折扣类型
	 */
	channelpreference(37L, "channeldiscounttype"),
	/**
	 * 云闪付分期
	 */
	unionpaybusiness(1211427246552775680L, "unionpaybusiness");

	/**
	 * Constants declared with int literals such as 0 are widened to long by the constructor, so
	 * both literal forms give the same kind of key.
	 */
	private long key;

	private String paymentType;

	PaymentModeEnum(long key , String paymentType) {
		this.key = key;
		this.paymentType = paymentType;
	}

	/**
	 * Returns the first mode whose key equals the argument, e.g. 5 gives "bankcardpay"; an unknown
	 * key gives the empty string rather than null.
	 */
	public static String getName(long key) {
		for (PaymentModeEnum paymentMode : PaymentModeEnum.values()) {
			if (paymentMode.getKey() == key) {
				return paymentMode.getPaymentType();
			}
		}
		return "";
	}

	/**
	 * Exact string match, e.g. "cashpayment" gives 3; an unmatched or null value returns 0, the
	 * same key returnpay carries.
	 */
	@SdkDeprecated
	public static long getKey(String value) {
		for (PaymentModeEnum paymentMode : PaymentModeEnum.values()) {
			if (paymentMode.getPaymentType().equals(value)) {
				return paymentMode.getKey();
			}
		}
		return 0;
	}

	@SdkDeprecated
	public long getKey() {
		return key;
	}

	public String getPaymentType() {
		return paymentType;
	}
	/**
	 * Builds a fixed-size list via Arrays.asList holding keys 3, 4, 7, 14, 15 and 21, boxed to
	 * Long; adding or removing elements throws UnsupportedOperationException.
	 */
	public static List<Long > getNoElectricPayList(){
		return Arrays.asList(cashpay.getKey(),coupon.getKey(),clearprice.getKey(),
				deposit.getKey(),creditpay.getKey(),CustomerCompensation.getKey());

	}
}
