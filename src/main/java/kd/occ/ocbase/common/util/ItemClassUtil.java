/*
 * Resolves item-class hierarchies. Item-based methods query "ocdbd_iteminfo" for each item's class
 * ids, then walk the class tree held in ItemClassTreeCache. Upward walks use childMap, which maps
 * a class id to a node holding its father. Downward walks use fatherMap, which maps a father id to
 * its child nodes. queryAllItemClassId builds its own tree from "mdr_item_class" rows instead of
 * the cache, and getItemClassFilter builds query conditions for classes.
 */
package kd.occ.ocbase.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.occ.ocbase.common.cache.ItemClassTreeCache;
import kd.occ.ocbase.common.model.FCNode;
import kd.occ.ocbase.common.strategy.DynamicObject2FCNodeStrategy;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 商品的分类的通用工具类
 */
public class ItemClassUtil {

    /**
     * 根据商品ID，获取商品所有的的彻底分类，包括彻底分类的父级分类（递归直到1级）
     * 
     * @param itemid 商品ID
     * @return 商品所属的全分类的分类ID
     */
    @SdkDeprecated
    public static List<Object> queryClassList(Object itemid) {
        // A null item id returns an empty list without querying.
        List<Object> classList = new ArrayList<>(10);
        if (itemid == null) {
            return classList;
        }
        // The id is parsed from its string form, so a non-numeric value throws
        // NumberFormatException.
        QFilter qfilter = new QFilter("id", "=", Long.parseLong(itemid.toString()));
        // Each class entry of the item returns its own row, so an item with several classes
        // appends several chains, and shared ancestors can repeat in the list.
        String selector = String.join(",", "id", "itemclassentity.goodsclasssid goodsclasssid");
        DynamicObjectCollection itemClassDynColl =
            QueryServiceHelper.query("ocdbd_iteminfo", selector, qfilter.toArray());
        for (DynamicObject itemclass : itemClassDynColl) {
            if (itemclass != null && itemclass.getLong("id") > 0) {
                // The class id is passed as an Object, so the single-id overload builds the chain
                // from this class up to its root.
                classList.addAll(getParentIds(itemclass.get("goodsclasssid")));
            }
        }
        return classList;
    }

    /**
     * 根据商品ID，获取商品所有的的彻底分类，包括彻底分类的父级分类（递归直到1级）
     *
     * @param itemids 商品ID集合
     * @return map：key:商品ID，value：商品所属的全分类的分类ID， 注意：返回的map中，如果没找到相应的商品ID的分类信息，不会以key-value{商品ID，列表为空}的形式返回，即：不会包含{123,null}的对应
     */
    public static Map<Long, List<Object>> queryClassListMap(Set<Long> itemids) {
        // A null or empty set returns an empty map without querying.
        if (itemids == null || itemids.size() == 0) {
            return new HashMap<>(0);
        }
        Map<Long, List<Object>> itemIdclassListMap = new HashMap<>(itemids.size());
        // Memo from class id to ancestor chain, so a class shared by many items walks the tree
        // only once.
        Map<Long, List<Object>> classIdParentIdMap = new HashMap<>(0);
        QFilter qfilter = new QFilter("id", "in", itemids);
        String selector = String.join(",", "id", "itemclassentity.goodsclasssid goodsclasssid");
        DynamicObjectCollection itemClassDynColl =
            QueryServiceHelper.query("ocdbd_iteminfo", selector, qfilter.toArray());
        for (DynamicObject itemclass : itemClassDynColl) {
            if (itemclass != null) {
                long itemId = itemclass.getLong("id");
                if (itemId > 0) {
                    List<Object> classList = itemIdclassListMap.get(itemId);
                    // The list is put into the map only once a row carries a class id above 0. An
                    // item whose only rows have no class therefore gets no key.
                    if (classList == null) {
                        classList = new ArrayList<>(10);
                    }
                    long classId = itemclass.getLong("goodsclasssid");
                    if (classId > 0) {
                        List<Object> parentIds = classIdParentIdMap.get(classId);
                        if (parentIds == null) {
                            // Long.valueOf boxes the id so the Object overload is called, which
                            // returns the chain for this class.
                            parentIds = getParentIds(Long.valueOf(classId));
                            classIdParentIdMap.put(classId, parentIds);
                        }
                        // addAll copies the memoized chain's elements, so an item's list never
                        // shares storage with the memo.
                        classList.addAll(parentIds);
                        itemIdclassListMap.put(itemId, classList);
                    }
                }
            }
        }
        return itemIdclassListMap;
    }

    /**
     * 通过商品分类id查询其直接父级节点
     *
     * @param ids 商品分类ids
     * @return 商品分类合集
     */
    public static Set<Object> queryParentItemClasses(Collection<Object> ids) {
        ItemClassTreeCache cache = ItemClassTreeCache.getCache();
        Map<Object, FCNode> childMap = cache.getChildMap();
        // Only direct fathers are returned; ids absent from childMap are dropped, and the set
        // removes duplicates.
        List<Object> fids = getParentIds(ids, childMap);
        return new HashSet<>(fids);
    }

    /**
     * 获取父ID
     *
     * @param ids 分类ids
     * @param childMap 子节点集合
     * @return 父ID集合
     */
    private static List<Object> getParentIds(Collection<Object> ids, Map<Object, FCNode> childMap) {
        // Ids without a node in childMap are skipped; FCNode.getFatherIds then takes the fathers
        // of the nodes that remain.
        List<FCNode> fNodes = new ArrayList<>(ids.size());
        for (Object id : ids) {
            if (childMap.get(id) == null) {
                continue;
            }
            fNodes.add(childMap.get(id));
        }
        return FCNode.getFatherIds(fNodes);
    }
    /**
     * 获取当前分类id及其逐级父ID
     */
    private static List<Object> getParentIds(Object id) {
        // The chain starts with the id itself and then follows fathers. It stops on null, on Long
        // 0, or on an id missing from childMap. Example: if 30 has father 20, 20 has father 10 and
        // 10 has father 0, the result is [30, 20, 10].
        List<Object> list = new ArrayList<>();
        if (id == null) {
            return list;
        }
        ItemClassTreeCache cache = ItemClassTreeCache.getCache();
        Map<Object, FCNode> childMap = cache.getChildMap();
        FCNode fcNode = null;
        while (id != null && !id.equals(0L)) {
            list.add(id);
            fcNode = childMap.get(id);
            if (fcNode == null) {
                break;
            }
            id = fcNode.getFather();
        }
        return list;
    }

    /**
     * 通过商品分类id查询其所有父级节点
     *
     * @param ids 商品分类ids
     * @return 商品分类合集
     */
    public static Set<Object> queryAllParentItemClasses(Collection<Object> ids) {
        // Each round replaces ids with the fathers of the previous round and collects them.
        // Example: from {30} the rounds give {20}, then {10}, then nothing, so the result is {20,
        // 10}.
        Set<Object> allIds = new HashSet<>();
        if (ids.isEmpty()) {
            return allIds;
        }
        ItemClassTreeCache cache = ItemClassTreeCache.getCache();
        Map<Object, FCNode> childMap = cache.getChildMap();
        while (true) {
            ids = getParentIds(ids, childMap);
            if (ids.isEmpty()) {
                break;
            } else {
                allIds.addAll(ids);
            }
        }
        return allIds;
    }

    /**
     * 通过当前分类ids查出所有子级分类集合(最大递归20次)
     *
     * @param ids 商品分类ids
     * @return 集合
     */
    public static Set<Object> queryAllSubItemClasses(Collection<Object> ids) {
        // Each round replaces ids with the children of the previous round. The counter is checked
        // after the round's children are added, so at most 21 levels of descendants are collected.
        // The starting ids are not included.
        Set<Object> allIds = new HashSet<>();
        ItemClassTreeCache cache = ItemClassTreeCache.getCache();
        Map<Object, List<FCNode>> fatherMap = cache.getFatherMap();
        int count = 0;
        while (true) {
            ids = getSubIds(fatherMap, ids);
            if (ids.isEmpty()) {
                break;
            } else {
                allIds.addAll(ids);
            }
            count++;
            if (count > 20) {
                break;
            }
        }
        return allIds;
    }

    /**
     * 获取子级ids
     * 
     * @param fatherMap
     *            父节点集合
     * @param fids
     *            父级ids
     * @return 商品分类集合
     */
    private static List<Object> getSubIds(Map<Object, List<FCNode>> fatherMap, Collection<Object> fids) {
        List<Object> idList = new ArrayList<>();
        List<FCNode> fcs = null;
        for (Object fid : fids) {
            // Null ids are skipped, and a null fatherMap yields an empty list.
            if (fid == null || fatherMap == null) {
                continue;
            }
            // Each id is converted to a Long through its string form before the lookup; a
            // non-numeric id throws NumberFormatException.
            fcs = fatherMap.get(Long.parseLong(fid.toString()));
            if (fcs == null) {
                continue;
            }
            idList.addAll(FCNode.getChildIds(fcs));
        }
        return idList;
    }

    /**
     * 根据商品分类ids，获取它们直接子级的商品分类ids
     *
     * @param ids 多个商品分类id
     * @return Set<商品分类id> 直接子级的商品分类ids
     */
    public static Set<Object> querySubItemClasses(Collection<Object> ids) {
        ItemClassTreeCache cache = ItemClassTreeCache.getCache();
        Map<Object, List<FCNode>> fatherMap = cache.getFatherMap();
        List<Object> subIds = getSubIds(fatherMap, ids);
        return new HashSet<>(subIds);
    }

    /**
     * 通过 分类id 查出 直接子级商品分类
     *
     * @param id 商品分类id
     * @return Set<商品分类id> 直接子级的商品分类ids
     */
    public static Set<Object> querySubItemClasses(Object id) {
        Set<Object> idSet = new HashSet<>();
        ItemClassTreeCache cache = ItemClassTreeCache.getCache();
        Map<Object, List<FCNode>> fatherMap = cache.getFatherMap();
        // Unlike getSubIds, the id is used as the map key as is, with no conversion to Long.
        List<FCNode> fcs = fatherMap.get(id);
        idSet.addAll(FCNode.getChildIds(fcs));
        return idSet;
    }

    /**
     * 根据商品ids，查询出它们所属的分类ids
     *
     * @param ids
     *            商品ids
     * @return Set<Object> 商品所属的分类ids
     */
    public static Set<Object> queryItemClassesByItems(Set<Object> ids) {
        QFilter fs = new QFilter("id", "in", ids);
        return QueryUtil.querySingleCol("ocdbd_iteminfo", "itemclassentity.goodsclasssid", fs.toArray());
    }

    /**
     * 根据商品分类ids，查询出它们的商品ids
     * 
     * @param ids
     *            商品分类ids
     * @return Set<Object> 商品ids
     */
    public static Set<Object> queryItemsByClasses(Set<Object> ids) {
        if (ids.isEmpty()) {
            return new HashSet<>();
        }
        // Null ids are dropped and the rest are parsed to primitive longs through their string
        // form.
        long[] idsList =
            ids.stream().filter(Objects::nonNull).mapToLong(s -> Long.parseLong(s.toString())).toArray();
        QFilter qfilter = new QFilter("itemclassentity.goodsclasssid", "in", idsList);
        return QueryUtil.querySingleCol("ocdbd_iteminfo", "id", qfilter.toArray());
    }

    /**
     * 根据商品分类ids，查询出这些分类及子级分类对应的商品ids
     * 
     * @param ids
     *            商品分类ids
     * @return Set<Object> 商品ids
     */
    public static Set<Object> queryAllItemsByClasses(Set<Object> ids) {
        if (ids.isEmpty()) {
            return new HashSet<>();
        }
        HashSet<Object> idSet = new HashSet<>();
        // The union of all descendants and the given ids themselves, so items of the given classes
        // are included too.
        idSet.addAll(queryAllSubItemClasses(ids));
        idSet.addAll(ids);
        return queryItemsByClasses(idSet);
    }

    /**
     * 获取所有的商品分类id，以及其上级分类id
     * 
     * @param classStandardIdSet
     *            分类标准ids
     * @return Map<Object, List<Object>> key为商品分类，value为商品分类及其上级分类的id
     */
    public static Map<Object, List<Object>> queryAllItemClassId(Set<Long> classStandardIdSet) {
        QFilter qfilter = new QFilter("standard", "in", classStandardIdSet);
        // Each row becomes a node whose father is "parent" and whose child is "id".
        DynamicObjectCollection fcs = QueryServiceHelper.query("mdr_item_class", String.join(",", "id", "parent"),
            qfilter.toArray());
        List<FCNode> nodes = FCNode.prase2FCNodes(fcs, new DynamicObject2FCNodeStrategy() {

            @Override
            public FCNode prase2FCNode(DynamicObject dy) {
                return new FCNode(dy.get("parent"), dy.get("id"));
            }
        });
        // If CommonUtils.isNull reports the parsed nodes as null or empty, an empty map is
        // returned.
        if (CommonUtils.isNull(nodes)) {
            return new HashMap<>(0);
        }
        // Nodes are keyed by child id; if an id repeats, the later node wins.
        Map<Object, FCNode> tempChildMap = new HashMap<>(nodes.size());
        int len = nodes.size();
        for (int i = 0; i < len; i++) {
            FCNode node = nodes.get(i);
            tempChildMap.put(node.getChild(), node);
        }
        Map<Object, List<Object>> itemClassMap = new HashMap<>();
        for (Map.Entry<Object, FCNode> mapEntry : tempChildMap.entrySet()) {
            Object parentId = mapEntry.getValue().getFather();
            Object childId = mapEntry.getKey();
            // A class with a positive parent gets its ancestors first, nearest parent first, and
            // then itself. Example: if 30 has parent 20, 20 has parent 10 and 10 has parent 0,
            // class 30 maps to [20, 10, 30].
            if (Convert.toLong(parentId) > 0) {
                List<Object> list =
                    getFatherIds(tempChildMap, tempChildMap.get(childId), new ArrayList<>(tempChildMap.size()));
                list.add(childId);
                itemClassMap.put(childId, list);
            } else {
                // A root class maps to a one-element list holding only itself.
                List<Object> list = new ArrayList<>(1);
                list.add(childId);
                itemClassMap.put(mapEntry.getKey(), list);
            }
        }
        return itemClassMap;
    }

    /**
     * 递归获取分类的上级分类id
     * 
     * @param tempCMap
     *            所有子节点
     * @param node
     *            当前节点
     * @param list
     *            返回值
     * @return List<Object>
     */
    private static List<Object> getFatherIds(Map<Object, FCNode> tempCMap, FCNode node, List<Object> list) {
        // The parent id is added before recursing into the parent's node. A parent absent from
        // tempCMap is still added, and is then passed on as a null node.
        Object parentId = node == null ? null : node.getFather();
        if (Convert.toLong(parentId) > 0) {
            list.add(parentId);
            getFatherIds(tempCMap, tempCMap.get(parentId), list);
        }
        return list;
    }

    /**
     * 根据推广环节和销售渠道构造商品分类的过滤条件。
     * promlink为空，或为“A”但没有销售渠道时，返回不匹配任何数据的条件。
     * 
     * @param promlink 推广环节
     * @param saleChannelIds 销售渠道ids
     * @return 过滤条件
     */
    public static QFilter getItemClassFilter(String promlink, List<Long> saleChannelIds) {
        // "1 = -1" matches no row. It is returned for a missing promlink, or for "A" without
        // channels.
        if (promlink == null || promlink.isEmpty() || (promlink.equals("A") && (saleChannelIds == null || saleChannelIds.isEmpty()))) {
            return new QFilter("1", "=", -1);
        }
        if (promlink.equals("A")) {
            QFilter filter = new QFilter("classtype", "=", "1");
            filter.and(new QFilter("createchannelid", "in", saleChannelIds)); // 属于当前渠道
            QFilter filter2 = new QFilter("classtype", "!=", "1");
            return filter.or(filter2); // （分类类型为1且属于当前渠道）或者（分类类型不为1）
        }
        // Any non-empty promlink other than "A" ignores the channels and keeps classes with status
        // "C" that are enabled.
        QFilter qf = new QFilter("status", "=", "C");
        qf.and(new QFilter("enable", "=", "1"));
        qf = qf.and(new QFilter("classtype", "not in", new String[] {"1", "2"})); // 分类类型不为1、2
        return qf;
    } 
}
