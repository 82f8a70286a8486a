// Stand-in for the host platform's class: builds show parameters; a list to choose from opens in the "bos_listf7" form.
package kd.bos.form;

import kd.bos.list.ListShowParameter;

public class ShowFormHelper {

    /** 选择列表: 列出 formId 的数据 */
    public static ListShowParameter createShowListForm(String formId, boolean isMultiSelect, int f7Style,
            boolean isLookUp) {
        ListShowParameter parameter = new ListShowParameter();
        parameter.setFormId("bos_listf7");
        parameter.setBillFormId(formId);
        parameter.setMultiSelect(isMultiSelect);
        parameter.setF7Style(f7Style);
        parameter.setLookUp(isLookUp);
        return parameter;
    }
}
