/*
 * Fetches prices from price-policy records, whose price rows live in a child entry. The database
 * filter reaches the item through the entry path. Matching walks the entry rows in their stored
 * order, and the source records both the policy and the row that matched.
 */
package kd.occ.ocbase.common.util.price;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.occ.ocbase.common.constants.PageModelConstants;
import kd.occ.ocbase.common.constants.PolicySubItem;
import kd.occ.ocbase.common.constants.PriceFetchResult;
import kd.occ.ocbase.common.enums.channel.ChannelSupplyRelation;
import kd.occ.ocbase.common.model.BdPricepolicy;
import kd.occ.ocbase.common.util.DynamicObjectUtils;

/**
 * 策略价: 取价格政策 ocdbd_pricepolicy 价格分录 (entryentity) 中的价格
 */
public class PolicyPriceFetch extends AbstractPriceFetch {

    public PolicyPriceFetch(ChannelSupplyRelation relation) {
        super(relation);
    }

    @Override
    protected String getEntityName() {
        return PageModelConstants.OCDBD_PRICEPOLICY;
    }

    @Override
    protected String getItemPath() {
        // The path is entryentity, a dot and the item field. A policy therefore qualifies when any
        // one of its rows holds one of the group's items.
        return E_ENTRY + "." + BdPricepolicy.E_ITEM;
    }

    @Override
    protected List<DynamicObject> getPriceRows(DynamicObject record) {
        return record.getDynamicObjectCollection(E_ENTRY);
    }

    @Override
    protected void fillSource(PriceFetchResult result, DynamicObject record, DynamicObject row, boolean isCombItem) {
        long policyId = DynamicObjectUtils.getPkValue(record);
        // The entry id pins the exact row that matched within the policy.
        long policyEntryId = DynamicObjectUtils.getPkValue(row);
        result.setPolicyId(policyId);
        result.setPolicyEntryId(policyEntryId);
        if (isCombItem) {
            // Sub-items come from the matched row's own sub-entry, so each price row carries its
            // own package contents. Each sub-item gets both the policy id and the entry id.
            for (DynamicObject subRow : row.getDynamicObjectCollection(E_SUBENTRY)) {
                PolicySubItem subItem = fillSubItem(new PolicySubItem(), subRow);
                subItem.setPolicyId(policyId);
                subItem.setPolicyEntryId(policyEntryId);
                result.getSubItems().add(subItem);
            }
        }
    }
}
