/*
 * Maps direction codes "1" and "0" to positive and negative constants carrying display text from a
 * MultiLangEnumBridge, and resolves a stored code to that text.
 */
package kd.occ.ocbase.common.enums;

import kd.occ.ocbase.common.MultiLangEnumBridge;
import kd.sdk.annotation.SdkDeprecated;

public enum  OptionDirectEnum {
    /**正向**/
    OPTIONDIRECT_RIGHT(new MultiLangEnumBridge("正向","OptionDirectEnum_0","occ-ocbase-common"),"1"),

    /**负向**/
    OPTIONDIRECT_NEG(new MultiLangEnumBridge("负向","OptionDirectEnum_1","occ-ocbase-common"),"0");

    private MultiLangEnumBridge bridge = null;
    private String value;
    private OptionDirectEnum(MultiLangEnumBridge bridge,String value) {
        this.bridge = bridge;
        this.value = value;
    }

    public String getName(){
        return bridge.loadKDString();
    }

    /**
     * 类型值
     */
    @SdkDeprecated
    public String getValue() {
        return value;
    }

    /**
     * Keeps scanning after a hit and returns the last match, which is the only one since "1" and
     * "0" differ; unknown or null codes give null.
     */
    public static String getName(String value) {
        String name = null;
        for (OptionDirectEnum status:values()){
            if(status.getValue().equals(value)){
                name = status.bridge.loadKDString();
            }
        }
        return name;
    }

}
