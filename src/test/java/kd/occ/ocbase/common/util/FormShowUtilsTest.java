/*
 * Checks the form-opening helpers of FormShowUtils: the show parameters they build for new forms,
 * choose lists and the operation result dialog, the switch of a newly added bill to edit status,
 * and the toggling of must-input on fields. Helpers that act on a view receive it through the bare
 * plug-in that plugIn builds, so each case sets up only a FormView with its show parameter and,
 * where needed, a model.
 */
package kd.occ.ocbase.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import kd.bos.bill.AbstractBillPlugIn;
import kd.bos.bill.BillOperationStatus;
import kd.bos.bill.BillShowParameter;
import kd.bos.bill.OperationStatus;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.datamodel.DataModel;
import kd.bos.entity.property.BasedataProp;
import kd.bos.form.FormShowParameter;
import kd.bos.form.FormView;
import kd.bos.form.ShowType;
import kd.bos.form.control.Label;
import kd.bos.form.field.BasedataEdit;
import kd.bos.form.field.FieldEdit;
import kd.bos.list.ListShowParameter;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class FormShowUtilsTest {

    /**
     * Wraps a view in an anonymous bill plug-in without overrides, because the helpers take a
     * plug-in rather than a view.
     */
    private static AbstractBillPlugIn plugIn(FormView view) {
        AbstractBillPlugIn plugIn = new AbstractBillPlugIn() {
        };
        plugIn.setView(view);
        return plugIn;
    }

    @Test
    public void newFormParameters() {
        Map<String, Object> params = Collections.singletonMap("orgid", (Object) 7L);
        // All four builders handle caption, form id, show type, status and custom params the same
        // way.
        FormShowParameter[] withAll = {
            FormShowUtils.openNewForm("标题", "fsu_form", ShowType.Modal, OperationStatus.VIEW, params),
            FormShowUtils.openNewBaseData("标题", "fsu_form", ShowType.Modal, OperationStatus.VIEW, params),
            FormShowUtils.openNewBill("标题", "fsu_form", ShowType.Modal, OperationStatus.VIEW, params),
            FormShowUtils.openNewList("标题", "fsu_form", ShowType.Modal, OperationStatus.VIEW, params),
        };
        for (FormShowParameter p : withAll) {
            assertEquals("标题", p.getCaption());
            assertEquals("fsu_form", p.getFormId());
            assertEquals(ShowType.Modal, p.getOpenStyle().getShowType());
            assertEquals(OperationStatus.VIEW, p.getStatus());
            assertEquals(7L, p.getCustomParams().get("orgid"));
        }
        // A blank or empty caption becomes null, a null status becomes ADDNEW, and null or empty
        // params give an empty map.
        FormShowParameter[] bare = {
            FormShowUtils.openNewForm(" ", "fsu_form", ShowType.NonModal, null, null),
            FormShowUtils.openNewBaseData(null, "fsu_form", ShowType.NonModal, null, Collections.emptyMap()),
            FormShowUtils.openNewBill("", "fsu_form", ShowType.NonModal, null, null),
            FormShowUtils.openNewList(null, "fsu_form", ShowType.NonModal, null, null),
        };
        for (FormShowParameter p : bare) {
            assertNull(p.getCaption());
            assertEquals(OperationStatus.ADDNEW, p.getStatus());
            assertTrue(p.getCustomParams().isEmpty());
        }
        // The bill and list builders return their own parameter subclasses.
        assertTrue(withAll[2] instanceof BillShowParameter && bare[3] instanceof ListShowParameter);
    }

    @Test
    public void chooseList() {
        List<QFilter> filters = Collections.singletonList(new QFilter("status", "=", "C"));
        // The list form is always bos_listf7, with the entity as the bill form id, F7 style 3 and
        // the caller's filter list itself rather than a copy.
        ListShowParameter p = FormShowUtils.openChooseList("选择商品", "fsu_item", ShowType.Modal, filters, true, false);
        assertEquals("bos_listf7", p.getFormId());
        assertEquals("fsu_item", p.getBillFormId());
        assertTrue(p.isMultiSelect());
        assertFalse(p.isLookUp());
        assertEquals(3, p.getF7Style());
        assertEquals("选择商品", p.getCaption());
        assertEquals(ShowType.Modal, p.getOpenStyle().getShowType());
        assertSame(filters, p.getListFilterParameter().getQFilters());

        // The last two flags set multi-select and look-up in that order; an empty filter list is
        // kept as given.
        p = FormShowUtils.openChooseList(null, "fsu_item", ShowType.NonModal, Collections.emptyList(), false, true);
        assertNull(p.getCaption());
        assertTrue(p.isLookUp());
        assertTrue(p.getListFilterParameter().getQFilters().isEmpty());
    }

    @Test
    public void operationResultDialog() {
        List<String> errors = Arrays.asList("第1行: 数量为空", "第2行: 价格为空");
        // The errors go in as errorMsg, and the dialog is modal, without a title or caption, and
        // in ADDNEW status.
        FormShowParameter p = FormShowUtils.showOperationResult(errors);
        assertEquals("bos_operationresult", p.getFormId());
        assertEquals(ShowType.Modal, p.getOpenStyle().getShowType());
        assertEquals(OperationStatus.ADDNEW, p.getStatus());
        assertNull(p.getCaption());
        assertFalse(p.isShowTitle());
        assertEquals(errors, p.getCustomParams().get("errorMsg"));
    }

    @Test
    public void addNewBillTurnsToEdit() {
        // A new BillShowParameter starts in ADDNEW; afterwards both status fields read EDIT and
        // the parameter is cached on the view.
        BillShowParameter bill = new BillShowParameter();
        FormView view = new FormView(bill, null);
        FormShowUtils.updateBillStatus(plugIn(view));
        assertEquals(OperationStatus.EDIT, bill.getStatus());
        assertEquals(BillOperationStatus.EDIT, bill.getBillStatus());
        assertSame(bill, view.getCachedFormShowParameter());

        // a bill being viewed and a plain form are left as they are
        BillShowParameter viewed = new BillShowParameter();
        viewed.setBillStatus(BillOperationStatus.VIEW);
        FormView[] others = {new FormView(viewed, null), new FormView(new FormShowParameter(), null)};
        for (FormView other : others) {
            FormShowUtils.updateBillStatus(plugIn(other));
            assertEquals(OperationStatus.ADDNEW, other.getFormShowParameter().getStatus());
            // Nothing is cached for these either, so caching happens only together with the switch
            // to EDIT.
            assertNull(other.getCachedFormShowParameter());
        }
        assertEquals(BillOperationStatus.VIEW, viewed.getBillStatus());
    }

    @Test
    public void mustInputOnFields() {
        // The org basedata property is added to the entity type so that a BasedataEdit can bind to
        // it.
        EntityMetadataCache.getDataEntityType("fsu_bill").addProperty(new BasedataProp("org", "bos_org"));
        DynamicObject bill = BusinessDataServiceHelper.newDynamicObject("fsu_bill");
        bill.set("qty", 1);
        bill.set("remark", "");
        FormView view = new FormView(new BillShowParameter(), new DataModel(bill));
        FieldEdit qty = view.addControl(new FieldEdit("qty"));
        BasedataEdit org = view.addControl(new BasedataEdit("org"));
        // remark is a label rather than an editable field, nofield has a control but no property,
        // and nocontrol has neither; none of them makes the call throw.
        view.addControl(new Label("remark"));
        FieldEdit unbound = view.addControl(new FieldEdit("nofield"));

        FormShowUtils.setMustInput(plugIn(view), true, "qty", "org", "remark", "nofield", "nocontrol");
        assertTrue(qty.isMustInput());
        assertTrue(org.isMustInput());
        // A control without a bound property is not marked.
        assertFalse(unbound.isMustInput());
        FormShowUtils.setMustInput(plugIn(view), false, "qty");
        // A null name array changes nothing, so org stays must-input after qty is cleared.
        FormShowUtils.setMustInput(plugIn(view), false, (String[]) null);
        assertFalse(qty.isMustInput());
        assertTrue(org.isMustInput());
    }
}
