package kd.occ.ocbase.common.util.price;

import java.util.List;
import java.util.Map;

import kd.occ.ocbase.common.constants.PriceFetchParam;
import kd.occ.ocbase.common.constants.PriceFetchResult;

/**
 * 组织供货取价
 */
public interface IOrgPriceFetch {

    /**
     * 为组织供货 (SUPPLY_ORG) 的参数取价, 取到的按 getParamUniKey() 放入 result, 其余参数不动
     */
    void batchGetItemPrice(List<PriceFetchParam> params, Map<String, PriceFetchResult> result);
}
