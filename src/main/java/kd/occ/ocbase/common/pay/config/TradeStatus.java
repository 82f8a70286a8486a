package kd.occ.ocbase.common.pay.config;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 交易状态
 */
@SdkDeprecated
public enum TradeStatus {

    /**
     * 支付成功
     */
    SUCCESS,

    /**
     * 支付失败
     */
    FAILED,

    /**
     * 未知
     */
    UNKNOWN
}
