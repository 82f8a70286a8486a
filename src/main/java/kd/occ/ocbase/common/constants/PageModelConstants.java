/*
 * Collects page and entity key strings as public static final String constants that other code can
 * use in place of literal keys, with no methods and no state beyond these values. Every value is a
 * lower-case key made of a prefix, an underscore and a name, except the dotted
 * DYNAMICFORMLISTSCRIPTPLUGIN value. Each is a compile-time constant, so Java copies the literal
 * into every class that reads it, and a changed value reaches callers only once they are
 * recompiled. Several names hold the same value, and a name's prefix does not always match its
 * value's prefix, so go by the value.
 */
package kd.occ.ocbase.common.constants;

import kd.sdk.annotation.SdkDeprecated;

/**
 * Every member is a static constant, so code reads them through the class name and needs no
 * instance.
 */
@SdkDeprecated
public class PageModelConstants {

    // 促销政策单
    public static final String OCDPM_PROMOTEPOLICY = "ocdpm_promotepolicy";

    /**
     * The im_ prefix of this value, and of IM_WAREHOUSESETUP, IM_INV_REALBALANCE and
     * IM_TRANSDIRBILL, is the same text as PosCommonAppId.IM.
     */
    public static final String IM_PURINBILL = "im_purinbill";

    public static final String BOS_ORG = "bos_org";

    /**
     * BOS_LIST, BOS_MOBLIST, BOS_TREELIST and BOS_LISTF7 are four distinct keys, each written out
     * as its own literal rather than built from this value at runtime.
     */
    public static final String BOS_LIST = "bos_list";

    public static final String BD_BIZPARTNER = "bd_bizpartner";

    public static final String BOS_BIZPARTNER_USER = "bos_bizpartneruser";

    public static final String BOS_USER = "bos_user";

    public static final String BOS_MOBLIST = "bos_moblist";

    /**
     * This constant and the next two carry a BOS_ name, but only BOS_DEVPORTAL_BIZAPP holds a bos_
     * value; the first two hold perm_ values.
     */
    public static final String BOS_PERM_PERMITEM = "perm_permitem";
    
    public static final String BOS_PERM_FUNCTIONPERM = "perm_functionperm";
    
    public static final String BOS_DEVPORTAL_BIZAPP = "bos_devportal_bizapp";
    
    public static final String BOS_ENTITYOBJECT = "bos_entityobject";

    public static final String BOS_ASSISTANTDATAGROUP = "bos_assistantdatagroup";

    public static final String BOS_ASSISTANTDATA_DETAIL = "bos_assistantdata_detail";

    public static final String BOS_BILLTYPE = "bos_billtype";

    public static final String BD_CURRENCY = "bd_currency";

    public static final String BD_EXRATETABLE = "bd_exratetable";

    public static final String BD_LOTCODERULE = "bd_lotcoderule";

    public static final String BD_MEASUREUNITSGROUP = "bd_measureunitsgroup";

    public static final String BD_MEASUREUNITS = "bd_measureunits";

    public static final String BD_MATERIAL = "bd_material";
    
    public static final String BD_CUSTOMER = "bd_customer";

    public static final String BD_MATERIALGROUP = "bd_materialgroup";

    public static final String BD_MATERIALSCMPROPERTY = "bd_materialscmproperty";

    public static final String BD_MULTIMEASUREUNIT = "bd_multimeasureunit";

    public static final String BD_ADMINDIVISION = "bd_admindivision";

    /**
     * Despite the shared wording, this value and OCDBD_ITEM_SALE_CONTROL_RULE differ by more than
     * a suffix, because the rule constant holds ocdbd_salecontrol without the item part.
     */
    public static final String OCDBD_ITEM_SALE_CONTROL_ADD = "ocdbd_itemsalecontrol_add";

    /**
     * The MDR_ names from here to MDR_REGION_USER_RELATION hold ocdbd_ values. Every customer name
     * except this one maps to a channel key: MDR_CUSTOMER is ocdbd_channel, and MDR_CUSTOMER_GROUP
     * is ocdbd_channel_class.
     */
    public static final String MDR_CUSTOMER_PARAMS = "ocdbd_customer_params";

    public static final String MDR_CUSTOMER = "ocdbd_channel";

    public static final String MDR_CUSTOMER_AUTHORIZE = "ocdbd_channel_authorize";

    public static final String MDR_CUSTOMER_AUTHORIZE_E = "ocdbd_channel_authorize_e";

    public static final String MDR_CUSTOMER_GROUP = "ocdbd_channel_class";

    public static final String MDR_CUSTOMER_GRADE = "ocdbd_channel_grade";

    /**
     * The _EDIT constant below holds this value plus _edit, and MDR_RECEIPT with MDR_RECEIPT_MOB
     * follows the same base-and-suffix pattern.
     */
    public static final String OCDBD_ORDER_QUANTITY = "ocdbd_orderquantity";

    public static final String OCDBD_ORDER_QUANTITY_EDIT = "ocdbd_orderquantity_edit";

    public static final String MDR_REGION = "ocdbd_region";

    public static final String MDR_RECEIPT = "ocdbd_channel_receipt";

    public static final String MDR_RECEIPT_MOB = "ocdbd_channel_receipt_mob";

    public static final String MDR_CUSTOMER_ADDRESS = "ocdbd_channel_address";

    public static final String MDR_REGION_USER_RELATION = "ocdbd_regionuserrelation";

    /**
     * Unlike the MDR_ names above, these two keep an mdr_ value, as MDR_OPERATE_CONFIRM does.
     */
    public static final String MDR_ITEM_BRAND = "mdr_item_brand";

    public static final String MDR_ITEM_CLASS = "mdr_item_class";

    /**
     * Holds the same value as MDR_ITEM_INFO, so both names reach one key, and code comparing
     * either one to a key string sees no difference.
     */
    public static final String OCDBD_ITEMINFO = "ocdbd_iteminfo";

    public static final String OCDBD_ITEM_PRICE = "ocdbd_item_price";

    public static final String OCDBD_ITEM_PRICE_GENERATE = "ocdbd_item_price_generate";

    public static final String OCBSOC_BALANCE = "ocbsoc_balance";

    public static final String OCBSOC_MONEY_RECEIVE = "ocbsoc_money_receive";

    public static final String MDR_CUST_SALER_RELATION = "ocdbd_channel_saler";

    public static final String OCBSOC_RETURNORDER = "ocbsoc_returnorder";
    
    public static final String OCDBD_ITEMCOMBINATION = "ocdbd_itemcombination";
    
    public static final String OCDBD_ITEMCOMBINATION_F7 = "ocdbd_itemcombination_f7";

    public static final String BD_GOODSCLASSSTANDARD = "bd_goodsclassstandard";

    /**
     * Differs from OCDBD_ITEMCLASSENTRY only in its bd_ prefix, so the two are different keys.
     */
    public static final String BD_ITEMCLASSENTRY = "bd_itemclassentry";

    public static final String BD_MATERIALINVENTORYINFO = "bd_materialinventoryinfo";

    public static final String BD_MATERIALSALINFO = "bd_materialsalinfo";

    public static final String BOS_TREELIST = "bos_treelist";

    public static final String BD_ACCOUNTINGSYS_BASE = "bd_accountingsys_base";

    public static final String IM_WAREHOUSESETUP = "im_warehousesetup";

    public static final String OCDBD_PRICEPOLICY = "ocdbd_pricepolicy";

    public static final String OCDBD_REGCLIENT_ROLE = "ocdbd_regclient_role";

    public static final String OCDBD_REBATEPOLICY = "ocdbd_rebatepolicy";

    public static final String SM_SALORDER = "sm_salorder";

    public static final String OCDBD_ITEM_SALE_CONTROL_RULE = "ocdbd_salecontrol";

    public static final String OCDBD_CUSTOMGROUP = "ocdbd_customgroup";

    public static final String BOS_ORG_STRUCTURE = "bos_org_structure";

    public static final String MDR_OPERATE_CONFIRM = "mdr_operate_confirm";

    public static final String ITEMPRICE_COMBINATION = "ocdbd_itemprice_combination";

    public static final String MDR_ITEM_INFO = "ocdbd_iteminfo";

    /**
     * BBC_SALEORDER and DPA_PURORDER both hold ocbsoc_saleorder. OCBSOC_PURORDER_POS,
     * OCBSOC_SALEORDER_ALL and OCBSOC_SALEORDER_DP hold this value plus a suffix, even though one
     * of those names says purorder.
     */
    public static final String BBC_SALEORDER = "ocbsoc_saleorder";
    
    public static final String DPA_PURORDER = "ocbsoc_saleorder";

    public static final String OCBSOC_PURORDER_POS = "ocbsoc_saleorder_pos";

    public static final String OCBSOC_SALEORDER_ALL = "ocbsoc_saleorder_all";

    public static final String OCDBD_ITEM_SALEATTR = "ocdbd_item_saleattr";

    public static final String OCDBD_PRICE_TYPE = "ocdbd_price_type";

    /**
     * The OCIC_ names hold ococic_ values, and OCIC_LOCATION has the same value as
     * OCOCIC_LOCATION. PosCommonPageId repeats OCIC_WAREHOUSE and OCIC_LOCATION with these same
     * values.
     */
    public static final String OCIC_WAREHOUSE = "ococic_warehouse";

    public static final String OCIC_LOCATION = "ococic_location";

    public static final String OCIC_STOCKTYPE = "ococic_stocktype";
    
    public static final String OCIC_STOCKSTATUS = "ococic_stockstatus";

    public static final String OCDBD_CHANNEL_TYPE = "ocdbd_channel_type";

    public static final String OCIC_LOT = "ococic_lot";

    public static final String OCIC_CHANNELINBILL = "ococic_channelinbill";

    public static final String OCOCIC_CHANNELOUTBILL = "ococic_channeloutbill";

    public static final String OCIC_SNMAINFILE = "ococic_snmainfile";

    public static final String OCOCIC_LOCATION = "ococic_location";

    public static final String OCCPIC_REBATESTATEMENT = "occpic_rebatestatement";

    public static final String OCCPIC_REBATEPREBUDGET = "occpic_rebateprebudget";

    public static final String MDR_BIZTYPE = "ocdbd_biztype";

    /**
     * Named BBC_ but holds an ocbsoc_ value, distinct from OCBSOC_ORDERDELI_RECORD.
     */
    public static final String BBC_DELIVERY_RECORD = "ocbsoc_delivery_record";

    public static final String OCDBD_ITEMCLASSENTRY = "ocdbd_itemclassentry";

    public static final String OCDPM_PROMOTE = "ocdpm_promote";
    
    public static final String OCDPM_PROMOTE_RULE = "ocdpm_promote_rule";
    
    public static final String OCDBD_PROMOTETYPE = "ocdbd_promotetype";

    public static final String OCBSOC_ORDERDELI_RECORD = "ocbsoc_orderdeli_record";

    public static final String OCDBD_DISTRIBUTIONMODE = "ocdbd_distributionmode";
    
    public static final String OCDBD_ITEMSALE_CONTENT = "ocdbd_itemsalecontent";

    public static final String BD_INVSTATUS = "bd_invstatus";

    public static final String OCDBD_CHANNELUSER = "ocdbd_channeluser";

    public static final String MSMOD_RESERVE_RECORD = "msmod_reserve_record";

    public static final String IM_INV_REALBALANCE = "im_inv_realbalance";

    public static final String OCDBD_REGIONORG = "ocdbd_regionorg";

    public static final String OCBSOC_ITEM_EVALUATE = "ocbsoc_item_evaluate";

    public static final String OCBSOC_EVALUATE_REPLY= "ocbsoc_evaluate_reply";

    /**
     * The five OCBMALL_ constants share the ocbmall_ prefix and differ only in the final word.
     */
    public static final String OCBMALL_HOME="ocbmall_home";

    public static final String OCBMALL_ORDER="ocbmall_order";

    public static final String OCBMALL_MALL="ocbmall_mall";

    public static final String OCBMALL_CART="ocbmall_cart";

    public static final String OCBMALL_MINE="ocbmall_mine";
    
    public static final String OCSAA_CUSTOMERORDER_ADD = "ocsaa_customerorder_add";

    public static final String OCSAA_RETORDER_REQ_ADD = "ocsaa_retorder_req_add";

    public static final String OCDBD_RECEIPTOFFSET = "ocdbd_receiptoffset";

    public static final String OCDBD_INCENTIVEACCOUNT = "ocdbd_incentiveaccount";

    public static final String OCBSOC_XSALEORDER = "ocbsoc_xsaleorder";

    public static final String BOS_LISTF7 = "bos_listf7";

    /**
     * The only value written as a dotted, lower-case path instead of a prefix joined by an
     * underscore.
     */
    public static final String DYNAMICFORMLISTSCRIPTPLUGIN = "kingdee.occ.occba.mainpage.dynamicformlistscriptplugin";

    public static final String OCBSOC_SELECTSALEORDER = "ocbsoc_selectsaleorder";

    public static final String IM_TRANSDIRBILL = "im_transdirbill";

    public static final String BOTP_LOOKUPTRACKER = "botp_lookuptracker";

    public static final String OCBSOC_RETURNORDER_PURB2B = "ocbsoc_returnorder_purb2b";

    public static final String OCBSOC_RETURNORDER_SALB2B = "ocbsoc_returnorder_salb2b";

    public static final String OCCBA_CUSFLOWRECORD_B2B = "occba_cusflowrecord_b2b";

    public static final String OCCBA_FLOWRECORD_LAYOUT = "occba_flowrecord_layout";

    public static final String OCDBD_MYITEMINFO = "ocdbd_myiteminfo";

    public static final String OCCBA_PURCHLACCOUNT_RPT = "occba_purchlaccount_rpt";

    public static final String OCDBD_XBILLLOG_VIEW = "ocdbd_xbilllog_view";

    public static final String IDE_COMBOITEMSSELECT = "ide_comboitemsselect";

    public static final String OCCBA_PURBUSIACCOUNT_RPT = "occba_purbusiaccount_rpt";

    /**
     * The five OCDBD_SELFRUN constants share the ocdbd_selfrun prefix, while OCDBD_SELFSALECONTROL
     * and OCDBD_SELFITEMSALECONTROL below use ocdbd_self without run.
     */
    public static final String OCDBD_SELFRUNITEMCLASS = "ocdbd_selfrunitemclass";

    public static final String OCDBD_SELFRUNITEMINFO = "ocdbd_selfruniteminfo";

    public static final String OCDBD_SELFRUNSPU = "ocdbd_selfrunspu";

    public static final String OCDBD_SELFRUNSPUSPEC = "ocdbd_selfrunspuspec";

    public static final String OCDBD_SELFRUNSPECVALUE = "ocdbd_selfrunspecvalue";

    public static final String AR_FINARBILL = "ar_finarbill";

    public static final String OCDBD_SELFSALECONTROL = "ocdbd_selfsalecontrol";

    public static final String OCDBD_SELFITEMSALECONTROL = "ocdbd_selfitemsalecontrol";
    
    /**
     * The last of the keys that extend ocbsoc_saleorder with a suffix. OCBSOC_XSALEORDER and
     * OCBSOC_SELECTSALEORDER are separate values that do not start with ocbsoc_saleorder.
     */
    public static final String OCBSOC_SALEORDER_DP = "ocbsoc_saleorder_dp";
    

}
