/*
 * Lists seven credit flow kinds, each pairing a digit code "1" to "7" with display text held in a
 * MultiLangEnumBridge. The instance getName reads one constant's text, while the static getName
 * goes from a stored code to that text.
 */
package kd.occ.ocbase.common.enums;

import kd.occ.ocbase.common.MultiLangEnumBridge;
import kd.sdk.annotation.SdkDeprecated;

public enum CreditFlowTypeEnum {
    /**信用档案新增*/
    CREDIT_FILE_ADD(new MultiLangEnumBridge("信用档案新增","CreditFlowTypeEnum_0","occ-ocbase-common"),"1"),
    /**临时额度增加*/
    CREDIT_TMP_ADD(new MultiLangEnumBridge("临时额度增加","CreditFlowTypeEnum_1","occ-ocbase-common"),"2"),
    /**临时额度关闭*/
    CREDIT_TMP_CANCEL(new MultiLangEnumBridge("临时额度关闭","CreditFlowTypeEnum_2","occ-ocbase-common"),"3"),
    /**零售赊销*/
    CREDIT_RETAIL_SELL(new MultiLangEnumBridge("零售赊销","CreditFlowTypeEnum_3","occ-ocbase-common"),"4"),
    /**赊销收款*/
    CREDIT_RETAIL_COLLECTION(new MultiLangEnumBridge("赊销收款","CreditFlowTypeEnum_4","occ-ocbase-common"),"5"),
    /**销售退货*/
    CREDIT_RETAIL_REJECT(new MultiLangEnumBridge("销售退货","CreditFlowTypeEnum_5","occ-ocbase-common"),"6"),
    /**零售换货*/
    CREDIT_RETAIL_SWAP(new MultiLangEnumBridge("零售换货","CreditFlowTypeEnum_6","occ-ocbase-common"),"7");

    /**
     * Set once by the constructor; every name lookup in this enum goes through it.
     */
    private MultiLangEnumBridge bridge = null;
    private String value;
    private  CreditFlowTypeEnum(MultiLangEnumBridge bridge,String value) {
        this.bridge = bridge;
        this.value = value;
    }

    public String getName(){
        return bridge.loadKDString();
    }

    @SdkDeprecated
    public String getValue() {
        return value;
    }

    /**
     * Scans all constants without stopping and keeps the last match; as the codes are distinct,
     * "4" gives the CREDIT_RETAIL_SELL text, and unknown or null codes give null.
     */
    public static String getName(String value) {
        String name = null;
        for (CreditFlowTypeEnum status:values()){
            if(status.getValue().equals(value)){
                name = status.bridge.loadKDString();
            }
        }
        return name;
    }
}
