/*
 * Names the fields of a flow record entity, occba_flowrecord, as String constants and prebuilds
 * one comma-separated field list from most of them. The list is concatenated from constants, so it
 * is itself a compile-time constant and follows any referenced key once readers are recompiled.
 * Only F_updatefieldname breaks the pattern of value equal to name without prefix: its string is
 * updatename.
 */
package kd.occ.ocbase.common.pagemodel;

/**
 * Declares no constructor, so Java supplies a public no-argument one; the class has no instance
 * state.
 */
public class OccbaFlowRecord {

    public static final String P_name = "occba_flowrecord";
    public static final String F_billno = "billno";
    public static final String F_customer = "customer";
    public static final String F_areadept = "areadept";
    public static final String F_office = "office";
    public static final String F_country = "country";
    public static final String F_channel = "channel";
    public static final String F_stmcurrency = "stmcurrency";
    public static final String F_org = "org";
    public static final String F_billtype = "billtype";
    public static final String F_changeamount = "changeamount";
    public static final String F_beforeamount = "beforeamount";
    public static final String F_afteramount = "afteramount";
    public static final String F_transaction = "transaction";
    public static final String F_createtime = "createtime";
    public static final String F_creator = "creator";
    public static final String F_product = "product";
    public static final String F_sourcebillno = "sourcebillno";
    public static final String F_sourcebillid = "sourcebillid";
    public static final String F_rebatestatement = "rebatestatement";
    /**
     * 变更返利账户
     */
    public static final String F_accout = "accout";
    public static final String F_entry = "entry";
    public static final String F_billentity = "billentity";
    public static final String F_receivechannel = "receivechannel";
    public static final String F_balflowtype = "balflowtype";
    public static final String F_balupdaterule = "balupdaterule";
    public static final String F_flowstatus = "flowstatus";
    public static final String F_operation = "operation";
    public static final String F_operationname = "operationname";
    /**
     * 调整返利账户
     */
    public static final String F_rebateaccount = "rebateaccount";
    /**
     * 调整金额
     */
    public static final String F_amountvalue = "amountvalue";
    /**
     * F_rebateaccount, F_amountvalue, F_productline and F_remarks, the adjustment keys, are absent
     * from F_ALLFIELDS below.
     */
    public static final String F_productline = "productline";
    /**
     * 调整备注
     */
    public static final String F_remarks = "remarks";
    /**
     * Starts with id and joins the keys with commas, plus the literal saleorder, which has no
     * constant of its own. It does not contain balflowtype, balupdaterule, flowstatus, operation,
     * operationname, the adjustment keys or the two update-field keys declared after it.
     */
    public static final String F_ALLFIELDS = "id," + F_billno + "," + F_customer + "," + F_areadept + "," + F_office
            + "," + F_country + "," + F_channel + "," + F_stmcurrency + "," + F_org + "," + F_billtype + ","
            + F_changeamount + "," + F_beforeamount + "," + F_afteramount + "," + F_transaction + "," + F_createtime
            + "," + F_creator + "," + F_product + ",saleorder," + F_rebatestatement + "," + F_accout + ","
            + F_billentity + "," + F_receivechannel + "," + F_sourcebillid + "," + F_sourcebillno + "," + F_entry;

    /**
     * 修改字段Key
     */
    public static final String F_updatefieldkey = "updatefieldkey";
    /**
     * 修改字段名称
     */
    public static final String F_updatefieldname = "updatename";

}
