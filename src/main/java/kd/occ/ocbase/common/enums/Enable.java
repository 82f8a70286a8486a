/*
 * Enabled/disabled flag whose toString yields the stored code, so it can be written straight into
 * a field such as enable.
 */
package kd.occ.ocbase.common.enums;

/**
 * 启用状态, toString 返回保存的编码 ("1" 启用, "0" 禁用)。
 */
public enum Enable {
    /** 启用 */
    ENABLE("1"),
    /** 禁用 */
    DISABLE("0");

    private String _enable;

    Enable(String enable) {
        this._enable = enable;
    }

    @Override
    public String toString() {
        return _enable;
    }
}
