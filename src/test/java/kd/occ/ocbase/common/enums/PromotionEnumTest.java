/*
 * Checks PromotionEnum. Its category lists hold promote-type codes rather than constants, and its
 * lookups run between promote type, dynamic key, entrance key and scheme name.
 */
package kd.occ.ocbase.common.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PromotionEnumTest {

    @Test
    public void categoriesHoldPromoteTypeCodes() {
        List<String> whole = PromotionEnum.wholePromotion();
        // The whole-order list also holds the two bindPromotion codes, so the categories overlap.
        assertTrue(whole.containsAll(Arrays.asList("PM-029", "PM-028", "PM-034", "PM-035", "PM-005", "PM-004")));
        assertFalse(whole.contains("PM-002"));
        assertTrue(PromotionEnum.qtyPromotion().contains("PM-039"));
        assertFalse(PromotionEnum.qtyPromotion().contains("PM-023"));
        assertTrue(PromotionEnum.amountPromotion().contains("PM-023"));
        // These lists are compared with equals, so both their contents and their order are fixed.
        assertEquals(Arrays.asList("PM-005", "PM-004"), PromotionEnum.bindPromotion());
        assertEquals(Arrays.asList("PM-002", "PM-026"), PromotionEnum.pointPromotion());
        assertEquals(Arrays.asList("PM-031", "PM-006", "PM-020"), PromotionEnum.onlineGiftPromotion());
        assertEquals(Arrays.asList("PM-023", "PM-025", "PM-020"), PromotionEnum.singleNumPromotion());
        assertTrue(PromotionEnum.noLadPromotion().contains("PM-031"));
        assertTrue(PromotionEnum.onlinePromotion().contains("PM-037"));
        // Adding to a category list must throw UnsupportedOperationException. Reaching the false
        // assertion means the list accepted the element.
        try {
            PromotionEnum.bindPromotion().add("PM-999");
            assertTrue("fixed-size list", false);
        } catch (UnsupportedOperationException expected) {
            // 固定长度的列表
        }
    }

    @Test
    public void keyLookups() {
        // getPromotionEnum looks up by promote type and gives null for an unknown or null code.
        assertSame(PromotionEnum.FULL_AMT, PromotionEnum.getPromotionEnum("PM-029"));
        assertNull(PromotionEnum.getPromotionEnum("PM-999"));
        assertNull(PromotionEnum.getPromotionEnum(null));
        assertEquals("整单买满金额立减", PromotionEnum.getSchemenameByEntrancekey("flex_fullamt"));
        assertEquals("指定商品特价", PromotionEnum.getSchemenameByDynamickey("ocdpm_promote_pointprice"));
        assertEquals("PM-029", PromotionEnum.getPromoteTypeDynamickey("ocdpm_promote_fullamt"));
        assertEquals("ocdpm_promote_fullamt", PromotionEnum.getDynamickeyByEntrancekey("flex_fullamt"));
        // Each lookup accepts only its own kind of key, so a dynamic key passed where an entrance
        // key is expected gives null.
        assertNull(PromotionEnum.getSchemenameByEntrancekey("ocdpm_promote_fullamt"));
        assertNull(PromotionEnum.getDynamickeyByEntrancekey(null));
        // 各查找依赖键的唯一性
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (PromotionEnum pe : PromotionEnum.values()) {
            assertTrue(seen.add(pe.getPromoteType()));
            assertTrue(seen.add(pe.getDynamickey()));
            assertTrue(seen.add(pe.getEntrancekey()));
        }
    }
}
