/*
 * Shared batch pricing used by every fetcher of either supply relation. batchGetItemPrice keeps
 * only the parameters of this instance's relation and groups them by their head values. It runs
 * one database query per group, then walks each parameter over the loaded records until a price
 * row matches. Subclasses decide which entity is queried, where the item field sits for the
 * filter, which rows of a record carry prices, and which source ids are copied into the result.
 * The winner is fixed by call order: the first matching row in key order, then row order, is taken
 * and the search stops. Parameters with no match leave the caller's map untouched.
 */
package kd.occ.ocbase.common.util.price;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang.time.DateUtils;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.occ.ocbase.common.constants.BaseSubItem;
import kd.occ.ocbase.common.constants.PriceFetchParam;
import kd.occ.ocbase.common.constants.PriceFetchResult;
import kd.occ.ocbase.common.enums.channel.ChannelSupplyRelation;
import kd.occ.ocbase.common.model.BdPricepolicy;
import kd.occ.ocbase.common.util.DynamicObjectUtils;

/**
 * 按价格记录取价: 只取本供货方式的参数, 表头条件相同的参数一起查询, 再逐个参数找价格行。
 * 记录须已审核 (status "C")、供货方式相同、属该销售组织 (组织供货) 或供货渠道 (渠道供货)、
 * 币别与价格类型相同、订货日期在生效与失效日期之间, 且渠道范围 (channelrange 分录) 含订货渠道;
 * 同时满足的记录取审核日期最晚的。
 */
public abstract class AbstractPriceFetch implements IOrgPriceFetch, IChannelPriceFetch {

    /**
     * 价格分录
     */
    public static final String E_ENTRY = "entryentity";

    /**
     * 套餐子件分录 (字段见 BdPricepolicy 的 EF_)
     */
    public static final String E_SUBENTRY = "subentryentity";

    /**
     * Chooses which parameters this fetcher handles, and whether the head filter uses the sale org
     * or the supplier channel.
     */
    private final ChannelSupplyRelation relation;

    protected AbstractPriceFetch(ChannelSupplyRelation relation) {
        this.relation = relation;
    }

    /**
     * 价格记录的实体
     */
    protected abstract String getEntityName();

    /**
     * 记录中商品字段的路径
     */
    protected abstract String getItemPath();

    /**
     * 记录中的价格行
     */
    protected abstract List<DynamicObject> getPriceRows(DynamicObject record);

    /**
     * 记下价格来自的记录与价格行, 套餐时加上子件
     */
    protected abstract void fillSource(PriceFetchResult result, DynamicObject record, DynamicObject row, boolean isCombItem);

    @Override
    public void batchGetItemPrice(List<PriceFetchParam> params, Map<String, PriceFetchResult> result) {
        // Parameters of the other relation are dropped here. LinkedHashMap keeps the groups in the
        // order in which their first parameter appears, so queries run in input order.
        Map<String, List<PriceFetchParam>> groups = params.stream()
                .filter(param -> param.getChannelSupplyRelation() == relation)
                .collect(Collectors.groupingBy(this::getHeadKey, LinkedHashMap::new, Collectors.toList()));
        for (List<PriceFetchParam> group : groups.values()) {
            // Keys come back newest audit date first. This list, not the map loaded below, sets
            // the order in which records are tried.
            List<Object> pks = QueryServiceHelper.queryPrimaryKeys(getEntityName(), getFilters(group),
                    BdPricepolicy.F_AUDITDATE + " desc", -1);
            // The records are loaded once per group and shared by every parameter in it. The map
            // is used only to look records up by key, so its own order does not matter.
            Map<Object, DynamicObject> records = BusinessDataServiceHelper.loadFromCache(pks.toArray(), getEntityName());
            // Every parameter in a group has the same head values, so the group's records are
            // valid candidates for all of them. The item filter, however, covers the whole group,
            // so each parameter must still find its own item row.
            for (PriceFetchParam param : group) {
                fetch(param, pks, records, result);
            }
        }
    }

    /**
     * Stores at most one result for the parameter. A match in an older record is never reached
     * once a newer record has matched.
     */
    private void fetch(PriceFetchParam param, List<Object> pks, Map<Object, DynamicObject> records,
            Map<String, PriceFetchResult> result) {
        Date day = getDay(param);
        for (Object pk : pks) {
            DynamicObject record = records.get(pk);
            for (DynamicObject row : getPriceRows(record)) {
                if (matches(row, param, day)) {
                    PriceFetchResult found = new PriceFetchResult();
                    // For a lowest-price request the same matched row is used, and only the column
                    // read from it changes.
                    String priceKey = param.isFetchLowestPrice() ? BdPricepolicy.E_LOWESTPRICE : BdPricepolicy.E_PRICE;
                    found.setPrice(row.getBigDecimal(priceKey));
                    fillSource(found, record, row, param.isCombItem());
                    // An entry already under this key is replaced. If two parameters share a
                    // unique key, the one handled last decides the price.
                    result.put(param.getParamUniKey(), found);
                    // Returning here ends both loops at the first match.
                    return;
                }
            }
        }
    }

    /**
     * 价格行的商品相同, 单位与销售属性给了时相同, 订货日期在行的生效至失效日期内 (为空不限);
     * 取阶梯价时数量在 qtyfrom 至 qtyto 之间 (qtyto 为 0 不设上限)
     */
    private boolean matches(DynamicObject row, PriceFetchParam param, Date day) {
        Date begin = row.getDate(BdPricepolicy.E_BEGINDATE);
        Date end = row.getDate(BdPricepolicy.E_ENDDATE);
        // An id of 0 means the unit or sale attribute was not given, so that field is not
        // compared. A null row date leaves that side open. Example: a row ending on the order day
        // at midnight still matches, because day is also that midnight and end.before(day) is
        // false.
        if (!isSame(row, BdPricepolicy.E_ITEM, param.getItemId())
                || param.getUnitId() != 0 && !isSame(row, BdPricepolicy.E_UNIT, param.getUnitId())
                || param.getItemSaleAttr() != 0 && !isSame(row, BdPricepolicy.E_SALEATTR, param.getItemSaleAttr())
                || begin != null && begin.after(day) || end != null && end.before(day)) {
            return false;
        }
        // Without ladder pricing, the quantity range of the row is ignored.
        if (!param.isFetchLaddyPrice()) {
            return true;
        }
        // Example: with qtyfrom 10 and qtyto 0, a quantity of 500 matches, because 0 sets no upper
        // limit. With qtyto 50, a quantity of 500 fails while 50 matches, since both bounds are
        // inclusive.
        BigDecimal qtyTo = DynamicObjectUtils.getBigDecimal(row, BdPricepolicy.E_QTYTO);
        return param.getQty().compareTo(DynamicObjectUtils.getBigDecimal(row, BdPricepolicy.E_QTYFROM)) >= 0
                && (qtyTo.signum() == 0 || param.getQty().compareTo(qtyTo) <= 0);
    }

    /**
     * Compares the primary key of the object referenced in the row's field with the given id.
     */
    private static boolean isSame(DynamicObject row, String key, long id) {
        return DynamicObjectUtils.getPkValue(row, key) == id;
    }

    /**
     * Parameters that agree on all six parts share one query. Example key: 1|2|3|4|5|<day millis>.
     * Sale org and owner are both in the key whatever the relation, so parameters that differ only
     * in the unused one still get separate queries.
     */
    private String getHeadKey(PriceFetchParam param) {
        return String.join("|", String.valueOf(param.getSaleorgId()), String.valueOf(param.getOwnerId()),
                String.valueOf(param.getCurrencyId()), String.valueOf(param.getPriceTypeId()),
                String.valueOf(param.getCustomerId()), String.valueOf(getDay(param).getTime()));
    }

    private QFilter[] getFilters(List<PriceFetchParam> group) {
        // Head values are read from the first parameter alone. This is valid only because
        // getHeadKey grouped parameters with equal head values together.
        PriceFetchParam param = group.get(0);
        Date day = getDay(param);
        // Only audited records, status "C", are candidates.
        QFilter filter = new QFilter(BdPricepolicy.F_STATUS, "=", "C");
        filter.and(BdPricepolicy.F_SUPPLIERRELATION, "=", relation.getValue());
        // Organisation supply filters on the sale org. Channel supply filters on the supplier
        // channel, which is taken from the owner id.
        if (relation == ChannelSupplyRelation.SUPPLY_ORG) {
            filter.and(BdPricepolicy.F_SALEORG, "=", param.getSaleorgId());
        } else {
            filter.and(BdPricepolicy.F_SUPPLIERCHANNEL, "=", param.getOwnerId());
        }
        filter.and(BdPricepolicy.F_CURRENCY, "=", param.getCurrencyId());
        filter.and(BdPricepolicy.F_PRICETYPE, "=", param.getPriceTypeId());
        // Header validity is checked against the day at midnight. The price row's own dates are
        // checked later, in matches.
        filter.and(BdPricepolicy.F_BEGINDATE, "<=", day);
        filter.and(BdPricepolicy.F_ENDDATE, ">=", day);
        // Keeps records whose channelrange entry contains the ordering customer.
        filter.and(BdPricepolicy.F_CHANNELRANGE + "." + BdPricepolicy.K_CHANNEL, "=", param.getCustomerId());
        // All items of the group go into one in-filter, reached through the subclass's item path.
        // Records holding none of these items are dropped by the database.
        filter.and(getItemPath(), "in", group.stream().map(PriceFetchParam::getItemId).collect(Collectors.toSet()));
        return filter.toArray();
    }

    /**
     * 订货日期当天零点, 失效日期当天仍有效
     */
    private static Date getDay(PriceFetchParam param) {
        // Example: an order placed at 15:30 becomes 00:00 of the same day, so both the group key
        // and the filters compare whole days. DateUtils.truncate rejects a null order date with
        // IllegalArgumentException.
        return DateUtils.truncate(param.getOrderDate(), Calendar.DATE);
    }

    /**
     * 由子件分录行填子件
     */
    protected static <T extends BaseSubItem> T fillSubItem(T subItem, DynamicObject subRow) {
        // Copies the reference ids and amounts of one sub-entry row and returns the same object.
        // The generic type hands back the caller's subclass, so the caller can then set its own
        // source ids on it.
        subItem.setItemId(DynamicObjectUtils.getPkValue(subRow, BdPricepolicy.EF_SUBITEM));
        subItem.setUnitId(DynamicObjectUtils.getPkValue(subRow, BdPricepolicy.EF_SUBUNIT));
        subItem.setItemClassId(DynamicObjectUtils.getPkValue(subRow, BdPricepolicy.EF_SUBITEMCLASS));
        subItem.setSaleAttrId(DynamicObjectUtils.getPkValue(subRow, BdPricepolicy.EF_SUBSALEATTR));
        subItem.setMaterialId(DynamicObjectUtils.getPkValue(subRow, BdPricepolicy.EF_SUBMATERIAL));
        subItem.setFlexAuxPropId(DynamicObjectUtils.getPkValue(subRow, BdPricepolicy.EF_SUBFLEXAUXPROP));
        subItem.setQty(DynamicObjectUtils.getBigDecimal(subRow, BdPricepolicy.EF_SUBQTY));
        subItem.setOriginalPrice(DynamicObjectUtils.getBigDecimal(subRow, BdPricepolicy.EF_ORIGINALPRICE));
        subItem.setProportion(DynamicObjectUtils.getBigDecimal(subRow, BdPricepolicy.EF_PROPORTION));
        subItem.setCombinPrice(DynamicObjectUtils.getBigDecimal(subRow, BdPricepolicy.EF_COMBINPRICE));
        subItem.setPricingWay(DynamicObjectUtils.getString(subRow, BdPricepolicy.EF_PRICINGWAY));
        return subItem;
    }
}
