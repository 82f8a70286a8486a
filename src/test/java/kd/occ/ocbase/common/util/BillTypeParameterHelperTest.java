/*
 * Registers a bill entity whose bill-type parameter form is bth_order_param, saves one parameter
 * record per bill type, and reads the records back through each BillTypeParameterHelper lookup.
 * The entity is added to the metadata cache before any lookup, because the two-argument lookups
 * name only the entity.
 */
package kd.occ.ocbase.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

public class BillTypeParameterHelperTest {

    /**
     * Saves one parameter record keyed by bill type id, with the ispresubmit flag set.
     */
    private static void saveParameter(long billType, boolean preSubmit) {
        DynamicObject param = BusinessDataServiceHelper.newDynamicObject("bth_order_param");
        param.set("billtype", billType);
        param.set("ispresubmit", preSubmit);
        SaveServiceHelper.save(new DynamicObject[]{param});
    }

    @Test
    public void billTypeParameterAndValue() {
        BillEntityType order = new BillEntityType("bth_order");
        order.setBillTypePara("bth_order_param");
        EntityMetadataCache.addDataEntityType(order);
        saveParameter(801L, true);
        saveParameter(802L, false);

        assertEquals(801L, BillTypeParameterHelper.getBillTypeParameter("bth_order", 801L).getLong("billtype"));
        assertEquals(802L, BillTypeParameterHelper.getBillTypeParameterByConstants("bth_order", 802L).getLong("billtype"));
        // The three-argument overload names the parameter form directly and returns the whole
        // record.
        assertEquals(Boolean.TRUE, BillTypeParameterHelper.getBillTypeParameter("bth_order", "bth_order_param", 801L)
                .get("ispresubmit"));
        assertEquals(Boolean.FALSE,
                BillTypeParameterHelper.getBillTypeParameterValue("bth_order", "bth_order_param", 802L, "ispresubmit"));
        // A bill type with no saved parameter gives null from both the record lookup and the value
        // lookup.
        assertNull(BillTypeParameterHelper.getBillTypeParameter("bth_order", 803L));
        assertNull(BillTypeParameterHelper.getBillTypeParameterValue("bth_order", "bth_order_param", 803L, "ispresubmit"));

        // an entity that is not a bill has no bill-type parameter
        assertNull(BillTypeParameterHelper.getBillTypeParameter("bth_material", 801L));
        assertNull(BillTypeParameterHelper.getBillTypeParameterByConstants("bth_material", 801L));
    }
}
