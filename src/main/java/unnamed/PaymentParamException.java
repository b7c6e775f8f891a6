package unnamed;

/**
 * The payment parameters could not be built from the given data.
 */
public class PaymentParamException extends Exception {
    public PaymentParamException(String message, Throwable cause) {
        super(message, cause);
    }
}
