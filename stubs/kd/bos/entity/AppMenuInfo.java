// Stand-in for the host platform's class: one menu of an app: id, parent menu, form and names.
package kd.bos.entity;

import kd.bos.dataentity.entity.LocaleString;

public class AppMenuInfo {

    private final String id;

    private final String parentId;

    private final String formId;

    private final LocaleString name;

    private final LocaleString formName;

    public AppMenuInfo(String id, String parentId, String formId, LocaleString name, LocaleString formName) {
        this.id = id;
        this.parentId = parentId;
        this.formId = formId;
        this.name = name;
        this.formName = formName;
    }

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getFormId() {
        return formId;
    }

    public LocaleString getName() {
        return name;
    }

    public LocaleString getFormName() {
        return formName;
    }
}
