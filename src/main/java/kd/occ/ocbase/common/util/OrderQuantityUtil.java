/*
 * Finds the order-quantity rule (the batch multiple qty and the minimum minqty) for a sale org,
 * channel, item, unit and aux property, then checks an entered quantity against it.
 * calOrderQuantity calls the page-cached getOrderQuantityRlue, which on a cache miss calls the
 * uncached rule query. When no rule is found it falls back to the item's own batch and minimum
 * fields, and it caches the pair as "qty,minqty". The check raises the quantity to the minimum,
 * rounds it up to the next batch multiple, and returns a suggestion and message.
 */
package kd.occ.ocbase.common.util;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.form.IPageCache;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.occ.ocbase.common.entity.OrderQuantityResult;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 
 * ClassName: OrderQuantityUtil <br/>
 * Function: 订货数量规则工具类. <br/>
 *
 */
public class OrderQuantityUtil {

    /**
     *  缓存key前缀.
     */
    private static final String PREFIX_KEY = "orderQuantity";

    /**
     * 获取订货数量规则
     *
     * @param saleOrgId
     *            销售组织Id
     * @param orderChannelId
     *            订货渠道Id
     * @param itemId
     *            商品Id
     * @param unitId
     *            单位Id
     * @param auxptyId
     *            辅助属性Id
     * @return
     */
    public static DynamicObject getOrderQuantityRlue(final long saleOrgId, final long orderChannelId, final long itemId,
        final long unitId, final long auxptyId) {
        // A zero sale org or zero item returns null, with no query run.
        if (saleOrgId == 0 || itemId == 0) { return null; }

        // 根据订货渠道获取当前渠道分类集合
        List<Long> groups = ChannelTool.getChannelClassList(2L, orderChannelId);
        // Adding 0 lets rules whose channel group is 0 match as well; the unit, aux property and
        // order channel conditions below use the same "x or 0" pattern.
        groups.add(0L);
        // 获取商品信息
        DynamicObject itemInfo = ItemUtil.getItemBizInfo(itemId);
        // 组装根据销售组织、订货渠道优先级确认的基础条件
        QFilter filter = new QFilter("saleorg", QCP.equals, saleOrgId);
        filter.and(new QFilter("orderchannel", QCP.in, new long[] {orderChannelId, 0L}));
        filter.and(new QFilter("channelgroup", QCP.in, groups));
        // 组装根据商品、商品分类优先级确认的商品条件
        QFilter itemFilter = new QFilter("item", QCP.equals, itemId);
        // 获取商品的分类
        DynamicObjectCollection itemclassColl = itemInfo == null ? null : itemInfo.getDynamicObjectCollection("itemclassentity");
        // The class collection is null when the item info cannot be loaded, and only positive
        // class ids are used.
        if (!CommonUtils.isNull(itemclassColl)) {
            // 转化商品分类主键集合
            List<Object> itemClassList =  itemclassColl.stream()
                .filter(obj -> obj.getLong("goodsclasssid_id") > 0)
                .map(obj -> obj.getLong("goodsclasssid_id"))
                .collect(Collectors.toList());
            if (!CommonUtils.isNull(itemClassList)) {
                // 查询出所有父级分类
                itemClassList.addAll(ItemClassUtil.queryAllParentItemClasses(itemClassList));
                // The item condition becomes: item equals itemId, or itemclass is in the class
                // list.
                itemFilter.or(new QFilter("itemclass", QCP.in, itemClassList));
            }
        }

        // 合并基础条件和商品条件
        filter.and(itemFilter);
        // 组装根据商品+单位、辅助属性+单位优先级确认的单位条件
        filter.and(new QFilter("unit", QCP.in, new long[] {unitId, 0L}));
        // 组装根据商品+辅助属性、辅助属性优先级确认的辅助属性条件
        filter.and(new QFilter("auxpty", QCP.in, new long[] {auxptyId, 0L}));
        // 过滤掉无效的规则
        filter.and("enable", QCP.equals, "1");

        String selectFields =
            "qty,minqty,item,auxpty,itemclass.level,orderchannel,saleorg,channelgroup.level";
        // Descending order ranks the most specific rule first: a rule with a set item beats a
        // class-level rule with item 0, a set aux property beats 0, a deeper class level or
        // channel group beats a shallower one, and a set channel beats 0.
        String orderBys =
            "item desc,auxpty desc, itemclass.level desc,orderchannel desc, channelgroup.level desc";

        DynamicObjectCollection orderQuantitys =
            QueryServiceHelper.query("ocdbd_orderquantity", selectFields, filter.toArray(), orderBys, 1);
        if (orderQuantitys.isEmpty()) {
            return null;
        }
        return orderQuantitys.get(0);
    }

    /**
     * 获取订货数量规则，无规则时取商品的订货批量和最小订货量
     * @param saleOrgId 销售组织Id
     * @param orderChannelId 订货渠道Id
     * @param itemId 商品Id
     * @param unitId 单位Id
     * @param auxptyId 辅助属性Id
     * @return Map<String, BigDecimal> 获取到的规则，无规则且查不到商品时返回null
     */
    @SdkDeprecated
    public static Map<String, BigDecimal> getOrderQuantityRlue(final long saleOrgId, final long orderChannelId,
        final long itemId, final long unitId, final long auxptyId, IPageCache pageCache) {

        // The key joins all five ids, for example orderQuantity_1_2_3_4_0, so each combination is
        // cached separately; pageCache must not be null.
        String key = PREFIX_KEY + "_" + saleOrgId + "_" + orderChannelId + "_" + itemId + "_" + unitId + "_" + auxptyId;
        String value = pageCache.get(key);
        String splitkey = ",";
        if (StringUtils.isEmpty(value)) {
            // 获取规则
            DynamicObject orderQuantity =
                OrderQuantityUtil.getOrderQuantityRlue(saleOrgId, orderChannelId, itemId, unitId, auxptyId);
            BigDecimal qty = BigDecimal.ZERO;
            BigDecimal minqty = BigDecimal.ZERO;
            if (orderQuantity == null) {
                QFilter itemFilter = new QFilter("id", QCP.equals, itemId);
                DynamicObjectCollection itemDynObjColl = QueryServiceHelper.query("ocdbd_iteminfo",
                    String.join(",", "minorderqty", "orderbatchqty"),
                    itemFilter.toArray());
                // When there is neither a rule nor an item, null is returned and nothing is
                // cached, so the same lookups run again on the next call.
                if (itemDynObjColl == null || itemDynObjColl.size() <= 0) {
                    return null;
                }
                // The fallback uses the item's own orderbatchqty as the batch multiple and
                // minorderqty as the minimum.
                qty = itemDynObjColl.get(0).getBigDecimal("orderbatchqty");
                minqty = itemDynObjColl.get(0).getBigDecimal("minorderqty");
            } else {
                qty = orderQuantity.getBigDecimal("qty");
                minqty = orderQuantity.getBigDecimal("minqty");
            }
            // Both values are stored as one string, for example "6,2", and parsed back into
            // BigDecimals below on every call.
            value = qty + splitkey + minqty;
            pageCache.put(key, value);
        }
        Map<String, BigDecimal> orderQuantityRule = new HashMap<>();
        BigDecimal qty = new BigDecimal(value.split(splitkey)[0]);
        BigDecimal minqty = new BigDecimal(value.split(splitkey)[1]);
        orderQuantityRule.put("qty", qty);
        orderQuantityRule.put("minqty", minqty);
        return orderQuantityRule;
    }

    /**
     * 通过商品数量规则，计算实际填写数量
     *
     * @param saleOrgId 销售组织Id
     * @param orderChannelId 订货渠道Id
     * @param itemId 商品Id
     * @param unitId 单位Id
     * @param auxptyId 辅助属性Id
     * @param entryqty 填写数量
     * @return OrderQuantityResult 计算结果
     */
    public static OrderQuantityResult calOrderQuantity(long saleOrgId, long orderChannelId, long itemId, long unitId,
            long auxptyId, BigDecimal entryqty, IPageCache pageCache) {
        OrderQuantityResult orderQuantityResult = new OrderQuantityResult();
        // 参数未启用时，不校验
        if (!SysParamsUtil.isOrderQuantityStrongControl()) {
            // With strong control off, the default result is returned, with no error flag and no
            // suggestion.
            return orderQuantityResult;
        }
        Map<String, BigDecimal> orderQuantity =
            OrderQuantityUtil.getOrderQuantityRlue(saleOrgId, orderChannelId, itemId, unitId, auxptyId, pageCache);
        // 无规则时直接返回
        if (orderQuantity == null) {
            return orderQuantityResult;
        }
        // 固定错误提示前缀
        final String errorHead = ResManager.loadKDString("商品数量需", "OrderQuantityUtil_0", "occ-ocbase-common");
        boolean isLessThanMinQty = false;
        boolean isAccordOrderQuantity = true;
        // Trailing zeros are stripped so that messages show 6 rather than 6.000.
        BigDecimal qty = orderQuantity.get("qty").stripTrailingZeros();
        BigDecimal minqty = orderQuantity.get("minqty").stripTrailingZeros();
        // 错误消息
        StringBuffer errorMessage = new StringBuffer();
        // 单位后缀
        DynamicObject unitInfo = BusinessDataServiceHelper.loadSingleFromCache(unitId, "bd_measureunits",
            String.join(",", "name", "number"));
        // The unit name is shown in parentheses, or an empty string is used when the unit is not
        // found.
        String unitTips = unitInfo != null ? "(" + unitInfo.getString("name") + ")" : "";
        // A quantity below the minimum is raised to the minimum before the batch check, so the
        // suggestion meets both rules.
        if (entryqty.compareTo(minqty) < 0) {
            // 小于最小数量
            isLessThanMinQty = true;
            entryqty = minqty;
            errorMessage.append(
                ResManager.loadKDString("大于", "OrderQuantityUtil_1", "occ-ocbase-common")).append(minqty.toPlainString()).append(unitTips).append('。');
        }
        // A batch quantity of zero or less turns off the multiple check.
        if (qty.compareTo(BigDecimal.ZERO) > 0) {
            // 采用商品获取商品数量要求
            BigDecimal[] result = entryqty.divideAndRemainder(qty);
            // 商
            BigDecimal intpart = result[0];
            // 余数
            BigDecimal remainder = result[1];
            // 是否符合订货批量
            if (remainder.compareTo(BigDecimal.ZERO) > 0) {
                // The quantity is rounded up to the next multiple. For example, entry 3, minimum 5
                // and batch 4: it is first raised to 5, then 5 / 4 gives 1 remainder 1, so the
                // suggestion is (1 + 1) x 4 = 8.
                isAccordOrderQuantity = false;
                // 下一个订货批量倍数
                entryqty = intpart.add(BigDecimal.ONE).multiply(qty).stripTrailingZeros();
                // When both rules fail, the two messages are joined with "且".
                if (isLessThanMinQty) {
                    errorMessage.append('且');
                }
                errorMessage.append(MessageFormat.format( ResManager.loadKDString("为{0}{1}的倍数。", "OrderQuantityUtil_2", "occ-ocbase-common"), qty.toPlainString(), unitTips));
            }
        }
        // An empty message means both rules were met, and the result stays at its defaults.
        if (StringUtils.isEmpty(errorMessage)) {
            // 不触发错误
        } else {
            // The suggested-quantity text is added only when the batch rule failed; when only the
            // minimum failed, the suggestion is still carried by setSuggestQty.
            if (!isAccordOrderQuantity) {
                // 商品数量未达到
                errorMessage.append(ResManager.loadKDString("当前购买数量建议为","OrderQuantityUtil_3"
                    , "occ-ocbase-common")).append(entryqty.toPlainString());
            }
            StringBuilder str = new StringBuilder();
            str.append(errorHead).append(errorMessage);
            // 触发错误
            orderQuantityResult.setQuantity(true);
            orderQuantityResult.setSuggestQty(entryqty);
            orderQuantityResult.setErrorMsg(str.toString());
        }
        return orderQuantityResult;
    }


}
