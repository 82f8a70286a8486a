/*
 * Immutable pair of strategies, one for organisation supply and one for channel supply.
 * OrgPriceFactory reads the first and ChannelPriceFactory the second, and either may be null.
 */
package kd.occ.ocbase.common.util.price;

/**
 * 取价策略: 组织供货与渠道供货各用的策略
 */
public class PriceStrategyInfo {

    private final PriceStrategyEnum orgPriceStrategy;

    private final PriceStrategyEnum channelPriceStrategy;

    public PriceStrategyInfo(PriceStrategyEnum orgPriceStrategy, PriceStrategyEnum channelPriceStrategy) {
        this.orgPriceStrategy = orgPriceStrategy;
        this.channelPriceStrategy = channelPriceStrategy;
    }

    public PriceStrategyEnum getOrgPriceStrategy() {
        return orgPriceStrategy;
    }

    public PriceStrategyEnum getChannelPriceStrategy() {
        return channelPriceStrategy;
    }
}
