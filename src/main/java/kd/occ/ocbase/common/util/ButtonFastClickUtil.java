package kd.occ.ocbase.common.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.servicehelper.user.UserServiceHelper;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 按钮快速单击拦截。
 */
public class ButtonFastClickUtil {
	private static final int MIN_CLICK_DELAY_TIME = 1000;// 默认按钮隔一秒才能被单击。
	/**
	 * One timestamp per user. Every call overwrites the user's own, even one reported as a fast click.
	 */
	private static final Map<Long, Long> lastClickTimes = new ConcurrentHashMap<>();

	/**
	 * 判断 MIN_CLICK_DELAY_TIME 内是否有快速单击。
	 * 
	 * @return true:有快速单击false:无快速单击。
	 */
	public static boolean isFastClick() {
		return isFastClickByTime(MIN_CLICK_DELAY_TIME);
	}

	/**
	 * 判断指定时间内是否有快速单击。
	 * 
	 * @param delayTime -单位:毫秒
	 * @return
	 */
	@SdkDeprecated
	public static boolean isFastClickByTime(long delayTime) {
		boolean notFast = false;
		long curClickTime = System.currentTimeMillis();
		// For example, with a 1000 ms delay, clicks at t and t+600 make the second call return
		// true. A user's first call returns false.
		Long lastClickTime = lastClickTimes.put(UserServiceHelper.getCurrentUserId(), curClickTime);
		if (lastClickTime == null || curClickTime - lastClickTime >= delayTime) {
			notFast = true;
		}
		return !notFast;
	}
	
	
	
	
    
}
