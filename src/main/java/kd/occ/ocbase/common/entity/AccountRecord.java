package kd.occ.ocbase.common.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kd.sdk.annotation.SdkDeprecated;

import org.apache.commons.collections.CollectionUtils;

@SdkDeprecated
public class AccountRecord implements Serializable {
	/**
	 * Fixed so that instances serialized earlier still deserialize. Changing it makes those
	 * streams unreadable.
	 */
	private static final long serialVersionUID = 8142618129162349446L;
	private String billType;
	private long customerId;
	private long countryId;
	private long areaDeptId;
	private long officeId;
	private long channelId;
	private long sourceBillId;
	private String sourceBillNo;
	private long sourceEntryId;
	private long orgId;
	private long currencyId;
	private long accountType;
	private BigDecimal amount = BigDecimal.ZERO;
	private boolean isUpdateOccupy = true;//是否更新占用金额，目前的场景是如果提交时已扣减，则此参数用于控制审核时是否扣减占用金额，为false则表示审核时不需要扣减;
	private String billEntity;
	private long id;
	private List<ItemSup> supList;//账户字段赋值使用（目前只需要取赋值的费用承担编码或名称）：费用承担使用赋值账户的销售组织编码或名称否则为销售组织编码或名称的配置为准（此属性为审核时传递，审核以后存储至单据中的费用承担中）
	private String updateType;
	private String remarks;
	
	/**
	* @Description: 账务池类型 客户返利池、预收款池
	*/
	private String poolType;
	
	/**
	 * 款项归属（客户）
	 */
	private long receiveChannelId;
	
	/**
	 * 用于标记是否是垫付单据提交的预占，垫付单使用对冲单预占和释放对应的预占
	*/
	private boolean isAdvance = false;
	
	/**
	 * 是否自动创建对应的业务账户，true-是，false-否。提交和取消提交时使用
	 */
	private boolean isAutoCreateRebateAccount = false;
	
	/**
	 * 是否自动创建供应链对应的业务账户，true-是，false-否
	 */
	private boolean isAutoCreateItemSupp = false;
	
	/**
	 * 账户使用模式，新增或追加
	 */
	private String accountUseModel;

	/**
	 * Underscores keep ids apart, so (1, 23) and (12, 3) give different keys. For example, org 1,
	 * channel 2, customer 3, currency 4, account type 5 and receive channel 0 give "1_2_3_4_5_0".
	 * Amount and bill fields are not in the key, so records for different bills on the same
	 * account share it.
	 */
	public String getKey() {
		return String.format("%d_%d_%d_%d_%d_%d", orgId, channelId, customerId, currencyId, accountType, receiveChannelId);
	}

	/**
	 * @return the billType
	 */
	public String getBillType() {
		// A null bill type is read as "", so callers can compare without a null check. The field
		// itself may still hold null.
		if (billType == null) return "";
		return billType;
	}
	
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	

	/**
	 * @param billType
	 *            the billType to set
	 */
	public void setBillType(String billType) {
		this.billType = billType;
	}

	/**
	 * @return the customerId
	 */
	public long getCustomerId() {
		return customerId;
	}

	/**
	 * @param customerId
	 *            the customerId to set
	 */
	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}

	/**
	 * @return the countryId
	 */
	public long getCountryId() {
		return countryId;
	}

	/**
	 * @param countryId
	 *            the countryId to set
	 */
	public void setCountryId(long countryId) {
		this.countryId = countryId;
	}

	/**
	 * @return the areaDeptId
	 */
	public long getAreaDeptId() {
		return areaDeptId;
	}

	/**
	 * @param areaDeptId
	 *            the areaDeptId to set
	 */
	public void setAreaDeptId(long areaDeptId) {
		this.areaDeptId = areaDeptId;
	}

	/**
	 * @return the officeId
	 */
	public long getOfficeId() {
		return officeId;
	}

	/**
	 * @param officeId
	 *            the officeId to set
	 */
	public void setOfficeId(long officeId) {
		this.officeId = officeId;
	}

	/**
	 * @return the channelId
	 */
	public long getChannelId() {
		return channelId;
	}

	/**
	 * @param channelId
	 *            the channelId to set
	 */
	public void setChannelId(long channelId) {
		this.channelId = channelId;
	}

	/**
	 * @return the sourceBillId
	 */
	public long getSourceBillId() {
		return sourceBillId;
	}

	/**
	 * @param sourceBillId
	 *            the sourceBillId to set
	 */
	public void setSourceBillId(long sourceBillId) {
		this.sourceBillId = sourceBillId;
	}

	/**
	 * @return the orgId
	 */
	public long getOrgId() {
		return orgId;
	}

	/**
	 * @param orgId
	 *            the orgId to set
	 */
	public void setOrgId(long orgId) {
		this.orgId = orgId;
	}

	/**
	 * @return the currencyId
	 */
	public long getCurrencyId() {
		return currencyId;
	}

	/**
	 * @param currencyId
	 *            the currencyId to set
	 */
	public void setCurrencyId(long currencyId) {
		this.currencyId = currencyId;
	}

	/**
	 * @return the accountType
	 */
	public long getAccountType() {
		return accountType;
	}

	/**
	 * @param accountType
	 *            the accountType to set
	 */
	public void setAccountType(long accountType) {
		this.accountType = accountType;
	}

	/**
	 * @return the amount
	 */
	public BigDecimal getAmount() {
		// The field starts at ZERO, but the setter accepts null, so null is read back as ZERO.
		if (amount == null)
			return BigDecimal.ZERO;
		return amount;
	}

	/**
	 * @param amount
	 *            the amount to set
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * @return the sourceEntryId
	 */
	public long getSourceEntryId() {
		return sourceEntryId;
	}

	/**
	 * @param sourceEntryId
	 *            the sourceEntryId to set
	 */
	public void setSourceEntryId(long sourceEntryId) {
		this.sourceEntryId = sourceEntryId;
	}

	/**
	 * @return the sourceBillNo
	 */
	public String getSourceBillNo() {
		// A null bill number is read as "". The stored value stays null.
		if (sourceBillNo == null) {
			return "";
		}
		return sourceBillNo;
	}

	/**
	 * @param sourceBillNo
	 *            the sourceBillNo to set
	 */
	public void setSourceBillNo(String sourceBillNo) {
		this.sourceBillNo = sourceBillNo;
	}

	/**
	 * @return the isUpdateOccupy
	 */
	public boolean isUpdateOccupy() {
		return isUpdateOccupy;
	}

	/**
	 * @param isUpdateOccupy
	 *            the isUpdateOccupy to set
	 */
	public void setUpdateOccupy(boolean isUpdateOccupy) {
		this.isUpdateOccupy = isUpdateOccupy;
	}

	/**
	 * @return the billEntity
	 */
	public String getBillEntity() {
		return billEntity;
	}

	/**
	 * @param billEntity
	 *            the billEntity to set
	 */
	public void setBillEntity(String billEntity) {
		this.billEntity = billEntity;
	}

	/**
	 * @return the supList
	 */
	public List<ItemSup> getSupList() {
		// For a null or empty list this returns a new list that is not stored, so adding to it
		// leaves the record unchanged. A non-empty list is returned as the stored instance, and
		// changes to it are kept.
		if (CollectionUtils.isEmpty(this.supList))
			return new ArrayList<ItemSup>(0);
		return supList;
	}

	/**
	 * @param supList
	 *            the List<ItemSup> supList to set
	 */
	public void setSupList(List<ItemSup> supList) {
		this.supList = supList;
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @return the updateType
	 */
	public String getUpdateType() {
		return updateType;
	}

	/**
	 * @param updateType
	 *            the updateType to set
	 */
	public void setUpdateType(String updateType) {
		this.updateType = updateType;
	}
	
	public String getPoolType() {
		return poolType;
	}

	public void setPoolType(String poolType) {
		this.poolType = poolType;
	}

	public long getReceiveChannelId() {
		return receiveChannelId;
	}

	public void setReceiveChannelId(long receiveChannelId) {
		this.receiveChannelId = receiveChannelId;
	}

	public boolean isAdvance() {
		return isAdvance;
	}

	public void setAdvance(boolean isAdvance) {
		this.isAdvance = isAdvance;
	}
	
	/**
	 * The accessor pair is named getIs/setIs, so the bean property name carries the "is" prefix.
	 */
	public boolean getIsAutoCreateRebateAccount() {
		return isAutoCreateRebateAccount;
	}

	public void setIsAutoCreateRebateAccount(boolean isAutoCreateRebateAccount) {
		this.isAutoCreateRebateAccount = isAutoCreateRebateAccount;
	}
	
	public boolean getIsAutoCreateItemSupp() {
		return isAutoCreateItemSupp;
	}

	public void setIsAutoCreateItemSupp(boolean isAutoCreateItemSupp) {
		this.isAutoCreateItemSupp = isAutoCreateItemSupp;
	}
	
	public String getAccountUseModel() {
		return accountUseModel;
	}

	public void setAccountUseModel(String accountUseModel) {
		this.accountUseModel = accountUseModel;
	}
}
