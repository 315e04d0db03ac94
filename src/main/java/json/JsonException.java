/*
 * Unchecked exception for JSON failures, built from a message, a cause or both; JsonParser wraps
 * stack and heap exhaustion during parsing in it.
 */
package json;

public class JsonException extends RuntimeException {
    public static final long serialVersionUID = -4086729973971783390L;

    public JsonException(String message) {
        super(message);
    }

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }

    public JsonException(Throwable cause) {
        super(cause);
    }
}
