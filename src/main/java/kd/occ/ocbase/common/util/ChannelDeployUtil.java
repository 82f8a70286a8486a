/*
 * Reads promotion settings from one fixed channeldeploy record, loaded afresh by primary key on
 * every call. getPromotionType reads a header field. The other three methods scan the record's
 * entryentity rows for the one whose orgid matches the given sales organisation. They read a
 * per-organisation flag or strategy from the first match, falling back to a default when nothing
 * matches.
 */
package kd.occ.ocbase.common.util;

import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.sdk.annotation.SdkDeprecated;

public class ChannelDeployUtil {

	
	/**
	 * Primary key of the only channeldeploy record these methods load; changing it redirects every
	 * lookup.
	 */
	private  static Long prodeployid = 1173168193141958656L;
	private  static String promotiondiscountype = "promotiondiscountype";
	
	@SdkDeprecated
	public static String getPromotionType(){

        DynamicObject proDeploy =  BusinessDataServiceHelper.loadSingle( prodeployid ,"ocdpm_channeldeploy");
        // The default "1" applies only when the record is missing; a loaded record's field value
        // is returned as read.
        String promotionType  = "1";
        if(proDeploy != null){
            promotionType = proDeploy.getString(promotiondiscountype);
        }

		return promotionType;
	}
	
	/**
	 * 
	 * @Description 获取促销开关
	 * @param saleOrgId 创建组织id
	 * @return
	 */
	@SdkDeprecated
	public static boolean getOpenPromotion(long saleOrgId) {
		DynamicObject proDeploy =  BusinessDataServiceHelper.loadSingle( prodeployid ,"ocdpm_channeldeploy");
		DynamicObjectCollection dynColl = proDeploy.getDynamicObjectCollection("entryentity");
		boolean isOpenPromotion = false;
		if (!CommonUtils.isNull(dynColl)) {
			// Compares each row's orgid key to saleOrgId; when several rows share the same
			// organisation, the first in collection order decides.
			List<DynamicObject> list =  dynColl.stream()
					.filter(dynObj -> DynamicObjectUtils.getPkValue(dynObj, "orgid") == saleOrgId)
					.collect(Collectors.toList());
			if (!CommonUtils.isNull(list)) {
				isOpenPromotion = list.get(0).getBoolean("openpromotion");
			}
		}
		return isOpenPromotion;
	}
	
	/**
	 * @Description 获取自动促销开关
	 * @param saleOrgId 创建组织id
	 * @return
	 */
	@SdkDeprecated
	public static boolean getOpenAutoPromotion(long saleOrgId) {
		DynamicObject proDeploy =  BusinessDataServiceHelper.loadSingle( prodeployid ,"ocdpm_channeldeploy");
		DynamicObjectCollection dynColl = proDeploy.getDynamicObjectCollection("entryentity");
		boolean isOpenAutoPromotion = false;
		if (!CommonUtils.isNull(dynColl)) {
			List<DynamicObject> list =  dynColl.stream()
					.filter(dynObj -> DynamicObjectUtils.getPkValue(dynObj, "orgid") == saleOrgId)
					.collect(Collectors.toList());
			if (!CommonUtils.isNull(list)) {
				isOpenAutoPromotion = list.get(0).getBoolean("openautopromotion");
			}
		}
		return isOpenAutoPromotion;
	}
	
	
	
	/**
	 * @Description 获取多种促销策略枚举值
	 * @param saleOrgId 创建组织id
	 * @return
	 */
	public static String getMultyPromotionStrategy(long saleOrgId) {
		DynamicObject proDeploy =  BusinessDataServiceHelper.loadSingle( prodeployid ,"ocdpm_channeldeploy");
		DynamicObjectCollection dynColl = proDeploy.getDynamicObjectCollection("entryentity");
		// Returned as "A" when no row matches the organisation; otherwise the first matching row's
		// multypromotionstrategy value is returned.
		String multyPromotionStrategy = "A";
		if (!CommonUtils.isNull(dynColl)) {
			List<DynamicObject> list =  dynColl.stream()
					.filter(dynObj -> DynamicObjectUtils.getPkValue(dynObj, "orgid") == saleOrgId)
					.collect(Collectors.toList());
			if (!CommonUtils.isNull(list)) {
				multyPromotionStrategy = list.get(0).getString("multypromotionstrategy");
			}
		}
		
		return multyPromotionStrategy;
	}
	

	
}
