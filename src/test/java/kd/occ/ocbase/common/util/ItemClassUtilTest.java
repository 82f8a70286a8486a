/*
 * Checks ItemClassUtil's item class lookups against classes, standards and items that
 * ItemClassTreeData prepares. The lookups covered are parent and child queries by class id, the
 * class chains of items, the items found from classes, and the class ids under a standard. The
 * last test checks the QFilter built to choose the classes a channel may use, judged by the rows
 * it selects. Results are compared as sets where the util's order is not part of what is checked,
 * and as lists where order matters.
 */
package kd.occ.ocbase.common.util;

import static kd.occ.ocbase.common.Records.save;
import static kd.occ.ocbase.common.util.ItemClassTreeData.A;
import static kd.occ.ocbase.common.util.ItemClassTreeData.B;
import static kd.occ.ocbase.common.util.ItemClassTreeData.C;
import static kd.occ.ocbase.common.util.ItemClassTreeData.D;
import static kd.occ.ocbase.common.util.ItemClassTreeData.S1;
import static kd.occ.ocbase.common.util.ItemClassTreeData.S2;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class ItemClassUtilTest {

    /**
     * Builds an unordered set, so results compare without regard to the order the util returns
     * them in; duplicate ids collapse into one.
     */
    private static Set<Object> set(Object... ids) {
        return new HashSet<>(Arrays.asList(ids));
    }

    @Test
    public void parentsAndChildrenInTheTree() {
        assertEquals(set(B, A), ItemClassUtil.queryParentItemClasses(Arrays.asList(C, D)));
        // a top-level class has no parent
        assertEquals(set(B, A), ItemClassUtil.queryAllParentItemClasses(Collections.singletonList(C)));
        // An empty id list must give an empty set, not null, or isEmpty would throw.
        assertTrue(ItemClassUtil.queryAllParentItemClasses(new ArrayList<>()).isEmpty());

        // The list form gets the id as a string and the single form gets it as an object, and both
        // must agree, so the util accepts string ids as well as numbers.
        assertEquals(set(B, D), ItemClassUtil.querySubItemClasses(Collections.singletonList(String.valueOf(A))));
        assertEquals(set(B, D), ItemClassUtil.querySubItemClasses((Object) A));
        // A class with no children gives an empty set rather than null.
        assertTrue(ItemClassUtil.querySubItemClasses((Object) C).isEmpty());
        // Unlike querySubItemClasses for the same class, the "all" form also returns C, so it goes
        // below the first level.
        assertEquals(set(B, C, D), ItemClassUtil.queryAllSubItemClasses(Collections.singletonList(A)));
    }

    @Test
    public void classChainsAndItemsOfClasses() {
        // ItemClassTreeData.item takes a number followed by standard and class pairs; the third
        // item gets no pairs and so belongs to no class.
        long inC = (Long) ItemClassTreeData.item("ICU-1", S1, C).getPkValue();
        long inBD = (Long) ItemClassTreeData.item("ICU-2", S1, B, S1, D).getPkValue();
        long noClass = (Long) ItemClassTreeData.item("ICU-3").getPkValue();

        // A chain starts with the item's class and goes upward; for an item in two classes the
        // chains are joined in entry order, so a shared ancestor appears twice.
        assertEquals(Arrays.asList(C, B, A), ItemClassUtil.queryClassList(inC));
        assertEquals(Arrays.asList(B, A, D, A), ItemClassUtil.queryClassList(String.valueOf(inBD)));
        assertTrue(ItemClassUtil.queryClassList(null).isEmpty());

        // An item with no class gets no entry at all, which is why three items give two keys.
        Map<Long, List<Object>> map = ItemClassUtil.queryClassListMap(new HashSet<>(Arrays.asList(inC, inBD, noClass)));
        assertEquals(Arrays.asList(C, B, A), map.get(inC));
        assertEquals(Arrays.asList(B, A, D, A), map.get(inBD));
        assertEquals(2, map.size());

        // The classes of several items are merged into one set, each class once.
        assertEquals(set(C, B, D), ItemClassUtil.queryItemClassesByItems(set(inC, inBD)));
        // A null in the class set is ignored and a string id is accepted; only the item placed
        // directly in D is found.
        assertEquals(set(inBD), ItemClassUtil.queryItemsByClasses(set(String.valueOf(D), null)));
        // The "all" form also counts items placed in classes below the given one, so both items
        // are found.
        assertEquals(set(inC, inBD), ItemClassUtil.queryAllItemsByClasses(set(B)));
        assertTrue(ItemClassUtil.queryAllItemsByClasses(new HashSet<>()).isEmpty());
    }

    @Test
    public void allItemClassIdsOfStandards() {
        // Keys are class ids of the given standard, and each value is a list that ends with its
        // key class.
        Map<Object, List<Object>> map = ItemClassUtil.queryAllItemClassId(Collections.singleton((Long) S2.getPkValue()));
        assertEquals(1, map.size());
        assertEquals(Collections.singletonList(ItemClassTreeData.E), map.get(ItemClassTreeData.E));

        map = ItemClassUtil.queryAllItemClassId(Collections.singleton((Long) S1.getPkValue()));
        assertEquals(Arrays.asList(B, A, C), map.get(C));
        assertEquals(Arrays.asList(A, D), map.get(D));
        assertEquals(Collections.singletonList(A), map.get(A));
        // An unknown standard id gives an empty map.
        assertTrue(ItemClassUtil.queryAllItemClassId(Collections.singleton(-1L)).isEmpty());
    }

    @Test
    public void itemClassFilterByPromotionLink() {
        String[] numbers = {"ICF-own", "ICF-other", "ICF-plain", "ICF-type2", "ICF-draft"};
        // The columns per row are classtype, createchannelid, status and enable; rows differ from
        // the plain type-0, status-C row in type, channel or status.
        Object[][] fields = {{"1", 7L, "C", "1"}, {"1", 8L, "C", "1"}, {"0", 0L, "C", "1"}, {"2", 0L, "C", "1"},
            {"0", 0L, "A", "1"}};
        for (int i = 0; i < numbers.length; i++) {
            save("icf_item_class", "number", numbers[i], "classtype", fields[i][0],
                    "createchannelid", fields[i][1], "status", fields[i][2], "enable", fields[i][3]);
        }
        // With "A" and channel 7, classes of type 0 and 2 pass whatever their status, and a type-1
        // class passes only when it was made by a listed channel, so channel 8's row is left out.
        assertEquals(set("ICF-own", "ICF-plain", "ICF-type2", "ICF-draft"),
                numbers(ItemClassUtil.getItemClassFilter("A", Collections.singletonList(7L))));
        // With "B" and no channel list, only the plain type-0 row with status C passes.
        assertEquals(set("ICF-plain"), numbers(ItemClassUtil.getItemClassFilter("B", null)));
        // An empty channel list, or a null first argument, gives a filter that matches none of
        // these rows.
        assertTrue(numbers(ItemClassUtil.getItemClassFilter("A", new ArrayList<>())).isEmpty());
        assertTrue(numbers(ItemClassUtil.getItemClassFilter(null, Collections.singletonList(7L))).isEmpty());
    }

    /**
     * Runs the filter against icf_item_class and collects the numbers of the matching rows, so
     * each filter is judged by what it selects.
     */
    private static Set<Object> numbers(QFilter filter) {
        Set<Object> numbers = new HashSet<>();
        for (DynamicObject row : QueryServiceHelper.query("icf_item_class", "number", filter.toArray())) {
            numbers.add(row.getString("number"));
        }
        return numbers;
    }
}
