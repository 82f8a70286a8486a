/*
 * Maps one query row to a father/child node for FCNode.prase2FCNodes.
 */
package kd.occ.ocbase.common.strategy;

import kd.bos.dataentity.entity.DynamicObject;
import kd.occ.ocbase.common.model.FCNode;

/**
 * 把一行数据转为父子节点的策略
 */
public interface DynamicObject2FCNodeStrategy {

    FCNode prase2FCNode(DynamicObject dy);
}
