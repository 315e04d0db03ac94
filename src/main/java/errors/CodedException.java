/*
 * Throwable carrying a message and an integer code. It extends Throwable directly, so catch blocks
 * for Exception do not catch it.
 */
package errors;

public class CodedException extends Throwable {

    public final String message;

    public final int code;

    /**
     * The implicit super() leaves Throwable's own message unset; getMessage returns this class's
     * field instead.
     */
    public CodedException(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
