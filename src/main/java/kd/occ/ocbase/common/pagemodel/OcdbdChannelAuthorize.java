/*
 * Gives the keys of a channel authorisation entity, ocdbd_channel_authorize, plus an alias entity
 * key, its header fields, one entry key, table and column names, and two single-letter
 * supply-relation codes. Several constants share a string: F_authowner and F_salechannel are both
 * salechannel, and F_customer and F_orderchannel are both orderchannel, so either name reads the
 * same field.
 */
package kd.occ.ocbase.common.pagemodel;

import kd.sdk.annotation.SdkDeprecated;

/**
 * Marked with the SDK deprecation annotation; interface fields are implicitly public static final.
 */
@SdkDeprecated
public interface OcdbdChannelAuthorize {

    public static final String P_name = "ocdbd_channel_authorize";
    /**
     * Second entity key kept alongside P_name; its string has nothing in common with the constant
     * name.
     */
    public static final String P_name_Alias = "ocdbd_supplier";
    public static final String F_number = "number";
    public static final String F_name = "name";
    public static final String F_alias = "alias";
    public static final String F_creator = "creator";
    public static final String F_modifier = "modifier";
    public static final String F_enable = "enable";
    public static final String F_createtime = "createtime";
    public static final String F_modifytime = "modifytime";
    public static final String F_masterid = "masterid";
    public static final String F_createorg = "createorg";
    public static final String F_org = "org";
    public static final String F_useorg = "useorg";
    public static final String F_ctrlstrategy = "ctrlstrategy";
    public static final String F_supplyrelation = "supplyrelation";
    /**
     * Alias of F_salechannel: both hold the string salechannel.
     */
    public static final String F_authowner = "salechannel";
    public static final String F_salechannel = "salechannel";
    public static final String F_saleorg = "saleorg";
    /**
     * Alias of F_orderchannel; the constant name differs from its string, so search by the value
     * when tracing uses.
     */
    public static final String F_customer = "orderchannel";
    public static final String F_orderchannel = "orderchannel";
    public static final String F_isdefault = "isdefault";
    /**
     * Name and value differ here: the key string is channelclass.
     */
    public static final String F_customergroup = "channelclass";
    public static final String F_region = "region";
    public static final String F_parentinvtype = "parentinvtype";
    public static final String F_discountrate = "discountrate";
    public static final String F_hundredrate = "hundredrate";
    public static final String F_leadtime = "leadtime";
    public static final String F_logistics = "logistics";
    public static final String F_taxrate = "taxrate";
    public static final String F_enabletime = "enabletime";
    public static final String F_comment = "comment";
    public static final String F_marketability = "marketability";
    public static final String F_updowncontrol = "updowncontrol";
    public static final String F_onlycash = "onlycash";
    public static final String F_creditcontrol = "creditcontrol";
    public static final String F_is3distribut = "is3distribut";
    public static final String F_isconsignment = "isconsignment";
    public static final String F_isagentdistribut = "isagentdistribut";
    public static final String F_shippingtypecontrol = "shippingtypecontrol";
    public static final String F_isnotintax = "isnotintax";
    public static final String F_adminorg = "adminorg";
    public static final String E_entryentity = "entryentity";
    /**
     * Upper-case physical table and column names rather than model field keys.
     */
    public static final String DB_TABLE_NAME = "T_OCDBD_CHANNEL_AUTH";
    public static final String DB_FCHANNELGROUPID = "FCHANNELGROUPID";
    /**
     * SUPPLYRELATION_ORG and SUPPLYRELATION_CHANNEL follow as String codes A and B; compare them
     * with equals.
     */
    public static final String DB_FID = "FID";
    /**
     * 供货组织
     */
    public static final String SUPPLYRELATION_ORG = "A";
    /**
     * 供货渠道
     */
    public static final String SUPPLYRELATION_CHANNEL = "B";
}
