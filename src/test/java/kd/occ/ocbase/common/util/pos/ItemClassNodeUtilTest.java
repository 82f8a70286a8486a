/*
 * Checks the item-class tree walks over the fixed tree in ItemClassTreeData, where A is the parent
 * of B and D and B is the parent of C. Every query adds the class ids it finds to the set it is
 * given, and that set always keeps the starting ids.
 */
package kd.occ.ocbase.common.util.pos;

import static kd.occ.ocbase.common.util.ItemClassTreeData.A;
import static kd.occ.ocbase.common.util.ItemClassTreeData.B;
import static kd.occ.ocbase.common.util.ItemClassTreeData.C;
import static kd.occ.ocbase.common.util.ItemClassTreeData.D;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class ItemClassNodeUtilTest {

    private static Set<Object> set(Object... ids) {
        return new HashSet<>(Arrays.asList(ids));
    }

    @Test
    public void setsGrowInPlace() {
        Set<Object> ids = set(B);
        assertSame(ids, ItemClassNodeUtil.queryAllItemClasses(ids));
        // B's expansion reaches its parent A and its child C, but not D, which sits on another
        // branch under A.
        assertEquals(set(B, A, C), ids);

        assertEquals(set(C, B, A), ItemClassNodeUtil.queryParentItemClasses(set(C)));
        assertEquals(set(A, B, C, D), ItemClassNodeUtil.queryChildItemClass(set(A)));
        // A leaf gives back only itself.
        assertEquals(set(C), ItemClassNodeUtil.queryChildItemClass(set(C)));
    }
}
