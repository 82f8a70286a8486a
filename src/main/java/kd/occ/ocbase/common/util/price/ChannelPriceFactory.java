/*
 * Builds the fetcher for channel-supply parameters from the channel half of the strategy pair. A
 * null strategy matches neither comparison and falls through to the policy fetcher.
 */
package kd.occ.ocbase.common.util.price;

import kd.occ.ocbase.common.enums.channel.ChannelSupplyRelation;

/**
 * 按渠道供货的取价策略生成取价类
 */
public class ChannelPriceFactory {

    private ChannelPriceFactory() {
    }

    /**
     * 销售价、混合价各有其取价类, 其余 (含未知策略) 取策略价
     */
    public static IChannelPriceFetch getChannelPriceFetch(PriceStrategyInfo priceStrategy) {
        // Only the channel strategy is read. Every fetcher built here is bound to SUPPLY_CHANNEL,
        // so it skips organisation-supply parameters.
        PriceStrategyEnum strategy = priceStrategy.getChannelPriceStrategy();
        if (strategy == PriceStrategyEnum.ITEM_SALE_PRICE) {
            return new ItemSalePriceFetch(ChannelSupplyRelation.SUPPLY_CHANNEL);
        } else if (strategy == PriceStrategyEnum.MIX_PRICE) {
            return new MixPriceFetch(ChannelSupplyRelation.SUPPLY_CHANNEL);
        }
        return new PolicyPriceFetch(ChannelSupplyRelation.SUPPLY_CHANNEL);
    }
}
