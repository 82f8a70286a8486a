/*
 * Checks fast-click detection, which keeps each user's last click time apart by the request
 * context's user id.
 */
package kd.occ.ocbase.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import kd.bos.context.RequestContext;

public class ButtonFastClickUtilTest {

    @Test
    public void secondClickWithinDelayIsFast() {
        RequestContext.get().setUserId("9101");
        // 间隔 0 毫秒时从不算快速单击, 同时记下本次单击时间
        assertFalse(ButtonFastClickUtil.isFastClickByTime(0));
        // The click just recorded is within 60 seconds, so this counts as fast, and isFastClick
        // with its default delay also sees it as fast.
        assertTrue(ButtonFastClickUtil.isFastClickByTime(60000));
        assertTrue(ButtonFastClickUtil.isFastClick());
        assertFalse(ButtonFastClickUtil.isFastClickByTime(0));
        // 另一用户的首次单击不算快速单击
        RequestContext.get().setUserId("9102");
        assertFalse(ButtonFastClickUtil.isFastClickByTime(60000));
        assertTrue(ButtonFastClickUtil.isFastClickByTime(60000));
    }
}
