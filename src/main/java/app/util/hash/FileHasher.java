/*
 * Computes the MD5 digest of a file's bytes, read in 8192-byte blocks, as 32 uppercase hex digits.
 * It returns null if MD5 is unavailable or the file cannot be opened. Read errors are wrapped in a
 * RuntimeException, and errors while closing are ignored.
 */
package app.util.hash;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class FileHasher {
    public static String computeMd5(File file) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        FileInputStream inputStream;
        try {
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            return null;
        }
        byte[] buffer = new byte[8192];
        try {
            int read;
            // read returns -1 at end of file, which ends the loop; an empty file gives the digest
            // of no bytes.
            do {
                read = inputStream.read(buffer);
                if (read > 0) {
                    digest.update(buffer, 0, read);
                }
            } while (read > 0);
            byte[] digestBytes = digest.digest();
            // BigInteger drops leading zeros, so %32s pads with spaces that then become '0'. A
            // digest starting 0x0A gives 31 digits and gets one leading zero.
            return String.format("%32s", new BigInteger(1, digestBytes).toString(16)).replace(' ', '0').toUpperCase(Locale.US);
        } catch (IOException e) {
            throw new RuntimeException("Unable to process file for MD5", e);
        } finally {
            try {
                inputStream.close();
            } catch (IOException closeException) {
                closeException.toString();
            }
        }
    }
}
