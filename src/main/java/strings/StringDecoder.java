package strings;

/** The app's hidden-string hook. It decodes nothing here: each call hands back its argument as it stands. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
