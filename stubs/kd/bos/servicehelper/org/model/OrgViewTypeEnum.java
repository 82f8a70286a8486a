// Stand-in for the host platform's class: org view types; a view type is the number of the view that saved "bos_org_structure" records refer to.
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
