/*
 * Checks how OrderQuantityUtil picks an order quantity rule for a sales org, channel, item, unit
 * and auxiliary property. When no rule applies, it falls back to the item's own batch and minimum
 * quantities and keeps them in a page cache. calOrderQuantity turns those limits into a suggested
 * quantity and message. Rules are saved directly into ocdbd_orderquantity, and items come from
 * ItemClassTreeData with the quantity fields added. One test switches strong control on in the
 * system parameters and must switch it off again.
 */
package kd.occ.ocbase.common.util;

import static kd.occ.ocbase.common.util.ItemClassTreeData.S1;
import static kd.occ.ocbase.common.util.ItemClassTreeData.X;
import static kd.occ.ocbase.common.util.ItemClassTreeData.Y;
import static kd.occ.ocbase.common.util.ItemClassTreeData.cls;
import static kd.occ.ocbase.common.Records.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.IPageCache;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.occ.ocbase.common.entity.OrderQuantityResult;

public class OrderQuantityUtilTest {

    /**
     * Class id stored on the test channel under standard 2, and the group given to the rule that
     * wins.
     */
    private static final long GROUP = 7101L;

    /**
     * Saved once when the class loads; its key is the unit used by the rules and queries.
     */
    private static final DynamicObject UNIT = save("bd_measureunits", "number", "pcs", "name", "个");

    private static final long U = (Long) UNIT.getPkValue();

    /** A plain page cache; the values stay in the map. */
    private static class PageCache implements IPageCache {
        /**
         * Left reachable by the test so it can count the entries cached.
         */
        private final Map<String, String> values = new HashMap<>();

        @Override
        public String get(String key) {
            return values.get(key);
        }

        @Override
        public void put(String key, String value) {
            values.put(key, value);
        }
    }

    /**
     * Saves a channel with two class entries, GROUP under standard 2 and 7102 under standard 3,
     * and returns its key.
     */
    private static long channel() {
        DynamicObject channel = BusinessDataServiceHelper.newDynamicObject("ocdbd_channel");
        long[][] rows = {{2L, GROUP}, {3L, 7102L}};
        for (long[] r : rows) {
            DynamicObject row = new DynamicObject(channel.getDynamicObjectCollection("channelclassentity").getDynamicObjectType());
            row.set("classstandard", r[0]);
            row.set("channelclass", r[1]);
            channel.getDynamicObjectCollection("channelclassentity").add(row);
        }
        SaveServiceHelper.save(new DynamicObject[]{channel});
        return (Long) channel.getPkValue();
    }

    /**
     * Saves an item built by ItemClassTreeData.item with S1 and Y, adding the batch and minimum
     * order quantities that the fallback reads.
     */
    private static DynamicObject item(String number, String batch, String min) {
        DynamicObject item = ItemClassTreeData.item(number, S1, Y);
        item.set("orderbatchqty", new BigDecimal(batch));
        item.set("minorderqty", new BigDecimal(min));
        SaveServiceHelper.save(new DynamicObject[]{item});
        return item;
    }

    /**
     * Saves one rule with orderchannel and auxpty set to 0 and minqty set to 1; a null itemClass
     * stores no class.
     */
    private static void rule(long saleOrg, DynamicObject item, Long itemClass, long group, long unit, String enable,
            String qty) {
        save("ocdbd_orderquantity", "saleorg", saleOrg, "orderchannel", 0L, "channelgroup", group, "item", item,
                "itemclass", itemClass == null ? null : cls(itemClass), "unit", unit, "auxpty", 0L, "enable", enable,
                "qty", new BigDecimal(qty), "minqty", BigDecimal.ONE);
    }

    @Test
    public void mostSpecificRuleWins() {
        long channel = channel();
        DynamicObject item = item("OQ-1", "0", "0");
        long itemId = (Long) item.getPkValue();
        // None of the item rules is chosen here: one is for another unit, one for group 7102 and
        // one is disabled, so the answer comes from the class rule for Y and GROUP, 6.
        rule(7001L, null, X, 0L, 0L, "1", "10");
        rule(7001L, null, Y, GROUP, 0L, "1", "6");
        rule(7001L, item, null, 0L, U + 1, "1", "99");
        rule(7001L, item, null, 7102L, 0L, "1", "98");
        rule(7001L, item, null, 0L, 0L, "0", "97");
        // a rule for another item only, with no class, is not one of this item's class rules
        rule(7001L, item("OQ-5", "0", "0"), null, 0L, 0L, "1", "9");
        // compareTo is used because the stored scale may differ from the literal's.
        assertEquals(0, new BigDecimal("6").compareTo(
                OrderQuantityUtil.getOrderQuantityRlue(7001L, channel, itemId, U, 0L).getBigDecimal("qty")));

        // A rule naming this item and its unit wins over the class rules once it exists.
        rule(7001L, item, null, 0L, U, "1", "4");
        assertEquals(0, new BigDecimal("4").compareTo(
                OrderQuantityUtil.getOrderQuantityRlue(7001L, channel, itemId, U, 0L).getBigDecimal("qty")));
        // Item 0, or a sales org with no rules, gives null.
        assertNull(OrderQuantityUtil.getOrderQuantityRlue(7001L, channel, 0L, U, 0L));
        assertNull(OrderQuantityUtil.getOrderQuantityRlue(7009L, channel, itemId, U, 0L));
    }

    @Test
    public void itemQuantitiesWithoutRuleAreCachedInThePage() {
        DynamicObject item = item("OQ-2", "12", "5");
        long itemId = (Long) item.getPkValue();
        PageCache cache = new PageCache();
        // With no rule for org 7002, the item's orderbatchqty and minorderqty come back as qty and
        // minqty, and the result is stored in the page cache.
        Map<String, BigDecimal> rule = OrderQuantityUtil.getOrderQuantityRlue(7002L, 0L, itemId, U, 0L, cache);
        assertEquals(0, new BigDecimal("12").compareTo(rule.get("qty")));
        assertEquals(0, new BigDecimal("5").compareTo(rule.get("minqty")));

        item.set("orderbatchqty", new BigDecimal("24"));
        SaveServiceHelper.save(new DynamicObject[]{item});
        // The changed item is not read again: the cached 12 is returned as long as the same cache
        // is used.
        rule = OrderQuantityUtil.getOrderQuantityRlue(7002L, 0L, itemId, U, 0L, cache);
        assertEquals(0, new BigDecimal("12").compareTo(rule.get("qty")));

        assertNull(OrderQuantityUtil.getOrderQuantityRlue(7002L, 0L, 0L, U, 0L, cache));
        assertNull(OrderQuantityUtil.getOrderQuantityRlue(7002L, 0L, 999L, U, 0L, cache));
        // Item 0 and an unknown item give null and add nothing, so only the first item's entry is
        // cached.
        assertEquals(1, cache.values.size());
    }

    @Test
    public void calOrderQuantityRaisesOnlyUnderStrongControl() {
        long batched = (Long) item("OQ-3", "12", "5").getPkValue();
        long minOnly = (Long) item("OQ-4", "0", "5").getPkValue();
        BigDecimal three = new BigDecimal("3");

        // With strong control off no check is made, so there is no suggestion even for 3 against a
        // batch of 12.
        OrderQuantityResult off = OrderQuantityUtil.calOrderQuantity(7003L, 0L, batched, U, 0L, three, new PageCache());
        assertFalse(off.isQuantity());
        assertNull(off.getSuggestQty());

        strongControl(true);
        try {
            OrderQuantityResult r = OrderQuantityUtil.calOrderQuantity(7003L, 0L, batched, U, 0L, three, new PageCache());
            assertTrue(r.isQuantity());
            // 3 is raised to the minimum 5 and then to the next multiple of 12, giving 12; the
            // message names both limits with the unit name.
            assertEquals("12", r.getSuggestQty().toPlainString());
            assertEquals("商品数量需大于5(个)。且为12(个)的倍数。当前购买数量建议为12", r.getErrorMsg());

            r = OrderQuantityUtil.calOrderQuantity(7003L, 0L, minOnly, U, 0L, three, new PageCache());
            // Without a batch size only the minimum applies, so 5 is suggested and the message
            // stops after its first sentence.
            assertEquals("5", r.getSuggestQty().toPlainString());
            assertEquals("商品数量需大于5(个)。", r.getErrorMsg());

            // 24 is above 5 and a multiple of 12, so nothing is flagged and there is no message.
            r = OrderQuantityUtil.calOrderQuantity(7003L, 0L, batched, U, 0L, new BigDecimal("24"), new PageCache());
            assertFalse(r.isQuantity());
            assertNull(r.getErrorMsg());
        } finally {
            // Switched off in finally so a failed assertion does not leave strong control on for
            // other tests.
            strongControl(false);
        }
    }

    private static void strongControl(boolean on) {
        SysParamsUtil.isOrderQuantityStrongControl();
        // The row is loaded with no filter, so the first ocdbd_sys_params row found gets the flag.
        DynamicObject params = BusinessDataServiceHelper.loadSingle("ocdbd_sys_params", "id", new QFilter[0]);
        params.set("isorderquantitystrongcon", on);
        SaveServiceHelper.save(new DynamicObject[]{params});
    }
}
