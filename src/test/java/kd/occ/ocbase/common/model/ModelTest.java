/*
 * Checks two model classes: ShopCar, which is parsed from a JSON parameter string and written back
 * out, and CheckResult, which is built from a format string and its arguments.
 */
package kd.occ.ocbase.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.IllegalFormatException;

import org.junit.Test;

public class ModelTest {

    @Test
    public void shopCarParsing() {
        ShopCar car = ShopCar.newInstance("{\"orderChannelId\":1,\"saleOrgId\":2,\"cartIds\":\"11, 12\"}");
        assertEquals(Long.valueOf(1), car.getOrderChannelId());
        assertEquals(Long.valueOf(2), car.getSaleOrgId());
        // The text "11, 12" is split on the comma into two longs, and the space after the comma is
        // tolerated.
        assertEquals(Arrays.asList(11L, 12L), car.getCardList());
        assertTrue(car.isFromShopCar());

        ShopCar again = ShopCar.newInstance(car.toParamString());
        assertEquals(car.getCardList(), again.getCardList());
        // toParamString leaves out the parsed list's own field, yet the ids still survive the
        // round trip.
        assertFalse(car.toParamString().contains("cardList"));

        ShopCar blank = ShopCar.newInstance("{\"cartIds\":\" \"}");
        // A blank cartIds gives a null list, but the car still counts as coming from the shopping
        // cart.
        assertNull(blank.getCardList());
        assertTrue(blank.isFromShopCar());

        ShopCar empty = ShopCar.newInstance(null);
        assertFalse(empty.isFromShopCar());
        assertNull(empty.getCardList());
        assertFalse(ShopCar.newInstance("").isFromShopCar());
    }

    @Test
    public void checkResult() {
        CheckResult ok = CheckResult.returnTrue();
        assertTrue(ok.isSuccess());
        assertEquals("校验成功", ok.getMsg());
        CheckResult no = CheckResult.returnFalse("商品%s数量%d不足", "A", 3);
        assertFalse(no.isSuccess());
        assertEquals("商品A数量3不足", no.getMsg());
        // With no arguments the message is kept as it is, so a lone % does not fail formatting.
        assertEquals("100%", CheckResult.returnFalse("100%").getMsg());
        try {
            CheckResult.returnFalse("%d", "x");
            assertTrue(false);
        } catch (IllegalFormatException expected) {
            // 格式与参数不符
        }
    }
}
