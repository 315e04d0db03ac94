package delegates;

/**
 * The delegate that holds a hidden string and its key. Hidden strings are not decoded in this project
 * (as with StringDecoder), so the value is the held text itself.
 */
public final class ValueDelegate<T> {
    public final String text;
    public final String key;

    public ValueDelegate(String text, String key) {
        this.text = text;
        this.key = key;
    }

    public Object getValue() {
        return text;
    }
}
