/*
 * Channel-user control types, each tied to its stored code. toString writes the code, and parse
 * maps a code back to its type.
 */
package kd.occ.ocbase.common.enums.channeluser;

/**
 * 角色渠道的控制方式 (ocdbd_cuser.controltype), toString 返回保存的编码。
 */
public enum ControlType {
    /** 按渠道列表 */
    CHANNEL("A"),
    /** 按用户主管的部门 */
    ORG("B"),
    /** 按行政组织 */
    ADMINORG("C"),
    /** 按销售组织 */
    SALEORG("D");

    private String _controlType;

    ControlType(String controlType) {
        this._controlType = controlType;
    }

    /**
     * 按保存的编码解析, null 或未知编码返回 null。
     */
    public static ControlType parse(String controlType) {
        // Scans values() in order. The match is exact and case-sensitive, so "a" or " A" yields
        // null just as an unknown code does.
        if (controlType != null) {
            for (ControlType _controlType : ControlType.values()) {
                if (_controlType.toString().equals(controlType)) {
                    return _controlType;
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return _controlType;
    }
}
