/*
 * Maps codes "0", "1" and "2" to three organization control methods, and controlMethodName
 * resolves a code back to its constant.
 */
package kd.occ.ocbase.common.enums;

import kd.sdk.annotation.SdkDeprecated;

public enum ControlMethodEnum {
    /**全部机构**/
    ISALLBRANCH("0"),

    /** 全部有效机构**/
    ISALLTICKETBRANCH("1"),

    /**申请机构**/
    ISAPPLYBRANCH("2");

    private String controlMethod;

    private  ControlMethodEnum(String controlMethod) {
        this.controlMethod = controlMethod;
    }

    /**
     * Returns the constant itself, not a name, e.g. "1" gives ISALLTICKETBRANCH; unknown or null
     * codes give null.
     */
    public static ControlMethodEnum controlMethodName(String controlMethod) {
        for(ControlMethodEnum ctlMethodEnum : ControlMethodEnum.values()){
            if(ctlMethodEnum.getControlMethod().equals(controlMethod)){
                return ctlMethodEnum;
            }
        }
        return null;
    }

    @SdkDeprecated
    public String getControlMethod() {
        return controlMethod;
    }
}
