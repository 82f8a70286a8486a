/*
 * Pairs a user id with an address id for an address lookup. Both are nullable Longs that are
 * stored as given, with no cross-check between them, and the class is Serializable on its own.
 */
package kd.occ.ocbase.common.pojo.dto.member.user;

import java.io.Serializable;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 查询用户地址参数类-QueryAddressByIdDTO.java
 */
public class QueryAddressByIdDTO implements Serializable {

    private static final long serialVersionUID = 2943466354714454571L;

    /**
     * 客户id
     */
    private Long userId;

    /**
     * 客户地址id
     */
    private Long addressId;

    /** 客户id */
    public Long getUserId() {
        return userId;
    }

    /** 客户id */
    @SdkDeprecated
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /** 客户地址id */
    public Long getAddressId() {
        return addressId;
    }

    /** 客户地址id */
    @SdkDeprecated
    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    /** long serialVersionUID = 2943466354714454571L */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    @Override
    public String toString() {
        // Both ids print even when unset, for example QueryAddressByIdDTO [userId=null,
        // addressId=null].
        return "QueryAddressByIdDTO [userId=" + userId + ", addressId=" + addressId + "]";
    }

}
