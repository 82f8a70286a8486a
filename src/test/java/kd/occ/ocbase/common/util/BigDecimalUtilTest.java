/*
 * Checks BigDecimalUtil's conversions and arithmetic over mixed Object inputs: how null and
 * unreadable values are treated, which rounding mode each overload uses, and what a zero divisor
 * gives. The last test saves and reloads a bdu_line record to read a null amount field.
 */
package kd.occ.ocbase.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

public class BigDecimalUtilTest {

    private static BigDecimal d(String value) {
        return new BigDecimal(value);
    }

    @Test
    public void arithmeticWithNulls() {
        assertEquals(d("3.5"), BigDecimalUtil.addObject(1, "2.5"));
        // addObject treats a single null as zero but returns null when both inputs are null, and
        // subtractObject follows the same rule.
        assertEquals(d("2"), BigDecimalUtil.addObject(null, 2L));
        assertNull(BigDecimalUtil.addObject(null, null));

        assertEquals(d("-5"), BigDecimalUtil.subtractObject(null, 5));
        assertEquals(d("1.5"), BigDecimalUtil.subtractObject(d("4"), 2.5d));
        assertNull(BigDecimalUtil.subtractObject(null, null));

        // one null factor already gives null
        assertNull(BigDecimalUtil.multiplyObject(null, 3, 2));
        // 2.5 × 3 = 7.5, set to scale 2 as 7.50. BigDecimal equals also compares scale, so the
        // scale is part of the check.
        assertEquals(d("7.50"), BigDecimalUtil.multiplyObject("2.5", 3, 2));
    }

    @Test
    public void roundingModes() {
        // multiply rounds half to even, setScale(Object) half up, setScale(BigDecimal, int) truncates
        assertEquals(d("2.34"), BigDecimalUtil.multiplyObject("2.345", 1, 2));
        // Under HALF_EVEN, 2.345 rounds down to the even 4 and 2.355 rounds up to the even 6.
        assertEquals(d("2.36"), BigDecimalUtil.multiplyObject("2.355", 1, 2));
        assertEquals(d("2.35"), BigDecimalUtil.setScale((Object) d("2.345")));
        assertEquals(d("2.35"), BigDecimalUtil.setScale("2.345", 2));
        // A null value becomes zero at scale 2.
        assertEquals(d("0.00"), BigDecimalUtil.setScale((Object) null));
        assertEquals(d("2.34"), BigDecimalUtil.setScale(d("2.345"), 2));
        // Truncation moves toward zero, so -2.349 gives -2.34.
        assertEquals(d("-2.34"), BigDecimalUtil.setScale(d("-2.349"), 2));
        assertEquals(d("0.00"), BigDecimalUtil.setScale((BigDecimal) null, 2));
        assertEquals(d("2.4"), BigDecimalUtil.setScale(d("2.35"), 1, RoundingMode.HALF_EVEN));
        assertEquals(d("0.000"), BigDecimalUtil.setScale(null, 3, RoundingMode.UP));

        // accounting precision: "1" half down, "2" down, "3" half up
        assertEquals(d("2.34"), BigDecimalUtil.setScale(d("2.345"), 2, "1"));
        assertEquals(d("2.34"), BigDecimalUtil.setScale(d("2.349"), 2, "2"));
        assertEquals(d("2.35"), BigDecimalUtil.setScale(d("2.345"), 2, "3"));

        assertEquals("5", BigDecimalUtil.getPlainString(5));
        // An int 5 prints as 5, but a long 5 is scaled to 5.00, and 3.999 is cut down to 3.99
        // rather than rounded.
        assertEquals("5.00", BigDecimalUtil.getPlainString(5L));
        assertEquals("3.99", BigDecimalUtil.getPlainString(3.999d));
        // Exponent notation is expanded, so 1.2E3 gives 1200.00.
        assertEquals("1200.00", BigDecimalUtil.getPlainString("1.2E3"));
        assertEquals("0.00", BigDecimalUtil.getPlainString(null));
    }

    @Test
    public void divideAndZeroDivisor() {
        assertEquals(d("3.33"), BigDecimalUtil.divideObject(10, 3, 2));
        // 2 / 3 = 0.666…, which gives 0.67 by default and 0.66 with ROUND_DOWN.
        assertEquals(d("0.67"), BigDecimalUtil.divideObject("2", 3L, 2));
        assertEquals(d("0.66"), BigDecimalUtil.divideObject("2", 3L, 2, BigDecimal.ROUND_DOWN));
        // A null dividend counts as zero, but two nulls give null.
        assertEquals(d("0.00"), BigDecimalUtil.divideObject(null, 4, 2));
        assertNull(BigDecimalUtil.divideObject(null, null, 2));
        // a zero, missing or unreadable divisor gives null instead of an ArithmeticException
        assertNull(BigDecimalUtil.divideObject(10, 0, 2));
        // 0.000 is caught as zero even though its scale differs from BigDecimal.ZERO, so the zero
        // test is by value.
        assertNull(BigDecimalUtil.divideObject(10, d("0.000"), 2));
        assertNull(BigDecimalUtil.divideObject(10, null, 2));
        assertNull(BigDecimalUtil.divideObject(10, "1,000", 2));
    }

    @Test
    public void toBigDecimalAndMin() {
        assertEquals(d("12.50"), BigDecimalUtil.toBigDecimal(" 12.50 "));
        assertEquals(d("-7"), BigDecimalUtil.toBigDecimal("-7"));
        assertEquals(d("0.1"), BigDecimalUtil.toBigDecimal(0.1d));
        assertEquals(d("1.5E3"), BigDecimalUtil.toBigDecimal("1.5E3"));
        // Plain decimal text with an optional sign and exponent is read. A grouping comma, a
        // missing leading digit or any other text gives ZERO instead of throwing.
        for (Object unreadable : new Object[]{null, "1,000", ".5", "abc", "e12x", new StringBuilder("1.2.3")}) {
            assertEquals(BigDecimal.ZERO, BigDecimalUtil.toBigDecimal(unreadable));
        }
        BigDecimal same = d("4.20");
        assertEquals(same, BigDecimalUtil.toBigDecimal(same));

        assertEquals(d("3"), BigDecimalUtil.min(d("5"), d("3"), null, d("4")));
        assertEquals(d("5"), BigDecimalUtil.min(d("5")));
        // min skips null entries and treats a null varargs array as no extra values.
        assertEquals(d("5"), BigDecimalUtil.min(d("5"), (BigDecimal[]) null));
    }

    @Test
    public void nullFieldReadsAsZero() {
        DynamicObject line = BusinessDataServiceHelper.newDynamicObject("bdu_line");
        line.set("price", d("9.90"));
        line.set("discount", null);
        SaveServiceHelper.save(new DynamicObject[]{line});
        DynamicObject loaded = BusinessDataServiceHelper.loadSingle(line.getPkValue(), "bdu_line");
        assertEquals(d("9.90"), BigDecimalUtil.getNullToZero(loaded, "price"));
        // The value is stored as null and reloaded before it is read, so the null comes from the
        // store rather than from the in-memory object.
        assertEquals(BigDecimal.ZERO, BigDecimalUtil.getNullToZero(loaded, "discount"));
    }
}
