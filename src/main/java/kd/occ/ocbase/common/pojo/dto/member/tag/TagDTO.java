/*
 * Describes one tag as three strings: a source tag uid, a display name and a creation time. The
 * time is kept as text and never parsed. SyncTagsDTO carries lists of these.
 */
package kd.occ.ocbase.common.pojo.dto.member.tag;

import java.io.Serializable;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 标签的有关信息。
 */
public class TagDTO implements Serializable {

    /**
     * Java serialization checks this value; changing it rejects streams written with the old one.
     */
    private static final long serialVersionUID = -7052506050658386205L;

    /**
     * 标签UID
     */
    private String srcTagUID;

    /**
     * 标签名称
     */
    private String name;

    /**
     * 标签添加时间
     */
    private String createTime;

    /** 标签UID */
    public String getSrcTagUID() {
        return srcTagUID;
    }

    /** 标签UID */
    @SdkDeprecated
    public void setSrcTagUID(String srcTagUID) {
        this.srcTagUID = srcTagUID;
    }

    /** 标签名称 */
    public String getName() {
        return name;
    }

    /** 标签名称 */
    @SdkDeprecated
    public void setName(String name) {
        this.name = name;
    }

    /** 标签添加时间 */
    public String getCreateTime() {
        // Returned exactly as stored; no time format is checked or converted, so producers and
        // readers must agree on the text.
        return createTime;
    }

    /** 标签添加时间 */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /** long serialVersionUID = -7052506050658386205L */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    @Override
    public String toString() {
        // Flat output with no parent part, for example TagDTO [srcTagUID=null, name=null,
        // createTime=null] on a fresh instance.
        return "TagDTO [srcTagUID=" + srcTagUID + ", name=" + name + ", createTime=" + createTime + "]";
    }

}
