/*
 * Unchecked exception for payment service failures, constructed only from a message and a cause.
 */
package kd.occ.ocbase.common.pay.exception;

/**
 * 支付服务异常
 */
public class ServiceException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
