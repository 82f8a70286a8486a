/*
 * Helpers for mobile form controls. They refresh a bill list after applying query filters, write
 * number-friendly text into labels, and send "updateControlMetadata" actions through the view's
 * IClientViewProxy to change a control's colours or font weight. BillListRefresh depends on
 * setFilter running before refresh.
 */
package kd.occ.ocbase.common.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.entity.filter.FilterParameter;
import kd.bos.form.IClientViewProxy;
import kd.bos.form.control.Control;
import kd.bos.form.control.Label;
import kd.bos.list.BillList;
import kd.bos.orm.query.QFilter;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 移动端控件工具类
 */
public class MobileControlUtils
{
    /**
     * 移动端列表界面列表刷新时，必须在设置列表的过滤条件后再执行刷新 目的：避免移动端列表界面在第一次切页刷新时不执行过滤条件
     * 
     * @param control
     * @param filters
     */
    public static void BillListRefresh(BillList control, QFilter... filters){
        // With no filters the list's existing filter parameter is left unchanged, but the list
        // still refreshes.
        setFilter(control, filters);
        control.refresh();
    }


    /**
     * 移动端界面通用方法，给LABEL赋值 目的：避免使用BigDecimal类型赋值后显示不正常的问题，如：数值筛选器
     * 
     * @param control
     * @param value
     */

    @SdkDeprecated
    public static void LabelSetValue(Label control, Object value){
        String text = "";
        if (value instanceof BigDecimal) {
            // stripTrailingZeros with toPlainString avoids exponent notation: 12.500 becomes
            // "12.5" and 1E+2 becomes "100". A null value leaves the text empty.
            text = ((BigDecimal)value).stripTrailingZeros().toPlainString();
        }
        else if (value != null) {
            text = value.toString();
        }
        control.setText(text);
    }

    /**
     * 移动端基础资料面板设置前景、背景色
     * 
     * @param control
     * @param fc
     *            前景色
     * @param bc
     *            背景色
     */
    public static void ControlSetFrontAndBackColor(Control control, String fc, String bc){
        String key = control.getKey();
        Map<String, Object> dataMap = new HashMap<>();
        List<Object> list = new ArrayList<Object>();
        // The action payload is a list holding the control key followed by a map; "fc" and "bc"
        // are sent even when null.
        list.add(key);
        list.add(dataMap);
        dataMap.put("fc", fc);
        dataMap.put("bc", bc);
        IClientViewProxy proxy = control.getView().getService(IClientViewProxy.class);
        proxy.addAction("updateControlMetadata", list);
    }


    /**
     * 移动端设置加粗
     * 
     * @param control
     * @param bold
     *            true:加粗，false:普通
     */
    public static void ControlSetFontWeight(Control control, boolean bold){
        String key = control.getKey();
        Map<String, Object> dataMap = new HashMap<>();
        List<Object> list = new ArrayList<Object>();
        list.add(key);
        list.add(dataMap);
        // The font weight is sent under "fw" as either "bold" or "normal".
        if (bold) {
            dataMap.put("fw", "bold");
        }
        else {
            dataMap.put("fw", "normal");
        }
        IClientViewProxy proxy = control.getView().getService(IClientViewProxy.class);
        proxy.addAction("updateControlMetadata", list);
    }


    public static void setFilter(BillList control, QFilter... filters){
        // Null or empty filters leave the current filter parameter alone; otherwise a new
        // FilterParameter holding all filters replaces it.
        if (filters == null || filters.length == 0) {
            return;
        }
        int length = filters.length;
        List<QFilter> tbFilters = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            tbFilters.add(filters[i]);
        }
        FilterParameter filterParameter = new FilterParameter();
        filterParameter.setQFilters(tbFilters);
        control.setQueryFilterParameter(filterParameter);

    }

}
