/*
 * Builds, on first use and once per JVM, an index of the mdr_item_class tree from all id/parent
 * pairs, and shares it through getCache. Each pair becomes an FCNode. fatherMap groups nodes by
 * parent id, and childMap finds a node by its own id. The maps are never reloaded, and callers get
 * the live maps.
 */
package kd.occ.ocbase.common.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.occ.ocbase.common.model.FCNode;

/**
 * 商品分类树缓存: 首次使用时由 mdr_item_class (id, parent) 构建, id 为 Long; 顶级分类的父级为 0L,
 * 只记在父级表中, 不入子级表 (顶级分类没有父级分类)
 */
public class ItemClassTreeCache {

    /**
     * Declared volatile so the double-checked lock in getCache never publishes a half-built
     * instance.
     */
    private static volatile ItemClassTreeCache cache;

    /** 子分类id -> 节点 */
    private final Map<Object, FCNode> childMap = new HashMap<>();

    /** 父分类id -> 子节点 */
    private final Map<Object, List<FCNode>> fatherMap = new HashMap<>();

    private ItemClassTreeCache() {
        List<FCNode> nodes = FCNode.prase2FCNodes(
            QueryServiceHelper.query("mdr_item_class", "id,parent", new QFilter[0]),
            dy -> new FCNode(dy.getLong("parent"), dy.getLong("id")));
        for (FCNode node : nodes) {
            // father is held as Object around a boxed Long, so equals rather than == decides
            // whether the parent is 0L.
            if (!Long.valueOf(0L).equals(node.getFather())) {
                childMap.put(node.getChild(), node);
            }
            fatherMap.computeIfAbsent(node.getFather(), k -> new ArrayList<>()).add(node);
        }
    }

    public static ItemClassTreeCache getCache() {
        if (cache == null) {
            synchronized (ItemClassTreeCache.class) {
                if (cache == null) {
                    cache = new ItemClassTreeCache();
                }
            }
        }
        return cache;
    }

    public Map<Object, FCNode> getChildMap() {
        return childMap;
    }

    public Map<Object, List<FCNode>> getFatherMap() {
        return fatherMap;
    }
}
