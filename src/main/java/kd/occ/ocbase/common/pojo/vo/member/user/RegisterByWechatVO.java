/*
 * Serializable pair of a primitive user id, which is 0 until set, and a user status string, which
 * is null until set. toString renders both fields in brackets, and a static getter exposes the
 * serialVersionUID.
 */
package kd.occ.ocbase.common.pojo.vo.member.user;

import java.io.Serializable;

import kd.sdk.annotation.SdkDeprecated;

public class RegisterByWechatVO implements Serializable {
	private static final long serialVersionUID = -2499885428385209332L;

	private long userId;
	private String userStatus;

	public long getUserId() {
		return userId;
	}

	@SdkDeprecated
	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getUserStatus() {
		return userStatus;
	}

	@SdkDeprecated
	public void setUserStatus(String userStatus) {
		this.userStatus = userStatus;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	public String toString() {
		return "RegisterByWechatVO [userId=" + userId + ", userStatus=" + userStatus + "]";
	}

}
