/*
 * Carries the inputs of a policy lookup as one mutable object with plain getters and setters. Ids
 * default to 0, the item list to null and the first-or-last flag to true, and orderDate is set
 * from TimeServiceHelper.now() when the object is constructed. Four getters carry fastjson's
 * JSONField(serialize = false), so those properties are left out when the object is written to
 * JSON.
 */
package kd.occ.ocbase.common.constants;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;
import java.util.List;

import kd.bos.servicehelper.TimeServiceHelper;
import kd.occ.ocbase.common.enums.channel.ChannelSupplyRelation;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 政策获取参数
 */
public class PolicyFetchParam implements Cloneable {

    /**
     * 是查询首单还是末单
     */
    private boolean isFetchFirst = true;

    /**
     * 供货渠道
     */
    private long ownerId = 0;
    
    /**
     * 供货方式
     */
    private ChannelSupplyRelation channelSupplyRelation;

    /**
     * 提货渠道
     */
    private long customerId = 0;

    /**
     * 组织
     */
    private long saleorgId = 0;

    /**
     * 日期
     */
    private Date orderDate = TimeServiceHelper.now();

    /**
     * 货币
     */
    private long currencyId = 0;

    /**
     * 是否记日志
     */
    private boolean isLog = false;

    /**
     * Defaults to 0. Like isFetchFirst, isLog and itemIds, its getter is excluded from JSON
     * output.
     */
    private long traceid = 0;

    /**
     * 商品,可以没有
     */
    private long itemId = 0;

    /**
     * 商品，可以为空
     */
    private List<Long> itemIds = null;

    /**
     * Returns the stored relation when one is set. While it is null, the relation is derived from
     * ownerId: an ownerId of 42 gives SUPPLY_CHANNEL, while 0 or any negative id gives SUPPLY_ORG.
     * Setting a non-null relation makes ownerId irrelevant here, and setting null brings the
     * derivation back.
     */
    public ChannelSupplyRelation getChannelSupplyRelation() {
    	if(this.channelSupplyRelation == null) {
    		return this.ownerId > 0 ? ChannelSupplyRelation.SUPPLY_CHANNEL : ChannelSupplyRelation.SUPPLY_ORG;
    	}
		return channelSupplyRelation;
	}
    
    /**
     * 设置供货方式
     */
    @SdkDeprecated
	public void setChannelSupplyRelation(ChannelSupplyRelation channelSupplyRelation) {
		this.channelSupplyRelation = channelSupplyRelation;
	}
    /**
     * 获取供货渠道
     */
	public long getOwnerId() {
        return ownerId;
    }
	/**
     * 设置供货渠道
     */
    @SdkDeprecated
	public void setOwnerId(long ownerId) {
		this.ownerId = ownerId;
	}

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    /**
     * Stores the given Date reference as is, replacing the construction-time default, and accepts
     * null.
     */
    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    public long getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(long currencyId) {
        this.currencyId = currencyId;
    }

    @JSONField(serialize = false)
    public boolean isFetchFirst() {
        return isFetchFirst;
    }

    public void setFetchFirst(boolean fetchFirst) {
        isFetchFirst = fetchFirst;
    }

    @JSONField(serialize = false)
    public boolean isLog() {
        return isLog;
    }


    public void setLog(boolean log) {
        isLog = log;
    }

    @JSONField(serialize = false)
    public long getTraceid() {
        return traceid;
    }

    public void setTraceid(long traceid) {
        this.traceid = traceid;
    }

    public long getSaleorgId() {
        return saleorgId;
    }

    public void setSaleorgId(long saleorgId) {
        this.saleorgId = saleorgId;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    /**
     * Excluded from JSON while getItemId is not, so serialized output carries only the single item
     * id.
     */
    @JSONField(serialize = false)
    public List<Long> getItemIds() {
        return itemIds;
    }

    public void setItemIds(List<Long> itemIds) {
        this.itemIds = itemIds;
    }
}
