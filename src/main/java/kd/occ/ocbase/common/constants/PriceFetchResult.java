/*
 * Carries the outcome of one price request. A null price means no price was found. Otherwise the
 * price comes with the id of its source: a policy and policy entry for a policy price, or a sale
 * price id for a sale price, with the other ids left at 0.
 */
package kd.occ.ocbase.common.constants;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 价格获取结果; 价格为 null 表示没有取到价格
 */
public class PriceFetchResult {

    /**
     * 价格
     */
    private BigDecimal price = null;

    /**
     * 价格政策id, 策略价时有
     */
    private long policyId = 0;

    /**
     * 价格政策分录id, 策略价时有
     */
    private long policyEntryId = 0;

    /**
     * 商品销售价id, 销售价时有
     */
    private long salePriceId = 0;

    /**
     * 套餐子件 (策略价为 PolicySubItem, 销售价为 SaleSubItem)
     */
    private List<BaseSubItem> subItems = new ArrayList<BaseSubItem>(0);

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public long getPolicyId() {
        return policyId;
    }

    public void setPolicyId(long policyId) {
        this.policyId = policyId;
    }

    public long getPolicyEntryId() {
        return policyEntryId;
    }

    public void setPolicyEntryId(long policyEntryId) {
        this.policyEntryId = policyEntryId;
    }

    public long getSalePriceId() {
        return salePriceId;
    }

    public void setSalePriceId(long salePriceId) {
        this.salePriceId = salePriceId;
    }

    /**
     * Returns the live list, so sub-items are added through it. There is no setter, and the list
     * starts empty rather than null.
     */
    public List<BaseSubItem> getSubItems() {
        return subItems;
    }
}
