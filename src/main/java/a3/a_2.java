package a3;

/** R8 outline of the data-class toString helpers: appends the last value and the closing char. */
public final class a_2 {

    private a_2() {
    }

    public static String m(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
