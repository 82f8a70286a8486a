/*
 * Fetches prices in place for a caller-supplied list of PriceFetchParam, filling the caller's
 * result map keyed by each param's unique key. The constructor reads the merge switch and the org
 * and channel price-source settings once, turning the two sources into a PriceStrategyInfo.
 * fetchPrice then fills defaults, optionally appends merged params, and runs the org fetcher and
 * then the channel fetcher into the same map. It then adds an empty result for any key still
 * missing and copies each merged result back onto its member params' keys.
 */
package kd.occ.ocbase.common.util.price;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.occ.ocbase.common.constants.PriceFetchParam;
import kd.occ.ocbase.common.constants.PriceFetchResult;
import kd.occ.ocbase.common.enums.channel.ChannelSupplyRelation;
import kd.occ.ocbase.common.util.LogSwitchUtil;
import kd.occ.ocbase.common.util.SysParamsUtil;
import kd.sdk.annotation.SdkDeprecated;

import org.apache.log4j.Logger;

/**
 * 用于获取价格
 */
@SdkDeprecated
public class PriceHelp
{
  private static final Logger log = Logger.getLogger(PriceHelp.class);

  private PriceStrategyInfo priceStrategy = null;

  private List<PriceFetchParam> params = null;

  private Map<String, PriceFetchResult> result = null;

  private boolean isMerGetPrice = false;

  public PriceHelp(List<PriceFetchParam> params, Map<String, PriceFetchResult> result)
  {
    this.isMerGetPrice = SysParamsUtil.isMerGetPrice();

    this.params = params;
    this.result = result;

    String orgPriceSource = SysParamsUtil.getOrgPriceSource();
    String channelPriceSource = SysParamsUtil.getChannelPriceSource();

    this.priceStrategy = new PriceStrategyInfo(PriceStrategyEnum.parsePriceStrategyFrom(orgPriceSource), PriceStrategyEnum.parsePriceStrategyFrom(channelPriceSource));
  }

  private void addMegerdParams(List<PriceFetchParam> params)
  {
    // Merging needs the switch on and every param to carry a non-zero group number; a single param
    // with group 0 disables merging for the whole list.
    if ((!this.isMerGetPrice) || (params == null) || (params.stream().anyMatch(p -> p.getGroupNo() == 0))) {
      return;
    }

    // Params that agree on group number, item, sale attribute, both assist attributes, unit and
    // store type share one key and one bucket.
    Map<String, List<PriceFetchParam>> paramGroupMap = params.stream().collect(Collectors.groupingBy(param -> {
      return "" + param.getGroupNo() + param.getItemId() + param.getItemSaleAttr() + param.getItemAssistattrId() + param.getMaterialAssistattrId() + param.getUnitId() + param.getStoreTypeId();
    }));

    List<PriceFetchParam> mergedParams = new ArrayList<>();
    PriceFetchParam mergedParam;
    for (Map.Entry<String, List<PriceFetchParam>> entry : paramGroupMap.entrySet()) {
      // Only buckets with two or more params get a merged param; a lone param is priced as it is.
      if (entry.getValue().size() >= 2)
      {
        mergedParam = entry.getValue().get(0).clone();

        // Runs after setDefaultParamValue, so each original quantity is already non-null; e.g. 2
        // and 3 sum to 5.
        BigDecimal sumOriginalQty = entry.getValue().stream().collect(Collectors.mapping(PriceFetchParam::getOriginalQty, Collectors.reducing(BigDecimal.ZERO, BigDecimal::add)));

        mergedParam.setOriginalQty(sumOriginalQty);
        // Same rule as the defaults: a zero total is priced at quantity 1 while the original
        // quantity stays 0.
        mergedParam.setQty(sumOriginalQty.compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ONE : sumOriginalQty);
        mergedParams.add(mergedParam);

        // Keeps the bucket's members so processMegerdResult can hand the merged price back to each
        // of them.
        mergedParam.setMegerdParams(entry.getValue());
      }

    }

    // Merged params are appended to the caller's own list, so the fetchers price them alongside
    // the originals.
    params.addAll(mergedParams);
  }

  public void fetchPrice()
  {
    try {
      if (this.params == null) {
        return;
      }

      setDefaultParamValue(this.params);

      addMegerdParams(this.params);

      IOrgPriceFetch orgFetch = OrgPriceFactory.getOrgPriceFetch(this.priceStrategy);

      // The org fetcher writes into the shared result map first, and the channel fetcher below
      // writes into it second.
      orgFetch.batchGetItemPrice(this.params, this.result);

      IChannelPriceFetch channelFetch = ChannelPriceFactory.getChannelPriceFetch(this.priceStrategy);

      channelFetch.batchGetItemPrice(this.params, this.result);

      // Gives every param, merged ones included, a result entry, so callers and
      // processMegerdResult never find a key missing.
      for (PriceFetchParam pfp : this.params) {
        if (!this.result.containsKey(pfp.getParamUniKey())) {
          this.result.put(pfp.getParamUniKey(), new PriceFetchResult());
        }
      }

      // Must run after the fill step above, so every merged key already maps to a result object.
      processMegerdResult(this.params, this.result);
    }
    catch (Exception e)
    {
      // Any failure is only logged. The caller keeps whatever results were written before it.
      log.error(e.getMessage(), e);
    }
  }

  private void processMegerdResult(List<PriceFetchParam> params, Map<String, PriceFetchResult> result)
  {
    if (!this.isMerGetPrice) {
      return;
    }

    List<PriceFetchParam> mergedParams = params.stream().filter(p -> p.getMegerdParams().size() > 0).collect(Collectors.toList());

    for (PriceFetchParam pfp : mergedParams) {
      for (PriceFetchParam mpfp : pfp.getMegerdParams()) {
        // Each member key is overwritten with the same PriceFetchResult instance as its merged
        // param, so members share one object.
        result.put(mpfp.getParamUniKey(), result.get(pfp.getParamUniKey()));
      }
    }
  }

  private void setDefaultParamValue(List<PriceFetchParam> params)
  {
    // A single timestamp serves every param that has no order date.
    Date date = new Date();
    boolean islog = LogSwitchUtil.isLogOpen(LogSwitchUtil.POLICY_PRICE_LOG);
    int i = 0;
    for (PriceFetchParam param : params) {
      // A positive owner id marks a channel supply relation; zero or negative marks an org supply
      // relation.
      if (param.getOwnerId() > 0L)
        param.setChannelSupplyRelation(ChannelSupplyRelation.SUPPLY_CHANNEL);
      else {
        param.setChannelSupplyRelation(ChannelSupplyRelation.SUPPLY_ORG);
      }
      if (param.getOrderDate() == null) {
        param.setOrderDate(date);
      }
      // When the price-log switch is on, only the first 50 params are flagged for logging.
      if ((islog) && (i < 50)) {
        param.setLog(islog);
      }
      param.setFetchFirst(false);

      if (param.getQty() == null) {
        param.setQty(BigDecimal.ZERO);
      }

      // The original quantity keeps the real amount, with null treated as 0, while a zero qty is
      // raised to 1 for pricing: qty null gives original 0 and qty 1.
      param.setOriginalQty(param.getQty());
      if (param.getQty().compareTo(BigDecimal.ZERO) == 0) {
        param.setQty(BigDecimal.ONE);
      }

      i++;
    }

    logParams(params);
  }

  private void logParams(List<PriceFetchParam> params) {
    if ((params == null) || (params.isEmpty())) {
      return;
    }
    for (PriceFetchParam pfp : params) {
      if (pfp.isLog())
        log.info("PriceHelp_pricefetchparam:" + pfp.getParamUniKey() + JSON.toJSONString(pfp));
    }
  }
}
