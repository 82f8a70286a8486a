/*
 * Maps codes "0" and "1" to INNER and OUTER, with getName turning a code into the constant's name.
 */
package kd.occ.ocbase.common.enums;

import kd.sdk.annotation.SdkDeprecated;

public enum GoodsBelongEnum {
    INNER("0"),
    OUTER("1");

    private String value;
    private GoodsBelongEnum(String value) {
        this.value = value;
    }

    @SdkDeprecated
    public String getValue() {
        return value;
    }

    /**
     * For example "1" gives "OUTER"; unknown or null codes give null.
     */
    public static String getName(String value) {
        String name = null;
        for (GoodsBelongEnum status:values()){
            if(status.getValue().equals(value)){
                name = status.name();
                break;
            }
        }
        return name;
    }
}
