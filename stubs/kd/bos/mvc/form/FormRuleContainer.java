// Stand-in for the host platform's class: a form's rules, registered per field (data changed) or per entity (row added) and run on the raised rows.
package kd.bos.mvc.form;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.entity.datamodel.RowDataEntity;
import kd.bos.entity.rule.RuleContainer;
import kd.bos.form.rule.FormRuleExecuteContext;

public class FormRuleContainer extends RuleContainer {

    private final Map<String, List<BiConsumer<RowDataEntity, FormRuleExecuteContext>>> dataChangedRules = new HashMap<>();

    private final Map<String, List<BiConsumer<RowDataEntity, FormRuleExecuteContext>>> itemAddedRules = new HashMap<>();

    /** 字段值改变时对每一改变行执行的规则 */
    public void addDataChangedRule(String fieldKey, BiConsumer<RowDataEntity, FormRuleExecuteContext> rule) {
        dataChangedRules.computeIfAbsent(fieldKey.toLowerCase(), k -> new ArrayList<>()).add(rule);
    }

    /** 实体新增行时对每一新行执行的规则 */
    public void addItemAddedRule(String entityKey, BiConsumer<RowDataEntity, FormRuleExecuteContext> rule) {
        itemAddedRules.computeIfAbsent(entityKey.toLowerCase(), k -> new ArrayList<>()).add(rule);
    }

    public void raiseDataChanged(IDataEntityProperty property, List<RowDataEntity> rows,
            FormRuleExecuteContext context) {
        raise(dataChangedRules, property.getName(), rows, context);
    }

    public void raiseItemAdded(IDataEntityType entityType, List<RowDataEntity> rows, FormRuleExecuteContext context) {
        raise(itemAddedRules, entityType.getName(), rows, context);
    }

    private static void raise(Map<String, List<BiConsumer<RowDataEntity, FormRuleExecuteContext>>> rules, String key,
            List<RowDataEntity> rows, FormRuleExecuteContext context) {
        for (BiConsumer<RowDataEntity, FormRuleExecuteContext> rule : rules.getOrDefault(key.toLowerCase(),
                new ArrayList<>())) {
            for (RowDataEntity row : rows) {
                rule.accept(row, context);
            }
        }
    }
}
