/*
 * Each method appends a value and a closing character to a builder, then returns the finished
 * text.
 */
package format;

// Outlined StringBuilder steps of the data-class toString methods.
public final class BooleanAppender {
    /**
     * This must be the last step on the builder. For example, a builder holding "Item(done=" with
     * value true and end ')' returns "Item(done=true)".
     */
    public static final String appendAndBuild(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * Works the same way for a String. A null value is appended as the text "null".
     */
    public static final String appendTail(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
