/*
 * Carries a request to remove one tag from one user. It has the same shape as AddUserTagDTO: a
 * user id here, with the tag uid, data-center flag and source type number inherited through
 * TagUIDDTO.
 */
package kd.occ.ocbase.common.pojo.dto.member.tag;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 取消客户标签
 */
public class DeleteUserTagDTO extends TagUIDDTO {

    private static final long serialVersionUID = -6106542780430115059L;

    /**
     * 用户ID
     */
    private Long userId;

    /** 用户 id */
    public Long getUserId() {
        return userId;
    }

    /** 用户 id */
    @SdkDeprecated
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /** long serialVersionUID = -6106542780430115059L */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    @Override
    public String toString() {
        // Same nested layout as the add request; only the outer label differs, so log lines for
        // the two requests can be told apart.
        return "DeleteUserTagDTO [userId=" + userId + ", toString()=" + super.toString() + "]";
    }
}
