/*
 * Wraps the one user id a user lookup needs as a nullable Long in a standalone Serializable class.
 */
package kd.occ.ocbase.common.pojo.dto.member.user;

import java.io.Serializable;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 查询用户参数类-QueryUserByIdDTO.java
 */
public class QueryUserByIdDTO implements Serializable {

    private static final long serialVersionUID = 7177594256408618060L;

    /**
     * 参数userId为要查询的用户id
     */
    private Long userId;

    /** 参数userId为要查询的用户id */
    public Long getUserId() {
        return userId;
    }

    /** 参数userId为要查询的用户id */
    @SdkDeprecated
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /** long serialVersionUID = 7177594256408618060L */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    @Override
    public String toString() {
        // Prints only the id, for example QueryUserByIdDTO [userId=null] when unset.
        return "QueryUserByIdDTO [userId=" + userId + "]";
    }

}
