package kd.occ.ocbase.common.util.pos;

import kd.bos.form.IFormView;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 前端通知类
 *
 */
public class NotificationUtil {

    /**
     * 展示错误消息
     *
     * @param view         view form
     */
    @SdkDeprecated
    public static void showErrorNotification(String errorMessage, IFormView view) {
        view.showErrorNotification(errorMessage);
    }

    /**
     * 展示提示（绿色）消息
     *
     * @param view           view form
     */
    @SdkDeprecated
    public static void showDefaultSuccessNotification(String successMessage, IFormView view) {
        // Fixed duration of 500; the tip variant uses 1500, three times as long.
        showSuccessNotification(successMessage, view, 500);
    }

    /**
     * 展示提示（绿色）消息
     *
     * @param view           view form
     * @param duration       interval before auto close
     */
    public static void showSuccessNotification(String successMessage, IFormView view, Integer duration) {
        // duration is passed to the view unchanged.
        view.showSuccessNotification(successMessage, duration);
    }


    /**
     * 展示tip消息
     *
     * @param view       view form
     */
    @SdkDeprecated
    public static void showDefaultTipNotify(String tipMessage, IFormView view) {
        showTipNotification(tipMessage, view, 1500);
    }

    /**
     * 展示tip消息
     *
     * @param view       view form
     * @param duration   interval before auto close
     */
    public static void showTipNotification(String tipMessage, IFormView view, Integer duration) {
        view.showTipNotification(tipMessage, duration);
    }

    /**
     * 展示消息对话框
     */
    public static void showMessage(String dialogMessage, IFormView view) {
        // Dialog form with no duration, unlike the notification helpers.
        view.showMessage(dialogMessage);
    }

}
