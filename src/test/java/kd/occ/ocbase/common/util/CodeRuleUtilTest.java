/*
 * Checks CodeRuleUtil against a saved bos_coderule record with the prefix CR- and a four-digit
 * serial, and checks the fallbacks when an entity has no rule.
 */
package kd.occ.ocbase.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

public class CodeRuleUtilTest {

    @Test
    public void codeNumbers() {
        DynamicObject rule = BusinessDataServiceHelper.newDynamicObject("bos_coderule");
        rule.set("bizobject", "cru_coded");
        rule.set("enable", true);
        rule.set("prefix", "CR-");
        rule.set("seriallength", 4);
        SaveServiceHelper.save(new DynamicObject[]{rule});

        assertTrue(CodeRuleUtil.isExist("cru_coded"));
        // 读取不占用编码, 取号占用
        assertEquals("CR-0001", CodeRuleUtil.readCodeRule("cru_coded"));
        // CR-0001 is returned twice, once by the read and once by the fetch, and only after that
        // does the read move on to CR-0002.
        assertEquals("CR-0001", CodeRuleUtil.getCodeRule("cru_coded"));
        assertEquals("CR-0002", CodeRuleUtil.readCodeRule("cru_coded"));
        // A batch of two consumes CR-0002 and CR-0003, so the next fetch gives CR-0004.
        assertArrayEquals(new String[]{"CR-0002", "CR-0003"}, CodeRuleUtil.batchCreateNumber("cru_coded", 2));
        assertEquals("CR-0004", CodeRuleUtil.getCodeRule("cru_coded"));
    }

    @Test
    public void noCodeRule() {
        assertFalse(CodeRuleUtil.isExist("cru_uncoded"));
        // Both the read and the fetch throw when no rule exists, and only batchCreateNumber falls
        // back.
        try {
            CodeRuleUtil.readCodeRule("cru_uncoded");
            fail();
        } catch (KDBizException e) {
            assertEquals("请启用编码规则", e.getMessage());
        }
        try {
            CodeRuleUtil.getCodeRule("cru_uncoded");
            fail();
        } catch (KDBizException e) {
            assertEquals("请启用编码规则", e.getMessage());
        }
        // 没有规则时以 32 位 UUID 作编码
        String[] numbers = CodeRuleUtil.batchCreateNumber("cru_uncoded", 2);
        assertEquals(2, numbers.length);
        // Each number is 32 lowercase hex characters with no dashes, and each call gives a
        // different number.
        assertTrue(numbers[0].matches("[0-9a-f]{32}") && numbers[1].matches("[0-9a-f]{32}"));
        assertNotEquals(numbers[0], numbers[1]);
    }
}
