/*
 * Turns item sale control rows into an item id filter. The public methods collect the distinct
 * items that a sale org and sale channel sell to an ordering channel, then pass them through
 * getItemIdFilter, which ItemNSaleControlUtil also uses. The status variant adds the item status
 * check. Each public method returns a one-element list.
 */
package kd.occ.ocbase.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 * 订货商品工具类.
 * <p>
 * 商品销售控制 ocdbd_salecontrol 的一行表示销售组织 (saleorg) 与销售渠道 (salechannel, 由组织供货时为 0)
 * 把商品 (item) 卖给订货渠道 (orderchannel).
 */
public class SaleOrderUtil {

    /**
     * 销售组织、销售渠道卖给订货渠道的商品.
     *
     * @param saleOrg      销售组织
     * @param saleChannel  销售渠道
     * @param orderChannel 订货渠道
     * @param top          最多商品数, 不大于 0 时不限
     * @param initFilter   商品的初始过滤, 可为 null
     * @return 一个 "id in (商品)" 过滤
     */
    public static List<QFilter> getItemFilter(long saleOrg, long saleChannel, long orderChannel, int top,
            QFilter initFilter) {
        List<QFilter> filters = new ArrayList<>(1);
        filters.add(getItemIdFilter(getSaleItemIds(saleOrg, saleChannel, orderChannel), false, top, initFilter));
        return filters;
    }

    /**
     * 同 getItemFilter, 且商品状态须在系统参数"商品状态控制"之内.
     */
    public static List<QFilter> getItemStatusFilter(long saleOrg, long saleChannel, long orderChannel, int top,
            QFilter initFilter) {
        List<QFilter> filters = new ArrayList<>(1);
        filters.add(getItemIdFilter(getSaleItemIds(saleOrg, saleChannel, orderChannel), true, top, initFilter));
        return filters;
    }

    private static Collection<Object> getSaleItemIds(long saleOrg, long saleChannel, long orderChannel) {
        QFilter filter = new QFilter("saleorg", "=", saleOrg);
        // All three ids must match exactly, so a sale supplied by the org uses saleChannel 0 and
        // does not match rows for a specific channel.
        filter.and("salechannel", "=", saleChannel);
        filter.and("orderchannel", "=", orderChannel);
        return QueryUtil.querySingleCol("ocdbd_salecontrol", "item", filter.toArray());
    }

    /**
     * 商品 (ocdbd_iteminfo) 中属于 itemIds、满足 initFilter 的前 top 个, 作为 "id in" 过滤.
     * 校验状态时商品状态 itemstatus 须是系统参数 itemstatuscontrol (如 ",0,1,2,3,") 列出的一个.
     */
    static QFilter getItemIdFilter(Collection<Object> itemIds, boolean verifyItemStatus, int top, QFilter initFilter) {
        QFilter filter = new QFilter("id", "in", itemIds);
        if (verifyItemStatus) {
            List<String> statuses = new ArrayList<>();
            // The parameter is comma-delimited with commas at both ends, so splitting ",0,1,"
            // gives an empty first element. That element is skipped, leaving [0, 1].
            for (String status : SysParamsUtil.getItemStatusControl().split(",")) {
                if (!status.isEmpty()) {
                    statuses.add(status);
                }
            }
            filter.and("itemstatus", "in", statuses);
        }
        if (initFilter != null) {
            filter.and(initFilter);
        }
        // The combined filter is resolved here into concrete item keys, limited to top, and
        // wrapped again as an id-in filter. The returned filter therefore no longer carries the
        // status or initFilter conditions itself.
        return new QFilter("id", "in", QueryServiceHelper.queryPrimaryKeys("ocdbd_iteminfo", filter.toArray(), null, top));
    }
}
