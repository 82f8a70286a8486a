/*
 * Groups a sales organization id, a sales channel id, an order channel id, an item sale control
 * type and an item status check flag into one serializable value. The only constructor fills every
 * field, and setters let a caller change any of them afterwards.
 */
package kd.occ.ocbase.common.pojo;

import java.io.Serializable;

import kd.occ.ocbase.common.enums.item.ItemSaleControlTypeEnum;

public class ItemSaleControlVO implements Serializable {

    private static final long serialVersionUID = 1687019536714436608L;
    
    private long saleOrgId;
    // 渠道 
    private long saleChannelId;
    // 订货渠道
    private long orderChannelId;
    
    // true 校验状态 
    private boolean verifyItemStatus = false;

    /**
     * The BYSALEORG default, like the false default above, is always replaced by the constructor
     * argument, so passing null leaves this field null.
     */
    private ItemSaleControlTypeEnum itemSaleControlType = ItemSaleControlTypeEnum.BYSALEORG;
    
    /**
     * The three ids are plain longs in a row, so swapped arguments still compile. The control type
     * comes before the status flag, which is the reverse of the field order.
     */
    public ItemSaleControlVO(long saleOrgId, long saleChannelId, long orderChannelId,
        ItemSaleControlTypeEnum itemSaleControlType, boolean verifyItemStatus) {
        this.saleOrgId = saleOrgId;
        this.saleChannelId = saleChannelId;
        this.orderChannelId = orderChannelId;
        this.itemSaleControlType = itemSaleControlType;

        this.verifyItemStatus = verifyItemStatus;
    }

    public long getSaleOrgId() {
        return saleOrgId;
    }

    public void setSaleOrgId(long saleOrgId) {
        this.saleOrgId = saleOrgId;
    }

    public long getSaleChannelId() {
        return saleChannelId;
    }

    public void setSaleChannelId(long saleChannelId) {
        this.saleChannelId = saleChannelId;
    }

    public long getOrderChannelId() {
        return orderChannelId;
    }

    public void setOrderChannelId(long orderChannelId) {
        this.orderChannelId = orderChannelId;
    }

    public ItemSaleControlTypeEnum getItemSaleControlType() {
        return itemSaleControlType;
    }

    public void setItemSaleControlType(ItemSaleControlTypeEnum itemSaleControlType) {
        this.itemSaleControlType = itemSaleControlType;
    }

    public boolean isVerifyItemStatus() {
        return verifyItemStatus;
    }

    public void setVerifyItemStatus(boolean verifyItemStatus) {
        this.verifyItemStatus = verifyItemStatus;
    }
}
