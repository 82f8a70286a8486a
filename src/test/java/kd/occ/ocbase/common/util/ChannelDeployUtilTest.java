/*
 * Saves the channel deployment record under a fixed id and checks how ChannelDeployUtil reads the
 * promotion type and the per-organization flags from its entry rows.
 */
package kd.occ.ocbase.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.OperationServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

public class ChannelDeployUtilTest {

    /**
     * The util is called with no record id, so the test writes the record under this fixed id.
     */
    private static final long DEPLOY_ID = 1173168193141958656L;

    @Test
    public void promotionDeployment() {
        // Deleting the record first leaves only the defaults, so getPromotionType gives "1" when
        // no record exists.
        OperationServiceHelper.executeOperate("delete", "ocdpm_channeldeploy", new Object[]{DEPLOY_ID}, null);
        assertEquals("1", ChannelDeployUtil.getPromotionType());

        DynamicObject deploy = BusinessDataServiceHelper.newDynamicObject("ocdpm_channeldeploy");
        deploy.set("id", DEPLOY_ID);
        deploy.set("promotiondiscountype", "2");
        DynamicObjectCollection rows = deploy.getDynamicObjectCollection("entryentity");
        // Org 701 has two rows with opposite flags, so the results true, false and B prove the
        // first row wins, while 703 has no row at all.
        Object[][] orgs = {{701L, true, false, "B"}, {702L, false, true, "C"}, {701L, false, true, "D"}};
        for (Object[] org : orgs) {
            DynamicObject row = new DynamicObject(rows.getDynamicObjectType());
            row.set("orgid", org[0]);
            row.set("openpromotion", org[1]);
            row.set("openautopromotion", org[2]);
            row.set("multypromotionstrategy", org[3]);
            rows.add(row);
        }
        SaveServiceHelper.save(new DynamicObject[]{deploy});

        // The saved promotiondiscountype replaces the default.
        assertEquals("2", ChannelDeployUtil.getPromotionType());
        // 取第一条匹配的分录; 没有匹配时为否 / "A"
        assertTrue(ChannelDeployUtil.getOpenPromotion(701L));
        assertFalse(ChannelDeployUtil.getOpenAutoPromotion(701L));
        assertEquals("B", ChannelDeployUtil.getMultyPromotionStrategy(701L));
        assertTrue(ChannelDeployUtil.getOpenAutoPromotion(702L));
        assertFalse(ChannelDeployUtil.getOpenPromotion(703L));
        assertFalse(ChannelDeployUtil.getOpenAutoPromotion(703L));
        assertEquals("A", ChannelDeployUtil.getMultyPromotionStrategy(703L));
    }
}
