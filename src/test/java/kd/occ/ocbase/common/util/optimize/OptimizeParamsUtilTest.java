/*
 * Checks that the optimisation-parameter getters fall back to defaults when the
 * ocdbd_optimize_params record is absent and read that record's fields once it is saved. The test
 * depends on its order: the delete must run before the first assertions, and the save must
 * complete before the second set.
 */
package kd.occ.ocbase.common.util.optimize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.OperationServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

public class OptimizeParamsUtilTest {

    /**
     * Fixed primary key of the one parameter record; the delete and the save both target it, so
     * each run starts with that record removed.
     */
    private static final long PARAMS_ID = 1970365529106004992L;

    @Test
    public void optimisationParameters() {
        // 没有参数记录时取默认值
        OperationServiceHelper.executeOperate("delete", "ocdbd_optimize_params", new Object[]{PARAMS_ID}, null);
        assertFalse(OptimizeParamsUtil.IsEnableThumbnail());
        assertTrue(OptimizeParamsUtil.IsEnableDeliveryRecordSubscriptions());
        assertTrue(OptimizeParamsUtil.IsEnableBalanceServiceLog());

        DynamicObject params = BusinessDataServiceHelper.newDynamicObject("ocdbd_optimize_params");
        params.set("id", PARAMS_ID);
        params.set("enablethumbnail", true);
        params.set("enablerecordsubscription", false);
        params.set("balancebatchcount", 500);
        params.set("saleorderf7itemcnt", 50);
        params.set("srcrelationentity", "ocdbd_srcrelation");
        params.set("balancebasedatatype", "bd_customer");
        SaveServiceHelper.save(new DynamicObject[]{params});

        // 有记录时取记录的值, 未设的开关为否
        assertTrue(OptimizeParamsUtil.IsEnableThumbnail());
        // enablerecordsubscription is saved as false and the balance-log switch is never set. Both
        // read as false here, while with no record both read as true.
        assertFalse(OptimizeParamsUtil.IsEnableDeliveryRecordSubscriptions());
        assertFalse(OptimizeParamsUtil.IsEnableBalanceServiceLog());
        // The numeric and string getters are checked only against a saved record, so their
        // no-record values are not covered by this test.
        assertEquals(500, OptimizeParamsUtil.getBalanceBatchUpdateCount());
        assertEquals(50, OptimizeParamsUtil.getSaleOrderF7ItemCnt());
        assertEquals("ocdbd_srcrelation", OptimizeParamsUtil.getSrcRelationEntity());
        assertEquals("bd_customer", OptimizeParamsUtil.getBalanceBaseDataType());
    }
}
