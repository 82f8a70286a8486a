/*
 * Carries a request to add one tag to one user. It holds the user id here, and it inherits the tag
 * uid and data-center flag from TagUIDDTO and the source type number from SrcTypeNumberDTO.
 */
package kd.occ.ocbase.common.pojo.dto.member.tag;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 给客户添加标签
 */
public class AddUserTagDTO extends TagUIDDTO {

    private static final long serialVersionUID = -8162249636849468449L;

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

    /** long serialVersionUID = -8162249636849468449L */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    @Override
    public String toString() {
        // Nests the parent texts, giving AddUserTagDTO [userId=…, toString()=TagUIDDTO [tagUID=…,
        // kingdeeDataCenter=…, toString()=SrcTypeNumberDTO [srcTypeNumber=…]]].
        return "AddUserTagDTO [userId=" + userId + ", toString()=" + super.toString() + "]";
    }

}
