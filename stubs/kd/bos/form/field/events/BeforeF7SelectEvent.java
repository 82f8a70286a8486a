// Stand-in for the host platform's class: raised before an F7 opens ("click") or looks up typed text ("getLookUpList").
package kd.bos.form.field.events;

import java.util.EventObject;

import kd.bos.form.FormShowParameter;

public class BeforeF7SelectEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private final FormShowParameter formShowParameter;

    private final String sourceMethod;

    /** source: 引发事件的控件 (如 BasedataEdit) */
    public BeforeF7SelectEvent(Object source, FormShowParameter formShowParameter, String sourceMethod) {
        super(source);
        this.formShowParameter = formShowParameter;
        this.sourceMethod = sourceMethod;
    }

    public FormShowParameter getFormShowParameter() {
        return formShowParameter;
    }

    public String getSourceMethod() {
        return sourceMethod;
    }
}
