/*
 * Maps the letter codes "A" to "D" to four activity types, with getName turning a stored code into
 * the matching constant's name.
 */
package kd.occ.ocbase.common.enums;

import kd.sdk.annotation.SdkDeprecated;

/**
 * <p/>标识枚举类
 *
 */
public enum ActivityTypeEnum {
    /**现金券**/
    CASHTICKET("A"),
    /**礼品券**/
    GIFTTICKET("B"),
    /**现金券或者指定礼品**/
    CASHTICKETORASSIGNGIFT("C"),
    /**现金券或者礼品券**/
    CASHORGIFTTICKET("D");

    private String value;
    private ActivityTypeEnum(String value) {
        this.value = value;
    }

    @SdkDeprecated
    public String getValue() {
        return value;
    }

    /**
     * Exact, case-sensitive match, e.g. "C" gives "CASHTICKETORASSIGNGIFT"; lowercase, unknown or
     * null codes give null.
     */
    public static String getName(String value) {
        String name = null;
        for (ActivityTypeEnum status:values()){
            if(status.getValue().equals(value)){
                name = status.name();
                break;
            }
        }
        return name;
    }
}
