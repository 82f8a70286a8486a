/*
 * Tests PosItemUtil queries over items, item classes, barcodes, brands, labels, POS materials and
 * sale contents, using records saved through the Records and ItemClassTreeData helpers. The
 * @BeforeClass step saves which class standard applies to each platform, and every class lookup
 * depends on that row. Class-based queries are checked both with sub-classes included and without.
 * The material test writes raw rows into an in-memory H2 database named by DbUtil.SYS's route key,
 * so getPosMaterial's SQL runs against those tables.
 */
package kd.occ.ocbase.common.util;

import static kd.occ.ocbase.common.util.ItemClassTreeData.E;
import static kd.occ.ocbase.common.util.ItemClassTreeData.P;
import static kd.occ.ocbase.common.util.ItemClassTreeData.Q;
import static kd.occ.ocbase.common.util.ItemClassTreeData.R;
import static kd.occ.ocbase.common.util.ItemClassTreeData.S1;
import static kd.occ.ocbase.common.util.ItemClassTreeData.S2;
import static kd.occ.ocbase.common.util.ItemClassTreeData.cls;
import static kd.occ.ocbase.common.util.ItemClassTreeData.item;
import static kd.occ.ocbase.common.Records.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import com.alibaba.fastjson.JSONObject;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.occ.ocbase.common.util.pos.DbUtil;

public class PosItemUtilTest {

    @BeforeClass
    public static void applyStandard() {
        // Both platforms get a standard. The expected class R below shows that the lookups follow
        // the standard saved for platform "1".
        save("ocdbd_classstdapply", "applyplatform", "2", "classstandardid", S2);
        save("ocdbd_classstdapply", "applyplatform", "1", "classstandardid", S1);
    }

    /**
     * Primary keys here are Long, so the cast fails for any other key type.
     */
    private static long id(DynamicObject obj) {
        return (Long) obj.getPkValue();
    }

    private static Set<Object> set(Object... ids) {
        return new HashSet<>(Arrays.asList(ids));
    }

    /**
     * Collects primary keys so results can be compared as sets, regardless of the order the query
     * returns them in.
     */
    private static Set<Object> ids(List<DynamicObject> objs) {
        Set<Object> ids = new HashSet<>();
        objs.forEach(o -> ids.add(o.getPkValue()));
        return ids;
    }

    @Test
    public void itemClassUnderTheAppliedStandard() {
        long itemId = id(item("PIU-1", S2, E, S1, R));
        long noClass = id(item("PIU-2", S2, E));
        DynamicObject loaded = BusinessDataServiceHelper.loadSingle(itemId, "ocdbd_iteminfo");

        // For an item with no class under the applied standard, and for an id that does not exist
        // (-1), queryItemClass answers 0 rather than null.
        assertEquals(Long.valueOf(R), PosItemUtil.queryItemClass((Object) itemId));
        assertEquals(Long.valueOf(0L), PosItemUtil.queryItemClass((Object) noClass));
        assertEquals(Long.valueOf(0L), PosItemUtil.queryItemClass((Object) (-1L)));
        // The by-id variant returns the class as text, "R" here, and an empty string when the item
        // has none.
        assertEquals("R", PosItemUtil.queryItemClassByItemId(itemId));
        assertEquals("", PosItemUtil.queryItemClassByItemId(noClass));
        assertEquals(R, PosItemUtil.queryItemClass(loaded).getPkValue());
        assertEquals(R, PosItemUtil.queryItemClass(PosItemUtil.getClassStandardApply(), loaded).getPkValue());
        // With a null standard-apply argument no class can be resolved, and null comes back
        // instead of an exception.
        assertNull(PosItemUtil.queryItemClass(null, loaded));
        // The item without a class contributes nothing, so the set holds R alone.
        assertEquals(set(R), ids(PosItemUtil.queryItemClassByItemIds(new HashSet<>(Arrays.asList(itemId, noClass)))));

        // Only items that have a class get a key, and the keys are item ids turned into strings.
        Map<String, DynamicObject> map = PosItemUtil.getItemClassMap(Arrays.asList(itemId, noClass));
        assertEquals(Collections.singleton(String.valueOf(itemId)), map.keySet());
        assertEquals(R, map.get(String.valueOf(itemId)).getPkValue());
    }

    @Test
    public void itemsAndBarcodesOfClasses() {
        long inP = id(item("PIU-P", S1, P));
        long inQ = id(item("PIU-Q", S1, Q));
        long inR = id(item("PIU-R", S1, R));
        long b1 = id(save("ocdbd_item_barcode", "barcode", "B1", "item", BusinessDataServiceHelper.loadSingle(inP, "ocdbd_iteminfo")));
        DynamicObject itemR = BusinessDataServiceHelper.loadSingle(inR, "ocdbd_iteminfo");
        long b2 = id(save("ocdbd_item_barcode", "barcode", "B2", "item", itemR));
        long b3 = id(save("ocdbd_item_barcode", "barcode", "B3", "item", itemR));

        // getItemByClass includes items of the sub-classes of P, so the Q and R items come back
        // too. getItemByClassNotAll matches P alone.
        assertEquals(set(inP, inQ, inR), new HashSet<Object>(PosItemUtil.getItemByClass(set(P))));
        assertEquals(set(inP), new HashSet<Object>(PosItemUtil.getItemByClassNotAll(set(P))));
        // An empty class set yields an empty result rather than an unfiltered query.
        assertTrue(PosItemUtil.getItemByClass(new HashSet<>()).isEmpty());
        // getBarcodeByClass takes class ids as strings and applies the same sub-class expansion.
        // B1 (item in P) and B2, B3 (item in R) therefore all match.
        assertEquals(set(b1, b2, b3), new HashSet<Object>(PosItemUtil.getBarcodeByClass(set(String.valueOf(P)))));
        assertEquals(set(b2, b3), new HashSet<Object>(PosItemUtil.getBarcodeByClassNotAll(set(R))));
        // The Q item has no barcode, so the result is empty.
        assertTrue(PosItemUtil.getBarcodeByClassNotAll(set(Q)).isEmpty());
    }

    @Test
    public void brandsLabelsAndBarcodeMaps() {
        DynamicObject br1 = save("mdr_item_brand", "number", "BR1");
        DynamicObject br2 = save("mdr_item_brand", "number", "BR2");
        DynamicObject j1 = item("PIU-J1");
        DynamicObject j2 = item("PIU-J2");
        DynamicObject j3 = item("PIU-J3");
        DynamicObject j4 = item("PIU-J4");
        // Each pair is item then brand. j4 keeps no brand and adds nothing when brands are looked
        // up by item.
        for (Object[] pair : new Object[][]{{j1, br1}, {j2, br1}, {j3, br2}}) {
            ((DynamicObject) pair[0]).set("itembrands", pair[1]);
            SaveServiceHelper.save(new DynamicObject[]{(DynamicObject) pair[0]});
        }
        // l1 is enabled and lists j1 and j2. l2 is disabled and lists j2 only.
        long l1 = id(label("1", j1, j2));
        long l2 = id(label("0", j2));
        save("ocdbd_item_barcode", "barcode", "J1-a", "item", j1);
        save("ocdbd_item_barcode", "barcode", "J1-b", "item", j1);

        assertEquals(set(id(j1), id(j2)), new HashSet<Object>(PosItemUtil.queryItemsIdsByItemBrand(set(id(br1)))));
        // A null brand set gives an empty list instead of failing.
        assertTrue(PosItemUtil.queryItemsIdsByItemBrand(null).isEmpty());
        assertEquals(set(id(br1), id(br2)), ids(PosItemUtil.queryItemBrandsByItemIds(new HashSet<>(Arrays.asList(id(j1), id(j3), id(j4))))));

        assertEquals(set(id(j1), id(j2)), PosItemUtil.queryItemsIdsByItemLabel(set(l1)));
        // Looking labels up by item ids returns the disabled l2 as well. The single-item lookup
        // below returns only l1, as a string, so it keeps only enabled labels.
        assertEquals(set(l1, l2), ids(PosItemUtil.queryItemLabelsByItemIds(Collections.singleton(id(j2)))));
        assertTrue(PosItemUtil.queryItemLabelsByItemIds(null).isEmpty());
        assertEquals(Collections.singletonList(String.valueOf(l1)), PosItemUtil.queryItemLabelByItemId(id(j2)));

        // Each item maps to a single label. For j2, which sits in both labels, l2 is the one
        // expected.
        Map<String, DynamicObject> labels = PosItemUtil.getItemLabelMap(Arrays.asList(j1.getPkValue(), j2.getPkValue()));
        assertEquals(l1, labels.get(String.valueOf(id(j1))).getPkValue());
        assertEquals(l2, labels.get(String.valueOf(id(j2))).getPkValue());
        // j3 has no barcode, so it gets no key. j1 has two barcodes and the map keeps "J1-b", the
        // one saved second.
        Map<String, DynamicObject> barcodes = PosItemUtil.getBarCodeMap(Arrays.asList(j1.getPkValue(), j3.getPkValue()));
        assertEquals(Collections.singleton(String.valueOf(id(j1))), barcodes.keySet());
        assertEquals("J1-b", barcodes.get(String.valueOf(id(j1))).getString("barcode"));
    }

    /**
     * Builds an item label with one entry row per item. It is saved before returning so its
     * primary key is set.
     */
    private static DynamicObject label(String enable, DynamicObject... items) {
        DynamicObject label = BusinessDataServiceHelper.newDynamicObject("ocdbd_item_label");
        label.set("enable", enable);
        for (DynamicObject item : items) {
            DynamicObject row = new DynamicObject(label.getDynamicObjectCollection("entryentity").getDynamicObjectType());
            row.set("item", item);
            label.getDynamicObjectCollection("entryentity").add(row);
        }
        SaveServiceHelper.save(new DynamicObject[]{label});
        return label;
    }

    @Test
    public void posMaterialsFromTheMaterialTables() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after this connection closes. The
        // tables therefore remain for the connection PosItemUtil opens under the same name.
        String url = "jdbc:h2:mem:" + DbUtil.SYS.getRouteKey() + ";DB_CLOSE_DELAY=-1";
        try (Connection con = DriverManager.getConnection(url); Statement st = con.createStatement()) {
            st.execute("create table t_bd_material (fid bigint, fnumber varchar(20), fenable char(1), fstatus char(1))");
            st.execute("create table t_bd_materialinvinfo (fmasterid bigint, fenable char(1), fstatus char(1))");
            st.execute("create table t_bd_material_s (fid bigint, fmaterialtype varchar(2))");
            // 101 stock info; 102 type 7; 103 type 1 only; 104 disabled; 105 both branches; 106 another number
            Object[][] materials = {{101, "P1", "1"}, {102, "P2", "1"}, {103, "P3", "1"}, {104, "P4", "0"},
                {105, "P5", "1"}, {106, "Q6", "1"}};
            Object[][] invInfos = {{101, "1"}, {102, "0"}, {104, "1"}, {105, "1"}, {106, "1"}};
            Object[][] types = {{102, "7"}, {103, "1"}, {105, "9"}};
            // Every material and inventory row is inserted with status 'C'.
            insert(con, "insert into t_bd_material values (?, ?, ?, 'C')", materials);
            insert(con, "insert into t_bd_materialinvinfo values (?, ?, 'C')", invInfos);
            insert(con, "insert into t_bd_material_s values (?, ?)", types);
        }
        String ext = "and tm.fnumber like 'P%' ";
        List<Long> ids = new ArrayList<>(PosItemUtil.getPosMaterial(ext));
        Collections.sort(ids);
        // A material passes when its own row is enabled and it has either enabled inventory info
        // or type 7. 102 passes through its type although its inventory info is disabled. 103
        // fails because type 1 alone is not enough, and 104 fails because its material row is
        // disabled.
        assertEquals(Arrays.asList(101L, 102L, 105L), ids);
        // Without the number clause 106 joins 101, 102 and 105, giving four.
        assertEquals(4, PosItemUtil.getPosMaterial(null).size());

        // One piu_stock row per material id lets the filter from getPosMaterialFilter be checked
        // through an ORM query.
        for (long material = 101; material <= 106; material++) {
            save("piu_stock", "material", material);
        }
        Set<Object> found = new HashSet<>();
        for (DynamicObject row : QueryServiceHelper.query("piu_stock", "material",
                PosItemUtil.getPosMaterialFilter("material", ext).toArray())) {
            found.add(row.getLong("material"));
        }
        assertEquals(set(101L, 102L, 105L), found);
        // A number pattern matching no material gives a filter that matches nothing, not an
        // unrestricted one.
        assertTrue(QueryServiceHelper.query("piu_stock", "material",
                PosItemUtil.getPosMaterialFilter("material", "and tm.fnumber like 'Z%' ").toArray()).isEmpty());
    }

    /**
     * Binds each row's values to the placeholders in order (JDBC indexes start at 1) and runs one
     * insert per row.
     */
    private static void insert(Connection con, String sql, Object[][] rows) throws Exception {
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            for (Object[] row : rows) {
                for (int i = 0; i < row.length; i++) {
                    ps.setObject(i + 1, row[i]);
                }
                ps.executeUpdate();
            }
        }
    }

    @Test
    public void storeSaleContentsBySearchText() {
        // The unit's name is what getSaleContents reports as unitid.
        DynamicObject unit = save("bd_measureunits", "number", "btl", "name", "瓶");
        DynamicObject barcode = save("ocdbd_item_barcode", "barcode", "6901", "unit", unit);
        // Each row is channel, number, name and item id. Both channels hold a row named "可乐", so
        // the channel argument decides which one is found.
        Object[][] rows = {{7501L, "SC-cola", "可乐", 11L}, {7501L, "SC-tea", "绿茶", 12L}, {7502L, "SC-cola2", "可乐", 13L}};
        for (Object[] r : rows) {
            save("ocdbd_itemsalecontent", "enable", "1", "channelid", r[0], "currencyid", 1L, "number", r[1],
                    "name", r[2], "itemid", r[3], "barcodeid", barcode, "goodsclasssid", cls(R),
                    "retailprice", new BigDecimal("3.50"), "memberprice", new BigDecimal("3.00"), "materielid", 90L);
        }

        // "cola" matches the number SC-cola in channel 7501. SC-cola2 belongs to 7502 and is left
        // out. The result holds sets of item ids, barcode ids and content JSON objects.
        JSONObject result = PosItemUtil.getSaleContents(7501L, 1L, "cola");
        assertEquals(Collections.singleton(11L), result.get("itemid"));
        assertEquals(Collections.singleton(barcode.getPkValue()), result.get("barcodeid"));
        JSONObject content = (JSONObject) ((Set<?>) result.get("ocdbd_itemsalecontent")).iterator().next();
        // References come back as display values: barcode text, unit name and class text.
        // materielid stays the raw id.
        assertEquals("6901", content.get("barcode"));
        assertEquals("瓶", content.get("unitid"));
        assertEquals("R", content.get("goodsclasssid"));
        assertEquals(90L, content.get("materielid"));
        assertEquals(new BigDecimal("3.50"), content.get("retailprice"));

        // The search text is matched against the name as well, so "茶" finds the tea row. Null text
        // applies no search filter, and currency 2 has no rows at all.
        assertEquals(Collections.singleton(12L), PosItemUtil.getSaleContents(7501L, 1L, "茶").get("itemid"));
        assertEquals(set(11L, 12L), PosItemUtil.getSaleContents(7501L, 1L, null).get("itemid"));
        assertTrue(((Set<?>) PosItemUtil.getSaleContents(7501L, 2L, "").get("ocdbd_itemsalecontent")).isEmpty());
    }
}
