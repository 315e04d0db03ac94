/*
 * Hex-encodes bytes, writing two lowercase characters for each byte, high nibble first.
 */
package cf;

/** Hex encoder (lower case) of a byte array. */
public final class f_2 {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private f_2() {
    }

    public static String a(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The & 0xf after the shift drops sign-extended bits, so byte 0xA5 (-91) gives 'a'
            // then '5'.
            out[i * 2] = DIGITS[(bytes[i] >> 4) & 0xf];
            out[i * 2 + 1] = DIGITS[bytes[i] & 0xf];
        }
        return new String(out);
    }
}
