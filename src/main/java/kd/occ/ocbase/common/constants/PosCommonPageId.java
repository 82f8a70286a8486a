/*
 * Groups page and entity keys as string constants, many of them repeating values found in
 * PageModelConstants under the same or a different name, such as BOS_CUSTOMER and
 * PageModelConstants.BD_CUSTOMER, which both hold bd_customer. The two classes hold independent
 * literals, so changing a value in one leaves the other unchanged.
 */
package kd.occ.ocbase.common.constants;

import kd.sdk.annotation.SdkDeprecated;

@SdkDeprecated
public class PosCommonPageId {
    /**
     * Same value as PageModelConstants.OCDBD_DISTRIBUTIONMODE, but named without the OC prefix.
     */
    public static final String DBD_DISTRIBUTIONMODE = "ocdbd_distributionmode";

    public static final String DBD_ITEMINFO_POS_LAYOUT = "ocdbd_iteminfo_pos_layout";

    public static final String POS_GOODS_LISTF7 = "ocpos_goods_listf7";

    public static final String POS_LISTF7_ITEMS = "ocpos_listf7_items";

    public static final String POS_LISTF7 = "ocpos_listf7";

    public static final String POS_SALECONTENT = "ocpos_salecontent";

    public static final String OCIC_WAREHOUSE = "ococic_warehouse";

    public static final String OCIC_LOCATION = "ococic_location";

    /**
     * OCIC_DELIVERSTATUS, OCIC_RETURNRULE and OCIC_OVERSALEPOLICY have no counterpart in
     * PageModelConstants.
     */
    public static final String OCIC_DELIVERSTATUS = "ococic_deliverstatus";

    public static final String OCIC_RETURNRULE = "ococic_returnrule";

    public static final String OCIC_OVERSALEPOLICY = "ococic_oversalepolicy";

    public static final String BOS_USER = "bos_user";

    public static final String BOS_ORG = "bos_org";
    /**
     * From here to BOS_OPERATOR, the BOS_ names hold "bd_" values; only the import template,
     * operation result and list F7 entries use "bos_".
     */
    public static final String BOS_SUPPLIER  = "bd_supplier";
    public static final String BOS_CUSTOMER  = "bd_customer";
    public static final String BOS_MEASUREUNITS  = "bd_measureunits";
    public static final String BOS_ADMINDIVISION  = "bd_admindivision";
    public static final String BOS_WAREHOUSE  = "bd_warehouse";

    public static final String BOS_INVSTATUS  = "bd_invstatus";
    public static final String BOS_INVTYPE  = "bd_invtype";
    public static final String BOS_SNMAINFILE  = "bd_snmainfile";
    public static final String BOS_SNDIMENSION  = "bd_sndimension";
    public static final String BOS_SNMOVETRACK  = "bd_snmovetrack";
    public static final String BOS_OPERATOR  = "bd_operator";
    public static final String BOS_IMPORTTEMPLATE  = "bos_importtemplate";
    public static final String BOS_OPERATIONRESULT  = "bos_operationresult";
    /**
     * Same value as PageModelConstants.BOS_LISTF7, with the underscore placed differently in the
     * name.
     */
    public static final String BOS_LIST_F7 = "bos_listf7";

    public static final String IM_WAREHOUSESETUP = "im_warehousesetup";
    
    /**
     * Its sbs_ prefix matches PosCommonAppId.SBS.
     */
    public static final String SBS_SNBILLCONFIG = "sbs_snbillconfig";

}
