package kd.occ.ocbase.common.util.price;

import java.util.List;
import java.util.Map;

import kd.occ.ocbase.common.constants.PriceFetchParam;
import kd.occ.ocbase.common.constants.PriceFetchResult;

/**
 * 渠道供货取价
 */
public interface IChannelPriceFetch {

    /**
     * 为渠道供货 (SUPPLY_CHANNEL) 的参数取价, 取到的按 getParamUniKey() 放入 result, 其余参数不动
     */
    void batchGetItemPrice(List<PriceFetchParam> params, Map<String, PriceFetchResult> result);
}
