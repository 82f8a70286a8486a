/*
 * Item sale control types, where getValue gives the stored code: control by sale org, or by the
 * ordering channel's own item list.
 */
package kd.occ.ocbase.common.enums.item;

/**
 * 商品销售控制方式
 */
public enum ItemSaleControlTypeEnum {
    /** 按销售组织 **/
    BYSALEORG("1"),

    /** 按商品权限 (我的商品) **/
    BYMYITEM("2");

    private final String value;

    ItemSaleControlTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
