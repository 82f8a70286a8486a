/*
 * Immutable father/child id pair that describes one tree edge. prase2FCNodes turns query rows into
 * nodes through a caller-given strategy. getFatherIds and getChildIds project a node list back to
 * one side's ids, keeping order and duplicates. All three treat null input as empty.
 */
package kd.occ.ocbase.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.occ.ocbase.common.strategy.DynamicObject2FCNodeStrategy;

/**
 * 父子节点: 父级id与子级id
 */
public class FCNode implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Object father;

    private final Object child;

    public FCNode(Object father, Object child) {
        this.father = father;
        this.child = child;
    }

    public Object getFather() {
        return father;
    }

    public Object getChild() {
        return child;
    }

    /**
     * 各节点的父级id, 节点为 null 时为空集合
     */
    public static List<Object> getFatherIds(List<FCNode> nodes) {
        return ids(nodes, FCNode::getFather);
    }

    /**
     * 各节点的子级id, 节点为 null 时为空集合
     */
    public static List<Object> getChildIds(List<FCNode> nodes) {
        return ids(nodes, FCNode::getChild);
    }

    /**
     * Shared by both projections. The output is sized to the input and keeps its order, so each id
     * lines up with its node by index.
     */
    private static List<Object> ids(List<FCNode> nodes, Function<FCNode, Object> id) {
        List<Object> ids = new ArrayList<>(nodes == null ? 0 : nodes.size());
        if (nodes != null) {
            for (FCNode node : nodes) {
                ids.add(id.apply(node));
            }
        }
        return ids;
    }

    /**
     * 按策略把各行转为父子节点, 行为 null 时为空集合
     */
    public static List<FCNode> prase2FCNodes(DynamicObjectCollection rows, DynamicObject2FCNodeStrategy strategy) {
        List<FCNode> nodes = new ArrayList<>(rows == null ? 0 : rows.size());
        if (rows != null) {
            for (DynamicObject row : rows) {
                // The strategy decides which columns form the pair; for example,
                // ItemClassTreeCache maps (parent, id) to (father, child). A null returned by the
                // strategy is added as it is.
                nodes.add(strategy.prase2FCNode(row));
            }
        }
        return nodes;
    }
}
