/*
 * Shared base for single-tag requests. It adds a tag uid and a boolean data-center flag to the
 * inherited source type number, and AddUserTagDTO and DeleteUserTagDTO extend it with a user id.
 */
package kd.occ.ocbase.common.pojo.dto.member.tag;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 通用标签参数类，提供标签uid和数据中心标识
 */
public class TagUIDDTO extends SrcTypeNumberDTO {

    private static final long serialVersionUID = -4992980966285803091L;

    /**
     * 标签uid
     */
    private String tagUID;

    /**
     * 数据中心标识
     */
    private boolean kingdeeDataCenter;

    /** 标签uid */
    public String getTagUID() {
        return tagUID;
    }

    /** 标签uid */
    @SdkDeprecated
    public void setTagUID(String tagUID) {
        this.tagUID = tagUID;
    }

    /** 数据中心标识 */
    public boolean isKingdeeDataCenter() {
        // Primitive boolean, so a flag that was never set reads false, never null.
        return kingdeeDataCenter;
    }

    /** 数据中心标识 */
    @SdkDeprecated
    public void setKingdeeDataCenter(boolean kingdeeDataCenter) {
        this.kingdeeDataCenter = kingdeeDataCenter;
    }

    /** long serialVersionUID = -4992980966285803091L */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    @Override
    public String toString() {
        // Middle layer of the nested text: subclasses wrap this output, and this wraps the
        // SrcTypeNumberDTO part.
        return "TagUIDDTO [tagUID=" + tagUID + ", kingdeeDataCenter=" + kingdeeDataCenter + ", toString()="
                + super.toString() + "]";
    }
}
