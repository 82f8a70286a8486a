/*
 * Holds one node of a channel-class tree: its own id, its parent's id as a plain long, and its
 * child nodes. The children list stays null until setChildren is called.
 */
package kd.occ.ocbase.common.util.pos;

import java.util.List;

/**
 * 渠道分类节点
 */
public class ChannelClassNode {

    private long id;

    private long parent;

    private List<ChannelClassNode> children;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getParent() {
        return parent;
    }

    public void setParent(long parent) {
        this.parent = parent;
    }

    public List<ChannelClassNode> getChildren() {
        return children;
    }

    public void setChildren(List<ChannelClassNode> children) {
        this.children = children;
    }
}
