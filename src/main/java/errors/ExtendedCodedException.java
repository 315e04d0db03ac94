/*
 * Coded exception that also carries an extra int. It keeps its own copies of message and code,
 * which the overridden getters return, so they match the superclass values.
 */
package errors;

public final class ExtendedCodedException extends CodedException {



    public final String message3;

    public final int code3;

    /**
     * Stored by the constructor only; no getter in this class returns it.
     */
    public final int extra;

    public ExtendedCodedException(String message, int code, int extra) {
        super(message, code);
        this.message3 = message;
        this.code3 = code;
        this.extra = extra;
    }

    @Override
    public final int getCode() {
        return code3;
    }

    @Override
    public final String getMessage() {
        return message3;
    }


}
