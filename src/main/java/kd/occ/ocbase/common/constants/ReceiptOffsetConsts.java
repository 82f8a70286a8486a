package kd.occ.ocbase.common.constants;

import kd.sdk.annotation.SdkDeprecated;

/**
 * @Description:	回款单超额对冲相关预校验常量
 */
@SdkDeprecated
public class ReceiptOffsetConsts {
	/**
	 * 超额对冲类型：返利冲应付的冲销类型Id
	 */
	public static final long SYS_REBATE_OFFSETID = 1026781252864431104L;
	
	/**
	 * 超额对冲类型：应付冲应付对冲类型Id
	 */
	public static final long SYS_PAYMENT_OFFSETID = 1026781817216422912L;
	
	/**
	 * 业务账户：返利账户Id
	 */
	public static final long SYS_REBATEACCOUNTID = 1027343189390260224L;
	
	/**
	 * 业务账户：预收款账户Id
	 */
	public static final long SYS_MONEYACCOUNTID = 1176015964144286720L;
}
