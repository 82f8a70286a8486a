/*
 * Holds shopping-cart parameters as a serializable bean that newInstance reads from JSON. The
 * comma-separated cartIds string is split into the Long list cardList, and both that list and the
 * isFromShopCar flag are kept out of the JSON.
 */
package kd.occ.ocbase.common.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import kd.occ.ocbase.common.util.CollectionUtil;
import kd.occ.ocbase.common.util.JsonUtil;
import kd.occ.ocbase.common.util.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 
 * @Desc 购物车
 * 
 */
public class ShopCar implements Serializable {

	private static final long serialVersionUID = -6100218451839922924L;

	private Long orderChannelId;
	private Long saleOrgId;
	private Long saleChannelId;
	private String cartIds;
	private boolean isFromShopCar = false;
	private List<Long> cardList;


	/**
	 * Filled only by newInstance from cartIds and left out of toParamString output.
	 */
	@JsonIgnore	
	public List<Long> getCardList() {
		return cardList;
	}

	public Long getOrderChannelId() {
		return orderChannelId;
	}

	@SdkDeprecated
	public void setOrderChannelId(Long orderChannelId) {
		this.orderChannelId = orderChannelId;
	}

	@SdkDeprecated
	public Long getSaleOrgId() {
		return saleOrgId;
	}

	public void setSaleOrgId(Long saleOrgId) {
		this.saleOrgId = saleOrgId;
	}

	public Long getSaleChannelId() {
		return saleChannelId;
	}

	@SdkDeprecated
	public void setSaleChannelId(Long saleChannelId) {
		this.saleChannelId = saleChannelId;
	}

	public String getCartIds() {
		return cartIds;
	}

	@SdkDeprecated
	public void setCartIds(String cartIds) {
		this.cartIds = cartIds;
		// Setting cart ids, even null ones, marks the cart as coming from the shop cart; JSON
		// reading goes through this setter, so any cartIds in the input sets the flag.
		isFromShopCar = true;
	}
	
	@JsonIgnore	
	public boolean isFromShopCar() {
		return isFromShopCar;
	}

	public static ShopCar  newInstance(Object shopCarParams){
		ShopCar shopCar = null;
		// Missing parameters give an empty ShopCar whose lists and ids stay null.
		if(StringUtils.isNotNull(shopCarParams)){
			shopCar =JsonUtil.readValue(shopCarParams.toString(), ShopCar.class);
			// Example: "3,7" becomes [3, 7]; a blank string leaves cardList null.
			if(shopCar.getCartIds()!=null && !shopCar.getCartIds().trim().equals(""))
				shopCar.cardList = CollectionUtil.convertToLong(Arrays.asList(shopCar.getCartIds().split(",")));
		}
		else{
			shopCar = new ShopCar();
		}
		return shopCar;
	}
	
	@SdkDeprecated
	public String toParamString(){
		return JsonUtil.toString(this);
	}
	
}
