/*
 * Fetches the bill-type control parameter object for a form. The two-argument lookups first derive
 * the parameter form id from the form's cached entity metadata. They return null when the form is
 * not a bill entity or the metadata lookup fails, while the three-argument overload takes that id
 * from the caller. getBillTypeParameterValue then reads one property from the result, giving null
 * when no parameter object came back.
 */
package kd.occ.ocbase.common.util;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.BillEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.metadata.dao.MetaCategory;
import kd.bos.metadata.dao.MetadataDao;
import kd.bos.metadata.entity.EntityMetadata;
import kd.bos.metadata.entity.MainEntity;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;
import kd.sdk.annotation.SdkDeprecated;

/**
 *
 *  单据控制参数帮助类
 *
 */
public class BillTypeParameterHelper {
	
	private static final Log log = LogFactory.getLog(BillTypeParameterHelper.class);

	/**
	 * 
	 * 功能描述： 获取单据类型控制参数
	 * @param formId
	 * @param billTypeId
	 * @return
	 */
	public static DynamicObject getBillTypeParameter(String formId, long billTypeId){

     	String paramFormId = BillTypeParameterHelper.getParamFormId(formId);

		if(StringUtils.isEmpty(paramFormId)){
			return null;
		}
		
		// The service result is cast directly here, so a non-DynamicObject value raises
		// ClassCastException; the three-argument overload returns null instead.
		return (DynamicObject) SystemParamServiceHelper.getBillTypeParameter(formId, paramFormId,
				billTypeId);
	}

	/**
	 * 
	 * 功能描述： 获取单据类型控制参数
	 * @param formId
	 * @param billTypeId
	 * @return
	 */
	@SdkDeprecated
	public static DynamicObject getBillTypeParameterByConstants(String formId, long billTypeId){

     	String paramFormId = BillTypeParameterHelper.getParamFormId(formId);

		if(StringUtils.isEmpty(paramFormId)){
			return null;
		}
		return (DynamicObject) SystemParamServiceHelper.getBillTypeParameter(formId, paramFormId,
				billTypeId);
	}

	/**
	 * 
	 * 功能描述： 获取单据类型控制参数
	 * @param formId
	 * @param billTypeId
	 * @return
	 */
	public static DynamicObject getBillTypeParameter(String formId, String paramFormId, long billTypeId) {

		Object paramObj = SystemParamServiceHelper.getBillTypeParameter(formId, paramFormId, billTypeId);
		if (paramObj instanceof DynamicObject) {
			return (DynamicObject) paramObj;
		} else {
			return null;
		}
	}

	/**
	 * 
	 * 功能描述： 获取单据控制参数属性值；
	 * @param formId  单据ID
	 * @param paramFormId 控制参数
	 * @param billTypeId 单据类型ID
	 * @param propertyName 属性名称
	 * @return
	 */
	public static Object getBillTypeParameterValue(String formId, String paramFormId, long billTypeId,String propertyName) {

		Object obj = null;
		// Delegates to the instanceof-guarded overload, so any non-DynamicObject result also
		// yields null.
		DynamicObject paramObj = BillTypeParameterHelper.getBillTypeParameter(formId, paramFormId, billTypeId);
		if(null!=paramObj){
			obj = paramObj.get(propertyName);
		}
		return obj;
	}
	
	
	/**
	 * 获取主实体
	 * @param formId
	 * @return
	 */
	private static MainEntity getMainEntity(String formId) {

		MainEntity mainEntity = null;
		String id = MetadataDao.getIdByNumber(formId, MetaCategory.Entity);

		EntityMetadata meta = (EntityMetadata) MetadataDao.readMeta(id, MetaCategory.Entity);
		if (null != meta) {
			mainEntity = (MainEntity) meta.getRootEntity();
		}

		return mainEntity;
	}
	
	/**
	 * 功能描述： 获得控制参数FormId
	 * @param formId
	 * @return
	 */
	private static String getParamFormId(String formId) {
		
		try {
		
			// Any exception here, including a ClassCastException when the type is not a
			// MainEntityType, is logged below and turned into null.
			MainEntityType entity = (MainEntityType) EntityMetadataCache.getDataEntityType(formId);

			if(entity instanceof BillEntityType){
				// Only bill entities carry a parameter form id; other main entities return null,
				// which the public callers turn into a null result.
				return ((BillEntityType)entity).getBillTypePara();
			
			}else {
			
				return null;
			}

		}catch (Exception e) {
			log.error(e.getMessage(), e);
			
		}
		
		return null;
		
	}

}
