/*
 * Fires a form's rule container by hand for a given entity or rows, as if a field had changed or a
 * row had been added. Each overload fetches the view's RuleContainer service, casts it to
 * FormRuleContainer, wraps the view in a FormRuleExecuteContext and raises either a data-changed
 * event or an item-added event.
 */
package kd.occ.ocbase.common.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.entity.datamodel.RowDataEntity;
import kd.bos.entity.datamodel.events.ChangeData;
import kd.bos.entity.rule.RuleContainer;
import kd.bos.form.IFormView;
import kd.bos.form.rule.FormRuleExecuteContext;
import kd.bos.mvc.form.FormRuleContainer;
import kd.sdk.annotation.SdkDeprecated;

public class FormRuleUtils {

    // 触发表单规则
    @SdkDeprecated
    public static void raiseFormRules(IFormView view, DynamicObject entity, String key, Object oldValue, Object newValue, int index) {
        // The RuleContainer service is assumed to be a FormRuleContainer; otherwise the cast
        // throws.
        FormRuleContainer ruleContainer = (FormRuleContainer) view.getService(RuleContainer.class);
        // The property is looked up by key on the entity's own type, so key must name a field of
        // that type.
        IDataEntityProperty property = entity.getDynamicObjectType().getProperty(key);
        // Packs one changed row: its index, the entity and the old and new values, so rules see a
        // single field change.
        List<RowDataEntity> dataEntities = Collections.singletonList(new ChangeData(index, entity, oldValue, newValue));
        ruleContainer.raiseDataChanged(property, dataEntities, new FormRuleExecuteContext(view));
    }

    // 触发表单规则
    public static void raiseFormRules(IFormView view, DynamicObject entity, int index) {
        // Wraps the entity as row index in a mutable single-row list for the item-added event.
        List<RowDataEntity> dataEntities = new ArrayList<>();
        dataEntities.add(new RowDataEntity(index, entity));
        FormRuleContainer container = (FormRuleContainer) view.getService(RuleContainer.class);
        // Item-added rules are raised against the entity's own type, so an entry row runs its
        // entry's rules.
        container.raiseItemAdded(entity.getDynamicObjectType(), dataEntities, new FormRuleExecuteContext(view));
    }

    //触发表单规则
    public static void raiseFormRules(IFormView view, List<RowDataEntity> dataEntities, IDataEntityProperty property) {
        // The caller supplies both the rows and the changed property, so many rows can be raised
        // in one data-changed event.
        FormRuleContainer ruleContainer = (FormRuleContainer) view.getService(RuleContainer.class);
        ruleContainer.raiseDataChanged(property, dataEntities, new FormRuleExecuteContext(view));

    }
}
