/*
 * Holds short application id strings as compile-time constants. Several page keys in
 * PageModelConstants and PosCommonPageId start with one of these values followed by an underscore.
 */
package kd.occ.ocbase.common.constants;

import kd.sdk.annotation.SdkDeprecated;

@SdkDeprecated
public class PosCommonAppId {

    public static final String OCC = "occ";
    /**
     * The value is drp and is not derived from the OCC value above.
     */
    public static final String OCC_DB = "drp";

    public static final String OC_GCM= "ocgcm";

    public static final String OC_POS = "ocpos";

    public static final String OC_DPM = "ocdpm";

    public static final String OC_OCIC = "ococic";

    public static final String OC_ORVC = "ocorvc";

    public static final String OC_DBD = "ocdbd";

    public static final String OC_RIC = "ocric";

    public static final String CLOUD_BD = "bd";
    
    public static final String APP_GMC = "gmc";

    public static final String SCMC = "scmc";
    public static final String IM = "im";

    public static final String SBS= "sbs";
    public static final String SYS= "sys";


}
