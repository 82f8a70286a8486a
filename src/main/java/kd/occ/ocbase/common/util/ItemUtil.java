/*
 * Loads an item's class entries, minimum order quantity and order batch quantity through the
 * platform's cached single-record load, with the selector limited to those fields.
 */
package kd.occ.ocbase.common.util;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;

/**
 * 商品工具类.
 */
public class ItemUtil {

    /**
     * 商品的业务信息: 分类分录、最小订货量、订货批量.
     *
     * @param itemId 商品id
     * @return 商品, 不存在时为 null
     */
    public static DynamicObject getItemBizInfo(long itemId) {
        return BusinessDataServiceHelper.loadSingleFromCache(itemId, "ocdbd_iteminfo",
            String.join(",", "itemclassentity.goodsclasssid", "minorderqty", "orderbatchqty"));
    }
}
