/*
 * Builds an item filter from the ordering channel's own item list. It collects the distinct item
 * ids from that channel's rows in ocdbd_myiteminfo and passes them to
 * SaleOrderUtil.getItemIdFilter for the status, top and initial filters.
 */
package kd.occ.ocbase.common.util;

import kd.bos.orm.query.QFilter;

/**
 * 商品销售控制工具类.
 * <p>
 * 我的商品 ocdbd_myiteminfo 的一行表示订货渠道 (orderchannel) 的一个商品 (item).
 */
public class ItemNSaleControlUtil {

    /**
     * 订货渠道自己的商品 ("我的商品").
     *
     * @param orderChannelId    订货渠道, 为 0 时不限
     * @param verifyItemStatus  是否校验商品状态 (系统参数"商品状态控制")
     * @param top               最多商品数, 不大于 0 时不限
     * @param initFilter        商品的初始过滤, 可为 null
     * @return "id in (商品)" 过滤; 没有订货渠道时为 null
     */
    public static QFilter getMyItemFilter(long orderChannelId, boolean verifyItemStatus, int top, QFilter initFilter) {
        // A channel id of 0 returns null rather than a filter.
        if (orderChannelId == 0L) {
            return null;
        }
        return SaleOrderUtil.getItemIdFilter(QueryUtil.querySingleCol("ocdbd_myiteminfo", "item",
                new QFilter("orderchannel", "=", orderChannelId).toArray()), verifyItemStatus, top, initFilter);
    }
}
