/*
 * Tests SysParamsUtil reads of the single ocdbd_sys_params row. The first read creates that row
 * from defaults and saves it, and later reads see changes saved to it. A required parameter left
 * empty raises KDBizException, while a parameter that has a default falls back to it. Deleting the
 * row before and after each test makes the first-read behaviour observable in every test.
 */
package kd.occ.ocbase.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.OperationServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.occ.ocbase.common.enums.sysparam.InvSourceFrom;

public class SysParamsUtilTest {

    private static final String PARAMS = "ocdbd_sys_params";

    /** 每个测试从没有参数行的库开始, 结束时也不留下改过的行 */
    @Before
    @After
    public void deleteParamRow() {
        // Loads every params row with only the id field and removes each one through the delete
        // operation.
        for (DynamicObject row : BusinessDataServiceHelper.load(PARAMS, "id", null)) {
            OperationServiceHelper.executeOperate("delete", PARAMS, new Object[]{row.getPkValue()}, null);
        }
    }

    private static DynamicObject paramRow() {
        // The filter "1 = 1" matches any row, so this returns the one params row, or null when
        // none exists.
        return BusinessDataServiceHelper.loadSingle(PARAMS, "id", new QFilter("1", "=", 1).toArray());
    }

    @Test
    public void orgPatternIdOnNewStore() {
        assertNull(paramRow());
        // Called twice on an empty store, the org pattern id is 4 both times.
        assertEquals(4L, SysParamsUtil.getOrgPatternId());
        assertEquals(4L, SysParamsUtil.getOrgPatternId());
    }

    @Test
    public void systemParameters() {
        // 首次读取按默认值建行并保存
        assertTrue(SysParamsUtil.isMultiplePicking());
        DynamicObject row = paramRow();
        assertEquals("A", row.getString("multiunitorder"));
        assertFalse(SysParamsUtil.getIsAuxUnitOrder());
        assertEquals(InvSourceFrom.CANG_QIONG, SysParamsUtil.getInvSourceFrom());
        assertEquals(",0,1,2,3,", SysParamsUtil.getItemStatusControl());
        assertEquals(1, SysParamsUtil.getQuickOrderQty());
        assertFalse(SysParamsUtil.isEnablePreSubmit("ocbsoc_saleorder"));

        // 之后的读取看到保存的改动
        row.set("isbusinessorg", true);
        row.set("multiunitorder", "B");
        // presubmitset is a comma-separated list of form ids, and isEnablePreSubmit answers true
        // for any listed id.
        row.set("presubmitset", "ocbsoc_saleorder,ocbsoc_returnorder");
        SaveServiceHelper.save(new DynamicObject[]{row});
        assertTrue(SysParamsUtil.isBusinessOrg());
        // multiunitorder "B" makes getIsAuxUnitOrder true, where the default "A" gave false.
        assertTrue(SysParamsUtil.getIsAuxUnitOrder());
        assertTrue(SysParamsUtil.isEnablePreSubmit("ocbsoc_returnorder"));

        // 必填的参数为空时报错, 有默认的参数取默认
        row.set("isbusinessorg", null);
        row.set("ismultiplepicking", null);
        // An empty string counts as missing for itemstatuscontrol, so the default list comes back.
        row.set("itemstatuscontrol", "");
        SaveServiceHelper.save(new DynamicObject[]{row});
        try {
            SysParamsUtil.isBusinessOrg();
            fail();
        } catch (KDBizException e) {
            assertEquals("是否启用经营组织-参数不存在", e.getMessage());
        }
        assertTrue(SysParamsUtil.isMultiplePicking());
        assertEquals(",0,1,2,3,", SysParamsUtil.getItemStatusControl());
    }
}
