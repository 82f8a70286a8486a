/*
 * Chains two fetchers for one relation. Policy prices fill the map first, and only the parameters
 * still missing go to the sale-price fetcher, so a policy price is never overwritten.
 */
package kd.occ.ocbase.common.util.price;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.occ.ocbase.common.constants.PriceFetchParam;
import kd.occ.ocbase.common.constants.PriceFetchResult;
import kd.occ.ocbase.common.enums.channel.ChannelSupplyRelation;

/**
 * 混合价: 先取策略价, 没取到的再取销售价
 */
public class MixPriceFetch implements IOrgPriceFetch, IChannelPriceFetch {

    private final ChannelSupplyRelation relation;

    public MixPriceFetch(ChannelSupplyRelation relation) {
        this.relation = relation;
    }

    @Override
    public void batchGetItemPrice(List<PriceFetchParam> params, Map<String, PriceFetchResult> result) {
        new PolicyPriceFetch(relation).batchGetItemPrice(params, result);
        // The test reads the result map, so a parameter that already had an entry before this call
        // also counts as priced and is skipped.
        List<PriceFetchParam> left = params.stream()
                .filter(param -> !result.containsKey(param.getParamUniKey()))
                .collect(Collectors.toList());
        new ItemSalePriceFetch(relation).batchGetItemPrice(left, result);
    }
}
