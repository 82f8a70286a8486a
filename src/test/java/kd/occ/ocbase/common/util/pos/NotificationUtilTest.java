/*
 * Sends one notice of each kind through NotificationUtil to a FormView. It then reads back the
 * kind, message and duration the view recorded, in call order.
 */
package kd.occ.ocbase.common.util.pos;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kd.bos.form.FormShowParameter;
import kd.bos.form.FormView;

public class NotificationUtilTest {

    @Test
    public void noticesReachTheView() {
        FormView view = new FormView(new FormShowParameter(), null);
        NotificationUtil.showErrorNotification("e", view);
        NotificationUtil.showDefaultSuccessNotification("s", view);
        NotificationUtil.showSuccessNotification("s2", view, 3000);
        NotificationUtil.showDefaultTipNotify("t", view);
        NotificationUtil.showTipNotification("t2", view, 200);
        NotificationUtil.showMessage("m", view);

        List<String> shown = new ArrayList<>();
        for (FormView.Notice notice : view.getNotices()) {
            shown.add(notice.getKind() + ":" + notice.getMessage() + ":" + notice.getDuration());
        }
        // The default success and tip helpers supply durations of 500 and 1500, explicit durations
        // pass through unchanged, and error and plain messages carry no duration (null).
        assertEquals("[error:e:null, success:s:500, success:s2:3000, tip:t:1500, tip:t2:200, message:m:null]",
                shown.toString());
    }
}
