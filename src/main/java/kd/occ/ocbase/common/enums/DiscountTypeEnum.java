/*
 * Maps discount type codes to constants carrying display text from a MultiLangEnumBridge, offering
 * lookup from a code either to that text or to the constant.
 */
package kd.occ.ocbase.common.enums;

import kd.occ.ocbase.common.MultiLangEnumBridge;
import kd.sdk.annotation.SdkDeprecated;

public enum DiscountTypeEnum {
    /**空**/
    NULL(new MultiLangEnumBridge("空","DiscountTypeEnum_0","occ-ocbase-common"),"NULL"),

    /**折扣率**/
    DISRATE(new MultiLangEnumBridge("折扣率","DiscountTypeEnum_1","occ-ocbase-common"),"A"),
    /**单位折扣**/
    UNITDIS(new MultiLangEnumBridge("单位折扣","DiscountTypeEnum_2","occ-ocbase-common"),"B");

    private MultiLangEnumBridge bridge = null;
    private String value;

    DiscountTypeEnum(MultiLangEnumBridge bridge,String value) {
        this.bridge = bridge;
        this.value = value;
    }

    /**
     * Delegates to getDesc, so both return the same bridge text.
     */
    public String getName(){
        return getDesc();
    }

    @SdkDeprecated
    public String getValue() {
        return value;
    }

    public String getDesc(){
        return bridge.loadKDString();
    }

    public static String getName(String value) {
        String name = null;
        for (DiscountTypeEnum discountType:values()){
            if(discountType.getValue().equals(value)){
                name = discountType.getDesc();
                break;
            }
        }
        return name;
    }

    /**
     * Exact match, e.g. "B" gives UNITDIS; a null or unknown code returns Java null, not the NULL
     * constant.
     */
    public static DiscountTypeEnum get(String value){
        DiscountTypeEnum type = null;
        for(DiscountTypeEnum discountType:values()){
            if(discountType.getValue().equals(value)){
                type = discountType;
                break;
            }
        }
        return type;
    }

}
