/*
 * Checks that FormRuleUtils.raiseFormRules runs the rules registered in a view's
 * FormRuleContainer. It covers data-changed rules for one field, raised either from old and new
 * values at a row index or from prepared ChangeData rows, and item-added rules for an entry row.
 * The rule lambdas record what they receive and write back through the view's model, so the
 * assertions show both which rules fired and what they did.
 */
package kd.occ.ocbase.common.util;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.datamodel.DataModel;
import kd.bos.entity.datamodel.RowDataEntity;
import kd.bos.entity.datamodel.events.ChangeData;
import kd.bos.entity.rule.RuleContainer;
import kd.bos.form.FormShowParameter;
import kd.bos.form.FormView;
import kd.bos.mvc.form.FormRuleContainer;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class FormRuleUtilsTest {

    @Test
    public void dataChangedRules() {
        DynamicObject bill = BusinessDataServiceHelper.newDynamicObject("fru_order");
        bill.set("qty", new BigDecimal("1"));
        bill.set("price", new BigDecimal("2.5"));
        FormView view = new FormView(new FormShowParameter(), new DataModel(bill));
        FormRuleContainer rules = (FormRuleContainer) view.getService(RuleContainer.class);
        List<String> seen = new ArrayList<>();
        // Logs the row index with the old and new values, then sets amount to the new qty times
        // price through the context's view, which shows that the context carries the view passed
        // in.
        rules.addDataChangedRule("qty", (row, context) -> {
            ChangeData change = (ChangeData) row;
            seen.add(row.getRowIndex() + ":" + change.getOldValue() + "->" + change.getNewValue());
            DynamicObject entity = row.getDataEntity();
            context.getView().getModel().setValue("amount",
                    ((BigDecimal) change.getNewValue()).multiply(entity.getBigDecimal("price")));
        });
        // Registered only so the logs can show that a qty change never fires the price rule.
        rules.addDataChangedRule("price", (row, context) -> seen.add("price"));

        // A single change at row 0: the rule sees 1->4 and sets amount to 4 × 2.5 = 10.0.
        FormRuleUtils.raiseFormRules(view, bill, "qty", new BigDecimal("1"), new BigDecimal("4"), 0);
        assertEquals(Arrays.asList("0:1->4"), seen);
        assertEquals(new BigDecimal("10.0"), bill.getBigDecimal("amount"));

        List<RowDataEntity> rows = Arrays.asList(new ChangeData(0, bill, new BigDecimal("4"), new BigDecimal("2")),
                new ChangeData(1, bill, null, new BigDecimal("3")));
        // Each ChangeData row fires the qty rule in list order, and a null old value is passed
        // through. The last row (new value 3) wins, so amount is 3 × 2.5 = 7.5.
        FormRuleUtils.raiseFormRules(view, rows, bill.getDynamicObjectType().getProperty("qty"));
        assertEquals(Arrays.asList("0:1->4", "0:4->2", "1:null->3"), seen);
        assertEquals(new BigDecimal("7.5"), bill.getBigDecimal("amount"));
    }

    @Test
    public void itemAddedRules() {
        DynamicObject bill = BusinessDataServiceHelper.newDynamicObject("fru_bill");
        DynamicObjectCollection entries = bill.getDynamicObjectCollection("entryentity");
        DynamicObject row = new DynamicObject(entries.getDynamicObjectType());
        entries.add(row);
        FormView view = new FormView(new FormShowParameter(), new DataModel(bill));
        FormRuleContainer rules = (FormRuleContainer) view.getService(RuleContainer.class);
        List<Integer> added = new ArrayList<>();
        rules.addItemAddedRule("entryentity", (r, context) -> {
            added.add(r.getRowIndex());
            r.getDataEntity().set("qty", BigDecimal.ONE);
        });
        // The rule on the bill's own key must not fire for an entry row, so -1 never appears.
        rules.addItemAddedRule("fru_bill", (r, context) -> added.add(-1));

        // raised against the row's own entry type
        FormRuleUtils.raiseFormRules(view, row, 3);
        // The rule receives the index passed in (3), not the row's position 0, and its write lands
        // on the same row object.
        assertEquals(Arrays.asList(3), added);
        assertEquals(BigDecimal.ONE, row.getBigDecimal("qty"));
    }
}
