/*
 * Serializable holder for one nullable Long consultant id, with a static accessor for its
 * serialVersionUID and a toString that prints the id, or "null" when it is unset.
 */
package kd.occ.ocbase.common.pojo.vo.member.user;

import java.io.Serializable;

import kd.sdk.annotation.SdkDeprecated;

public class GetChannelConsultantVO implements Serializable {
	private static final long serialVersionUID = -3920092578618344894L;

	private Long consultantId;

	@SdkDeprecated
	public Long getConsultantId() {
		return consultantId;
	}

	public void setConsultantId(Long consultantId) {
		this.consultantId = consultantId;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	public String toString() {
		return "GetChannelConsultantVO [consultantId=" + consultantId + "]";
	}

}
