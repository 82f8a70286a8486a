/*
 * Exercises the MobileControlUtils helpers on a bill list, a label and a control. For the list, a
 * refresh either replaces the filters or keeps them. For the label, numbers are turned into text.
 * For the control, colour and font weight changes are queued as client actions on the form view.
 * Orders are saved to mcu_order first so the list has rows to read.
 */
package kd.occ.ocbase.common.util;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.FormShowParameter;
import kd.bos.form.FormView;
import kd.bos.form.control.Control;
import kd.bos.form.control.Label;
import kd.bos.list.BillList;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

public class MobileControlUtilsTest {

    /**
     * Saves one order with the given number and status and returns the key of the saved copy.
     */
    private static Object save(String number, String status) {
        DynamicObject order = BusinessDataServiceHelper.newDynamicObject("mcu_order");
        order.set("number", number);
        order.set("status", status);
        return SaveServiceHelper.save(new DynamicObject[]{order})[0];
    }

    @Test
    public void listRefreshWithFilters() {
        Object a1 = save("A1", "A");
        Object c1 = save("C1", "C");
        BillList list = new BillList("billlistap", "mcu_order");
        MobileControlUtils.BillListRefresh(list, new QFilter("status", "=", "C"));
        // Only the status-C row passes; the A row saved before it is filtered out.
        assertEquals(Arrays.asList(c1), list.getPkValues());

        // no filters: the list keeps its filter and only reads again
        Object c2 = save("C2", "C");
        // Both the empty call and an explicit null array count as no filters, so c2, saved after
        // the filter was set, shows up by rereading alone.
        MobileControlUtils.BillListRefresh(list);
        MobileControlUtils.BillListRefresh(list, (QFilter[]) null);
        assertEquals(Arrays.asList(c1, c2), list.getPkValues());

        // new filters replace the earlier ones
        MobileControlUtils.BillListRefresh(list, new QFilter("status", "=", "A"), new QFilter("number", "like", "A%"));
        assertEquals(Arrays.asList(a1), list.getPkValues());
    }

    @Test
    public void labelText() {
        Label label = new Label("qtylabel");
        // Trailing zeros are stripped, so 100.00 shows as 100; an Integer such as 7 shows as 7.
        MobileControlUtils.LabelSetValue(label, new BigDecimal("100.00"));
        assertEquals("100", label.getText());
        MobileControlUtils.LabelSetValue(label, 7);
        assertEquals("7", label.getText());
    }

    @Test
    public void coloursAndFontWeightSentToClient() {
        FormView view = new FormView(new FormShowParameter(), null);
        Control panel = view.addControl(new Control("itempanel"));
        // A null colour is still sent, as a null bc entry next to fc.
        MobileControlUtils.ControlSetFrontAndBackColor(panel, "#ffffff", null);
        MobileControlUtils.ControlSetFontWeight(panel, true);
        MobileControlUtils.ControlSetFontWeight(panel, false);

        Map<String, Object> colours = new HashMap<>();
        colours.put("fc", "#ffffff");
        colours.put("bc", null);
        // Each call leaves one updateControlMetadata action, holding the control key and a map of
        // the changed properties, in call order; fw is bold for true and normal for false.
        List<Object> sent = view.getActions("updateControlMetadata");
        assertEquals(Arrays.asList(Arrays.asList("itempanel", colours),
                Arrays.asList("itempanel", Collections.singletonMap("fw", "bold")),
                Arrays.asList("itempanel", Collections.singletonMap("fw", "normal"))), sent);
    }
}
