/*
 * Three price strategies, each keyed by a one-letter code. Parsing compares every constant's
 * toString() with the input.
 */
package kd.occ.ocbase.common.util.price;

/**
 * 取价策略, toString 返回系统参数 orgpricesource / channelpricesource 中保存的编码。
 */
public enum PriceStrategyEnum {
    /**
     * 策略价
     */
    POLICY_PRICE("A"),
    /**
     * 销售价
     */
    ITEM_SALE_PRICE("B"),
    /**
     * 混合价: 先取策略价, 取不到的再取销售价
     */
    MIX_PRICE("C");

    private String _priceStrategy;

    PriceStrategyEnum(String priceStrategy) {
        this._priceStrategy = priceStrategy;
    }

    /**
     * 按保存的编码解析, null 或未知编码返回 null。
     */
    public static PriceStrategyEnum parsePriceStrategyFrom(String priceStrategy) {
        if (priceStrategy != null) {
            for (PriceStrategyEnum _priceStrategy : PriceStrategyEnum.values()) {
                // The comparison is exact and case-sensitive, so "a" gives null rather than
                // POLICY_PRICE.
                if (_priceStrategy.toString().equals(priceStrategy)) {
                    return _priceStrategy;
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Returns the code and not the constant name, so name() and toString() differ.
        return _priceStrategy;
    }
}
