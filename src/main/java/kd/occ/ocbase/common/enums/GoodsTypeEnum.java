/*
 * Maps seven long digit strings to goods type constants, with getName returning the constant name
 * for a given string.
 */
package kd.occ.ocbase.common.enums;

import kd.sdk.annotation.SdkDeprecated;

public enum GoodsTypeEnum {
    /**普通商品**/
    NORMALGOODS("870945645681225728"),
    /**组合商品**/
    COMBINEGOODS("870945697287898112"),
    /**捆绑商品**/
    PACKAGEGOODS("870945989739982848"),
    /**套图商品**/
    SUITEGOODS("870946146481079296"),
    /**称重商品**/
    WEIGHTGOODS("870946271932711936"),
    /**计量商品**/
    AMOUNTGOODS("870946349007286272"),
    /**服务商品**/
    SERVICEGOODS("870946434386494464");

    private String value;
    private GoodsTypeEnum(String value) {
        this.value = value;
    }

    @SdkDeprecated
    public String getValue() {
        return value;
    }

    /**
     * Returns the constant name, and null for an unknown or null string.
     */
    public static String getName(String value) {
        String name = null;
        for (GoodsTypeEnum status:values()){
            if(status.getValue().equals(value)){
                name = status.name();
                break;
            }
        }
        return name;
    }
}
