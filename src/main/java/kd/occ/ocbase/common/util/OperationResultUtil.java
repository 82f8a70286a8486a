/*
 * Flattens an OperationResult into text in two ways. One joins only the validation error messages
 * of a failed result. The other combines the top-level message with each error or validation info,
 * prefixing the bill number when the message does not already contain it.
 */
package kd.occ.ocbase.common.util;

import java.util.List;
import java.util.Map;

import kd.bos.entity.operate.result.IOperateInfo;
import kd.bos.entity.operate.result.OperateErrorInfo;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.entity.validate.ValidateResult;
import kd.sdk.annotation.SdkDeprecated;

/**
 * @description 操作结果的辅助工具类
 */
public class OperationResultUtil {
    /**
     * 返回操作的校验错误
     *
     * @param operationResult
     * @return
     */
    public static String getValidateErrorMessage(final OperationResult operationResult) {
        StringBuilder sb = new StringBuilder(300);
        // A successful result returns an empty string; validation errors are read only after a
        // failure.
        if (!operationResult.isSuccess()) {
            // 获取验证失败的结果集
            List<ValidateResult> validResultList = operationResult.getValidateResult().getValidateErrors();
            // 循环遍历
            for (ValidateResult validation : validResultList) {
                // 获取错误信息对象
                List<OperateErrorInfo> errorinfos = validation.getAllErrorInfo();
                errorinfos.forEach(info -> {
                    // 错误信息
                    sb.append(info.getMessage());
                    // Each message is followed by a comma, the last one included, so two errors
                    // give "A,B,".
                    sb.append(',');
                });
            }
        }
        return sb.toString();
    }

    // 获取errorinfo的msg
    @SdkDeprecated
    public static String getErrorInfoMsg(final OperationResult result) {
        final StringBuilder msg = new StringBuilder();
        // The bill-number map is looked up with pkValue.toString(), so its keys are expected to be
        // primary keys in string form.
        final Map<Object, String> billNoMap = result.getBillNos();
        // The top-level message, if present, comes first; infos with an empty message are skipped.
        if (!CommonUtils.isNull(result.getMessage())) {
            msg.append(result.getMessage());
        }
        for (final IOperateInfo errInfo : result.getAllErrorOrValidateInfo()) {
            if (CommonUtils.isNull(errInfo.getMessage())) {
                continue;
            }
            String billNo = null;
            final Object pkValue = errInfo.getPkValue();
            if (pkValue != null) {
                billNo = billNoMap.get(pkValue.toString());
            }
            // For example, pk 100 mapped to bill number SO-1 with the message "qty short" appends
            // "SO-1:qty short". Successive messages are concatenated with no separator between
            // them.
            if (billNo != null && !errInfo.getMessage().contains(billNo)) { // msg中没有billno,则拼接
                msg.append(billNo).append(":");
            }
            msg.append(errInfo.getMessage());
        }
        return msg.toString();
    }

}
