/*
 * Builds the fetcher for organisation-supply parameters from the organisation half of the strategy
 * pair. A null strategy matches neither comparison and gets the policy fetcher.
 */
package kd.occ.ocbase.common.util.price;

import kd.occ.ocbase.common.enums.channel.ChannelSupplyRelation;

/**
 * 按组织供货的取价策略生成取价类
 */
public class OrgPriceFactory {

    private OrgPriceFactory() {
    }

    /**
     * 销售价、混合价各有其取价类, 其余 (含未知策略) 取策略价
     */
    public static IOrgPriceFetch getOrgPriceFetch(PriceStrategyInfo priceStrategy) {
        // Only the organisation strategy is read. Each fetcher made here is bound to SUPPLY_ORG.
        PriceStrategyEnum strategy = priceStrategy.getOrgPriceStrategy();
        if (strategy == PriceStrategyEnum.ITEM_SALE_PRICE) {
            return new ItemSalePriceFetch(ChannelSupplyRelation.SUPPLY_ORG);
        } else if (strategy == PriceStrategyEnum.MIX_PRICE) {
            return new MixPriceFetch(ChannelSupplyRelation.SUPPLY_ORG);
        }
        return new PolicyPriceFetch(ChannelSupplyRelation.SUPPLY_ORG);
    }
}
