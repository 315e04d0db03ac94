package x2;

/** R8 outline of the data-class toString helpers: appends a value and the next label. */
public final class a_2 {

    private a_2() {
    }

    public static void d(StringBuilder sb, String value, String next) {
        sb.append(value);
        sb.append(next);
    }
}
