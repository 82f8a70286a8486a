/*
 * Builds QFilters and select-column strings for F7 (base-data picker) lists, and applies them to a
 * BeforeF7SelectEvent. Every event-based helper casts the event's show parameter to
 * ListShowParameter and edits its ListFilterParameter, so an event whose parameter is not a list
 * throws ClassCastException. The item helpers turn an ItemSaleControlVO into filters, either by
 * handing the VO to the list on a click or by adding filters directly on a typed lookup.
 * addF7FilterIncludeSelf folds the existing filters and the new ones into a single condition, then
 * ORs in the already-chosen id so that record stays selectable.
 */
package kd.occ.ocbase.common.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.entity.AppInfo;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.form.FormShowParameter;
import kd.bos.form.field.BasedataEdit;
import kd.bos.form.field.events.BeforeF7SelectEvent;
import kd.bos.list.ListFilterParameter;
import kd.bos.list.ListShowParameter;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.bos.servicehelper.user.UserServiceHelper;
import kd.occ.ocbase.common.enums.Checked;
import kd.occ.ocbase.common.enums.item.ItemSaleControlTypeEnum;
import kd.occ.ocbase.common.pojo.ItemSaleControlVO;
import kd.sdk.annotation.SdkDeprecated;

public class F7Utils {

    /**
     * @Function: 获取status状态的字段名
     */
    public static final String STATUS = "status";

    /**
     * @Function: 获取enable状态的字段名
     */
    public static final String ENABLE = "enable";

    /**
     * @return qfilter
     * @Function: 获得启用状态过滤
     */
    public static QFilter getEnableStatus() {
        // Same condition as getEnableFilter: enable = "1".
        return new QFilter(ENABLE, "=", "1");
    }

    /**
     * @return qfilter
     * @Function: 获得数据状态过滤
     */
    public static QFilter getDataStatus() {
        // Matches rows whose status is "C", the audited state noted in getCommonStatusFilter.
        return new QFilter(STATUS, "=", "C");
    }

    /**
     * @param e
     * @param filter
     */
    public static void addCustomF7Filter(BeforeF7SelectEvent e, QFilter filter) {
        // A null filter leaves the event untouched; the form id is not switched either.
        if (filter == null) {
            return;
        }

        ListShowParameter parameter = (ListShowParameter) e.getFormShowParameter();
        // Switches the picker to the "bos_listf7" list form before the filter is added to its list
        // filter parameter.
        parameter.setFormId("bos_listf7");

        parameter.getListFilterParameter().getQFilters().add(filter);
    }

    // 获取enable=1的过滤条件
    public static QFilter getEnableFilter() {
        return new QFilter(ENABLE, "=", "1");
    }

    // 构建状态过滤
    public static QFilter getCommonStatusFilter() {
        QFilter fs = new QFilter(STATUS, "=", "C");// 已审核
        fs.and(ENABLE, "=", "1");// 启用
        return fs;
    }

    /**
     * @return qfilter
     * @Function: 获取销售组织的过滤信息
     */
    public static QFilter getSaleOrgFitler() {
        QFilter fs = getCommonStatusFilter();
        // Adds the sale-org flag on top of the audited and enabled conditions.
        fs.and("fissale", "=", Checked.YES.toString());

        return fs;
    }

    /**
     * @return qfilter
     * @Function: 获得永远不返回的过滤条件
     */
    public static QFilter getEveFalseFilter() {
        // A condition no row can satisfy, used to make a picker show nothing.
        return QFilter.of("1 != 1");
    }

    /**
     * @param cols 字段集合
     * @return 最终字段字符串
     * @Function: 获取selectCols 使用list模式提升性能
     */
    public static String getSelectCols(List<String> cols) {
        // Null in gives null out; an empty list gives "". ["id","name"] gives "id,name".
        if (cols == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int len = cols.size();
        for (int i = 0; i < len; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(cols.get(i));
        }
        return sb.toString();
    }

    /**
     * @param cols 字段集合
     * @return 最终字段字符串
     * @Function: 获取selectCols 使用数组模式提升性能
     */
    public static String getSelectCols(String... cols) {
        // Same joining as the List overload. Calling it with no arguments passes an empty array
        // and returns "".
        if (cols == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cols.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(cols[i]);
        }
        return sb.toString();
    }

    /**
     * @param exsistCols
     * @param cols
     * @return
     */
    public static String appendSelectCols(String exsistCols, String... cols) {
        // With "id" and ("name","number") the result is "id,name,number". With no cols, selects is
        // "" and exsistCols is returned as is.
        String selects = getSelectCols(cols);

        if (kd.bos.util.StringUtils.isEmpty(exsistCols)) {
            return selects;
        }

        if (kd.bos.util.StringUtils.isEmpty(selects)) {
            return exsistCols;
        }

        return exsistCols + ',' + selects;
    }

    /**
     * @param qFilter
     * @param evt
     */
    @SdkDeprecated
    public static void addF7Filter(BeforeF7SelectEvent evt, QFilter qFilter) {
        // A null event or filter is ignored silently.
        if (evt != null && qFilter != null) {
            getFilter(evt).getQFilters().add(qFilter);
        }
    }

    /**
     * @param evt
     * @param qFilters
     */
    public static void addF7Filter(BeforeF7SelectEvent evt, List<QFilter> qFilters) {
        if (evt != null && !CommonUtils.isNull(qFilters)) {
            getFilter(evt).getQFilters().addAll(qFilters);
        }
    }

    /**
     * @param evt
     * @Function: 永远返回false过滤
     */
    public static void addEveFalseF7Filter(BeforeF7SelectEvent evt) {
        // Replaces the parameter's single filter through setFilter; the QFilters list is left as
        // it is.
        getFilter(evt).setFilter(getEveFalseFilter());
    }

    /**
     * @param evt
     * @return ListFilterParameter
     * @Function: 根据事件得到过滤表达式
     */
    public static ListFilterParameter getFilter(BeforeF7SelectEvent evt) {
        return ((ListShowParameter) evt.getFormShowParameter()).getListFilterParameter();
    }

    /**
     * @param multiF7Key   多选F7字段Key
     * @param multiF7Value 多选F7Value值
     * @return QFitler对象
     */
    public static QFilter buildMultiF7QFitler(String multiF7Key, Object multiF7Value) {
        // 将多选F7Value值放入Set集合对象
        Set<Object> multiF7Values = new HashSet<>(1);
        // Wraps one value in a set. For key "org" and value 5 the result is org.fbasedataid in
        // {5}.
        multiF7Values.add(multiF7Value);

        return buildMultiF7QFitler(multiF7Key, multiF7Values);
    }

    /**
     * @param multiF7Key    多选F7字段Key
     * @param multiF7Values 多选F7Value值集合
     * @return QFitler对象
     */
    public static QFilter buildMultiF7QFitler(String multiF7Key, Set<Object> multiF7Values) {
        // 构造多选F7值的in过滤条件
        return new QFilter(String.join(".", multiF7Key, "fbasedataid"), "in", multiF7Values);

    }

    /**
     * @param appNumber
     * @param entityName
     * @param orgId
     * @return 权限QFilter
     */
    public static QFilter getDataScopeFilter(String appNumber, String entityName, long orgId) {
        // Permission is checked for the current user, for the app's id looked up from metadata,
        // and for exactly one org.
        long userId = UserServiceHelper.getCurrentUserId();
        AppInfo appInfo = EntityMetadataCache.getAppInfo(appNumber);
        String appId = appInfo.getId();
        return PermissionServiceHelper.getDataPermission(userId, appId, entityName,
                Collections.singletonList(orgId));
    }

    /**
     * @param e
     */
    public static void setOrgUserF7IncludeAllSub(BeforeF7SelectEvent e) {
        e.getFormShowParameter().setCustomParam("isIncludeAllSub", true);
    }

    /**
     * @param evt
     * @param saleControlVO
     * @Function：商品过滤参数
     */
    public static void addItemF7Filter(BeforeF7SelectEvent evt, ItemSaleControlVO saleControlVO) {
        // A "click" opens the full list, so the VO travels as a custom parameter. A
        // "getLookUpList" (typed lookup) gets filters added directly, capped at top 50 and
        // combined with the edit's search filter. Any other source method changes nothing.
        if ("click".equals(evt.getSourceMethod())) {
            FormShowParameter listShowParameter = evt.getFormShowParameter();
            listShowParameter.setCustomParam("itemsalecontrolvo", saleControlVO);

        } else if ("getLookUpList".equals(evt.getSourceMethod())) {
            BasedataEdit basedataEdit = (BasedataEdit) evt.getSource();
            // 商品F7查询条件动态变动
            addF7Filter(evt, getItemF7Filter(saleControlVO, 50, basedataEdit.getSearchFilter()));
        }

    }

    /**
     * @param saleControlVO
     * @return
     */
    public static List<QFilter> getItemF7Filter(ItemSaleControlVO saleControlVO, int top, QFilter initFilter) {
        // Assumes the VO and its control type are non-null; a null control type throws at the
        // comparison below.
        long saleOrgId = saleControlVO.getSaleOrgId();
        long saleChannelId = saleControlVO.getSaleChannelId();
        long orderChannelId = saleControlVO.getOrderChannelId();

        boolean isVerifyItemStatus = saleControlVO.isVerifyItemStatus();

        ItemSaleControlTypeEnum itemSaleControlType = saleControlVO.getItemSaleControlType();
        //根据商品控制方式—“商品权限控制”对商品进行过滤
        if (ItemSaleControlTypeEnum.BYMYITEM.getValue().equals(itemSaleControlType.getValue())) {
            // Under the "my items" control type only the order channel is used, and the result is
            // a one-element list, or an empty list when no filter is returned.
            QFilter itemFilter = ItemNSaleControlUtil.getMyItemFilter(orderChannelId, isVerifyItemStatus, top, initFilter);
            if (itemFilter != null) {
                List<QFilter> allQFilterList = new ArrayList<>(1);
                allQFilterList.add(itemFilter);
                return allQFilterList;
            }
            return new ArrayList<>(0);
        }

        //指定的商品查询方式
        return isVerifyItemStatus ?
                SaleOrderUtil.getItemStatusFilter(saleOrgId, saleChannelId, orderChannelId, top, initFilter)
                : SaleOrderUtil.getItemFilter(saleOrgId, saleChannelId, orderChannelId, top, initFilter);
    }


    /**
     * @param evt
     * @param qfilters
     * @Function:F7显示含自己，根据id
     */
    public static void addF7FilterIncludeSelf(BeforeF7SelectEvent evt, long id, QFilter... qfilters) {
        // Does nothing when no new filters are given.
        if (evt != null && qfilters != null && qfilters.length > 0) {
            List<QFilter> qFilterList = getFilter(evt).getQFilters();
            // Only a positive id counts as an already-selected record; showApproved is switched
            // off before the filters are rebuilt.
            if (id > 0) {//已选择加它本身
                setShowApprovedFalse(evt);
                if (CollectionUtils.isEmpty(qFilterList)) {
                    QFilter qFilter = qFilterAnd(qfilters);
                    // qfilters is non-empty here, so qFilterAnd returns a filter. With new filters
                    // [C] and id 7 the list becomes [C or id = 7].
                    qFilter = qFilter == null ? new QFilter("id", "=", id) : qFilter.or("id", "=", id);
                    qFilterList.add(qFilter);
                } else if (qFilterList.size() > 1) {// 已有多个过滤，合并为一个
                    // Existing [A,B], new [C] and id 7 are merged step by step: A and B, then and
                    // C, then or id = 7. The result replaces the list through setQFilters.
                    QFilter qFilter = qFilterAnd(qFilterList.stream().toArray(QFilter[]::new));
                    if (qFilter != null) {
                        qFilter = qFilter.and(qFilterAnd(qfilters));
                        qFilter = qFilter.or("id", "=", id);
                        qFilterList = new ArrayList<>(1);
                        qFilterList.add(qFilter);
                        getFilter(evt).setQFilters(qFilterList);
                    }

                } else if (qFilterList.size() == 1) {//已有一个过滤，加进去
                    QFilter qFilter = qFilterList.get(0);
                    // The single existing filter A becomes A and (new filters), then or id = 7,
                    // written back at index 0.
                    qFilter = qFilter.and(qFilterAnd(qfilters));
                    qFilter = qFilter.or("id", "=", id);
                    getFilter(evt).getQFilters().set(0, qFilter);
                }


            } else {//默认全部
                // With no selected id, the new filters are simply appended to the existing ones.
                qFilterList.addAll(Arrays.stream(qfilters).collect(Collectors.toList()));
            }
        }

    }


    /**
     * @param evt
     * @Function: F7设置showApproved为false
     */
    public static void setShowApprovedFalse(BeforeF7SelectEvent evt) {
        ((ListShowParameter) evt.getFormShowParameter()).setShowApproved(false);
    }

    /**
     * @param qfilters
     * @return
     * @Function:过滤条件都为and组合式
     */
    private static QFilter qFilterAnd(QFilter... qfilters) {
        // Returns null for an empty array. The first filter is copied before and() is chained onto
        // it, so the chain is built on the copy rather than on the caller's first filter object.
        QFilter andQFilter = null;
        for (QFilter qFilter : qfilters) {
            if (andQFilter == null) {
                andQFilter = qFilter.copy();
            } else {
                andQFilter = andQFilter.and(qFilter);
            }

        }

        return andQFilter;
    }

}
