/*
 * Holds the fields shared by user address requests: owner user id, address type id, contact name
 * and phone, the four region ids from country down to district, street text and a default flag.
 * UpdateAddressDTO extends it with an address id. On a fresh instance the Long ids and strings are
 * null and the flag is false.
 */
package kd.occ.ocbase.common.pojo.dto.member.user;

import java.io.Serializable;

import kd.sdk.annotation.SdkDeprecated;

public class AddressCommonDTO implements Serializable {

    /**
     * Java serialization checks this value; altering it rejects streams written with the old
     * value.
     */
    private static final long serialVersionUID = 5551104633929573896L;

    /**
     * 客户ID
     */
    private Long userId;

    /**
     * 地址类型
     */
    private Long addressTypeId;

    /**
     * 联系人
     */
    private String contact;

    /**
     * 联系电话
     */
    private String phone;

    /**
     * 国家内码
     */
    private Long countryId;

    /**
     * 省内码
     */
    private Long provinceId;

    /**
     * 城市内码
     */
    private Long cityId;

    /**
     * 县/区内码
     */
    private Long districtId;

    /**
     * 详细地址
     */
    private String detailedAddress;

    /**
     * 是否默认地址
     */
    private boolean defaultAddress;

    /** 客户ID */
    public Long getUserId() {
        return userId;
    }

    /** 客户ID */
    @SdkDeprecated
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /** 地址类型 */
    public Long getAddressTypeId() {
        return addressTypeId;
    }

    /** 地址类型 */
    @SdkDeprecated
    public void setAddressTypeId(Long addressTypeId) {
        this.addressTypeId = addressTypeId;
    }

    /** 联系人 */
    public String getContact() {
        return contact;
    }

    /** 联系人 */
    @SdkDeprecated
    public void setContact(String contact) {
        this.contact = contact;
    }

    /** 联系电话 */
    public String getPhone() {
        return phone;
    }

    /** 联系电话 */
    @SdkDeprecated
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /** 国家内码 */
    public Long getCountryId() {
        // The four region ids are stored independently; nothing here checks that a province
        // belongs to the country or a city to the province.
        return countryId;
    }

    /** 国家内码 */
    public void setCountryId(Long countryId) {
        this.countryId = countryId;
    }

    /** 省内码 */
    public Long getProvinceId() {
        return provinceId;
    }

    /** 省内码 */
    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    /** 城市内码 */
    public Long getCityId() {
        return cityId;
    }

    /** 城市内码 */
    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    /** 县/区内码 */
    public Long getDistrictId() {
        return districtId;
    }

    /** 县/区内码 */
    @SdkDeprecated
    public void setDistrictId(Long districtId) {
        this.districtId = districtId;
    }

    /** 详细地址 */
    public String getDetailedAddress() {
        return detailedAddress;
    }

    /** 详细地址 */
    @SdkDeprecated
    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    /** 是否默认地址 */
    public boolean isDefaultAddress() {
        // Primitive boolean, so an address built without calling the setter reports itself as not
        // default.
        return defaultAddress;
    }

    /** 是否默认地址 */
    @SdkDeprecated
    public void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    /** long serialVersionUID = 5551104633929573896L */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with nulls as null. The label is a fixed
        // literal rather than getClass, so UpdateAddressDTO's text starts with this same label.
        return "AddressComonDTO [userId=" + userId + ", addressTypeId=" + addressTypeId + ", contact=" + contact
                + ", phone=" + phone + ", countryId=" + countryId + ", provinceId=" + provinceId + ", cityId=" + cityId
                + ", districtId=" + districtId + ", detailedAddress=" + detailedAddress + ", defaultAddress="
                + defaultAddress + "]";
    }

}
