/*
 * Looks up products (ocdbd_iteminfo) by classification, brand, label and barcode, and builds POS
 * material and sale-content queries. Most class lookups first call getClassStandardApply to find
 * the class standard whose apply record has applyplatform "1". They then pick the item's
 * itemclassentity row under that standard and return its goodsclasssid class. Class-to-barcode
 * lookups run item ids from ItemClassUtil into a barcode query, and getPosMaterialFilter chains
 * getPosMaterialSql and getPosMaterial into an in-filter. getSaleContents combines
 * getSaleContentSelectFields and getSaleContentFilter into one JSON result, and no state is kept
 * between calls.
 */
package kd.occ.ocbase.common.util;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.db.DB;
import kd.bos.db.SqlBuilder;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.occ.ocbase.common.enums.StatusEnum;
import kd.occ.ocbase.common.util.pos.DbUtil;
import kd.sdk.annotation.SdkDeprecated;

@SdkDeprecated
public class PosItemUtil {

    /**
     * Returns the primary key of the item's class under the platform class standard. It returns 0
     * when the item id does not exist, when no apply record exists, or when no class row matches.
     * The existence check runs before loadSingle, so a missing id gives 0 instead of a load.
     */
    public static Long queryItemClass(Object itemInfoId) {
        if (!QueryServiceHelper.exists("ocdbd_iteminfo", itemInfoId)) {
            return 0L;
        }
        DynamicObject itemInfo = BusinessDataServiceHelper.loadSingle(itemInfoId, "ocdbd_iteminfo", getSelectField());
        DynamicObject classStandardApply = getClassStandardApply();
        if (classStandardApply != null) {
            String classStandardNumber = classStandardApply.getString("number");
            if (itemInfo != null) {
                DynamicObjectCollection itemClassEntity = itemInfo.getDynamicObjectCollection("itemclassentity");
                for (DynamicObject itemClass : itemClassEntity) {
                    // Rows are matched by standard number text, and the null check skips rows with
                    // no standard; the first matching row wins.
                    if (itemClass.getString("classstandardid.number") != null
                            && itemClass.getString("classstandardid.number").equals(classStandardNumber)) {
                        DynamicObject classInfo = itemClass.getDynamicObject("goodsclasssid");
                        return DynamicObjectUtils.getPkValue(classInfo);
                    }
                }
            }
        }
        return 0L;
    }

    /**
     * Same lookup as queryItemClass(Object), but it returns the class name, or "" when nothing
     * matches; there is no existence check, so loadSingle runs directly on the id.
     */
    public static String queryItemClassByItemId(Object itemInfoId) {
        DynamicObject itemInfo = BusinessDataServiceHelper.loadSingle(itemInfoId, "ocdbd_iteminfo", getSelectField());
        DynamicObject classStandardApply = getClassStandardApply();
        if (classStandardApply != null) {
            String classStandardNumber = classStandardApply.getString("number");
            if (itemInfo != null) {
                DynamicObjectCollection itemClassEntity = itemInfo.getDynamicObjectCollection("itemclassentity");
                for (DynamicObject itemClass : itemClassEntity) {
                    if (itemClass.getString("classstandardid.number") != null
                            && itemClass.getString("classstandardid.number").equals(classStandardNumber)) {
                        DynamicObject classInfo = itemClass.getDynamicObject("goodsclasssid");
                        return DynamicObjectUtils.getString(classInfo, "name");
                    }
                }
            }
        }
        return "";
    }

    /**
     * Works on an item already loaded with itemclassentity and matches rows by the standard's
     * primary key rather than its number; it returns null when there is no apply standard or no
     * matching row.
     */
    public static DynamicObject queryItemClass(DynamicObject itemInfo) {
        DynamicObject classStandard = getClassStandardApply();
        if (classStandard != null) {
            DynamicObjectCollection itemClassEntity = itemInfo.getDynamicObjectCollection("itemclassentity");
            DynamicObject itemClass = itemClassEntity.stream()
                    .filter(a -> DynamicObjectUtils.getPkValue(classStandard) == DynamicObjectUtils.getPkValue(a.getDynamicObject("classstandardid")))
                    .findFirst().orElse(null);
            return itemClass == null ? null : itemClass.getDynamicObject("goodsclasssid");
        }
        return null;
    }

    /**
     * Same as the one-argument overload, but the caller supplies the standard, so repeated calls
     * avoid re-querying the apply record; the row's standard key is read through getPkValue(a,
     * "classstandardid").
     */
    public static DynamicObject queryItemClass(DynamicObject classStandard, DynamicObject itemInfo) {
        if (classStandard != null) {
            DynamicObjectCollection itemClassEntity = itemInfo.getDynamicObjectCollection("itemclassentity");
            DynamicObject itemClass = itemClassEntity.stream()
                    .filter(a -> DynamicObjectUtils.getPkValue(classStandard) == DynamicObjectUtils.getPkValue(a, "classstandardid"))
                    .findFirst().orElse(null);
            return itemClass == null ? null : DynamicObjectUtils.getDynamicObject(itemClass, "goodsclasssid");
        }
        return null;
    }

    /**
     * Ids from ItemClassUtil.queryAllItemsByClasses are parsed from their toString form, so they
     * must be numeric text; for example, an Object "1024" becomes 1024L. An empty result gives an
     * empty set.
     */
    public static Set<Long> getItemByClass(Set<Object> itemClassId) {

        Set<Object> objects = ItemClassUtil.queryAllItemsByClasses(itemClassId);
        if (!objects.isEmpty()) {
            Set<Long> items = new HashSet<>(objects.size());
            for (Object item : objects) {
                items.add(Long.parseLong(item.toString()));
            }
            return items;
        } else {
            return new HashSet<>(0);
        }
    }

    /**
     * Same conversion as getItemByClass, but the ids come from ItemClassUtil.queryItemsByClasses.
     */
    public static Set<Long> getItemByClassNotAll(Set<Object> itemClassId) {

        Set<Object> objects = ItemClassUtil.queryItemsByClasses(itemClassId);
        if (!objects.isEmpty()) {
            Set<Long> items = new HashSet<>(objects.size());
            for (Object item : objects) {
                items.add(Long.parseLong(item.toString()));
            }
            return items;
        } else {
            return new HashSet<>(0);
        }
    }

    /**
     * Item ids from getItemByClass feed an "in" filter on the barcode's item field, and only the
     * barcode ids are kept.
     */
    public static Set<Long> getBarcodeByClass(Set<Object> itemClassId) {
        Set<Long> data = new HashSet<>();
        Set<Long> items = getItemByClass(itemClassId);
        QFilter qfilter = new QFilter("item", "in", items);
        DynamicObjectCollection barcodes = QueryServiceHelper.query(
                "ocdbd_item_barcode",
                "id",
                qfilter.toArray());
        for (DynamicObject barcode : barcodes) {
            long barcodeId = barcode.getLong("id");
            data.add(barcodeId);
        }
        return data;
    }

    /**
     * Same as getBarcodeByClass, but the item ids come from getItemByClassNotAll.
     */
    public static Set<Long> getBarcodeByClassNotAll(Set<Object> itemClassId) {
        Set<Long> data = new HashSet<>();
        Set<Long> items = getItemByClassNotAll(itemClassId);
        QFilter qfilter = new QFilter("item", "in", items);
        DynamicObjectCollection barcodes = QueryServiceHelper.query(
                "ocdbd_item_barcode",
                "id",
                qfilter.toArray());
        for (DynamicObject barcode : barcodes) {
            long barcodeId = barcode.getLong("id");
            data.add(barcodeId);
        }
        return data;
    }

    /**
     * A null or empty brand set returns an empty set without querying; otherwise it returns ids of
     * items whose itembrands value is in the set.
     */
    public static Set<Long> queryItemsIdsByItemBrand(Set<Object> brandIds) {
        if (brandIds != null && !brandIds.isEmpty()) {
            Set<Long> itemIds = new HashSet<>();
            // 查询商品id集合
            QFilter qfilter = new QFilter("itembrands", "in", brandIds);
            DynamicObjectCollection collection = QueryServiceHelper.query("ocdbd_iteminfo", "id", qfilter.toArray());
            for (DynamicObject item : collection) {
                itemIds.add(item.getLong("id"));
            }
            return itemIds;
        } else {
            return new HashSet<>(0);
        }
    }

    /**
     * Loads the labels by id and collects the item key of every entry row; labels with no entries
     * are skipped, and the set keeps an item that sits in several labels only once.
     */
    public static Set<Object> queryItemsIdsByItemLabel(Set<Object> labelId) {
        if (labelId != null && !labelId.isEmpty()) {
            Set<Object> itemIds = new HashSet<>();
            // 查询商品id集合
            QFilter qfilter = new QFilter("id", "in", labelId);
            DynamicObject[] collection = BusinessDataServiceHelper.load("ocdbd_item_label", "id,entryentity,entryentity.item", qfilter.toArray());
            for (DynamicObject itemLabel : collection) {
                DynamicObjectCollection entryEntities = itemLabel.getDynamicObjectCollection("entryentity");
                if (CollectionUtils.isEmpty(entryEntities)) {
                    continue;
                }
                for (DynamicObject entryEntity : entryEntities) {
                    itemIds.add(entryEntity.getDynamicObject("item").getPkValue());
                }
            }
            return itemIds;
        } else {
            return new HashSet<>(0);
        }
    }

    /**
     * Field list shared by both id-based class lookups; it loads the entry's standard number for
     * the text match and goodsclasssid for the result.
     */
    private static String getSelectField() {
        return String.join(",",
                "itemclassentity",
                "itemclassentity.classstandardid.number",
                "classstandardid.number",
                "itemclassentity.goodsclasssid",
                "itemclassentity.classstandardid",
                "id");
    }

    /**
     * Loads the ocdbd_classstdapply record with applyplatform "1" and returns its classstandardid
     * reference, or null when there is none; every class lookup here matches against this
     * standard.
     */
    public static DynamicObject getClassStandardApply() {
        QFilter qFilter = new QFilter("applyplatform", "=", "1");
        DynamicObject classStandardApply = BusinessDataServiceHelper.loadSingle(
                "ocdbd_classstdapply",
                "classstandardid",
                new QFilter[]{qFilter});
        return classStandardApply != null
                ? classStandardApply.getDynamicObject("classstandardid") : null;
    }


    /**
     * Works in two steps. The first load reads only id fields to find labels whose entries hold
     * any of the items. The second load, by those ids with the full entity type, returns the
     * labels with all their fields. Empty input returns an empty list without querying.
     */
    public static List<DynamicObject> queryItemLabelsByItemIds(Set<Long> itemIds) {
        if (!CollectionUtils.isEmpty(itemIds)) {
            // 查询商品标签
            QFilter qfilter = new QFilter("entryentity.item", "in", itemIds);
            DynamicObject[] collection = BusinessDataServiceHelper.load("ocdbd_item_label", "id,entryentity,entryentity.item", qfilter.toArray());
            Object[] ids = Arrays.stream(collection).map(s -> s.getLong("id")).toArray();
            // 使用load的另一个重载方法 通过id数组和实体ID获取业务实体
            DynamicObject[] itemLabel = BusinessDataServiceHelper.load(ids, EntityMetadataCache.getDataEntityType("ocdbd_item_label"));
            return Arrays.stream(itemLabel).collect(Collectors.toList());
        }
        return new ArrayList<>(0);
    }

    /**
     * Items without a brand are filtered out before their brand ids are collected, and those ids
     * are then loaded as full mdr_item_brand entities.
     */
    public static List<DynamicObject> queryItemBrandsByItemIds(Set<Long> itemIds) {
        QFilter qfilter = new QFilter("id", "in", itemIds);
        DynamicObject[] collection = BusinessDataServiceHelper.load("ocdbd_iteminfo", "id,itembrands", qfilter.toArray());
        Object[] ids = Arrays.stream(collection).filter(s -> s.get("itembrands") != null).map(s -> s.getDynamicObject("itembrands").getLong("id")).toArray();
        DynamicObject[] itemBrand = BusinessDataServiceHelper.load(ids, EntityMetadataCache.getDataEntityType("mdr_item_brand"));
        return Arrays.stream(itemBrand).collect(Collectors.toList());
    }

    /**
     * QueryServiceHelper.query returns flat rows, one per class entry of each item. Rows whose
     * classstandardid equals the platform standard's key supply the class ids, which are then
     * loaded as mdr_item_class. With no apply standard, the result is an empty list.
     */
    public static List<DynamicObject> queryItemClassByItemIds(Set<Long> itemIds) {
        QFilter qFilter = new QFilter("id", "in", itemIds);
        DynamicObjectCollection itemInfoArray = QueryServiceHelper.query("ocdbd_iteminfo", "id,itemclassentity.goodsclasssid,itemclassentity.classstandardid", qFilter.toArray());

        DynamicObject classStandardApply = getClassStandardApply();
        if (classStandardApply != null) {
            Object[] ids = itemInfoArray.stream().filter(s -> classStandardApply.getPkValue().equals(s.get("itemclassentity.classstandardid"))).map(s -> s.getLong("itemclassentity.goodsclasssid")).toArray();
            // 使用load的另一个重载方法 通过id数组和实体ID获取业务实体
            DynamicObject[] itemClass = BusinessDataServiceHelper.load(ids, EntityMetadataCache.getDataEntityType("mdr_item_class"));
            return Arrays.stream(itemClass).collect(Collectors.toList());
        }
        return new ArrayList<>(0);
    }

    /**
     * Returns, as strings, the ids of enabled labels (F7Utils.getEnableFilter) whose entries
     * include the item.
     */
    public static List<String> queryItemLabelByItemId(long item) {
        QFilter filter = F7Utils.getEnableFilter();
        filter.and("entryentity.item", "=", item);
        DynamicObjectCollection label = QueryServiceHelper.query(
                "ocdbd_item_label",
                "id",
                filter.toArray());
        return label.stream().map(a -> String.valueOf(DynamicObjectUtils.getPkValue(a))).collect(Collectors.toList());
    }

    /**
     * Maps each requested item id, as a string, to a label that contains it; when an item is in
     * several labels, the later label in the loaded array overwrites the earlier one.
     */
    public static Map<String, DynamicObject> getItemLabelMap(List<Object> itemId) {
        Map<String, DynamicObject> labelMap = new HashMap<>(itemId.size());
        DynamicObject[] itemLabel = BusinessDataServiceHelper.load("ocdbd_item_label",
                String.join(",", "entryentity", "entryentity.item"), new QFilter[]{new QFilter("entryentity.item", "in", itemId)});
        if (itemLabel == null) {
            return labelMap;
        }
        for (DynamicObject label : itemLabel) {
            DynamicObjectCollection entryEntity = label.getDynamicObjectCollection("entryentity");
            for (DynamicObject entry : entryEntity) {
                Object pkValue = entry.getDynamicObject("item").getPkValue();
                // A label's entries can hold items outside the request, so those are dropped.
                // contains uses equals, so list elements must have the same type as the entry's
                // key; for example, Long 5 and Integer 5 do not match.
                if (itemId.contains(pkValue)) {
                    labelMap.put(String.valueOf(pkValue), label);
                }
            }
        }
        return labelMap;
    }

    /**
     * Maps the item id, as a string, to its barcode record; when an item has several barcodes, the
     * last one loaded wins.
     */
    public static Map<String, DynamicObject> getBarCodeMap(List<Object> itemId) {
        Map<String, DynamicObject> barCodeMap = new HashMap<>(0);
        DynamicObject[] barCodeInfo = BusinessDataServiceHelper.load("ocdbd_item_barcode", "item",
                new QFilter[]{new QFilter("item", "in", itemId)});
        if (barCodeInfo == null) {
            return barCodeMap;
        }
        for (DynamicObject barCode : barCodeInfo) {
            barCodeMap.put(String.valueOf(DynamicObjectUtils.getPkValue(barCode, "item")), barCode);
        }
        return barCodeMap;
    }

    /**
     * Items come from loadFromCache by id. For each item, the first class row under the platform
     * standard puts its goodsclasssid under the item id. Items with no such row are absent from
     * the map, and so is everything when there is no apply standard.
     */
    public static Map<String, DynamicObject> getItemClassMap(List<Object> itemId) {
        Map<String, DynamicObject> itemClassMap = new HashMap<>(0);
        DynamicObject classApply = getClassStandardApply();
        if (classApply != null) {
            long classApplyId = DynamicObjectUtils.getPkValue(classApply);
            Map<Object, DynamicObject> itemMap = BusinessDataServiceHelper.loadFromCache(itemId.toArray(new Object[0]), "ocdbd_iteminfo");
            for (DynamicObject item : itemMap.values()) {
                DynamicObjectCollection itemClassEntity = item.getDynamicObjectCollection("itemclassentity");
                itemClassEntity.stream()
                        .filter(a -> DynamicObjectUtils.getPkValue(a, "classstandardid") == classApplyId)
                        .findAny().ifPresent(
                                entry -> itemClassMap.put(String.valueOf(item.getPkValue()), entry.getDynamicObject("goodsclasssid")));
            }
        }
        return itemClassMap;
    }

    /**
     * Builds a UNION of two selects. The first takes materials that are enabled with status 'C'
     * and have an enabled inventory-info row with status 'C'. The second takes enabled materials
     * with status 'C' whose material type is '7' or '9'. extSql is appended verbatim to both WHERE
     * clauses, so it must start with a connector such as "and" and use only the alias tm, which
     * both branches share. UNION also removes duplicate ids.
     */
    public static SqlBuilder getPosMaterialSql(String extSql) {
        SqlBuilder sql = new SqlBuilder();
        // 生效有效（取基本 + 商品库存组织扩展）
        sql.append("(select tm.fid as id from t_bd_material tm ");
        sql.append("inner join t_bd_materialinvinfo tmi on tmi.fmasterid = tm.fid ");
        sql.append("where tm.fenable = '1' and tm.fstatus = 'C' and tmi.fenable = '1' and tmi.fstatus = 'C' ");
        if (StringUtils.isNotBlank(extSql)) {
            sql.append(extSql);
        }
        sql.append(") ");
        sql.append("union ");
        sql.append("(select tm.fid as id from t_bd_material tm ");
        sql.append("inner join t_bd_material_s tms on tms.fid = tm.fid ");
        sql.append("where tm.fenable = '1' and tm.fstatus = 'C' and tms.fmaterialtype in ('7', '9') ");
        if (StringUtils.isNotBlank(extSql)) {
            sql.append(extSql);
        }
        sql.append(") ");
        return sql;
    }

    public static List<Long> getPosMaterial(String extSql) {
        SqlBuilder sql = PosItemUtil.getPosMaterialSql(extSql);
        // Runs on the DbUtil.SYS route and reads the id column of each row; a null result handle
        // gives an empty list.
        return DB.query(DbUtil.SYS, sql, rh -> {
            List<Long> materialIds = new ArrayList<>(10);
            while (rh != null && rh.next()) {
                materialIds.add(rh.getLong("id"));
            }
            return materialIds;
        });
    }

    /**
     * With no materials, it returns F7Utils.getEveFalseFilter. Otherwise it builds a text filter;
     * for example, key "material" with ids [10, 20] gives "material in (10,20) ".
     */
    public static QFilter getPosMaterialFilter(String materialKey, String extSql) {
        List<Long> materialIds = PosItemUtil.getPosMaterial(extSql);
        if (CollectionUtils.isEmpty(materialIds)) {
            return F7Utils.getEveFalseFilter();
        }
        return QFilter.of(String.format("%s in (%s) ", materialKey, StringUtils.join(materialIds.toArray(), ",")));
    }

    /**
     * Returns a JSON object with three keys: the rows as JSON objects under ocdbd_itemsalecontent,
     * the distinct item ids, and the distinct barcode ids. Rows sit in a HashSet of JSONObject, so
     * two rows with identical values collapse into one. Empty data gives three empty sets.
     */
    public static JSONObject getSaleContents(long branchId, long currencyId, String searchValue) {
        String selectFields = PosItemUtil.getSaleContentSelectFields();
        QFilter filter = PosItemUtil.getSaleContentFilter(branchId, currencyId, searchValue);
        DynamicObjectCollection data = QueryServiceHelper.query("ocdbd_itemsalecontent", selectFields, filter.toArray());
        Set<JSONObject> saleContents;
        Set<Long> itemIds;
        Set<Long> barCodeIds;
        if (!CollectionUtils.isEmpty(data)) {
            int size = data.size();
            saleContents = new HashSet<>(size);
            itemIds = new HashSet<>(size);
            barCodeIds = new HashSet<>(size);
            for (DynamicObject datum : data) {
                JSONObject saleContent = new JSONObject();
                // Keys are the aliases set in getSaleContentSelectFields, so renaming a select
                // alias means changing the matching read here.
                long itemId = DynamicObjectUtils.getLong(datum, "itemid");
                itemIds.add(itemId);
                saleContent.put("itemid", itemId);

                // 商品条码
                long barCodeId = DynamicObjectUtils.getLong(datum, "barcodeid");
                barCodeIds.add(barCodeId);
                saleContent.put("barcodeid", barCodeId);

                // 物料
                long materialId = DynamicObjectUtils.getLong(datum, "materielid");
                itemIds.add(itemId);
                saleContent.put("materielid", materialId);

                // 条码
                String barCode = DynamicObjectUtils.getString(datum, "barcode");
                saleContent.put("barcode", barCode);

                // 单位
                String unit = DynamicObjectUtils.getString(datum, "unitid");
                saleContent.put("unitid", unit);

                // 分类
                String goodsClass = DynamicObjectUtils.getString(datum, "goodsclasssid");
                saleContent.put("goodsclasssid", goodsClass);

                // 零售价
                BigDecimal retailPrice = DynamicObjectUtils.getBigDecimal(datum, "retailprice");
                saleContent.put("retailprice", retailPrice);

                // 会员价
                BigDecimal memberPrice = DynamicObjectUtils.getBigDecimal(datum, "memberprice");
                saleContent.put("memberprice", memberPrice);

                saleContents.add(saleContent);
            }
        } else {
            saleContents = new HashSet<>(0);
            itemIds = new HashSet<>(0);
            barCodeIds = new HashSet<>(0);
        }

        // Capacity 3 matches the three keys put below.
        JSONObject result = new JSONObject(3);
        result.put("ocdbd_itemsalecontent", saleContents);
        result.put("itemid", itemIds);
        result.put("barcodeid", barCodeIds);
        return result;
    }

    /**
     * Keeps enabled rows for the given channel and currency. A non-empty searchValue adds a
     * number-or-name contains match ANDed to the rest; for example, "tea" adds number like "%tea%"
     * or name like "%tea%".
     */
    public static QFilter getSaleContentFilter(long branchId, long currencyId, String searchValue) {
        QFilter filter = F7Utils.getEnableFilter();
        filter.and("channelid", "=", branchId);
        filter.and("currencyid", "=", currencyId);
        if (!StringUtils.isEmpty(searchValue)) {
            QFilter searchFilter = new QFilter("number", "like", "%" + searchValue + "%");
            searchFilter.or("name", "like", "%" + searchValue + "%");
            filter.and(searchFilter);
        }
        return filter;
    }

    /**
     * Like getSaleContentFilter, but it fixes the item, has no text search, and also requires the
     * barcode's status to equal StatusEnum.AUDIT's value.
     */
    public static QFilter getSaleContentByGoodsIdFilter(long branchId, long currencyId, long goodsId) {
        QFilter filter = F7Utils.getEnableFilter();
        filter.and("itemid", "=", goodsId);
        filter.and("channelid", "=", branchId);
        filter.and("currencyid", "=", currencyId);

        // 条码
        QFilter barcodeFilter = new QFilter("barcodeid.status", "=", StatusEnum.AUDIT.getValue());
        filter.and(barcodeFilter);
        return filter;
    }

    /**
     * The barcode, unit name and class name are pulled through references and aliased to the flat
     * keys that getSaleContents reads.
     */
    private static String getSaleContentSelectFields() {
        List<String> selectFields = new ArrayList<>();

        // 商品
        selectFields.add("itemid");

        // 条码
        selectFields.add("barcodeid");
        selectFields.add("barcodeid.barcode as barcode");

        // 单位
        selectFields.add("barcodeid.unit.name as unitid");

        // 分类
        selectFields.add("goodsclasssid.name as goodsclasssid");

        // 零售价
        selectFields.add("retailprice");

        // 会员价
        selectFields.add("memberprice");

        // 物料
        selectFields.add("materielid");
        return String.join(",", selectFields);
    }
}
