/*
 * Checks OperatorConst.getName. Known operation keys map to their Chinese labels, "SAVE" and
 * OP_FROM_LIST come back as given, and null or empty input gives an empty string.
 */
package kd.occ.ocbase.common.constants;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OperatorConstTest {

    @Test
    public void getNameOfOperationKeys() {
        assertEquals("保存", OperatorConst.getName(OperatorConst.OP_SAVE));
        assertEquals("反审核", OperatorConst.getName(OperatorConst.OP_UNAUDIT));
        assertEquals("保存变更", OperatorConst.getName(OperatorConst.OP_SAVECHANGE));
        assertEquals("退出", OperatorConst.getName(OperatorConst.OP_CLOSE));
        assertEquals("SAVE", OperatorConst.getName("SAVE"));
        assertEquals(OperatorConst.OP_FROM_LIST, OperatorConst.getName(OperatorConst.OP_FROM_LIST));
        assertEquals("", OperatorConst.getName(null));
        assertEquals("", OperatorConst.getName(""));
    }
}
