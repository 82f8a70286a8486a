/*
 * Wraps the platform's operation execution. All invokeOperation overloads funnel into
 * invokeOperationToResult, which rejects empty input, marks the option with "ishasright" and runs
 * OperationServiceHelper.executeOperate against the entity of the first object. The throwing
 * variant turns validation errors into a KDBizException, and invokeOperationToStr catches that
 * exception to return its message, or null on success. Separate helpers run save and delete and
 * return localized error text, fill default fields on a new object, and set a variable on the
 * operation behind a before-operation event.
 */
package kd.occ.ocbase.common.util;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.operate.result.OperateErrorInfo;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.entity.validate.ValidateResult;
import kd.bos.exception.KDBizException;
import kd.bos.form.events.BeforeDoOperationEventArgs;
import kd.bos.form.operate.FormOperate;
import kd.bos.servicehelper.operation.OperationServiceHelper;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 操作工具类，提供多种操作的辅助类
 * 
 */
public class OperationUtil {

    /**
     * 工具类私有化
     * 
     */
    private OperationUtil() {
    }


    /**
     * 设置操作的变量值
     * 
     * @param e
     * @param operateKey
     * @param varKey
     * @param varValue
     */
    public final static void setOperationVariableValue(final BeforeDoOperationEventArgs e, final String operateKey,
        final String varKey, final String varValue) {
        // Each guard returns silently, so a missing event, an empty key or an empty value leaves
        // the operation untouched without any error.
        if (e == null) {
            return;
        }
        // The event source is cast to FormOperate, so a source of any other type throws a
        // ClassCastException.
        final FormOperate operate = (FormOperate) e.getSource();
        if (operate == null) {
            return;
        }
        if (StringUtils.isEmpty(varKey)) {
            return;
        }
        if (StringUtils.isEmpty(varValue)) {
            return;
        }
        // An empty or null operateKey applies the variable to whatever operation fired the event;
        // otherwise the variable is set only when the keys match.
        if (!StringUtils.isEmpty(operateKey) && !operateKey.equals(operate.getOperateKey())) {
            return;
        }
        // The value is stored on the option of this particular operation invocation.
        operate.getOption().setVariableValue(varKey, varValue);
    }

    /**
     * 设置操作的变量值
     * 
     * @param e
     * @param varKey
     * @param varValue
     */
    public final static void setOperationVariableValue(final BeforeDoOperationEventArgs e, final String varKey,
        final String varValue) {
        // Passes a null operateKey, so the variable is set for any operation.
        OperationUtil.setOperationVariableValue(e, null, varKey, varValue);
    }

    /**
     * 启动一个单据的操作，如果抛异常请在事务中执行
     * 
     * @param obj 操作实体
     * @param operation 操作名称
     * @throws KDBizException
     */
    public static OperationResult invokeOperation(final DynamicObject obj, final String operation)
        throws KDBizException {
        // The single object is wrapped in a one-element array so that it takes the same path as a
        // batch.
        return OperationUtil.invokeOperation(new DynamicObject[]{obj}, operation);
    }

    /**
     * 启动多个单据的操作，如果抛异常请在事务中执行
     * 
     * @param objs 操作实体列表
     * @param operation 操作名称
     * @throws KDBizException
     */
    public static OperationResult invokeOperation(final DynamicObject[] objs, final String operation)
        throws KDBizException {
        // A fresh option is created for each call, so no variables carry over from earlier calls.
        return OperationUtil.invokeOperation(objs, operation, OperateOption.create());
    }

    /**
     * 启动多个单据的操作，如果抛异常请在事务中执行
     * 
     * @param objs 操作实体列表
     * @param operation 操作名称
     * @param option 操作参数
     * @throws KDBizException
     */
    public static OperationResult invokeOperation(final DynamicObject[] objs, final String operation,
        final OperateOption option) throws KDBizException {
        OperationResult result = OperationUtil.invokeOperationToResult(objs, operation, option);
        // Only the messages from the validate result are gathered. For example, result message
        // "Save failed" with validation errors "a" and "b" throws "Save failed - a,b"; a failure
        // with no validation errors gives "Save failed - ".
        if (!result.isSuccess()) {
            // 获取验证失败的结果集
            List<ValidateResult> validResultList = result.getValidateResult().getValidateErrors();
            // 错误信息
            List<String> errMsgList = new ArrayList<>();
            for (ValidateResult validation : validResultList) {
                // 获取错误信息对象
                List<OperateErrorInfo> errorinfos = validation.getAllErrorInfo();
                errorinfos.forEach(info -> {errMsgList.add(info.getMessage());});
            }
            throw new KDBizException(MessageFormat.format("{0} - {1}", result.getMessage(), String.join(",", errMsgList)));
        }
        return result;
    }

    /**
     * 启动多个单据的操作，如果抛异常请在事务中执行
     * 
     * @param objs 操作实体列表
     * @param operation 操作名称
     * @param option 操作参数
     * @return
     */
    public static OperationResult invokeOperationToResult(final DynamicObject[] objs, final String operation,
        OperateOption option) {
        // Null or empty input throws a localized KDBizException before anything runs, and the
        // ToStr variants turn this into a returned message.
        if (objs == null || objs.length == 0) {
            throw new KDBizException(
                ResManager.loadKDString("数据为空，操作失败", "OperationUtil_0", "occ-ocbase-common"));
        }
        if (option == null) {
            option = OperateOption.create();
        }
        // This sets the variable on the caller's own option object, so the change is still visible
        // to the caller after the call returns.
        option.setVariableValue("ishasright", String.valueOf(true));
        // The entity number comes from objs[0] alone, so every object in the array needs to belong
        // to that same entity.
        return OperationServiceHelper.executeOperate(operation, objs[0].getDataEntityType().getName(), objs, option);
    }

    /**
     * 启动一个单据的操作，不抛异常，返回msg
     * 
     * @param obj 操作实体
     * @param operation 操作名称
     */
    public static String invokeOperationToStr(final DynamicObject obj, final String operation) {
        return OperationUtil.invokeOperationToStr(new DynamicObject[]{obj}, operation);
    }

    /**
     * 启动多个单据的操作，不抛异常，返回msg
     * 
     * @param objs 操作实体列表
     * @param operation 操作名称
     */
    public static String invokeOperationToStr(final DynamicObject[] objs, final String operation) {
        // Returns null on success and the exception message when a KDBizException is thrown, empty
        // input included; any other exception propagates to the caller.
        try {
            invokeOperation(objs, operation);
        } catch (final KDBizException e) {
            return e.getMessage();
        }
        return null;
    }

    /**
     * 启动多个单据的操作，不抛异常，返回msg
     * 
     * @param objs 操作实体列表
     * @param operation 操作名称
     * @param option 参数
     * @return
     */
    @SdkDeprecated
    public static String invokeOperationToStr(final DynamicObject[] objs, final String operation,
        final OperateOption option) {
        // Same as the two-argument form, but the caller's option is passed through, with
        // "ishasright" set on it.
        try {
            invokeOperation(objs, operation, option);
        } catch (final KDBizException e) {
            return e.getMessage();
        }
        return null;
    }

    /**
     * 为obj补充一些默认信息
     * 
     * @param obj
     * @return
     */
    public static DynamicObject addDefaultInfo(final DynamicObject obj) {
        // A null object is returned as null, with nothing set.
        if (obj == null) {
            return null;
        }
        // 默认字段赋值
        obj.set("createtime", new Date()); // 创建时间
        // Creation time and creator are overwritten on every call, with the creator taken from the
        // current request's user.
        obj.set("creator", RequestContext.get().getCurrUserId());// 创建人
        // Status and enable get the defaults "C" and "1" only when they are still null, so values
        // that are already set are kept.
        if (obj.get("status") == null) {
            obj.set("status", "C");// 单据状态
        }
        if (obj.get("enable") == null) {
            obj.set("enable", "1");// 有效性
        }
        return obj;
    }

    /**
     * 获取操作时返回的报错信息
     * 
     * @param result
     * @return
     */
    public static StringBuffer getErroInfo(final OperationResult result) {
        final StringBuffer sb = new StringBuffer();
        // Each error info is appended through its string form, with no separator between entries.
        result.getAllErrorInfo().forEach(sb::append);
        return sb;
    }

    /**
     * 新建和修改操作
     *
     * @param entityNumber 操作实体
     * @param dynObjList 要操作的数据集合
     */
    public static String executeSaveOperate(String entityNumber, List<DynamicObject> dynObjList) {

        StringBuilder sbStr = new StringBuilder();

        OperateOption saveOption = CommonUtils.getOperateOption(false);
        // The list is copied into an array because executeOperate takes DynamicObject[].
        OperationResult saveResult = OperationServiceHelper.executeOperate("save", entityNumber,
            dynObjList.toArray(new DynamicObject[dynObjList.size()]), saveOption);
        String errorMsg = CommonUtils.getErrDetail(saveResult);
        // Returns an empty string when there is no error detail; otherwise it returns the
        // localized "save failed" text with the detail filled in.
        if (StringUtils.isNotEmpty(errorMsg)) {
            sbStr.append(MessageFormat.format(ResManager.loadKDString("保存失败：{0}", "OperationUtil_1", "occ-ocbase-common"), errorMsg));
        }
        return sbStr.toString();
    }

    /**
     * 删除操作
     *
     * @param entityNumber 操作实体
     * @param billIdSet 要操作的数据
     */
    public static String executeDeleteOperate(String entityNumber, Set<Long> billIdSet) {

        StringBuilder sbStr = new StringBuilder();

        OperateOption option = CommonUtils.getOperateOption(false);
        // Delete is run by primary key: the Long ids are passed as an Object[] and no objects are
        // loaded.
        OperationResult deleteResult = OperationServiceHelper.executeOperate("delete", entityNumber,
            billIdSet.toArray(), option);
        String errorMsg = CommonUtils.getErrDetail(deleteResult);
        // As with save, an empty string means no error detail was produced.
        if (StringUtils.isNotEmpty(errorMsg)) {
            sbStr.append(MessageFormat.format(ResManager.loadKDString("删除失败：{0}", "OperationUtil_2", "occ-ocbase-common"), errorMsg));
        }
        return sbStr.toString();
    }

}
