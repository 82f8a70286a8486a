/*
 * Checks the static lookups of many code enums. The tests are grouped by what a lookup returns:
 * the constant name, a display label, a code from a label, the constant itself, a fallback
 * constant, or a yes/no answer. Each enum's own mapping is pinned by one or two sample codes.
 */
package kd.occ.ocbase.common.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import kd.occ.ocbase.common.enums.channel.ChannelSupplyRelation;
import kd.occ.ocbase.common.enums.occba.ControlTimeEnum;
import kd.occ.ocbase.common.enums.ticket.TicketUsageModeEnum;
import kd.occ.ocbase.common.status.Status;

public class EnumLookupTest {

    @Test
    public void codeToConstantName() {
        assertEquals("AUDIT", StatusEnum.getName("C"));
        assertEquals("BRANDS", AccountPoolTypeEnum.getName("A"));
        assertEquals("COMBINEGOODS", GoodsTypeEnum.getName("870945697287898112"));
        assertEquals("BOS_ORG", StageCostBearingTypeEnum.getName("bos_org"));
        // These lookups are case-sensitive, so lower-case "c" finds no status.
        assertNull(StatusEnum.getName("c"));
        assertNull(ActivityStatusEnum.getName("9"));
        // Null input gives null rather than an exception.
        assertNull(GoodsBelongEnum.getName(null));
    }

    @Test
    public void codeToLabel() {
        // For these enums, getName returns the Chinese label instead of the constant name, even
        // though the method name is the same.
        assertEquals("禁用", EnableStatusEnum.getName("0"));
        assertEquals("负向", OptionDirectEnum.getName("0"));
        assertEquals("折扣率", DiscountTypeEnum.getName("A"));
        assertEquals("礼券激活", TicketFlowOperTypeEnum.getName("A"));
        assertEquals("审核", ControlTimeEnum.getName("1"));
        // 账户更新类型忽略大小写
        assertEquals("结算支付", AccountUpdateTypeEnum.getName("a"));
        // An unknown code gives null here too.
        assertNull(CreditFlowTypeEnum.getName("8"));
        assertNull(PromotionDiscounTypeEnum.getName(null));
    }

    @Test
    public void labelToCode() {
        // This lookup runs the other way, label in and code out, so a code passed in finds
        // nothing.
        assertEquals("C", TicketStatusEnum.getName("已核销"));
        assertEquals("1", TicketUsageModeEnum.getName("折扣券"));
        assertNull(TicketStatusEnum.getName("C"));
    }

    @Test
    public void codeToConstant() {
        // These lookups return the constant itself, checked by identity.
        assertSame(ControlMethodEnum.ISALLTICKETBRANCH, ControlMethodEnum.controlMethodName("1"));
        assertSame(AccountPoolTypeEnum.CHANNEL, AccountPoolTypeEnum.controlMethodName("B"));
        assertSame(ChannelSupplyRelation.SUPPLY_CHANNEL, ChannelSupplyRelation.parse("B"));
        assertSame(Checked.YES, Checked.Enable("1"));
        // Status.Status takes the code "A" and not the constant name, so "SAVED" gives null.
        assertSame(Status.SAVED, Status.Status("A"));
        assertSame(DiscountTypeEnum.NULL, DiscountTypeEnum.get("NULL"));
        assertNull(DiscountTypeEnum.get("C"));
        assertNull(Status.Status("SAVED"));
        assertNull(Checked.Enable(null));
        assertNull(ChannelSupplyRelation.parse(null));
        assertNull(ControlMethodEnum.controlMethodName("3"));
        // toString on EnableStatusEnum returns the code "1", not the constant name.
        assertEquals("1", EnableStatusEnum.ENABLE.toString());
    }

    @Test
    public void codeToConstantWithFallback() {
        // Unlike the lookups above, an unknown or null code falls back to a default constant
        // instead of null.
        assertSame(ControlTimeEnum.SUBMIT, ControlTimeEnum.getControlTimeEnum("0"));
        assertSame(ControlTimeEnum.NO_CONTROL, ControlTimeEnum.getControlTimeEnum("x"));
        assertSame(ControlTimeEnum.NO_CONTROL, ControlTimeEnum.getControlTimeEnum(null));
        assertSame(PromotionDiscounTypeEnum.COMPANY_PROMOTIONDISCOUNT, PromotionDiscounTypeEnum.getMoveDirectEnum("4"));
        assertSame(PromotionDiscounTypeEnum.PROMOTIONDISCOUNT, PromotionDiscounTypeEnum.getMoveDirectEnum("9"));
    }

    @Test
    public void codePredicates() {
        // isAudit is true only for "C", and returns false rather than throwing for null.
        assertTrue(StatusEnum.isAudit("C"));
        assertFalse(StatusEnum.isAudit("B"));
        assertFalse(StatusEnum.isAudit(null));
        // isDisable follows the same rule: true only for "0", and false for null.
        assertTrue(EnableStatusEnum.isDisable("0"));
        assertFalse(EnableStatusEnum.isDisable("1"));
        assertFalse(EnableStatusEnum.isDisable(null));
    }
}
