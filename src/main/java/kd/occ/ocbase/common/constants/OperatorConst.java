/*
 * Defines the operation keys for actions such as save, submit, audit, push and void, and turns a
 * key into a localized display name through getName. getName matches the key against these
 * constants in a string switch. On a match it loads the label from the occ-ocbase-common resource
 * bundle, with the Chinese text as the fallback. Any key without a case, including OP_DEFAULT,
 * OP_UNDEFAULT and OP_FROM_LIST, comes back unchanged.
 */
package kd.occ.ocbase.common.constants;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.util.StringUtils;

public class OperatorConst {

    /**
     * 新增
     */
    public static final String OP_NEW = "new";
    /**
     * 修改
     */
    public static final String OP_MODIFY = "modify";
    /**
     *  设默认
     */
    public static final String OP_DEFAULT = "default";
    /**
     * 取消默认
     */
    public static final String OP_UNDEFAULT = "undefault";
    /**
     * 删除
     */
    public static final String OP_DELETE = "delete";
    /**
     * 保存并新增
     */
    public static final String OP_SAVEANDNEW = "saveandnew";
    /**
     * 保存
     */
    public static final String OP_SAVE = "save";
    /**
     * 提交
     */
    public static final String OP_SUBMIT = "submit";
    /**
     * 提交并新增
     */
    public static final String OP_SUBMITANDNEW = "submitandnew";
    /**
     * 撤销
     */
    public static final String OP_UNSUBMIT = "unsubmit";
    /**
     * 审核
     */
    public static final String OP_AUDIT = "audit";
    /**
     * 反审核
     */
    public static final String OP_UNAUDIT = "unaudit";
    /**
     * 查看
     */
    public static final String OP_VIEW = "view";
    /**
     * 启用
     */
    public static final String OP_ENABLE = "enable";
    /**
     *禁用
     */
    public static final String OP_DISABLE = "disable";
    /**
     *重置
     */
    public static final String OP_RESET = "reset";

    /**
     * 刷新
     */
    public static final String OP_REFRESH = "refresh";

    /**
     * 新增分录
     */
    public static final String OP_NEWENTRY = "newentry";
    /**
     * 删除分录
     */
    public static final String OP_DELETEENTRY = "deleteentry";
    /**
     * 下推
     */
    public static final String OP_PUSH = "push";
    /**
     * 下推并保存
     */
    public static final String OP_PUSHANDSAVE = "pushandsave";
    /**
     * 关闭
     */
    public static final String OP_CLOSE = "close";
    /**
     * 作废
     */
    public static final String OP_INVALID = "invalid";
    /**
     * 反作废
     */
    public static final String OP_VALID = "valid";

    /**
     * 变更
     */
    public static final String OP_CHANGE = "change";

    /**
     * 保存变更
     */
    public static final String OP_SAVECHANGE = "savechange";

    /**
     * Unlike the lowercase keys above, this value is upper case with underscores; getName has no
     * case for it, so it returns "DRP_OP_FROM_LIST" as given.
     */
    public static final String OP_FROM_LIST = "DRP_OP_FROM_LIST"; // 列表

    /**
     * Maps an operation key to its display label and never returns null: empty input yields "", a
     * known key yields its localized label, and any other key yields the key itself.
     */
    public static String getName(String opNumber){
        // Empty input returns an empty string before the switch is reached.
        if(StringUtils.isEmpty(opNumber)){
            return "";
        }
        // Setting the key as the starting value makes unmatched keys echo back, e.g.
        // getName("default") returns "default".
        String opName = opNumber;
        // A string switch compares with equals and is case-sensitive, so "Save" does not match
        // OP_SAVE and is returned as "Save".
        switch (opNumber){
            case OP_NEW:
                // Resource ids OperatorConst_0 through OperatorConst_23 follow the order of the
                // cases; a new case needs its own new id in the bundle.
                opName = ResManager.loadKDString("新增","OperatorConst_0", "occ-ocbase-common");
                break;
            case OP_MODIFY:
                opName = ResManager.loadKDString("修改","OperatorConst_1", "occ-ocbase-common");
                break;
            case OP_DELETE:
                opName = ResManager.loadKDString("删除","OperatorConst_2", "occ-ocbase-common");
                break;
            case OP_SAVEANDNEW:
                opName = ResManager.loadKDString("保存并新增","OperatorConst_3", "occ-ocbase-common");
                break;
            case OP_SAVE:
                opName = ResManager.loadKDString("保存","OperatorConst_4", "occ-ocbase-common");
                break;
            case OP_SUBMIT:
                opName =  ResManager.loadKDString("提交","OperatorConst_5", "occ-ocbase-common");
                break;
            case OP_SUBMITANDNEW:
                opName = ResManager.loadKDString("提交并新增","OperatorConst_6", "occ-ocbase-common");
                break;
            case OP_UNSUBMIT:
                opName = ResManager.loadKDString("撤销","OperatorConst_7", "occ-ocbase-common");
                break;
            case OP_AUDIT:
                opName = ResManager.loadKDString("审核","OperatorConst_8", "occ-ocbase-common");
                break;
            case OP_UNAUDIT:
                opName = ResManager.loadKDString("反审核","OperatorConst_9", "occ-ocbase-common");
                break;
            case OP_VIEW:
                opName = ResManager.loadKDString("查看","OperatorConst_10", "occ-ocbase-common");
                break;
            case OP_ENABLE:
                opName = ResManager.loadKDString("启用","OperatorConst_11", "occ-ocbase-common");
                break;
            case OP_DISABLE:
                opName = ResManager.loadKDString("禁用","OperatorConst_12", "occ-ocbase-common");
                break;
            case OP_RESET:
                opName = ResManager.loadKDString("重置","OperatorConst_13", "occ-ocbase-common");
                break;
            case OP_REFRESH:
                opName = ResManager.loadKDString("刷新","OperatorConst_14", "occ-ocbase-common");
                break;
            case OP_NEWENTRY:
                opName = ResManager.loadKDString("新增分录","OperatorConst_15", "occ-ocbase-common");
                break;
            case OP_DELETEENTRY:
                opName = ResManager.loadKDString("删除分录","OperatorConst_16", "occ-ocbase-common");
                break;
            case OP_PUSH:
                opName = ResManager.loadKDString("下推","OperatorConst_17", "occ-ocbase-common");
                break;
            case OP_PUSHANDSAVE:
                opName = ResManager.loadKDString("下推并保存","OperatorConst_18", "occ-ocbase-common");
                break;
            case OP_CLOSE:
                // The close key loads the 退出 text under OperatorConst_19, not the 关闭 wording in
                // the constant's own comment.
                opName = ResManager.loadKDString("退出","OperatorConst_19", "occ-ocbase-common");
                break;
            case OP_INVALID:
                opName = ResManager.loadKDString("作废","OperatorConst_20", "occ-ocbase-common");
                break;
            case OP_VALID:
                opName = ResManager.loadKDString("反作废","OperatorConst_21", "occ-ocbase-common");
                break;
            case OP_CHANGE:
                opName = ResManager.loadKDString("变更","OperatorConst_22", "occ-ocbase-common");
                break;
            case OP_SAVECHANGE:
                opName = ResManager.loadKDString("保存变更","OperatorConst_23", "occ-ocbase-common");
                break;
            // For a key with no case, opName keeps the input value.
            default:
                break;
        }
        return opName;
    }
}
