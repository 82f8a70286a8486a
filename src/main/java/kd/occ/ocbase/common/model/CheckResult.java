/*
 * Builds pass and fail results on top of Result through static factories. The failure factory can
 * format its message, and the default success message is a localized resource string.
 */
package kd.occ.ocbase.common.model;

import kd.bos.dataentity.resource.ResManager;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 
 * @Desc 校验结果
 * 
 */
@SdkDeprecated
public class CheckResult extends Result {

	public CheckResult(boolean success, String msg) {
		super(success, msg);
	}
	
	/**
	 * 校验失败
	 * 
	 * @param formatMsg 消息格式
	 * @param args 格式参数
	 * @return 失败结果
	 */
	public static CheckResult returnFalse(String formatMsg, Object... args) {
		// The message is built with String.format, so a literal '%' in formatMsg must be written
		// as "%%".
		String msg = String.format(formatMsg, args);
		return returnFalse(msg);
	}
	
	public static CheckResult returnFalse(String msg) {
		return new CheckResult(false, msg);
	}
	
	/**
	 * 校验成功
	 * 
	 * @return 成功结果
	 */
	public static CheckResult returnTrue() {
		return returnTrue(ResManager.loadKDString("校验成功", "CheckResult_0", "occ-ocbase-common"));
	}
	
	public static CheckResult returnTrue(String msg) {
		return new CheckResult(true, msg);
	}
	
}
