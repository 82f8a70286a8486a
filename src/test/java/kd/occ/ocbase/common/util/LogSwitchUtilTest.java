/*
 * Checks that LogSwitchUtil.changeIsLog flips a named log switch that starts off, and that each
 * account id from the request context keeps its own state.
 */
package kd.occ.ocbase.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import kd.bos.context.RequestContext;

public class LogSwitchUtilTest {

    @Test
    public void logSwitchOnAndOff() {
        // The account must be set first, since the switch is read per account.
        RequestContext.get().setAccountId("lsu_account");
        assertFalse(LogSwitchUtil.isLogOpen("lsu_log"));
        LogSwitchUtil.changeIsLog("lsu_log");
        assertTrue(LogSwitchUtil.isLogOpen("lsu_log"));
        LogSwitchUtil.changeIsLog("lsu_log");
        assertFalse(LogSwitchUtil.isLogOpen("lsu_log"));
        LogSwitchUtil.changeIsLog("lsu_log");
        assertTrue(LogSwitchUtil.isLogOpen("lsu_log"));
        // 开关按账套分开
        RequestContext.get().setAccountId("lsu_other");
        assertFalse(LogSwitchUtil.isLogOpen("lsu_log"));
    }
}
