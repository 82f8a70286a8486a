/*
 * Plain bean for one bundle sub-item taken from a price's sub-item entry. Ids default to 0,
 * quantity and price figures default to BigDecimal.ZERO, and the pricing way defaults to an empty
 * string. An unset field therefore never reads as null unless a setter stores null.
 */
package kd.occ.ocbase.common.constants;

import java.math.BigDecimal;

/**
 * 套餐子件, 取自价格的子件分录 (字段见 BdPricepolicy 的 EF_)
 */
public class BaseSubItem {

    /**
     * 子件商品id
     */
    private long itemId = 0;

    /**
     * 子件单位id
     */
    private long unitId = 0;

    /**
     * 子件商品分类id
     */
    private long itemClassId = 0;

    /**
     * 子件销售属性id
     */
    private long saleAttrId = 0;

    /**
     * 子件物料id
     */
    private long materialId = 0;

    /**
     * 子件辅助属性id
     */
    private long flexAuxPropId = 0;

    /**
     * 子件数量
     */
    private BigDecimal qty = BigDecimal.ZERO;

    /**
     * 原价
     */
    private BigDecimal originalPrice = BigDecimal.ZERO;

    /**
     * 比例
     */
    private BigDecimal proportion = BigDecimal.ZERO;

    /**
     * 套餐价
     */
    private BigDecimal combinPrice = BigDecimal.ZERO;

    /**
     * 定价方式
     */
    private String pricingWay = "";

    public long getItemId() {
        return itemId;
    }

    /**
     * Ids are primitive long, so 0 is the only "not set" value and null is impossible.
     */
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public long getUnitId() {
        return unitId;
    }

    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }

    public long getItemClassId() {
        return itemClassId;
    }

    public void setItemClassId(long itemClassId) {
        this.itemClassId = itemClassId;
    }

    public long getSaleAttrId() {
        return saleAttrId;
    }

    public void setSaleAttrId(long saleAttrId) {
        this.saleAttrId = saleAttrId;
    }

    public long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(long materialId) {
        this.materialId = materialId;
    }

    public long getFlexAuxPropId() {
        return flexAuxPropId;
    }

    public void setFlexAuxPropId(long flexAuxPropId) {
        this.flexAuxPropId = flexAuxPropId;
    }

    public BigDecimal getQty() {
        return qty;
    }

    /**
     * Stored as given, with no scale or sign check. BigDecimal is immutable, so keeping the
     * caller's instance cannot change later.
     */
    public void setQty(BigDecimal qty) {
        this.qty = qty;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    /**
     * The original price and combinPrice are independent fields. Nothing here derives one from the
     * other or from proportion.
     */
    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public BigDecimal getProportion() {
        return proportion;
    }

    public void setProportion(BigDecimal proportion) {
        this.proportion = proportion;
    }

    public BigDecimal getCombinPrice() {
        return combinPrice;
    }

    public void setCombinPrice(BigDecimal combinPrice) {
        this.combinPrice = combinPrice;
    }

    public String getPricingWay() {
        return pricingWay;
    }

    /**
     * Stored unchanged. A null here replaces the empty-string default, so readers must then handle
     * null.
     */
    public void setPricingWay(String pricingWay) {
        this.pricingWay = pricingWay;
    }
}
