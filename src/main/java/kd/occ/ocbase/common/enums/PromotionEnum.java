/*
 * Catalogs the promotion schemes. Each constant ties a localized display label to three string
 * keys: a dynamic key of the form ocdpm_promote_x, an entrance key of the form flex_x, and a PM-
 * code held in promoteType. Static methods return fixed groupings of promoteType codes for
 * membership checks. The lookup methods scan values() to translate one key into another key or
 * into the label, which is resolved through the MultiLangEnumBridge whenever it is requested.
 */
package kd.occ.ocbase.common.enums;

import java.util.Arrays;
import java.util.List;

import kd.occ.ocbase.common.MultiLangEnumBridge;
import kd.sdk.annotation.SdkDeprecated;

@SdkDeprecated
public enum PromotionEnum {
	/**
	 * Arguments follow the constructor order: the label bridge (default text, resource key,
	 * resource project), then the dynamic key, the entrance key and the promotion code.
	 */
	PIECES_GIFT(new MultiLangEnumBridge("指定商品买满金额赠积分", "PromotionEnum_0", "occ-ocbase-common"), "ocdpm_promote_famtpoint", "flex_famtpoint", "PM-023"),
	FQTY_GIFT(new MultiLangEnumBridge("指定商品买满件数赠积分", "PromotionEnum_16", "occ-ocbase-common"), "ocdpm_promote_fqtypoint", "flex_fqtypoint", "PM-039"),
	FULL_TICKET(new MultiLangEnumBridge("整单买满金额赠礼券", "PromotionEnum_2", "occ-ocbase-common"), "ocdpm_promote_fullticket", "flex_fullticket", "PM-035"),
	FAMT_TICKET(new MultiLangEnumBridge("指定商品买满件数赠礼券", "PromotionEnum_3", "occ-ocbase-common"), "ocdpm_promote_famtticket", "flex_famtticket", "PM-037"),
	AMT_TICKET(new MultiLangEnumBridge("指定商品买满金额赠礼券", "PromotionEnum_4", "occ-ocbase-common"), "ocdpm_promote_amtticket", "flex_amtticket", "PM-025"),
	FULL_POINT(new MultiLangEnumBridge("整单买满金额赠积分", "PromotionEnum_5", "occ-ocbase-common"), "ocdpm_promote_fullpoint", "flex_fullpoint", "PM-034"),
	
	FULL_COUNT(new MultiLangEnumBridge("整单买满金额打折", "PromotionEnum_17", "occ-ocbase-common"), "ocdpm_promote_fullcount", "flex_fullcount", "PM-028"),
	FULL_AMT(new MultiLangEnumBridge("整单买满金额立减", "PromotionEnum_18", "occ-ocbase-common"), "ocdpm_promote_fullamt", "flex_fullamt", "PM-029"),
	LAD_COUNT(new MultiLangEnumBridge("指定商品满件数阶梯折扣", "PromotionEnum_8", "occ-ocbase-common"), "ocdpm_promote_ladcount", "flex_ladcount", "PM-036"),
	LAD_AMT(new MultiLangEnumBridge("指定商品满件数阶梯特价", "PromotionEnum_9", "occ-ocbase-common"), "ocdpm_promote_ladamt", "flex_ladamt", "PM-038"),
	POINT_AMT(new MultiLangEnumBridge("指定商品特价", "PromotionEnum_10", "occ-ocbase-common"), "ocdpm_promote_pointprice", "flex_pointprice", "PM-002"),
	POINT_DISC(new MultiLangEnumBridge("指定商品折扣", "PromotionEnum_11", "occ-ocbase-common"), "ocdpm_promote_pointdisc", "flex_pointdisc", "PM-026"),
	BINDPRICE(new MultiLangEnumBridge("指定商品捆绑特价", "PromotionEnum_12", "occ-ocbase-common"), "ocdpm_promote_bindprice", "flex_bindprice", "PM-005"),
	AUTOBIND(new MultiLangEnumBridge("指定商品捆绑立减", "PromotionEnum_13", "occ-ocbase-common"), "ocdpm_promote_autobind", "flex_autobind", "PM-004"),
	FAMT_ITEM(new MultiLangEnumBridge("整单买满金额送赠品", "PromotionEnum_14", "occ-ocbase-common"), "ocdpm_promote_famtitem", "flex_famtitem", "PM-031"),
	FQTY_ITEM(new MultiLangEnumBridge("指定商品买满件数送赠品", "PromotionEnum_19", "occ-ocbase-common"), "ocdpm_promote_fqtyitem", "flex_fqtyitem", "PM-006"),
	AMT_ITEM(new MultiLangEnumBridge("指定商品买满金额送赠品", "PromotionEnum_20", "occ-ocbase-common"), "ocdpm_promote_amtitem", "flex_amtitem", "PM-020")
	;

	/**
	 * Arrays.asList returns a new fixed-size list on each call, so callers cannot add or remove
	 * entries. Groups overlap: FQTY_ITEM's code is both here and in qtyPromotion, and FULL_COUNT's
	 * is both here and in amountPromotion, so one code can belong to several groups.
	 */
	public static List<String> wholePromotion(){
		return Arrays.asList(FULL_AMT.promoteType,FULL_COUNT.promoteType,FULL_POINT.promoteType,FULL_TICKET.promoteType,
				FAMT_ITEM.promoteType,FQTY_ITEM.promoteType,AUTOBIND.promoteType,BINDPRICE.promoteType,BINDPRICE.promoteType,AMT_ITEM.promoteType);
	}
	
	//按件
	public static List<String> qtyPromotion(){
		// POINT_AMT and POINT_DISC in this group also appear in pointPromotion and noLadPromotion.
		return Arrays.asList(FQTY_GIFT.promoteType, FAMT_TICKET.promoteType, 
				LAD_COUNT.promoteType, LAD_AMT.promoteType, FQTY_ITEM.promoteType, POINT_AMT.promoteType, POINT_DISC.promoteType);
	}
	
	/**
	 * Shares the FULL_TICKET, FULL_POINT, FULL_COUNT, FULL_AMT, FAMT_ITEM and AMT_ITEM codes with
	 * wholePromotion. PIECES_GIFT and AMT_TICKET are in this group but not in that one.
	 */
	public static List<String> amountPromotion(){
		return Arrays.asList(PIECES_GIFT.promoteType, FULL_TICKET.promoteType, AMT_TICKET.promoteType,
				 FULL_POINT.promoteType,FULL_COUNT.promoteType,FAMT_ITEM.promoteType,FULL_AMT.promoteType,AMT_ITEM.promoteType);
	}

	/**
	 * These are the same two codes that noLadPromotion and wholePromotion also contain.
	 */
	public static List<String> bindPromotion(){
		return Arrays.asList(BINDPRICE.promoteType, AUTOBIND.promoteType);
	}

	/**
	 * 无阶梯适用促销活动
	 */
	public static List<String> noLadPromotion(){
		return Arrays.asList(POINT_AMT.promoteType,  POINT_DISC.promoteType, BINDPRICE.promoteType,AUTOBIND.promoteType,FAMT_ITEM.promoteType);
	}

	/**
	 * All three codes here also belong to amountPromotion.
	 */
	public static List<String> singleNumPromotion(){
	    return Arrays.asList(PIECES_GIFT.promoteType, AMT_TICKET.promoteType, AMT_ITEM.promoteType);
    }
	/**
	 * Lists six codes and leaves out FAMT_ITEM, which onlineGiftPromotion below does include.
	 */
	public static List<String> onlinePromotion(){
		return Arrays.asList(PIECES_GIFT.promoteType,FQTY_GIFT.promoteType, FAMT_TICKET.promoteType, AMT_TICKET.promoteType, FQTY_ITEM.promoteType,
				AMT_ITEM.promoteType);
	}

    public static List<String> onlineGiftPromotion() {
        return Arrays.asList(FAMT_ITEM.promoteType, FQTY_ITEM.promoteType, AMT_ITEM.promoteType);
    }


    /**
     * Holds exactly the PM-002 and PM-026 codes.
     */
    public static List<String> pointPromotion(){
        return Arrays.asList(POINT_AMT.promoteType, POINT_DISC.promoteType);
    }

    /**
     * Set once by the constructor and read by getSchemename and the label lookups by key.
     */
    private MultiLangEnumBridge bridge = null;
	
	private String dynamickey;
	private String entrancekey;
	private String promoteType;
	
	/**
	 * Resolves the label through the bridge on every call instead of returning a stored string.
	 */
	public String getSchemename() {
		return bridge.loadKDString();
	}
	
	public String getDynamickey() {
		return dynamickey;
	}
	
	public String getEntrancekey() {
		return entrancekey;
	}
	
	public String getPromoteType() {
		return promoteType;
	}
	
	/**
	 * Returns the first constant whose code equals the argument, for example "PM-028" gives
	 * FULL_COUNT. When nothing matches it returns null, and a null argument also gives null
	 * because equals is called on the stored code.
	 */
	public static PromotionEnum getPromotionEnum(String promoteType) {
		PromotionEnum value = null;
		for (PromotionEnum pe : values()) {
			if(pe.getPromoteType().equals(promoteType)) {
				value = pe;
				break;
			}
		}
		return value;
	}
	
	/**
	 * The loop has no break, so a later match would replace an earlier one. Because the shown
	 * entrance keys are all distinct, at most one constant matches. For example "flex_ladamt"
	 * yields LAD_AMT's label, and an unknown key returns null.
	 */
	public static String getSchemenameByEntrancekey(String entrancekey) {
		String schemename = null;
		for (PromotionEnum promotionEnum : values()) {
			if(promotionEnum.getEntrancekey().equals(entrancekey)) {
				schemename = promotionEnum.bridge.loadKDString();
			}
		}
		return schemename;
	}
	
	public static String getSchemenameByDynamickey(String dynamickey){
		String schemename = null;
		for (PromotionEnum promotionEnum : values()) {
			if(promotionEnum.getDynamickey().equals(dynamickey)) {
				schemename = promotionEnum.bridge.loadKDString();
			}
		}
		return schemename;
	}
	
	/**
	 * Maps a dynamic key to its code, for example "ocdpm_promote_fullamt" gives "PM-029". It
	 * returns null when no key matches.
	 */
	public static String getPromoteTypeDynamickey(String dynamickey) {
		String promoteType = null;
		for (PromotionEnum promotionEnum : values()) {
			if(promotionEnum.getDynamickey().equals(dynamickey)) {
				promoteType = promotionEnum.promoteType;
			}
		}
		return promoteType;
	}
	
	/**
	 * Translates between the two keys of one constant, for example "flex_autobind" gives
	 * "ocdpm_promote_autobind".
	 */
	public static String getDynamickeyByEntrancekey(String entrancekey) {
		String dynamickey = null;
		for (PromotionEnum promotionEnum : values()) {
			if(promotionEnum.getEntrancekey().equals(entrancekey)) {
				dynamickey = promotionEnum.dynamickey;
			}
		}
		return dynamickey;
	}
	
	private PromotionEnum(MultiLangEnumBridge bridge,String dynamickey,String entrancekey, String promoteType){
		this.bridge = bridge;
		this.dynamickey = dynamickey;
		this.entrancekey = entrancekey; 
		this.promoteType = promoteType; 
	}
}
