/*
 * Sets up host records the way a plug-in would find them, then calls three library entry points
 * and prints each result next to the value it should equal. It first creates a user, two channels
 * and a channel-user with channel scope rows. Next come a two-level item class tree and one item
 * classified under it, and last a currency, a price type and an audited price policy. newObject
 * builds an unsaved record from alternating name/value pairs, and save also persists it. addRow
 * appends an entry row to an unsaved parent, so a parent must be saved after its last addRow.
 */
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.occ.ocbase.common.constants.PriceFetchParam;
import kd.occ.ocbase.common.constants.PriceFetchResult;
import kd.occ.ocbase.common.enums.channeluser.ControlType;
import kd.occ.ocbase.common.helper.CUserHelper;
import kd.occ.ocbase.common.util.ItemClassUtil;
import kd.occ.ocbase.common.util.price.PriceHelp;

/**
 * 示例: 先做宿主平台的事 (当前用户, 经宿主保存调用存几条记录), 再像插件那样调用本库。
 */
public class Example {

    public static void main(String[] args) {
        // 宿主: 当前用户与几条记录
        DynamicObject user = save("bos_user", "number", "zhangsan", "enable", "1", "status", "C");
        // The current request's user becomes the saved user, so the authorized-channel lookup
        // below runs for this user.
        RequestContext.get().setUserId(String.valueOf(user.getPkValue()));
        DynamicObject saleOrg = save("bos_org", "number", "SO-01", "name", "华东销售公司");
        DynamicObject shop = save("ocdbd_channel", "number", "CH-01", "name", "南京门店", "status", "C", "enable", "1");
        DynamicObject dealer = save("ocdbd_channel", "number", "CH-02", "name", "苏州经销商", "status", "C", "enable", "1");
        // CHANNEL stores code A, so this user's channels come from the channelscopeentity rows
        // added next. The record is saved only after both rows are in.
        DynamicObject cUser = newObject("ocdbd_cuser", "user", user, "enable", "1", "controltype", ControlType.CHANNEL.toString());
        addRow(cUser, "channelscopeentity", "channel", shop, "cuenable", "1", "isdefault", false);
        // The dealer row is the default, so it is expected first in the printed list even though
        // it is added second.
        addRow(cUser, "channelscopeentity", "channel", dealer, "cuenable", "1", "isdefault", true);
        SaveServiceHelper.save(new DynamicObject[]{cUser});

        DynamicObject standard = save("mdr_item_class_standard", "number", "STD-01");
        DynamicObject drinks = save("mdr_item_class", "number", "DRINK", "name", "饮料", "standard", standard);
        // TEA has DRINK as its parent, which forms the two-level tree the item-class query is
        // expected to walk: [TEA, DRINK].
        DynamicObject tea = save("mdr_item_class", "number", "TEA", "name", "茶饮", "standard", standard, "parent", drinks);
        DynamicObject item = newObject("ocdbd_iteminfo", "number", "ITEM-01", "name", "乌龙茶");
        addRow(item, "itemclassentity", "classstandardid", standard, "goodsclasssid", tea);
        SaveServiceHelper.save(new DynamicObject[]{item});

        DynamicObject currency = save("bd_currency", "number", "CNY");
        DynamicObject priceType = save("ocdbd_price_type", "number", "PT-01");
        // The dates run from the epoch to far in the future, so the policy is in effect whenever
        // this runs.
        DynamicObject policy = newObject("ocdbd_pricepolicy", "number", "PP-01", "status", "C", "supplierrelation", "A",
                "saleorg", saleOrg, "currency", currency, "pricetype", priceType,
                "begindate", new Date(0L), "enddate", new Date(Long.MAX_VALUE / 2), "auditdate", new Date());
        // Only the shop channel is in range, and the shop is the customer in the price request
        // below.
        addRow(policy, "channelrange", "channel", shop);
        addRow(policy, "entryentity", "item", item, "price", new BigDecimal("12.50"));
        SaveServiceHelper.save(new DynamicObject[]{policy});

        // 插件: 调用本库
        List<Long> channels = CUserHelper.getAuthorizedChannelIdList(true);
        System.out.println("当前用户的授权渠道 (默认渠道在前): " + channels + ", 应为 [" + dealer.getPkValue() + ", " + shop.getPkValue() + "]");

        List<Object> classes = ItemClassUtil.queryClassList(item.getPkValue());
        System.out.println("商品的分类及其上级: " + classes + ", 应为 [" + tea.getPkValue() + ", " + drinks.getPkValue() + "]");

        PriceFetchParam param = new PriceFetchParam();
        param.setSaleorgId((Long) saleOrg.getPkValue());
        param.setCustomerId((Long) shop.getPkValue());
        param.setCurrencyId((Long) currency.getPkValue());
        param.setPriceTypeId((Long) priceType.getPkValue());
        param.setItemId((Long) item.getPkValue());
        param.setQty(new BigDecimal("3"));
        List<PriceFetchParam> params = new ArrayList<>();
        params.add(param);
        Map<String, PriceFetchResult> prices = new HashMap<>();
        // The results map goes in empty and is read afterwards by each param's getParamUniKey.
        new PriceHelp(params, prices).fetchPrice();
        System.out.println("批量取价: " + prices.get(param.getParamUniKey()).getPrice() + " (价格政策 " + policy.getPkValue() + ")");
    }

    private static DynamicObject newObject(String entity, Object... nameValues) {
        DynamicObject obj = BusinessDataServiceHelper.newDynamicObject(entity);
        // Names sit at even indexes and each value at the next odd index. An odd-length array
        // throws ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < nameValues.length; i += 2) {
            obj.set((String) nameValues[i], nameValues[i + 1]);
        }
        return obj;
    }

    private static DynamicObject save(String entity, Object... nameValues) {
        DynamicObject obj = newObject(entity, nameValues);
        SaveServiceHelper.save(new DynamicObject[]{obj});
        return obj;
    }

    private static void addRow(DynamicObject parent, String entry, Object... nameValues) {
        DynamicObjectCollection rows = parent.getDynamicObjectCollection(entry);
        // The row takes the collection's row type, so its field names resolve against the entry.
        // The row is attached to the parent only, and nothing is saved here.
        DynamicObject row = new DynamicObject(rows.getDynamicObjectType());
        for (int i = 0; i < nameValues.length; i += 2) {
            row.set((String) nameValues[i], nameValues[i + 1]);
        }
        rows.add(row);
    }
}
