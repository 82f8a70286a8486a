/*
 * Runs save, submit, audit, unaudit and delete on opu_bill through OperationUtil. It checks both
 * the operation results and the text that OperationUtil, OperationResultUtil and CommonUtils build
 * from them. The first test moves two bills through their statuses and deletes one. It then uses
 * the mixed result of an unaudit on both bills to fix the message formats. The second test covers
 * empty input, an unknown operation and error lists built by hand; the third covers how variables
 * reach an operation's option.
 */
package kd.occ.ocbase.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.operate.result.OperateErrorInfo;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.exception.KDBizException;
import kd.bos.form.events.BeforeDoOperationEventArgs;
import kd.bos.form.operate.FormOperate;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class OperationUtilTest {

    private static final String BILL = "opu_bill";

    /**
     * Makes an unsaved bill in status A; it has no key until saved.
     */
    private static DynamicObject bill(String billNo) {
        DynamicObject bill = BusinessDataServiceHelper.newDynamicObject(BILL);
        bill.set("billno", billNo);
        bill.set("billstatus", "A");
        return bill;
    }

    /**
     * Reads the status from the database rather than from the object in memory, so it shows what
     * the operation stored.
     */
    private static String status(DynamicObject bill) {
        return BusinessDataServiceHelper.loadSingle(bill.getPkValue(), BILL).getString("billstatus");
    }

    @Test
    public void runOperationsAndReadErrors() {
        DynamicObject first = bill("OPU-1");
        DynamicObject second = bill("OPU-2");
        // An empty string means every object was saved.
        assertEquals("", OperationUtil.executeSaveOperate(BILL, Arrays.asList(first, second)));
        assertEquals("A", status(second));

        assertTrue(OperationUtil.invokeOperation(first, "submit").isSuccess());
        assertEquals("B", status(first));
        // The string form returns null on success, unlike the save and delete helpers, which
        // return an empty string.
        assertNull(OperationUtil.invokeOperationToStr(new DynamicObject[]{first, second}, "audit"));
        assertEquals("C", status(second));

        Long secondId = (Long) second.getPkValue();
        assertEquals("", OperationUtil.executeDeleteOperate(BILL, Collections.singleton(secondId)));
        assertNull(BusinessDataServiceHelper.loadSingle(secondId, BILL));

        // 一张单据成功, 被删的那张失败
        OperateOption option = OperateOption.create();
        // The util writes ishasright as "true" into the option it is given before running.
        OperationResult result = OperationUtil.invokeOperationToResult(new DynamicObject[]{first, second}, "unaudit", option);
        assertEquals("true", option.getVariableValue("ishasright"));
        assertFalse(result.isSuccess());
        assertEquals("A", status(first));
        // The existing bill's unaudit still goes through and is listed among the success keys,
        // though the whole result reports failure.
        assertEquals(Collections.singletonList(first.getPkValue()), result.getSuccessPkIds());
        String error = result.getAllErrorOrValidateInfo().get(0).getMessage();
        // The error for the deleted bill names its key.
        assertTrue(error.contains(String.valueOf(secondId)));

        // Each validation message is followed by a comma.
        assertEquals(error + ",", OperationResultUtil.getValidateErrorMessage(result));
        assertEquals(result.getMessage() + error, OperationResultUtil.getErrorInfoMsg(result));
        assertEquals(result.getMessage() + error, CommonUtils.getErrDetail(result));
        // One entry per object in the order given: empty for the bill that succeeded, a numbered
        // message for the one that failed.
        assertEquals(Arrays.asList("", "1. " + error),
                CommonUtils.buildOperationResultMessage(result, new DynamicObject[]{first, second}));

        OperationResult all = new OperationResult();
        // Returns the objects whose keys are in the result's success list, and leaves all marked
        // as not successful.
        List<DynamicObject> succeeded = CommonUtils.getOperateSuccessDynObjList(all, result, Arrays.asList(first, second));
        assertEquals(Collections.singletonList(first), succeeded);
        assertFalse(all.isSuccess());

        // 异常信息只带校验错误: "信息 - 错误1,错误2"
        OperationResult audit = OperationUtil.invokeOperationToResult(new DynamicObject[]{second}, "audit", null);
        // The audit of the deleted bill fails with the same text the unaudit gave.
        assertEquals(audit.getMessage() + " - " + error, OperationUtil.invokeOperationToStr(second, "audit"));
        String deleteAgain = OperationUtil.executeDeleteOperate(BILL, Collections.singleton(secondId));
        // Deleting the gone bill again fails, and the text starts with the delete-failed prefix
        // and ends with that error.
        assertTrue(deleteAgain.startsWith("删除失败：") && deleteAgain.endsWith(error));
    }

    @Test
    public void operationErrorPaths() {
        // 空数据不调用操作, 直接报错; ToStr 形式返回该信息
        try {
            OperationUtil.invokeOperationToResult(new DynamicObject[0], "save", null);
            fail();
        } catch (KDBizException e) {
            assertEquals("数据为空，操作失败", e.getMessage());
        }
        assertEquals("数据为空，操作失败", OperationUtil.invokeOperationToStr(new DynamicObject[0], "save"));

        // 未知操作: 没有校验错误时 " - " 之后为空; 操作错误不计入校验错误信息
        DynamicObject saved = bill("OPU-3");
        OperationUtil.invokeOperation(saved, "save");
        // close is not an operation this bill runs; the attempt fails with text naming it.
        OperationResult result = OperationUtil.invokeOperationToResult(new DynamicObject[]{saved}, "close", null);
        assertFalse(result.isSuccess());
        assertTrue(CommonUtils.getErrDetail(result).contains("close"));
        assertEquals("", OperationResultUtil.getValidateErrorMessage(result));
        assertEquals(result.getMessage() + " - ", OperationUtil.invokeOperationToStr(saved, "close"));

        // 结果信息里已含单号时不再加单号前缀, 否则以 "单号:" 开头
        OperationResult failed = OperationUtil.invokeOperationToResult(new DynamicObject[]{saved}, "unaudit", null);
        // unaudit on this saved bill reports success, so the test turns the result into a failure
        // by hand.
        assertTrue(failed.isSuccess());
        failed.setSuccess(false);
        // With the message cleared, only the error text is left, so the bill-number prefix can be
        // checked on its own.
        failed.setMessage(null);
        OperateErrorInfo info = new OperateErrorInfo();
        info.setPkValue(saved.getPkValue());
        info.setMessage("locked");
        failed.getAllErrorInfo().add(info);
        // The prefix is the billno of the bill whose key the error holds.
        assertEquals("OPU-3:locked", OperationResultUtil.getErrorInfoMsg(failed));
        info.setMessage("OPU-3 locked");
        assertEquals("OPU-3 locked", OperationResultUtil.getErrorInfoMsg(failed));

        // 各错误信息依次相接
        OperateErrorInfo other = new OperateErrorInfo();
        other.setMessage("; closed");
        failed.getAllErrorInfo().add(other);
        // Messages are joined with nothing between them, so any separator must be part of the
        // messages themselves.
        assertEquals("OPU-3 locked; closed", OperationUtil.getErroInfo(failed).toString());
    }

    @Test
    public void setOperationVariable() {
        FormOperate operate = new FormOperate();
        operate.setOperateKey("submit");
        BeforeDoOperationEventArgs e = new BeforeDoOperationEventArgs(operate);
        // A variable tied to an operation key reaches the option only when that key is the running
        // operation; the form without a key applies to any operation, an empty value is not
        // stored, and a null event is ignored without error.
        OperationUtil.setOperationVariableValue(e, "audit", "other", "1");
        OperationUtil.setOperationVariableValue(e, "submit", "same", "1");
        OperationUtil.setOperationVariableValue(e, "any", "1");
        OperationUtil.setOperationVariableValue(e, "empty", "");
        OperationUtil.setOperationVariableValue(null, "none", "1");
        assertFalse(operate.getOption().containsVariable("other"));
        assertEquals("1", operate.getOption().getVariableValue("same"));
        assertEquals("1", operate.getOption().getVariableValue("any"));
        assertFalse(operate.getOption().containsVariable("empty"));
    }
}
