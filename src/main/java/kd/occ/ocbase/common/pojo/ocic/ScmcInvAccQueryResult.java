/*
 * Carries one inventory balance row between callers. It holds a set of long IDs and string types
 * that locate the stock, then the total, reserved and available quantities twice: once against
 * unitId and once against baseUnitId. Every field starts at 0, an empty string or BigDecimal.ZERO,
 * so a bean built with the no-arg constructor and filled by setters returns no nulls for fields
 * that were never set. The class only stores values and neither computes nor checks any relation
 * between the quantities or between the two units.
 */
package kd.occ.ocbase.common.pojo.ocic;

import java.math.BigDecimal;

import kd.sdk.annotation.SdkDeprecated;

public class ScmcInvAccQueryResult {
	private long stockOrgId = 0;//库存组织
	private long warehouseId = 0;//仓库
	private long materialId = 0;//商品
	private long auxptyId = 0;//商品辅助属性
	private long invTypeId = 0;//库存类型
	private long keeperId = 0;//保管者
	/**
	 * Keeper and owner types default to an empty string, not null, so string comparisons on an
	 * untouched instance need no null guard.
	 */
	private String keeperType = "";//保管者类型
	private long ownerId = 0;//货主
	private String ownerType = "";//货主类型
	private long unitId = 0;//库存数量单位
	private BigDecimal qty = BigDecimal.ZERO;//库存数量（数量单位的）
	private BigDecimal reserveQty = BigDecimal.ZERO;//预留库存（数量单位的）
	private BigDecimal avbbQty = BigDecimal.ZERO;//可用库存（数量单位的）
	/**
	 * Unit for baseQty, reserveBaseQty and avbbBaseQty; unitId plays the same role for qty,
	 * reserveQty and avbbQty.
	 */
	private long baseUnitId = 0;
	private BigDecimal baseQty = BigDecimal.ZERO;//库存数量（基本单位的）
	private BigDecimal reserveBaseQty = BigDecimal.ZERO;//预留库存（基本单位的）
	private BigDecimal avbbBaseQty = BigDecimal.ZERO;//可用库存（基本单位的）

	public ScmcInvAccQueryResult() {
	}

	/**
	 * Assigns every argument in order with no checks, so a null passed for a string or quantity
	 * replaces the non-null default. The 13th argument, avbQty, lands in avbbQty, and the 17th,
	 * avbBaseQty, lands in avbbBaseQty.
	 */
	public ScmcInvAccQueryResult(long stockOrgId, long warehouseId, long materialId, long auxptyId, long invTypeId,
			long keeperId, String keeperType, long ownerId, String ownerType, long unitId, BigDecimal qty,
			BigDecimal reserveQty, BigDecimal avbQty, long baseUnitId, BigDecimal baseQty, BigDecimal reserveBaseQty,
			BigDecimal avbBaseQty) {
		this.stockOrgId = stockOrgId;
		this.warehouseId = warehouseId;
		this.materialId = materialId;
		this.auxptyId = auxptyId;
		this.invTypeId = invTypeId;
		this.keeperId = keeperId;
		this.keeperType = keeperType;
		this.ownerId = ownerId;
		this.ownerType = ownerType;
		this.unitId = unitId;
		this.qty = qty;
		this.reserveQty = reserveQty;
		this.avbbQty = avbQty;
		this.baseUnitId = baseUnitId;
		this.baseQty = baseQty;
		this.reserveBaseQty = reserveBaseQty;
		this.avbbBaseQty = avbBaseQty;
	}

	public long getStockOrgId() {
		return stockOrgId;
	}

	public void setStockOrgId(long stockOrgId) {
		this.stockOrgId = stockOrgId;
	}

	public long getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(long warehouseId) {
		this.warehouseId = warehouseId;
	}

	@SdkDeprecated
	public long getMaterialId() {
		return materialId;
	}

	public void setMaterialId(long materialId) {
		this.materialId = materialId;
	}

	public long getAuxptyId() {
		return auxptyId;
	}

	public void setAuxptyId(long auxptyId) {
		this.auxptyId = auxptyId;
	}

	public long getInvTypeId() {
		return invTypeId;
	}

	public void setInvTypeId(long invTypeId) {
		this.invTypeId = invTypeId;
	}

	public long getKeeperId() {
		return keeperId;
	}

	public void setKeeperId(long keeperId) {
		this.keeperId = keeperId;
	}

	public String getKeeperType() {
		return keeperType;
	}

	public void setKeeperType(String keeperType) {
		this.keeperType = keeperType;
	}

	public long getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(long ownerId) {
		this.ownerId = ownerId;
	}

	public String getOwnerType() {
		return ownerType;
	}

	public void setOwnerType(String ownerType) {
		this.ownerType = ownerType;
	}

	public long getUnitId() {
		return unitId;
	}

	public void setUnitId(long unitId) {
		this.unitId = unitId;
	}

	public BigDecimal getQty() {
		return qty;
	}

	public void setQty(BigDecimal qty) {
		this.qty = qty;
	}

	public BigDecimal getReserveQty() {
		return reserveQty;
	}

	public void setReserveQty(BigDecimal reserveQty) {
		this.reserveQty = reserveQty;
	}

	public long getBaseUnitId() {
		return baseUnitId;
	}

	public void setBaseUnitId(long baseUnitId) {
		this.baseUnitId = baseUnitId;
	}

	public BigDecimal getBaseQty() {
		return baseQty;
	}

	public void setBaseQty(BigDecimal baseQty) {
		this.baseQty = baseQty;
	}

	public BigDecimal getReserveBaseQty() {
		return reserveBaseQty;
	}

	public void setReserveBaseQty(BigDecimal reserveBaseQty) {
		this.reserveBaseQty = reserveBaseQty;
	}

	@SdkDeprecated
	public BigDecimal getAvbbQty() {
		return avbbQty;
	}



	/**
	 * Stored as given; nothing here keeps it equal to qty minus reserveQty, so callers that change
	 * one quantity must update the others themselves.
	 */
	public void setAvbbQty(BigDecimal avbbQty) {
		this.avbbQty = avbbQty;
	}

	public BigDecimal getAvbbBaseQty() {
		return avbbBaseQty;
	}

	public void setAvbbBaseQty(BigDecimal avbbBaseQty) {
		this.avbbBaseQty = avbbBaseQty;
	}
}
