/*
 * Wraps a single nullable channel id in a Serializable object with no parent class. It does no
 * validation and holds no other state.
 */
package kd.occ.ocbase.common.pojo.dto.member.user;

import java.io.Serializable;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 获取渠道和顾问信息参数类-GetChannelConsultantDTO.java
 */
public class GetChannelConsultantDTO implements Serializable {

    private static final long serialVersionUID = -1939734441458796545L;

    /**
     * 渠道ID
     */
    private Long channelId;

    /** 渠道ID */
    public Long getChannelId() {
        return channelId;
    }

    /** 渠道ID */
    @SdkDeprecated
    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    /** long serialVersionUID = -1939734441458796545L */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    @Override
    public String toString() {
        // An unset id prints as GetChannelConsultantDTO [channelId=null].
        return "GetChannelConsultantDTO [channelId=" + channelId + "]";
    }

}
