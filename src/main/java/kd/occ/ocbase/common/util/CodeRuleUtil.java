/*
 * Wraps the code-rule service to produce document numbers for an entity. Each method builds a
 * fresh, unsaved object of the named entity and asks for the rule bound to its entity type. The
 * single-number methods throw a localised KDBizException when no rule is found. batchCreateNumber
 * instead substitutes random UUIDs when the service returns no numbers.
 */
package kd.occ.ocbase.common.util;

import java.util.UUID;

import kd.bos.coderule.api.CodeRuleInfo;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.coderule.CodeRuleServiceHelper;
import kd.sdk.annotation.SdkDeprecated;

public class CodeRuleUtil {


    @SdkDeprecated
    public static String readCodeRule(String entityName) {
        DynamicObject dynamicObject = BusinessDataServiceHelper.newDynamicObject(entityName);
        CodeRuleInfo codeRule = CodeRuleServiceHelper.getCodeRule(dynamicObject.getDataEntityType().getName(), dynamicObject, null);
        if (codeRule != null) {
            // readCodeRule and getCodeRule differ only here, calling readNumber and getNumber
            // respectively.
            return CodeRuleServiceHelper.readNumber(codeRule, dynamicObject);
        } else {
            throw new KDBizException(ResManager.loadKDString("请启用编码规则", "CodeRuleUtil_0", "occ-ocbase-common"));
        }
    }

    public static String getCodeRule(String entityName) {
        DynamicObject dynamicObject = BusinessDataServiceHelper.newDynamicObject(entityName);
        CodeRuleInfo codeRule = CodeRuleServiceHelper.getCodeRule(dynamicObject.getDataEntityType().getName(), dynamicObject, null);
        if (codeRule != null) {
            return CodeRuleServiceHelper.getNumber(codeRule, dynamicObject);
        } else {
            throw new KDBizException(ResManager.loadKDString("请启用编码规则", "CodeRuleUtil_0", "occ-ocbase-common"));
        }
    }

    public static boolean isExist(String entityName) {
        DynamicObject dynamicObject = BusinessDataServiceHelper.newDynamicObject(entityName);
        return CodeRuleServiceHelper.isExist(dynamicObject.getDataEntityType().getName(), dynamicObject, null);
    }
    
    
	public static String[] batchCreateNumber (String metaName, int count){
		
		DynamicObject dataInfo = BusinessDataServiceHelper.newDynamicObject(metaName);
		String entityId = dataInfo.getDataEntityType().getName();
		String[] numberArr =  CodeRuleServiceHelper.getBatchNumber(entityId, dataInfo, null, count);
		
		// 未取到编码时以UUID作为编码
		if (null==numberArr || 0==numberArr.length) {
			// The fallback yields exactly count entries, so count 3 gives three UUID strings;
			// otherwise the service's result is returned unchanged, whatever its length.
			numberArr = new String[count];
			for (int j = 0; j < count; j++) {
				numberArr[j] = getUUID();
			}

		}
		
		return numberArr;
	}
	
	
	public static String getUUID() {
		// Removing the four hyphens leaves 32 lowercase hex characters.
		return UUID.randomUUID().toString().replaceAll("-", "");
	}

}
