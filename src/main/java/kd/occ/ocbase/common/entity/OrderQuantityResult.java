/*
 * Serializable result of an order quantity check: whether a quantity rule applied, the suggested
 * quantity, and a message.
 */
package kd.occ.ocbase.common.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订货数量校验结果: 是否触发数量规则, 建议数量与提示
 */
public class OrderQuantityResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * true when the quantity rule was triggered. suggestQty and errorMsg stay null unless they are
     * set.
     */
    private boolean quantity;

    private BigDecimal suggestQty;

    private String errorMsg;

    public boolean isQuantity() {
        return quantity;
    }

    public void setQuantity(boolean quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getSuggestQty() {
        return suggestQty;
    }

    public void setSuggestQty(BigDecimal suggestQty) {
        this.suggestQty = suggestQty;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
