/*
 * Inventory integration modes, each holding the code stored in the system parameter.
 * parseInvSourceFrom maps a code back by exact match and returns null for null or for any code
 * other than A.
 */
package kd.occ.ocbase.common.enums.sysparam;

/**
 * 库存集成方式, toString 返回系统参数中保存的编码。
 */
public enum InvSourceFrom {
	/**
	 * 平台自身的库存
	 */
	CANG_QIONG("A");

	private String _invSourceFrom;

	InvSourceFrom(String invSourceFrom) {
		this._invSourceFrom = invSourceFrom;
	}

	/**
	 * 按保存的编码解析, null 或未知编码返回 null。
	 */
	public static InvSourceFrom parseInvSourceFrom(String invSourceFrom) {
		if (invSourceFrom != null) {
			for (InvSourceFrom _invSourceFrom : InvSourceFrom.values()) {
				if (_invSourceFrom.toString().equals(invSourceFrom)) {
					return _invSourceFrom;
				}
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return _invSourceFrom;
	}
}
