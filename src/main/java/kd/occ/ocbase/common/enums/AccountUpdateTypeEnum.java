/*
 * Lists ten account update kinds, each pairing a one-letter code "A" to "J" with display text held
 * in a MultiLangEnumBridge; callers turn a stored code into that text through the static getName.
 */
package kd.occ.ocbase.common.enums;

import kd.occ.ocbase.common.MultiLangEnumBridge;
import kd.sdk.annotation.SdkDeprecated;

@SdkDeprecated
public enum AccountUpdateTypeEnum {
    /**结算支付**/
    settlementPayment(new MultiLangEnumBridge("结算支付","AccountUpdateTypeEnum_0","occ-ocbase-common"),"A"),
    /**余额调整**/
    balanceAdjust(new MultiLangEnumBridge("余额调整","AccountUpdateTypeEnum_1","occ-ocbase-common"),"B"),
    /**金额占用**/
    amountOccupy(new MultiLangEnumBridge("金额占用","AccountUpdateTypeEnum_2","occ-ocbase-common"),"C"),
    /**占用释放**/
    amountRelease(new MultiLangEnumBridge("占用释放","AccountUpdateTypeEnum_3","occ-ocbase-common"),"D"),
    /**金额使用**/
    useAmount(new MultiLangEnumBridge("金额使用","AccountUpdateTypeEnum_4","occ-ocbase-common"),"E"),
    /**单据释放**/
    useAmountRelease(new MultiLangEnumBridge("单据释放","AccountUpdateTypeEnum_5","occ-ocbase-common"),"F"),
    /**订单关闭**/
    billClose(new MultiLangEnumBridge("订单关闭","AccountUpdateTypeEnum_6","occ-ocbase-common"),"G"),
    /**订单反关闭**/
    billUnClose(new MultiLangEnumBridge("订单反关闭","AccountUpdateTypeEnum_7","occ-ocbase-common"),"H"),
    /**金额冻结**/
    amountfrozen(new MultiLangEnumBridge("金额冻结","AccountUpdateTypeEnum_8","occ-ocbase-common"),"I"),
    /**金额解冻**/
    amountunfrozen(new MultiLangEnumBridge("金额解冻","AccountUpdateTypeEnum_9","occ-ocbase-common"),"J");

    private String value;
    private MultiLangEnumBridge name;

    private AccountUpdateTypeEnum(MultiLangEnumBridge name,String value) {
        this.value = value;
        this.name = name;
    }

    /**
     * The text comes from the bridge's loadKDString on each call rather than from a stored string.
     */
    public String getName() {
        return name.loadKDString();
    }

    public String getValue() {
        return value;
    }

    /**
     * Matches ignoring case, so "c" and "C" both give the amountOccupy text; null or unknown codes
     * give null.
     */
    public static String getName(String value) {
        String name = null;
        // The loop has no break and keeps the last match, which is the only match because every
        // code here is distinct.
        for (AccountUpdateTypeEnum type:values()){
            if(type.getValue().equalsIgnoreCase(value)){
                name = type.name.loadKDString();
            }
        }
        return name;
    }
}
