/*
 * Wraps the yes/no flags "1" and "0", and its toString returns the code rather than the constant
 * name.
 */
package kd.occ.ocbase.common.enums;

import kd.sdk.annotation.SdkDeprecated;

public enum Checked {
    /**是**/
    YES("1"),
    /**否**/
    NO("0");

    private String _checked;
    Checked(String checked){
        this._checked = checked;
    }
    /**
     * Compares against toString, so "1" returns YES while "YES" returns null; a null argument
     * returns null before the loop runs.
     */
    public static Checked Enable(String checked){
        if (checked == null){
            return null;
        }
        for (Checked value : Checked.values()){
            if (value.toString().equals(checked)){
                return value;
            }
        }
        return null;
    }
    @SdkDeprecated
    @Override
    public String toString() {
        return _checked;
    }
}
