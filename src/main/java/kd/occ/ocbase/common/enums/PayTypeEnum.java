/*
 * Assigns each payment category a digit string read through getFlagStr; OTHER holds "0" but is
 * declared third, so code and ordinal differ, and there is no lookup from code back to constant.
 */
package kd.occ.ocbase.common.enums;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 支付方式分类
 *
 */
public enum PayTypeEnum {
    /**
     * 只收现
     */
    ONLY_CASH("1"),
    /**
     * 扣货款
     */
    CHARGE_SALES("2"),
    /**
     * 其他
     */
    OTHER("0"),
    /**
     * 货到付款
     */
    CASH_DELIVERY("3"),
    /**
     * 在线支付
     */
    ONLINE_PAYMENT("4");
    private String flagStr;

    PayTypeEnum(String flagStr) {
        this.flagStr = flagStr;
    }
    @SdkDeprecated
    public String getFlagStr() {
        return flagStr;
    }

}
