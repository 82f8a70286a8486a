/*
 * Maps the one-letter pool codes "A" and "B" to two constants and back, offering one lookup to the
 * constant's name and one to the constant itself.
 */
package kd.occ.ocbase.common.enums;

import kd.sdk.annotation.SdkDeprecated;

@SdkDeprecated
public enum AccountPoolTypeEnum {
    /**品牌*/
    BRANDS("A"),
    /**渠道*/
    CHANNEL("B");
    private String value;
    private AccountPoolTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns the constant's name rather than its code, e.g. "B" gives "CHANNEL"; unknown or null
     * codes give null.
     */
    public static String getName(String value) {
        String name = null;
        for (AccountPoolTypeEnum type:values()){
            if(type.getValue().equals(value)){
                name = type.name();
                break;
            }
        }
        return name;
    }

    public static AccountPoolTypeEnum controlMethodName(String value) {
        for(AccountPoolTypeEnum poolType : AccountPoolTypeEnum.values()){
            if(poolType.getValue().equals(value)){
                return poolType;
            }
        }
        return null;
    }
}
