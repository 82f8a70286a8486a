/*
 * Holds the keys of an incentive account entity, ocdbd_incentiveaccount, with a comma-separated
 * field list built from them. It also holds three single-letter account-type codes, A, B and C,
 * and one preset account id stored as a long. That id's literal exceeds the int range, hence the L
 * suffix and long type.
 */
package kd.occ.ocbase.common.pagemodel;

import kd.sdk.annotation.SdkDeprecated;

/**
 * Deprecated by annotation; a class with only constants and an implicit public constructor.
 */
@SdkDeprecated
public class OcdbdIncentiveAccount {
    public static final String P_name = "ocdbd_incentiveaccount";
    public static final String F_number = "number";
    public static final String F_name = "name";
    public static final String F_status = "status";
    public static final String F_creator = "creator";
    public static final String F_modifier = "modifier";
    public static final String F_enable = "enable";
    public static final String F_createtime = "createtime";
    public static final String F_modifytime = "modifytime";
    public static final String F_masterid = "masterid";
    public static final String F_issyspreset = "issyspreset";
    public static final String F_remark = "remark";
    public static final String F_accounttype = "accounttype";// 资金类型
    public static final String F_issupportitem = "issupportitem";// 是否挂单据项目 true:是，false:否
    /**
     * Starts with id and writes the first ten keys as literals, so it does not follow later edits
     * to those constants. It ends with issyspreset, remark and accounttype and does not contain
     * issupportitem.
     */
    public static final String F_ALLFIELDS = "id,number,name,status,creator,modifier,"
            + "enable,createtime,modifytime,masterid," + F_issyspreset + "," + F_remark + ","
            + F_accounttype;

    /**
     * 返利账户
     */
    public static final String REBATE_ACCOUNTTYPE = "A";
    /**
     * 费用账户
     */
    public static final String EXPENSE_ACCOUNTTYPE = "B";
    /**
     * 资金账户
     */
    public static final String MONEY_ACCOUNTTYPE = "C";
    /**
     * 预置的资金账户id
     */
    public static final long MONEY_ACCOUNTTYPE_ACCOUNTID = 1176015964144286720L;

}
