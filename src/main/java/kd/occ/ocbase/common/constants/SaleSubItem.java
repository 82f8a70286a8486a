/*
 * Sale variant of BaseSubItem that adds a sale price id, which stays zero until set.
 */
package kd.occ.ocbase.common.constants;

import kd.sdk.annotation.SdkDeprecated;

@SdkDeprecated
public class SaleSubItem extends BaseSubItem {
	private long salePriceId = 0;

	public long getSalePriceId() {
		return salePriceId;
	}

	public void setSalePriceId(long salePriceId) {
		this.salePriceId = salePriceId;
	}

}
