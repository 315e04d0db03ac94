/*
 * Coded exception that keeps its own copies of message and code and returns them from final
 * getters. The copies are always the same values passed to the superclass constructor.
 */
package errors;

public final class SimpleCodedException extends CodedException {


    public final String message2;

    public final int code2;

    public SimpleCodedException(String message, int code) {
        super(message, code);
        this.message2 = message;
        this.code2 = code;
    }

    @Override
    public final int getCode() {
        return code2;
    }

    @Override
    public final String getMessage() {
        return message2;
    }
}
