/*
 * Base of the tag request classes. It holds one source type number string and makes TagUIDDTO,
 * SyncTagsDTO and their subclasses Serializable.
 */
package kd.occ.ocbase.common.pojo.dto.member.tag;

import java.io.Serializable;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 同步前端提供所属源信息。
 */
@SdkDeprecated
public class SrcTypeNumberDTO implements Serializable {

    /**
     * Java serialization checks this value, so changing it rejects streams written with the old
     * value.
     */
    private static final long serialVersionUID = 8918522016553005411L;
    /**
     * 所属对象。
     */
    private String srcTypeNumber;

    /** 所属对象。 */
    public String getSrcTypeNumber() {
        return srcTypeNumber;
    }

    /** 所属对象。 */
    public void setSrcTypeNumber(String srcTypeNumber) {
        this.srcTypeNumber = srcTypeNumber;
    }

    /** long serialVersionUID = 8918522016553005411L */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    @Override
    public String toString() {
        // Innermost part of every nested tag toString; an unset number prints as
        // srcTypeNumber=null.
        return "SrcTypeNumberDTO [srcTypeNumber=" + srcTypeNumber + "]";
    }

}
