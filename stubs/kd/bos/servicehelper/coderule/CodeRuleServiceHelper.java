// Stand-in for the host platform's class: code numbers from saved "bos_coderule" records (bizobject, enable, prefix, seriallength, currentserial).
package kd.bos.servicehelper.coderule;

import kd.bos.coderule.api.CodeRuleInfo;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

/**
 * A rule is the enabled "bos_coderule" record whose bizobject is the entity name. A number is the
 * prefix and the next serial (currentserial + 1), zero-padded to seriallength digits; reading does
 * not use it up, taking saves the new currentserial. The org argument is not read.
 */
public class CodeRuleServiceHelper {

    private static final String RULE = "bos_coderule";

    public static CodeRuleInfo getCodeRule(String entityNumber, DynamicObject dataObject, String orgId) {
        DynamicObject rule = findRule(entityNumber);
        if (rule == null) {
            return null;
        }
        CodeRuleInfo info = new CodeRuleInfo();
        info.setId(rule.getPkValue());
        return info;
    }

    public static boolean isExist(String entityNumber, DynamicObject dataObject, String orgId) {
        return findRule(entityNumber) != null;
    }

    public static String readNumber(CodeRuleInfo codeRule, DynamicObject dataObject) {
        DynamicObject rule = BusinessDataServiceHelper.loadSingle(codeRule.getId(), RULE);
        return format(rule, rule.getLong("currentserial") + 1);
    }

    public static synchronized String getNumber(CodeRuleInfo codeRule, DynamicObject dataObject) {
        return take(BusinessDataServiceHelper.loadSingle(codeRule.getId(), RULE), 1)[0];
    }

    /** 取 count 个编码; 没有规则时为空数组 */
    public static synchronized String[] getBatchNumber(String entityNumber, DynamicObject dataObject, String orgId,
            int count) {
        DynamicObject rule = findRule(entityNumber);
        return rule == null ? new String[0] : take(rule, count);
    }

    private static DynamicObject findRule(String entityNumber) {
        QFilter filter = new QFilter("bizobject", "=", entityNumber).and("enable", "=", true);
        return BusinessDataServiceHelper.loadSingle(RULE, "prefix,seriallength,currentserial", new QFilter[]{filter});
    }

    private static String[] take(DynamicObject rule, int count) {
        long serial = rule.getLong("currentserial");
        String[] numbers = new String[count];
        for (int i = 0; i < count; i++) {
            numbers[i] = format(rule, ++serial);
        }
        rule.set("currentserial", serial);
        SaveServiceHelper.save(new DynamicObject[]{rule});
        return numbers;
    }

    private static String format(DynamicObject rule, long serial) {
        int length = rule.getInt("seriallength");
        String prefix = rule.getString("prefix");
        return (prefix == null ? "" : prefix) + (length > 0 ? String.format("%0" + length + "d", serial) : String.valueOf(serial));
    }
}
