/*
 * JsonException subtype for malformed input; JsonParser.parseString throws it for bad syntax,
 * unparseable numbers and content after the first value.
 */
package json;

public final class JsonSyntaxException extends JsonException {
    private static final long serialVersionUID = 1;

    public JsonSyntaxException(String msg) {
        super(msg);
    }

    public JsonSyntaxException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public JsonSyntaxException(Throwable cause) {
        super(cause);
    }
}
