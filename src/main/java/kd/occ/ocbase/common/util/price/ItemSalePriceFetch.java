/*
 * Fetches sale prices where each record is itself its only price row. The database filter tests
 * the item field on the header, matches reads the header fields, and the source stored is the
 * record id plus, for a package item, its sub-items.
 */
package kd.occ.ocbase.common.util.price;

import java.util.Collections;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.occ.ocbase.common.constants.PageModelConstants;
import kd.occ.ocbase.common.constants.PriceFetchResult;
import kd.occ.ocbase.common.constants.SaleSubItem;
import kd.occ.ocbase.common.enums.channel.ChannelSupplyRelation;
import kd.occ.ocbase.common.model.BdPricepolicy;
import kd.occ.ocbase.common.util.DynamicObjectUtils;

/**
 * 销售价: 取商品销售价 ocdbd_item_price 中的价格; 一条记录一个商品, 价格行字段在表头, 字段与价格政策同名
 */
public class ItemSalePriceFetch extends AbstractPriceFetch {

    public ItemSalePriceFetch(ChannelSupplyRelation relation) {
        super(relation);
    }

    @Override
    protected String getEntityName() {
        return PageModelConstants.OCDBD_ITEM_PRICE;
    }

    @Override
    protected String getItemPath() {
        return BdPricepolicy.E_ITEM;
    }

    @Override
    protected List<DynamicObject> getPriceRows(DynamicObject record) {
        // Wrapping the record in a one-element list lets the shared matching loop treat the header
        // as the single price row.
        return Collections.singletonList(record);
    }

    @Override
    protected void fillSource(PriceFetchResult result, DynamicObject record, DynamicObject row, boolean isCombItem) {
        // The same record id is stamped on the result and on every sub-item, so both point back to
        // one sale price.
        long salePriceId = DynamicObjectUtils.getPkValue(record);
        result.setSalePriceId(salePriceId);
        if (isCombItem) {
            // Sub-items come from the record's own sub-entry, unlike the policy fetcher, which
            // reads them from the matched row.
            for (DynamicObject subRow : record.getDynamicObjectCollection(E_SUBENTRY)) {
                SaleSubItem subItem = fillSubItem(new SaleSubItem(), subRow);
                subItem.setSalePriceId(salePriceId);
                result.getSubItems().add(subItem);
            }
        }
    }
}
