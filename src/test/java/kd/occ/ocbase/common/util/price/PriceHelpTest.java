/*
 * Drives PriceHelp.fetchPrice end to end. Each test saves price-policy and item-sale-price
 * records, builds PriceFetchParam objects, and reads the PriceFetchResult stored under each
 * param's getParamUniKey. declarePriceEntities must run first, because it adds the base-data and
 * entry properties that the records are saved with. Some tests switch system parameters through
 * setSysParam and restore the old value in finally, so the other tests see the original pricing
 * strategy.
 */
package kd.occ.ocbase.common.util.price;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.BasedataProp;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.occ.ocbase.common.constants.PolicySubItem;
import kd.occ.ocbase.common.constants.PriceFetchParam;
import kd.occ.ocbase.common.constants.PriceFetchResult;
import kd.occ.ocbase.common.constants.SaleSubItem;
import kd.occ.ocbase.common.util.SysParamsUtil;

/**
 * Each test uses its own sale org and items, so records saved by the others never match.
 */
public class PriceHelpTest {

    private static final String POLICY = "ocdbd_pricepolicy";

    private static final String SALE_PRICE = "ocdbd_item_price";

    /**
     * Every record and param uses this currency and PRICE_TYPE, so those always match unless a
     * test sets another value.
     */
    private static final long CURRENCY = 1L;

    private static final long PRICE_TYPE = 2L;

    /**
     * The only channel in each record's channel range and the customer on every param.
     */
    private static final long CUSTOMER = 300L;

    /**
     * One day in milliseconds, used to shift audit, end and order dates.
     */
    private static final long DAY = 86400000L;

    /**
     * FROM and TO are the begin and end dates of every record unless a test overrides them. Both
     * fall at midnight, since the calendar is built without a time.
     */
    private static final Date FROM = new GregorianCalendar(2000, Calendar.JANUARY, 1).getTime();

    private static final Date TO = new GregorianCalendar(2099, Calendar.DECEMBER, 31).getTime();

    @BeforeClass
    public static void declarePriceEntities() {
        // Runs once per class and adds properties to the types held in EntityMetadataCache, so
        // both entities get the same header fields.
        for (String entity : new String[]{POLICY, SALE_PRICE}) {
            MainEntityType type = EntityMetadataCache.getDataEntityType(entity);
            type.addProperty(new BasedataProp("saleorg", "bos_org"));
            type.addProperty(new BasedataProp("supplierchannel", "ocdbd_channel"));
            type.addProperty(new BasedataProp("currency", "bd_currency"));
            type.addProperty(new BasedataProp("pricetype", "ocdbd_price_type"));
            DynamicObjectType range = new DynamicObjectType("channelrange");
            range.addProperty(new BasedataProp("channel", "ocdbd_channel"));
            type.addProperty(new DynamicCollectionProperty("channelrange", range));
            // On the policy, item, unit and sale attribute sit on an entryentity row. On the item
            // sale price they sit on the header type itself, and subentryentity hangs from that
            // level in both cases.
            DynamicObjectType priceRow = POLICY.equals(entity) ? new DynamicObjectType("entryentity") : type;
            priceRow.addProperty(new BasedataProp("item", "ocdbd_iteminfo"));
            priceRow.addProperty(new BasedataProp("unit", "bd_measureunits"));
            priceRow.addProperty(new BasedataProp("saleattr", "ocdbd_item_saleattr"));
            DynamicObjectType sub = new DynamicObjectType("subentryentity");
            sub.addProperty(new BasedataProp("subitem", "ocdbd_iteminfo"));
            priceRow.addProperty(new DynamicCollectionProperty("subentryentity", sub));
            // Only the policy needs the extra entry collection; for the sale price, priceRow is
            // the header type and already holds the fields.
            if (priceRow != type) {
                type.addProperty(new DynamicCollectionProperty("entryentity", priceRow));
            }
        }
    }

    /** 已审核、长期有效、渠道范围含 CUSTOMER 的价格记录 (未保存); owner 大于 0 为渠道供货 */
    private static DynamicObject price(String entity, long saleOrg, long owner) {
        DynamicObject obj = BusinessDataServiceHelper.newDynamicObject(entity);
        obj.set("status", "C");
        // Supply relation B goes with a non-zero supplier channel and A with none. The first test
        // shows this relation alone is what separates channel prices from org prices.
        obj.set("supplierrelation", owner > 0 ? "B" : "A");
        obj.set("saleorg_id", saleOrg);
        obj.set("supplierchannel_id", owner);
        obj.set("currency_id", CURRENCY);
        obj.set("pricetype_id", PRICE_TYPE);
        obj.set("begindate", FROM);
        obj.set("enddate", TO);
        obj.set("auditdate", FROM);
        // The single channelrange row holding CUSTOMER is what lets the customer on each param
        // match the record.
        row(obj, "channelrange", "channel_id", CUSTOMER);
        return obj;
    }

    /**
     * Adds a row to the named entry collection and sets it from name/value pairs, which must come
     * in name, value order.
     */
    private static DynamicObject row(DynamicObject parent, String entry, Object... nameValues) {
        DynamicObjectCollection rows = parent.getDynamicObjectCollection(entry);
        // The row type comes from the collection, so the same helper serves entryentity,
        // subentryentity and channelrange.
        DynamicObject row = new DynamicObject(rows.getDynamicObjectType());
        for (int i = 0; i < nameValues.length; i += 2) {
            row.set((String) nameValues[i], nameValues[i + 1]);
        }
        rows.add(row);
        return row;
    }

    /** 价格政策的一个价格行 */
    private static DynamicObject priceRow(DynamicObject policy, long item, String price, Object... more) {
        // Extra pairs go on the same row, for example qtyfrom/qtyto for ladder bands, or unit_id,
        // saleattr_id, lowestprice, begindt and enddt.
        DynamicObject row = row(policy, "entryentity", "item_id", item, "price", new BigDecimal(price));
        for (int i = 0; i < more.length; i += 2) {
            row.set((String) more[i], more[i + 1]);
        }
        return row;
    }

    private static long save(DynamicObject obj) {
        // Returns the primary key assigned on save; the tests compare it with the policy and
        // sale-price ids in the results.
        return (Long) SaveServiceHelper.save(new DynamicObject[]{obj})[0];
    }

    /**
     * Owner 0 asks for the org-supplied price, and a positive owner asks for that channel's price.
     */
    private static PriceFetchParam param(long saleOrg, long owner, long item) {
        PriceFetchParam param = new PriceFetchParam();
        param.setSaleorgId(saleOrg);
        param.setOwnerId(owner);
        param.setCustomerId(CUSTOMER);
        param.setCurrencyId(CURRENCY);
        param.setPriceTypeId(PRICE_TYPE);
        param.setItemId(item);
        return param;
    }

    /**
     * Org-supplied param with a quantity, the ladder switch and a group number; group 0 means the
     * param belongs to no group.
     */
    private static PriceFetchParam param(long saleOrg, long item, String qty, boolean ladder, int groupNo) {
        PriceFetchParam param = param(saleOrg, 0L, item);
        param.setQty(new BigDecimal(qty));
        param.setFetchLaddyPrice(ladder);
        param.setGroupNo(groupNo);
        return param;
    }

    /**
     * PriceHelp writes into the map it is given, so each call builds a fresh map. The params are
     * copied into a resizable ArrayList.
     */
    private static Map<String, PriceFetchResult> fetch(PriceFetchParam... params) {
        Map<String, PriceFetchResult> result = new HashMap<>();
        new PriceHelp(new ArrayList<>(Arrays.asList(params)), result).fetchPrice();
        return result;
    }

    private static BigDecimal priceOf(Map<String, PriceFetchResult> result, PriceFetchParam param) {
        // Throws NullPointerException when no result is stored under the key; the tests rely on
        // every param getting a result, even when no price is found.
        return result.get(param.getParamUniKey()).getPrice();
    }

    /** 改系统参数, 返回原值 */
    private static Object setSysParam(String key, Object value) {
        SysParamsUtil.isMerGetPrice();
        // Field "1" equals 1 for every row, so the single ocdbd_sys_params record is loaded
        // whatever its id.
        QFilter[] any = new QFilter("1", "=", 1).toArray();
        DynamicObject params = BusinessDataServiceHelper.loadSingle("ocdbd_sys_params", "id", any);
        // The old value is returned so the caller can write it back in a finally block.
        Object old = params.get(key);
        params.set(key, value);
        save(params);
        return old;
    }

    @Test
    public void policyPriceForOrgAndChannelSuppliedItemsInOneBatch() {
        DynamicObject orgPolicy = price(POLICY, 101L, 0L);
        DynamicObject orgRow = priceRow(orgPolicy, 1011L, "10");
        priceRow(orgPolicy, 1012L, "11");
        long orgPolicyId = save(orgPolicy);
        // the channel-supplied policy carries the same sale org and a later audit: only the supply relation
        // keeps it from the org-supplied param
        DynamicObject channelPolicy = price(POLICY, 101L, 201L);
        channelPolicy.set("auditdate", new Date(FROM.getTime() + DAY));
        priceRow(channelPolicy, 1011L, "12");
        long channelPolicyId = save(channelPolicy);
        // A second channel's policy, audited later still, must not leak into channel 201's price.
        DynamicObject otherChannelPolicy = price(POLICY, 101L, 202L);
        otherChannelPolicy.set("auditdate", new Date(FROM.getTime() + 2 * DAY));
        priceRow(otherChannelPolicy, 1011L, "13");
        save(otherChannelPolicy);

        PriceFetchParam byOrg = param(101L, 0L, 1011L);
        PriceFetchParam byChannel = param(101L, 201L, 1011L);
        // Channel 201 asks for item 1012, which only the org policy prices.
        PriceFetchParam byChannelOrgPriceOnly = param(101L, 201L, 1012L);
        // All three params go through one fetch call, so org and channel lookups are resolved in
        // the same batch.
        Map<String, PriceFetchResult> result = fetch(byOrg, byChannel, byChannelOrgPriceOnly);

        PriceFetchResult org = result.get(byOrg.getParamUniKey());
        assertEquals(new BigDecimal("10"), org.getPrice());
        assertEquals(orgPolicyId, org.getPolicyId());
        // The entry id is the primary key of the matched price row, which is known only after the
        // save.
        assertEquals(((Long) orgRow.getPkValue()).longValue(), org.getPolicyEntryId());
        assertEquals(new BigDecimal("12"), priceOf(result, byChannel));
        assertEquals(channelPolicyId, result.get(byChannel.getParamUniKey()).getPolicyId());
        // A channel param does not fall back to the org policy, so it gets no price.
        assertNull(priceOf(result, byChannelOrgPriceOnly));
    }

    @Test
    public void itemWithNoPriceGetsAnEmptyResultUnderItsKey() {
        PriceFetchParam param = param(102L, 0L, 1021L);
        Map<String, PriceFetchResult> result = fetch(param);

        assertTrue(result.containsKey(param.getParamUniKey()));
        // With nothing found, the result still exists, holding a null price and policy id 0.
        assertNull(priceOf(result, param));
        assertEquals(0L, result.get(param.getParamUniKey()).getPolicyId());
    }

    @Test
    public void ladderPriceByQuantityBand() {
        DynamicObject policy = price(POLICY, 103L, 0L);
        // Bands 1–9 at price 10 and 10 upward at price 8; qtyto 0 leaves the upper band open.
        priceRow(policy, 1031L, "10", "qtyfrom", new BigDecimal("1"), "qtyto", new BigDecimal("9"));
        priceRow(policy, 1031L, "8", "qtyfrom", new BigDecimal("10"), "qtyto", BigDecimal.ZERO);
        save(policy);

        PriceFetchParam five = param(103L, 1031L, "5", true, 0);
        PriceFetchParam nine = param(103L, 1031L, "9", true, 0);
        PriceFetchParam ten = param(103L, 1031L, "10", true, 0);
        PriceFetchParam many = param(103L, 1031L, "1000", true, 0);
        PriceFetchParam none = param(103L, 1031L, "0", true, 0);
        PriceFetchParam tenNoLadder = param(103L, 1031L, "10", false, 0);
        Map<String, PriceFetchResult> result = fetch(five, nine, ten, many, none, tenNoLadder);

        assertEquals(new BigDecimal("10"), priceOf(result, five));
        assertEquals(new BigDecimal("10"), priceOf(result, nine));
        // Band edges are inclusive: 9 falls in the first band and 10 in the second.
        assertEquals(new BigDecimal("8"), priceOf(result, ten));
        // 1000 falls in the open upper band.
        assertEquals(new BigDecimal("8"), priceOf(result, many));
        // no quantity is priced as 1
        assertEquals(new BigDecimal("10"), priceOf(result, none));
        // without ladder prices the first price row of the item is taken
        assertEquals(new BigDecimal("10"), priceOf(result, tenNoLadder));
    }

    @Test
    public void mergedFetchPricesAGroupAtItsSummedQuantity() {
        DynamicObject policy = price(POLICY, 104L, 0L);
        // Bands 1–4 at price 10 and 5 upward at price 8, so a group whose quantities sum to 5
        // crosses into the cheaper band.
        priceRow(policy, 1041L, "10", "qtyfrom", new BigDecimal("1"), "qtyto", new BigDecimal("4"));
        priceRow(policy, 1041L, "8", "qtyfrom", new BigDecimal("5"), "qtyto", BigDecimal.ZERO);
        save(policy);
        // Turns merged fetching on; the finally block puts the saved value back.
        Object old = setSysParam("ismergegetprice", true);
        try {
            PriceFetchParam two = param(104L, 1041L, "2", true, 1);
            PriceFetchParam three = param(104L, 1041L, "3", true, 1);
            PriceFetchParam alone = param(104L, 1041L, "4", true, 2);
            PriceFetchParam four = param(104L, 1041L, "4", true, 3);
            // Group 1 sums 2 + 3 = 5, group 3 sums 1 + 4 = 5, and group 2 holds only 4.
            Map<String, PriceFetchResult> result = fetch(two, three, alone, param(104L, 1041L, "1", true, 3), four);

            // Group 1 is priced at its total of 5, so each member gets 8, although a quantity of 2
            // alone would cost 10.
            assertEquals(new BigDecimal("8"), priceOf(result, two));
            // Members of one group share a single result object.
            assertSame(result.get(two.getParamUniKey()), result.get(three.getParamUniKey()));
            // another group with the same summed quantity keeps its own result
            assertNotSame(result.get(two.getParamUniKey()), result.get(four.getParamUniKey()));
            // a group of one is priced at its own quantity
            assertEquals(new BigDecimal("10"), priceOf(result, alone));

            // one param without a group number turns merging off for the whole batch
            two = param(104L, 1041L, "2", true, 1);
            three = param(104L, 1041L, "3", true, 1);
            // Group 0 on the third param disables merging, so quantities 2 and 3 are each priced
            // in the first band at 10.
            result = fetch(two, three, param(104L, 1041L, "1", true, 0));
            assertEquals(new BigDecimal("10"), priceOf(result, two));
            assertEquals(new BigDecimal("10"), priceOf(result, three));
        } finally {
            setSysParam("ismergegetprice", old);
        }
    }

    @Test
    public void itemSalePriceAndMixedStrategy() {
        DynamicObject policy = price(POLICY, 105L, 0L);
        // Item 1051 has a policy price of 9 and a sale price of 7; item 1052 has only a sale price
        // of 6.
        priceRow(policy, 1051L, "9");
        long policyId = save(policy);
        DynamicObject salePrice = price(SALE_PRICE, 105L, 0L);
        salePrice.set("item_id", 1051L);
        salePrice.set("price", new BigDecimal("7"));
        long salePriceId = save(salePrice);
        DynamicObject onlySalePrice = price(SALE_PRICE, 105L, 0L);
        onlySalePrice.set("item_id", 1052L);
        onlySalePrice.set("price", new BigDecimal("6"));
        long onlySalePriceId = save(onlySalePrice);

        PriceFetchParam withPolicy = param(105L, 0L, 1051L);
        PriceFetchParam withoutPolicy = param(105L, 0L, 1052L);
        // With the item-sale-price source the policy is ignored: the price is 7 from the
        // sale-price record, and the policy id stays 0.
        Object old = setSysParam("orgpricesource", PriceStrategyEnum.ITEM_SALE_PRICE.toString());
        try {
            Map<String, PriceFetchResult> result = fetch(withPolicy);
            assertEquals(new BigDecimal("7"), priceOf(result, withPolicy));
            assertEquals(salePriceId, result.get(withPolicy.getParamUniKey()).getSalePriceId());
            assertEquals(0L, result.get(withPolicy.getParamUniKey()).getPolicyId());

            // The mixed source prefers a policy that prices the item and falls back to the sale
            // price otherwise.
            setSysParam("orgpricesource", PriceStrategyEnum.MIX_PRICE.toString());
            result = fetch(withPolicy, withoutPolicy);
            assertEquals(new BigDecimal("9"), priceOf(result, withPolicy));
            assertEquals(policyId, result.get(withPolicy.getParamUniKey()).getPolicyId());
            assertEquals(new BigDecimal("6"), priceOf(result, withoutPolicy));
            assertEquals(onlySalePriceId, result.get(withoutPolicy.getParamUniKey()).getSalePriceId());
        } finally {
            setSysParam("orgpricesource", old);
        }
    }

    @Test
    public void combinedItemCarriesItsSubItems() {
        DynamicObject policy = price(POLICY, 106L, 0L);
        DynamicObject comb = priceRow(policy, 1061L, "100");
        // Two sub-items: 1062 with quantity 1, combined price 60 and pricing way A; 1063 with
        // quantity 2 and combined price 20.
        row(comb, "subentryentity", "subitem_id", 1062L, "subqty", new BigDecimal("1"), "combinprice", new BigDecimal("60"),
                "pricingway", "A");
        row(comb, "subentryentity", "subitem_id", 1063L, "subqty", new BigDecimal("2"), "combinprice", new BigDecimal("20"));
        long policyId = save(policy);

        PriceFetchParam combItem = param(106L, 0L, 1061L);
        // Sub-items are filled only when the param marks the item as combined.
        combItem.setCombItem(true);
        PriceFetchResult result = fetch(combItem).get(combItem.getParamUniKey());

        assertEquals(new BigDecimal("100"), result.getPrice());
        assertEquals(2, result.getSubItems().size());
        // Sub-items from a policy come back as PolicySubItem and carry the policy and the price
        // row they came from.
        PolicySubItem first = (PolicySubItem) result.getSubItems().get(0);
        assertEquals(1062L, first.getItemId());
        assertEquals(new BigDecimal("60"), first.getCombinPrice());
        assertEquals("A", first.getPricingWay());
        assertEquals(policyId, first.getPolicyId());
        assertEquals(((Long) comb.getPkValue()).longValue(), first.getPolicyEntryId());
        // Sub-items keep the order in which they were saved.
        assertEquals(new BigDecimal("2"), result.getSubItems().get(1).getQty());

        // not asked for: no sub-items
        PriceFetchParam plain = param(106L, 0L, 1061L);
        assertTrue(fetch(plain).get(plain.getParamUniKey()).getSubItems().isEmpty());

        // the item sale price gives its sub-items from its own record
        DynamicObject salePrice = price(SALE_PRICE, 106L, 0L);
        salePrice.set("item_id", 1064L);
        salePrice.set("price", new BigDecimal("50"));
        row(salePrice, "subentryentity", "subitem_id", 1065L, "subqty", new BigDecimal("3"));
        long salePriceId = save(salePrice);
        // The sale price is consulted only under the mixed source; the old source is restored in
        // finally.
        Object old = setSysParam("orgpricesource", PriceStrategyEnum.MIX_PRICE.toString());
        try {
            PriceFetchParam saleComb = param(106L, 0L, 1064L);
            saleComb.setCombItem(true);
            // Sub-items from a sale price come back as SaleSubItem, carrying the sale-price
            // record's id.
            SaleSubItem sub = (SaleSubItem) fetch(saleComb).get(saleComb.getParamUniKey()).getSubItems().get(0);
            assertEquals(1065L, sub.getItemId());
            assertEquals(salePriceId, sub.getSalePriceId());
        } finally {
            setSysParam("orgpricesource", old);
        }
    }

    @Test
    public void policyMustBeAuditedValidAndTakeTheChannelAndTheLatestAuditWins() {
        DynamicObject older = price(POLICY, 107L, 0L);
        older.set("auditdate", new Date(FROM.getTime() + DAY));
        priceRow(older, 1071L, "5");
        DynamicObject latest = price(POLICY, 107L, 0L);
        latest.set("auditdate", new Date(FROM.getTime() + 2 * DAY));
        // Price 6 goes with unit 11; price 66 goes with unit 12 and sale attribute 21, and has a
        // lowest price of 60.
        priceRow(latest, 1071L, "6", "unit_id", 11L);
        priceRow(latest, 1071L, "66", "unit_id", 12L, "saleattr_id", 21L, "lowestprice", new BigDecimal("60"));
        // a row's own dates: one that ended in 2001 is passed over, one ending on the order day counts
        priceRow(latest, 1072L, "7", "enddt", new GregorianCalendar(2001, Calendar.DECEMBER, 31).getTime());
        priceRow(latest, 1072L, "8", "begindt", FROM, "enddt", TO);
        save(older);
        save(latest);
        // audited later still, but each fails one condition
        DynamicObject saved = price(POLICY, 107L, 0L);
        saved.set("status", "A");
        DynamicObject expired = price(POLICY, 107L, 0L);
        // Ends one day before TO, so an order placed on TO's day falls outside it.
        expired.set("enddate", new Date(TO.getTime() - DAY));
        DynamicObject otherOrg = price(POLICY, 108L, 0L);
        DynamicObject otherCurrency = price(POLICY, 107L, 0L);
        otherCurrency.set("currency_id", 9L);
        DynamicObject otherPriceType = price(POLICY, 107L, 0L);
        otherPriceType.set("pricetype_id", 9L);
        DynamicObject otherChannel = price(POLICY, 107L, 0L);
        otherChannel.getDynamicObjectCollection("channelrange").get(0).set("channel_id", 399L);
        // Each of these is audited on day 3, later than latest, so any one that passed its filters
        // would replace price 6.
        for (DynamicObject policy : new DynamicObject[]{saved, expired, otherOrg, otherCurrency, otherPriceType,
                otherChannel}) {
            policy.set("auditdate", new Date(FROM.getTime() + 3 * DAY));
            priceRow(policy, 1071L, "1");
            save(policy);
        }

        PriceFetchParam lastDay = param(107L, 0L, 1071L);
        // the last valid day counts whatever the time of the order
        lastDay.setOrderDate(new Date(TO.getTime() + 18 * 3600000L));
        PriceFetchParam unitAndAttr = param(107L, 0L, 1071L);
        // Unit 12 together with attribute 21 selects the 66 row.
        unitAndAttr.setUnitId(12L);
        unitAndAttr.setItemSaleAttr(21L);
        PriceFetchParam lowest = param(107L, 0L, 1071L);
        lowest.setUnitId(12L);
        // With the lowest-price flag, the row's lowestprice of 60 is returned instead of 66.
        lowest.setFetchLowestPrice(true);
        PriceFetchParam otherAttr = param(107L, 0L, 1071L);
        // No row carries attribute 22, and rows without a sale attribute do not match a param that
        // asks for one, so there is no price.
        otherAttr.setItemSaleAttr(22L);
        PriceFetchParam beforeStart = param(107L, 0L, 1071L);
        // One day before FROM, which is before every record's begin date.
        beforeStart.setOrderDate(new Date(FROM.getTime() - DAY));
        // Item 1072's first row ended in 2001, before the order date, so the row valid until TO,
        // priced 8, is used.
        PriceFetchParam rowDates = param(107L, 0L, 1072L);
        rowDates.setOrderDate(lastDay.getOrderDate());
        Map<String, PriceFetchResult> result = fetch(lastDay, unitAndAttr, lowest, otherAttr, beforeStart, rowDates);

        // The 6 comes from latest: older lost on audit date, and each day-3 policy failed one
        // filter.
        assertEquals(new BigDecimal("6"), priceOf(result, lastDay));
        assertEquals(new BigDecimal("66"), priceOf(result, unitAndAttr));
        assertEquals(new BigDecimal("60"), priceOf(result, lowest));
        assertNull(priceOf(result, otherAttr));
        assertNull(priceOf(result, beforeStart));
        assertEquals(new BigDecimal("8"), priceOf(result, rowDates));
    }
}
