// Stand-in for the host platform's class: a list of an entity's records; refresh reads the ids matching its query filters from the store.
package kd.bos.list;

import java.util.ArrayList;
import java.util.List;

import kd.bos.entity.filter.FilterParameter;
import kd.bos.form.control.Control;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class BillList extends Control {

    private final String entityId;

    private FilterParameter queryFilterParameter = new FilterParameter();

    private List<Object> pkValues = new ArrayList<>();

    public BillList(String key, String entityId) {
        super(key);
        this.entityId = entityId;
    }

    public void setQueryFilterParameter(FilterParameter queryFilterParameter) {
        this.queryFilterParameter = queryFilterParameter;
    }

    /** 按当前过滤重读列表 */
    public void refresh() {
        pkValues = QueryServiceHelper.queryPrimaryKeys(entityId,
                queryFilterParameter.getQFilters().toArray(new QFilter[0]), null, -1);
    }

    /** 上次刷新读到的主键 */
    public List<Object> getPkValues() {
        return pkValues;
    }
}
