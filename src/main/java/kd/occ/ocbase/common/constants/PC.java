/*
 * Collects generic field keys shared by base data and bills, such as id, sequence, number, bill
 * number, status, organization and the tree fields parent, isleaf, level and longnumber. join_id
 * builds the key of a referenced id column from a field key.
 */
package kd.occ.ocbase.common.constants;

import kd.sdk.annotation.SdkDeprecated;

@SdkDeprecated
public class PC {
    /**
     * 内码
     */
    public final static String F_ID = "id";

    /**
     * 序号
     */
    public final static String F_SEQ = "seq";

    /**
     * 编码
     */
    public final static String F_number = "number";

    /**
     * 单据编号
     */
    public final static String F_billno = "billno";

    /**
     * Keys for name, status, bill status and audit fields, given without their own Javadoc.
     */
    public final static String F_name = "name";
    public final static String F_status = "status";
    public final static String F_billstatus = "billstatus";
    public final static String F_creator = "creator";
    public final static String F_modifier = "modifier";
    public final static String F_enable = "enable";

    public final static String F_createtime = "createtime";
    public final static String F_modifytime = "modifytime";
    public final static String F_masterid = "masterid";

    /**
     * 创建组织
     */
    public final static String F_createorg = "createorg";
    public final static String F_org = "org";

    /**
     * 使用组织
     */
    public final static String F_useorg = "useorg";

    /**
     * 控制策略
     */
    public final static String F_ctrlstrategy = "ctrlstrategy";

    /**
     * 此标识仅在自动化测试中使用
     */
    public static final String FLAG_IS_UNIT_TEST = "flag_unittest";

    /**
     * 父级
     */
    public final static String F_parent = "parent";

    /**
     * 是否预置
     */
    public final static String F_ispreset = "ispreset";

    /**
     * 所属集团
     */
    public final static String F_group = "group";

    /**
     * 是否末级
     */
    public final static String F_isleaf = "isleaf";

    /**
     * 层次
     */
    public final static String F_level = "level";

    /**
     * 长编码
     */
    public final static String F_longnumber = "longnumber";

    /***
     * 单据关联字段，在字段名上拼主表的id,_id,如companyforsub_id
     * @param key
     * @return
     */
    public static String join_id(String key){
        // Appends an underscore and F_ID, so join_id("companyforsub") returns "companyforsub_id".
        // With a null key, Java string concatenation yields "null_id" rather than throwing.
        return key + "_" + F_ID;
    }
}
