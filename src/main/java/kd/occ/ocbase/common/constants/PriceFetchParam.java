/*
 * Holds the inputs for one price lookup, on top of the org, owner, customer, currency, item and
 * order-date values inherited from PolicyFetchParam. getParamUniKeyIgnoreQty joins the lookup
 * dimensions into one string key, and getParamUniKey appends the quantity to it, so callers can
 * group or cache requests by key. clone builds a new instance through the setters and copies the
 * inherited values explicitly. The copy shares the extParam map and the channel supply relation
 * object with the source. Its merged-params list starts out empty.
 */
package kd.occ.ocbase.common.constants;

import com.alibaba.fastjson.annotation.JSONField;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.sdk.annotation.SdkDeprecated;

/*
 * 价格获取入参类
 */
public class PriceFetchParam extends PolicyFetchParam implements Cloneable {
	private long policyPriceId = 0;
	private boolean isCombItem = false;//是否套餐
	private long priceTypeId = 0;
	private long itemSaleAttr = 0;
	private long businessType = 0;
	private long storeTypeId = 0;
	private long itemAssistattrId = 0;
	private long materialAssistattrId = 0;
	/**
	 * Defaults to zero rather than null, and getParamUniKey turns a zero quantity into 1.
	 */
	private BigDecimal qty = BigDecimal.ZERO;
	private BigDecimal originalQty = BigDecimal.ZERO;
	private long unitId = 0;
	private boolean isFetchLowestPrice = false;
	/**
	 * Appended to the key after the order date, so otherwise equal params with different group
	 * numbers get different keys.
	 */
	private int groupNo = 0;
	/**
	 * Starts as an empty list. clone does not copy it, so a clone begins with its own empty list.
	 */
	private List<PriceFetchParam> megerdParams = new ArrayList<PriceFetchParam>(0);
	private boolean isFetchLaddyPrice = false;//是否查询阶梯价
	/**
	 * Created empty per instance, but setExtParam stores the caller's map itself, and clone passes
	 * the same map on, so changes made through a clone show up in the source.
	 */
	private Map<String, Object> extParam=new HashMap<String, Object>();

	public Map<String, Object> getExtParam() {
		return extParam;
	}

	public void setExtParam(Map<String, Object> extParam) {
		this.extParam = extParam;
	}

	/**
	 * fastjson serializes getters, so without serialize = false this id would appear in the JSON
	 * output.
	 */
	@JSONField(serialize = false)//json序列化的时候忽略此属性
	public long getPolicyPriceId() {
		return policyPriceId;
	}

	public void setPolicyPriceId(long policyPriceId) {
		this.policyPriceId = policyPriceId;
	}

	public long getPriceTypeId() {
		return priceTypeId;
	}

	public void setPriceTypeId(long priceTypeId) {
		this.priceTypeId = priceTypeId;
	}

	public long getItemSaleAttr() {
		return itemSaleAttr;
	}

	public void setItemSaleAttr(long itemSaleAttr) {
		this.itemSaleAttr = itemSaleAttr;
	}

	public long getBusinessType() {
		return businessType;
	}

	public void setBusinessType(long businessType) {
		this.businessType = businessType;
	}

	public long getStoreTypeId() {
		return storeTypeId;
	}

	public void setStoreTypeId(long storeTypeId) {
		this.storeTypeId = storeTypeId;
	}

	public long getItemAssistattrId() {
		return itemAssistattrId;
	}

	public void setItemAssistattrId(long itemAssistattrId) {
		this.itemAssistattrId = itemAssistattrId;
	}

	public long getMaterialAssistattrId() {
		return materialAssistattrId;
	}

	public void setMaterialAssistattrId(long materialAssistattrId) {
		this.materialAssistattrId = materialAssistattrId;
	}

	public BigDecimal getQty() {
		return qty;
	}

	@SdkDeprecated
	public void setQty(BigDecimal qty) {
		this.qty = qty;
	}

	public long getUnitId() {
		return unitId;
	}

	public void setUnitId(long unitId) {
		this.unitId = unitId;
	}

	public boolean isCombItem() {
		return isCombItem;
	}

	public void setCombItem(boolean isCombItem) {
		this.isCombItem = isCombItem;
	}

	@JSONField(serialize = false)//json序列化的时候忽略此属性
	public boolean isFetchLowestPrice() {
		return isFetchLowestPrice;
	}

	public void setFetchLowestPrice(boolean isFetchLowestPrice) {
		this.isFetchLowestPrice = isFetchLowestPrice;
	}

	public BigDecimal getOriginalQty() {
		return originalQty;
	}

	public void setOriginalQty(BigDecimal originalQty) {
		this.originalQty = originalQty;
	}

	public int getGroupNo() {
		return groupNo;
	}

	public void setGroupNo(int groupNo) {
		this.groupNo = groupNo;
	}

	public List<PriceFetchParam> getMegerdParams() {
		return megerdParams;
	}

	/**
	 * Stores the given list as is, and getMegerdParams returns that same list, so later changes by
	 * the caller remain visible here.
	 */
	public void setMegerdParams(List<PriceFetchParam> megerdParams) {
		this.megerdParams = megerdParams;
	}
	
	public boolean isFetchLaddyPrice() {
		return isFetchLaddyPrice;
	}

	public void setFetchLaddyPrice(boolean isFetchLaddyPrice) {
		this.isFetchLaddyPrice = isFetchLaddyPrice;
	}

	@SdkDeprecated
	@JSONField(serialize = false)//json序列化的时候忽略此属性
	public String getParamUniKey() {
		StringBuilder sb = new StringBuilder();
		sb.append(this.getParamUniKeyIgnoreQty());
		// compareTo ignores scale, so 0 and 0.00 both become 1. Example: qty null gives key + "1",
		// and qty 2.50 gives key + "2.50", because BigDecimal keeps its scale in toString.
		sb.append(this.getQty() == null || this.getQty().compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ONE : this.getQty());
		return sb.toString();
	}
	
	@JSONField(serialize = false)//json序列化的时候忽略此属性
	public String getParamUniKeyIgnoreQty() {
		// Values are appended with no separator. Quantity, original quantity, price type, policy
		// price id, the combo flag and the lowest-price flag are not part of this key.
		StringBuilder sb = new StringBuilder();
		sb.append(this.getSaleorgId());//1 销售组织
		sb.append(this.getOwnerId());//2 货主
		sb.append(this.getCustomerId());//3 客户
		sb.append(this.getCurrencyId());//4 币别
		sb.append(this.getBusinessType());//5 业务类型
		sb.append(this.getItemSaleAttr());//6 物品销售属性
		sb.append(this.getStoreTypeId());//7 在仓类型
		sb.append(this.getCurrencyId());//8 币别
		sb.append(this.getItemId());//9 物料
		sb.append(this.getItemAssistattrId());// 10 物品辅助属性
		sb.append(this.getMaterialAssistattrId());// 11 物料辅助属性
		sb.append(this.getUnitId());//12 销售单位
		sb.append(this.getOrderDate());//14 销售日期
		sb.append(this.getGroupNo());
		// The ladder-price flag is appended as "true" or "false", so a ladder request and a plain
		// request for the same item get different keys.
		sb.append(this.isFetchLaddyPrice);
		return sb.toString();
	}

	@Override
	public PriceFetchParam clone() {
		// Built through the constructor and setters, so no CloneNotSupportedException can occur,
		// but any field added later must also be copied here by hand.
		PriceFetchParam obj = new PriceFetchParam();
		obj.setPolicyPriceId(this.getPolicyPriceId());
		obj.setCombItem(this.isCombItem);
		obj.setPriceTypeId(this.getPriceTypeId());
		obj.setItemSaleAttr(this.getItemSaleAttr());
		obj.setBusinessType(this.getBusinessType());
		obj.setStoreTypeId(this.getStoreTypeId());
		obj.setItemAssistattrId(this.getItemAssistattrId());
		obj.setMaterialAssistattrId(this.getMaterialAssistattrId());
		// setQty is marked SdkDeprecated but is still needed here to carry the quantity over.
		obj.setQty(this.getQty());
		obj.setOriginalQty(this.getOriginalQty());
		obj.setUnitId(this.getUnitId());
		obj.setFetchLowestPrice(this.isFetchLowestPrice);
		obj.setFetchFirst(this.isFetchFirst());
		obj.setOwnerId(this.getOwnerId());
		obj.setCustomerId(this.getCustomerId());
		obj.setSaleorgId(this.getSaleorgId());
		obj.setOrderDate(this.getOrderDate());
		obj.setCurrencyId(this.getCurrencyId());
		obj.setLog(this.isLog());
		obj.setTraceid(this.getTraceid());
		obj.setItemId(this.getItemId());
		obj.setChannelSupplyRelation(this.getChannelSupplyRelation());
		obj.setFetchLaddyPrice(this.isFetchLaddyPrice);
		obj.setGroupNo(this.getGroupNo());
		obj.setExtParam(this.getExtParam());
		return obj;
	}
}
