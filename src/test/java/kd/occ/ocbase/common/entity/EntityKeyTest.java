/*
 * Checks the string keys of AccountRecord and OcdbdMoneyRuleParam: which fields go into each key,
 * in what order, and which are left out.
 */
package kd.occ.ocbase.common.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.Test;

public class EntityKeyTest {

    /**
     * Currency 4 and account type 5 are fixed, so keys differ only by the three ids passed in.
     */
    private static AccountRecord record(long org, long channel, long customer) {
        AccountRecord r = new AccountRecord();
        r.setOrgId(org);
        r.setChannelId(channel);
        r.setCustomerId(customer);
        r.setCurrencyId(4);
        r.setAccountType(5);
        return r;
    }

    @Test
    public void accountRecordKey() {
        AccountRecord r = record(1, 2, 3);
        // The receive channel is still unset here, so the key ends in 0.
        assertEquals("1_2_3_4_5_0", r.getKey());
        r.setReceiveChannelId(9);
        r.setAmount(new BigDecimal("10"));
        // Setting the amount does not change the key. Only the receive channel moves the last part
        // to 9.
        assertEquals("1_2_3_4_5_9", r.getKey());
        // The underscore separator keeps ids 1 and 23 from colliding with ids 12 and 3.
        assertNotEquals(record(1, 23, 3).getKey(), record(12, 3, 3).getKey());
    }

    @Test
    public void moneyRuleParamKey() {
        Date date = new Date(0);
        OcdbdMoneyRuleParam p = new OcdbdMoneyRuleParam(100, 200, date, 7, BigDecimal.ONE);
        assertEquals("100_200_" + date + "_7", p.getParamUniqueKey());
        OcdbdMoneyRuleParam q = new OcdbdMoneyRuleParam(100, 200, date, 7, BigDecimal.TEN);
        // The amount is not part of the key, so parameters that differ only by amount share one
        // key.
        assertEquals(p.getParamUniqueKey(), q.getParamUniqueKey());
        // In the three-argument constructor a null date prints as "null" and the last part is 0.
        assertEquals("100_200_null_0", new OcdbdMoneyRuleParam(100, 200, null).getParamUniqueKey());
    }
}
