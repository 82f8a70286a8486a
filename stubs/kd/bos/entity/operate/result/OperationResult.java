// Stand-in for the host platform's class: the outcome of an operation: success, message, ids, bill numbers and errors.
package kd.bos.entity.operate.result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.entity.validate.ValidateResult;
import kd.bos.entity.validate.ValidateResultCollection;

public class OperationResult {

    private boolean success = true;

    private String message;

    private final List<Object> successPkIds = new ArrayList<>();

    private final Map<Object, String> billNos = new HashMap<>();

    private final List<OperateErrorInfo> allErrorInfo = new ArrayList<>();

    private final ValidateResultCollection validateResult = new ValidateResultCollection();

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Object> getSuccessPkIds() {
        return successPkIds;
    }

    public Map<Object, String> getBillNos() {
        return billNos;
    }

    public List<OperateErrorInfo> getAllErrorInfo() {
        return allErrorInfo;
    }

    public ValidateResultCollection getValidateResult() {
        return validateResult;
    }

    /** 操作错误与校验错误 */
    public List<IOperateInfo> getAllErrorOrValidateInfo() {
        List<IOperateInfo> infos = new ArrayList<>(allErrorInfo);
        for (ValidateResult result : validateResult.getValidateErrors()) {
            infos.addAll(result.getAllErrorInfo());
        }
        return infos;
    }

    /** 并入另一结果: 成功与否、主键、单号与错误 */
    public void mergeOperateResult(OperationResult other) {
        success = success && other.success;
        successPkIds.addAll(other.successPkIds);
        billNos.putAll(other.billNos);
        allErrorInfo.addAll(other.allErrorInfo);
        validateResult.getValidateErrors().addAll(other.validateResult.getValidateErrors());
    }
}
