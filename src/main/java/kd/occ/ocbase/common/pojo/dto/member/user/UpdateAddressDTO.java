/*
 * Adds the id of the address to change, so one object carries both the target and all inherited
 * new field values.
 */
package kd.occ.ocbase.common.pojo.dto.member.user;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 更新用户地址参数类-UpdateAddressDTO.java
 */
public class UpdateAddressDTO extends AddressCommonDTO {

    private static final long serialVersionUID = -6274998329134461353L;

    /**
     * 地址ID
     */
    private Long addressId;

    /** 地址ID */
    public Long getAddressId() {
        return addressId;
    }

    /** 地址ID */
    @SdkDeprecated
    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    /** long serialVersionUID = -6274998329134461353L */
    public static long getSerialversionuid() {
        // Static, so it hides AddressCommonDTO's method of the same name rather than overriding
        // it.
        return serialVersionUID;
    }

    @Override
    public String toString() {
        // Appends its bracket right after the parent's, ending
        // …defaultAddress=false]UpdateAddressDTO [addressId=null] on a fresh instance.
        return super.toString() + "UpdateAddressDTO [addressId=" + addressId + "]";
    }

}
