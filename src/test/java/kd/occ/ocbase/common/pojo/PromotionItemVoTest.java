/*
 * Checks that PromotionItemVo.deepCopy returns a new object holding the argument's values, with
 * its date and lists as new objects rather than shared ones.
 */
package kd.occ.ocbase.common.pojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

public class PromotionItemVoTest {

    @Test
    public void deepCopyCopiesTheArgumentWithNewNestedObjects() {
        PromotionItemVo vo = new PromotionItemVo();
        vo.setItemId(11);
        vo.setPolicyName("p");
        vo.setEffectiveDate(new Date(1000));
        vo.setPromStrategyId(new ArrayList<>(Arrays.asList(1L, 2L)));
        // The linked item list is filled in place through its getter, so it is already non-null on
        // a new object.
        vo.getLinkedItemList().add(5L);

        PromotionItemVo copy = new PromotionItemVo().deepCopy(vo);
        assertNotSame(vo, copy);
        assertEquals(11, copy.getItemId());
        assertEquals("p", copy.getPolicyName());
        assertEquals(new Date(1000), copy.getEffectiveDate());
        assertNotSame(vo.getEffectiveDate(), copy.getEffectiveDate());
        assertEquals(Arrays.asList(5L), copy.getLinkedItemList());

        copy.getPromStrategyId().add(3L);
        assertEquals(Arrays.asList(1L, 2L), vo.getPromStrategyId());
        // deepCopy copies its argument, not the receiver, and returns null for a null argument.
        assertNull(vo.deepCopy(null));
    }
}
