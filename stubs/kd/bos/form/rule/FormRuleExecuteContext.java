// Stand-in for the host platform's class: what a form rule runs against: its view.
package kd.bos.form.rule;

import kd.bos.form.IFormView;

public class FormRuleExecuteContext {

    private final IFormView view;

    public FormRuleExecuteContext(IFormView view) {
        this.view = view;
    }

    public IFormView getView() {
        return view;
    }
}
