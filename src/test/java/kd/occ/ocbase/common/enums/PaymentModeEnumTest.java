/*
 * Checks PaymentModeEnum lookups. getName maps a long key to its payment type and gives an empty
 * string for key 10, getKey maps back, and the non-electronic list holds six keys in a fixed
 * order.
 */
package kd.occ.ocbase.common.enums;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class PaymentModeEnumTest {

    @Test
    public void keyAndPaymentTypeLookups() {
        assertEquals("wechatpayment", PaymentModeEnum.getName(1));
        assertEquals("unionpaybusiness", PaymentModeEnum.getName(1211427246552775680L));
        assertEquals("", PaymentModeEnum.getName(10));
        assertEquals(15L, PaymentModeEnum.getKey("tosettleaccounts"));
        // 入参是支付类型而非常量名; 未匹配时为 0
        assertEquals(0L, PaymentModeEnum.getKey("wechatpay"));
        assertEquals(0L, PaymentModeEnum.getKey(null));
        assertEquals(Arrays.asList(3L, 4L, 7L, 14L, 15L, 21L), PaymentModeEnum.getNoElectricPayList());
    }
}
