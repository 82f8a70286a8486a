// Stand-in for the host platform's class: org view types; the view type is the "view" of the saved "bos_org_structure" records.
package kd.bos.servicehelper.org.model;

public enum OrgViewTypeEnum {

    IS_ADMINISTRATIVE("01"),

    IS_SALE("02");

    private final String viewType;

    OrgViewTypeEnum(String viewType) {
        this.viewType = viewType;
    }

    public String getViewType() {
        return viewType;
    }
}
