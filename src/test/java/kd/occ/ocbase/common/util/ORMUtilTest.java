/*
 * Saves four materials once for the class and runs ORMUtil against them. It covers existence
 * checks, building QFilters from a field-to-operator-to-value map, primary key lookups, property
 * queries, paged and sorted queries, and joining field names into a select list. The where helper
 * builds the nested map that most of these methods take. numbers turns a query into a sorted list
 * of material numbers, so results compare without relying on row order. IDS holds each saved key
 * by number for the checks on keys.
 */
package kd.occ.ocbase.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import kd.bos.algo.DataSet;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.operation.SaveServiceHelper;

public class ORMUtilTest {

    private static final String MATERIAL = "orm_material";

    private static final Map<String, Long> IDS = new HashMap<>();

    @BeforeClass
    public static void saveMaterials() {
        // Columns are number, name, status, price and remark; M1 and M3 have no remark, and prices
        // of 8, 12.50, 20 and 30 give clear cuts for the range checks.
        Object[][] rows = {
            {"M1", "hex bolt", "C", "8.00", null},
            {"M2", "nut", "C", "12.50", "spare"},
            {"M3", "long bolt", "A", "20.00", null},
            {"M4", "washer", "B", "30.00", "bulk"},
        };
        for (Object[] row : rows) {
            DynamicObject material = ORMUtil.newDynamicObject(MATERIAL);
            material.set("number", row[0]);
            material.set("name", row[1]);
            material.set("status", row[2]);
            material.set("price", new BigDecimal((String) row[3]));
            material.set("remark", row[4]);
            SaveServiceHelper.save(new DynamicObject[]{material});
            // The key is read back from the object after it is saved.
            IDS.put((String) row[0], (Long) material.getPkValue());
        }
    }

    /**
     * Takes flat triples of field, operator and value. A second triple on the same field adds
     * another operator to that field's inner map, and a repeated field and operator pair keeps
     * only the last value. An argument count not divisible by three fails with an index error.
     */
    private static Map<String, Map<String, Object>> where(Object... fieldOpValues) {
        Map<String, Map<String, Object>> map = new LinkedHashMap<>();
        for (int i = 0; i < fieldOpValues.length; i += 3) {
            map.computeIfAbsent((String) fieldOpValues[i], k -> new LinkedHashMap<>())
                    .put((String) fieldOpValues[i + 1], fieldOpValues[i + 2]);
        }
        return map;
    }

    /**
     * Sorted so the comparison does not depend on the order rows come back in.
     */
    private static List<String> numbers(Map<String, Map<String, Object>> map) {
        List<String> numbers = new ArrayList<>();
        for (DynamicObject row : ORMUtil.queryDynamicObjectCollection(MATERIAL, "number", map)) {
            numbers.add(row.getString("number"));
        }
        Collections.sort(numbers);
        return numbers;
    }

    @Test
    public void existence() {
        assertTrue(ORMUtil.isExist(MATERIAL, "number", "M3"));
        assertFalse(ORMUtil.isExist(MATERIAL, "number", "M9"));

        // A null map answers false even though rows exist.
        assertFalse(ORMUtil.isExist4MultiQFilter(MATERIAL, null));
        // All of the map's conditions must hold: M2 at 12.50 is the only status-C row above 10,
        // and no status-C row is above 20.
        assertTrue(ORMUtil.isExist4MultiQFilter(MATERIAL, where("status", "=", "C", "price", ">", 10)));
        assertFalse(ORMUtil.isExist4MultiQFilter(MATERIAL, where("status", "=", "C", "price", ">", 20)));
    }

    @Test
    public void map2QFilterOperators() {
        assertEquals(Arrays.asList("M1", "M3"), numbers(where("remark", "is null", null)));
        assertEquals(Arrays.asList("M2", "M4"), numbers(where("remark", "is not null", null)));
        // The any and of pair takes a raw filter expression as its value, which here matches the
        // prices 20 and 30.
        assertEquals(Arrays.asList("M3", "M4"), numbers(where("any", "of", "price >= 20")));
        assertEquals(Arrays.asList("M1", "M3"), numbers(where("name", "like", "%bolt")));
        assertEquals(Arrays.asList("M2", "M4"), numbers(where("number", "in", Arrays.asList("M2", "M4"))));
        // Conditions on different fields combine: status not A drops M3 and not in drops M2, and
        // an array works as well as a list.
        assertEquals(Arrays.asList("M1", "M4"), numbers(where("status", "<>", "A", "number", "not in", new String[]{"M2"})));
        // several operators on one field all apply
        assertEquals(Collections.singletonList("M2"), numbers(where("price", ">", 8, "price", "<", 20)));
        // Both bounds are inclusive, and the BigDecimal 12.5 matches the stored 12.50 by value.
        assertEquals(Arrays.asList("M2", "M3"), numbers(where("price", ">=", new BigDecimal("12.5"), "price", "<=", 20)));
        // an empty map still filters on id != 0, which every saved row passes
        assertEquals(Arrays.asList("M1", "M2", "M3", "M4"), numbers(where()));
        // A null map gives null, not an empty array.
        assertNull(ORMUtil.map2QFilter(null));

        // The two conditions come back as one QFilter, so the entries are joined into a single
        // filter rather than one filter per entry.
        QFilter[] filters = ORMUtil.map2QFilter(where("status", "=", "C", "remark", "is null", null));
        assertEquals(1, filters.length);
        // Only M1 is status C with no remark, so its key is the one match.
        assertEquals(IDS.get("M1"), ORMUtil.queryPkValueByNumber(MATERIAL, where("status", "=", "C", "remark", "is null", null)));
    }

    @Test
    public void queryPkValueByNumber() {
        assertEquals(IDS.get("M2"), ORMUtil.queryPkValueByNumber(MATERIAL, where("number", "=", "M2")));
        // two matches and no match both give 0
        assertEquals(Long.valueOf(0L), ORMUtil.queryPkValueByNumber(MATERIAL, where("status", "=", "C")));
        assertEquals(Long.valueOf(0L), ORMUtil.queryPkValueByNumber(MATERIAL, where("number", "=", "M9")));
    }

    @Test
    public void queryByProperties() {
        // Every entry of the map must match by equality.
        Map<String, Object> equal = new HashMap<>();
        equal.put("status", "C");
        equal.put("name", "nut");
        assertEquals("M2", ORMUtil.queryOneByPro(MATERIAL, "id,number", equal).getString("number"));
        equal.put("name", "none");
        assertNull(ORMUtil.queryOneByPro(MATERIAL, "id,number", equal));
        // A null property map gives null, while an empty map sets no condition and returns all
        // four rows.
        assertNull(ORMUtil.queryOneByPro(MATERIAL, "id", null));
        assertNull(ORMUtil.queryByPro(MATERIAL, "id", (Map<String, Object>) null));
        assertEquals(4, ORMUtil.queryByPro(MATERIAL, "id", new HashMap<>()).length);
        assertEquals(2, ORMUtil.queryByPro(MATERIAL, "id", Collections.<String, Object>singletonMap("status", "C")).length);

        assertEquals(4, ORMUtil.queryByPro(MATERIAL, "id,number").length);
        assertEquals(2, ORMUtil.query(MATERIAL, "id", where("status", "in", new String[]{"A", "B"})).length);
        assertEquals(1, ORMUtil.queryCollectionByUniquePro(MATERIAL, "id", where("number", "=", "M4")).length);

        // Keys with no row, such as 404, are skipped, and rows follow the order of the keys given,
        // so M4's washer comes first even though M1 was saved earlier.
        DynamicObject[] byPk = ORMUtil.getDynamicObjectByPk(new Object[]{IDS.get("M4"), IDS.get("M1"), 404L},
                ORMUtil.newDynamicObject(MATERIAL).getDynamicObjectType());
        assertEquals(2, byPk.length);
        assertEquals("washer", byPk[0].getString("name"));
    }

    @Test
    public void pagedQuery() {
        // The last two arguments are start row and row count: in price-descending order, start 1
        // skips M4 at 30 and returns M3 and M2.
        DynamicObjectCollection page = ORMUtil.query(MATERIAL, "number,price", null, "price desc", 1, 2);
        assertEquals(2, page.size());
        assertEquals("M3", page.get(0).getString("number"));
        assertEquals("M2", page.get(1).getString("number"));
        // The price keeps its two decimal places, which assertEquals on BigDecimal depends on.
        assertEquals(new BigDecimal("12.50"), page.get(1).getBigDecimal("price"));

        QFilter cheap = new QFilter("price", "<", 25);
        assertEquals(Collections.singletonList("M1"), numbersOf(ORMUtil.query(MATERIAL, "number", cheap.toArray(), "number", 0, 1)));
        // Only three rows are under 25, so starting at row 3 gives an empty page.
        assertEquals(Collections.emptyList(), numbersOf(ORMUtil.query(MATERIAL, "number", cheap.toArray(), "number", 3, 2)));

        ORM orm = ORM.create();
        // The DataSet is read into plain objects inside try-with-resources, so it is closed after
        // use.
        try (DataSet ds = ORMUtil.queryDataSet("test", MATERIAL, "number", where("status", "=", "C"), "number desc")) {
            assertEquals(Arrays.asList("M2", "M1"), numbersOf(orm.toPlainDynamicObjectCollection(ds)));
        }
        assertEquals(Arrays.asList("M4", "M3"), numbersOf(ORMUtil.queryDynamicObjectCollection("test", MATERIAL,
                "number", where("price", ">=", 20), "number desc")));
    }

    private static List<String> numbersOf(List<DynamicObject> rows) {
        List<String> numbers = new ArrayList<>();
        for (DynamicObject row : rows) {
            numbers.add(row.getString("number"));
        }
        return numbers;
    }

    @Test
    public void appendFieldsToStr() {
        // Names are joined with commas in first-seen order, and a repeat keeps only its first
        // place.
        assertEquals("id,saleorg,org", ORMUtil.appendFieldsToStr("id", "saleorg", "org"));
        assertEquals("saleorg,org,orgname", ORMUtil.appendFieldsToStr("saleorg", "org", "orgname", "org"));
        assertEquals("id,name", ORMUtil.appendFieldsToStr("id", "name", "id", "name"));
        assertEquals("number", ORMUtil.appendFieldsToStr("number"));
        // No names, or a null array, give an empty string.
        assertEquals("", ORMUtil.appendFieldsToStr());
        assertEquals("", ORMUtil.appendFieldsToStr((String[]) null));
    }
}
