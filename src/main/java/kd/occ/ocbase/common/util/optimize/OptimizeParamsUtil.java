/*
 * Reads switches and settings from one cached record of ocdbd_optimize_params, picked by a fixed
 * primary key. Each public accessor calls getParamsData again, so values come through
 * BusinessDataServiceHelper's cache and this class keeps no copy. Only the boolean accessors,
 * through IsEnable, fall back to a default when no record is loaded. The int and string accessors
 * use the loaded record directly.
 */
package kd.occ.ocbase.common.util.optimize;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;

/** 
* @Description: 读取ocdbd_optimize_params优化参数数据
* 
*/
public class OptimizeParamsUtil {

	private static final long ParamPkValue = 1970365529106004992L;
	private static final String ParamsEntityId = "ocdbd_optimize_params";
	private static final String KEY_EnableBalanceServiceLog = "enablebalanceservicelog";
	private static final String KEY_EnableRecordSubscription = "enablerecordsubscription";
	
	/** 余额批量更新数量 */
	private static final String KEY_BalanceBatchCount = "balancebatchcount";

	/** 销售订单F7商品数量 */
	private static final String KEY_saleorderf7itemcnt = "saleorderf7itemcnt";
	
	private static final String KEY_srcrelationentity = "srcrelationentity";
	
	/** 是否启用图片缩略图处理 */
	private static final String KEY_enablethumbnail = "enablethumbnail";
	
	private static final String KEY_balancebasedatatype = "balancebasedatatype";
	
	/**
	 * defaultValue is used only when no record is loaded. Once a record exists, the field's stored
	 * value is returned and the default is ignored.
	 */
	public static boolean IsEnable(String key,Boolean defaultValue) {
		DynamicObject param = getParamsData();
		if(param == null) return defaultValue.booleanValue();
		return param.getBoolean(key);
	}
	
	/**
	 * 是否使用图片缩略图处理
	 * 默认为：false
	 */
	public static boolean IsEnableThumbnail() {
		// The defaults differ by switch: thumbnails default to false, while record subscription
		// and balance service logging default to true.
		return IsEnable(KEY_enablethumbnail,false);
	}
	
	/**
	 * 是否启用记录订阅
	 */
	public static boolean IsEnableDeliveryRecordSubscriptions() {
		return IsEnable(KEY_EnableRecordSubscription,true);
	}
	
	/**
	 * 是否启用余额服务日志
	 */
	public static boolean IsEnableBalanceServiceLog() {
		return IsEnable(KEY_EnableBalanceServiceLog,true);
	}
	
	/**
	 * 批量更新数量
	 */
	public static int getBalanceBatchUpdateCount() {
		// There is no default here, unlike IsEnable, so the parameter record must be loadable
		// before this is called.
		DynamicObject param = getParamsData();
		return param.getInt(KEY_BalanceBatchCount);
	}
	
	/**
	 * 销售订单F7商品数量
	 */	
	public static int getSaleOrderF7ItemCnt() {
		DynamicObject param = getParamsData();
		return param.getInt(KEY_saleorderf7itemcnt);
	}
	
	/**
	 * 来源关系实体
	 */
	public static String getSrcRelationEntity() {
		DynamicObject param = getParamsData();
		return param.getString(KEY_srcrelationentity);
	}
	
	//余额使用基础资料类型
	public static String getBalanceBaseDataType() {
		DynamicObject param = getParamsData();
		return param.getString(KEY_balancebasedatatype);
	}
	
	/* 从缓存中加载数据 */
	private static DynamicObject getParamsData() {
		// The record is identified only by this fixed key and entity id, and is read from the
		// platform cache instead of a fresh database query.
		return BusinessDataServiceHelper.loadSingleFromCache(ParamPkValue, ParamsEntityId);
	}
	
}
