/*
 * Maps codes "0", "1" and "2" to three activity status constants, with getName turning a code into
 * the constant's name.
 */
package kd.occ.ocbase.common.enums;

import kd.sdk.annotation.SdkDeprecated;

/**
 * <p/>标识枚举类
 *
 */
public enum ActivityStatusEnum {
    /**非法**/
    INVALID("0"),
    /**有效**/
    EFFECTIVE("1"),
    /**作废**/
    UNENFORCED("2");

    private String value;
    private ActivityStatusEnum(String value) {
        this.value = value;
    }

    @SdkDeprecated
    public String getValue() {
        return value;
    }

    /**
     * Returns the constant name, e.g. "2" gives "UNENFORCED"; unknown or null codes give null.
     */
    public static String getName(String value) {
        String name = null;
        for (ActivityStatusEnum status:values()){
            if(status.getValue().equals(value)){
                name = status.name();
                break;
            }
        }
        return name;
    }
}
