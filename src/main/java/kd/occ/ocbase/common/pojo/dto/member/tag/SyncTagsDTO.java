/*
 * Carries a batch of tags for one owning group, on top of the inherited source type number. The
 * group is named by a uid string and an Integer type code, and each TagDTO in the list brings its
 * own uid, name and creation time.
 */
package kd.occ.ocbase.common.pojo.dto.member.tag;

import java.util.List;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 前支撑同步标签数据给中台。
 */
@SdkDeprecated
public class SyncTagsDTO extends SrcTypeNumberDTO {

    private static final long serialVersionUID = 4436258751738525910L;

    /**
     * 所属对象uid，如会员计划uid
     */
    private String groupUID;

    /**
     * 所属对象类型
     */
    private Integer groupUIDSrcType;

    /**
     * 标签列表
     */
    private List<TagDTO> tagList;

    /** 所属对象类型 */
    public Integer getGroupUIDSrcType() {
        // Boxed Integer, so an unset type reads null rather than 0.
        return groupUIDSrcType;
    }

    /** 所属对象类型 */
    public void setGroupUIDSrcType(Integer groupUIDSrcType) {
        this.groupUIDSrcType = groupUIDSrcType;
    }

    /** 所属对象uid，如会员计划uid */
    public String getGroupUID() {
        return groupUID;
    }

    /** 所属对象uid，如会员计划uid */
    public void setGroupUID(String groupUID) {
        this.groupUID = groupUID;
    }

    /** 标签列表 */
    public List<TagDTO> getTagList() {
        // Returns the stored list itself, not a copy; changes made through it reach this object.
        return tagList;
    }

    /** 标签列表 */
    public void setTagList(List<TagDTO> tagList) {
        // Keeps the caller's list by reference; later edits to that list show here, and null is
        // accepted.
        this.tagList = tagList;
    }

    /** long serialVersionUID = 4436258751738525910L */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    @Override
    public String toString() {
        // A standard list prints each element through TagDTO.toString, and the inherited source
        // type text comes last.
        return "SyncTagsDTO [groupUID=" + groupUID + ", groupUIDSrcType=" + groupUIDSrcType + ", tagList=" + tagList
                + ", toString()=" + super.toString() + "]";
    }

}
