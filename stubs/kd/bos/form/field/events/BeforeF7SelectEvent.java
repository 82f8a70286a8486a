// Stand-in for the host platform's class: raised before an F7 opens ("click") or looks up typed text ("getLookUpList").
package kd.bos.form.field.events;

import kd.bos.form.FormShowParameter;

public class BeforeF7SelectEvent {

    private final Object source;

    private final FormShowParameter formShowParameter;

    private final String sourceMethod;

    /** source: 引发事件的控件 (如 BasedataEdit) */
    public BeforeF7SelectEvent(Object source, FormShowParameter formShowParameter, String sourceMethod) {
        this.source = source;
        this.formShowParameter = formShowParameter;
        this.sourceMethod = sourceMethod;
    }

    public Object getSource() {
        return source;
    }

    public FormShowParameter getFormShowParameter() {
        return formShowParameter;
    }

    public String getSourceMethod() {
        return sourceMethod;
    }
}
