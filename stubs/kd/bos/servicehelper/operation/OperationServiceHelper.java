// Stand-in for the host platform's class: runs save, delete, submit, audit and unaudit on records of the in-memory store.
package kd.bos.servicehelper.operation;

import java.util.Arrays;
import java.util.List;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.operate.result.OperateErrorInfo;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.entity.validate.ValidateResult;
import kd.bos.orm.ORM;

/**
 * Each record is worked on by itself: "save" saves the given objects (a pk form saves the stored
 * record again), "delete" deletes, "submit"/"audit"/"unaudit" set the status B/C/A ("billstatus"
 * when the entity has that field, else "status") and save. A pk that is not stored fails that
 * record with a validation error naming it; an unknown key fails the whole operation. The option's
 * variables are not read.
 */
public class OperationServiceHelper {

    private static final List<String> KEYS = Arrays.asList("save", "delete", "submit", "audit", "unaudit");

    public static OperationResult executeOperate(String operationKey, String entityNumber,
            DynamicObject[] dataEntities, OperateOption option) {
        return execute(operationKey, entityNumber, dataEntities);
    }

    public static OperationResult executeOperate(String operationKey, String entityNumber, Object[] pkIds,
            OperateOption option) {
        return execute(operationKey, entityNumber, pkIds);
    }

    private static OperationResult execute(String key, String entity, Object[] items) {
        OperationResult result = new OperationResult();
        if (!KEYS.contains(key)) {
            OperateErrorInfo error = new OperateErrorInfo();
            error.setMessage("Unknown operation \"" + key + "\" on " + entity + ".");
            result.getAllErrorInfo().add(error);
            result.setSuccess(false);
            result.setMessage("Operation " + key + " failed.");
            return result;
        }
        ORM orm = ORM.create();
        for (Object item : items) {
            DynamicObject given = item instanceof DynamicObject ? (DynamicObject) item : null;
            Object pk = given != null ? given.getPkValue() : item;
            DynamicObject stored = "save".equals(key) && given != null ? given : orm.find(entity, pk);
            if (stored == null) {
                ValidateResult validate = new ValidateResult();
                OperateErrorInfo error = new OperateErrorInfo();
                error.setPkValue(pk);
                error.setMessage("Record " + pk + " of " + entity + " does not exist.");
                validate.getAllErrorInfo().add(error);
                result.getValidateResult().getValidateErrors().add(validate);
                result.setSuccess(false);
                continue;
            }
            DynamicObject record = given != null ? given : stored;
            if ("delete".equals(key)) {
                orm.delete(entity, pk);
            } else {
                if (!"save".equals(key)) {
                    String field = record.getDynamicObjectType().getProperty("billstatus") != null ? "billstatus" : "status";
                    record.set(field, "submit".equals(key) ? "B" : "audit".equals(key) ? "C" : "A");
                }
                orm.save(new DynamicObject[]{record});
            }
            result.getSuccessPkIds().add(record.getPkValue());
            Object billNo = record.get("billno") != null ? record.get("billno") : record.get("number");
            if (billNo != null) {
                result.getBillNos().put(String.valueOf(record.getPkValue()), billNo.toString());
            }
        }
        if (!result.isSuccess()) {
            result.setMessage("Operation " + key + " failed.");
        }
        return result;
    }
}
