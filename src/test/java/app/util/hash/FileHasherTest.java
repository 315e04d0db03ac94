/*
 * Checks that FileHasher.computeMd5 gives an uppercase hex digest that keeps its leading zeros,
 * and null for a file that no longer exists.
 */
package app.util.hash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

public class FileHasherTest {
    @Test
    public void md5IsUpperCaseAndZeroPadded() throws Exception {
        File file = File.createTempFile("apk", ".bin");
        // MD5("363") = 00411460F7C92D2124A67EA0F4CB5F85: the digest starts with zeros that must be kept.
        Files.write(file.toPath(), "363".getBytes("US-ASCII"));
        assertEquals("00411460F7C92D2124A67EA0F4CB5F85", FileHasher.computeMd5(file));
        // After the delete, the same path must give null rather than throw.
        file.delete();
        assertNull(FileHasher.computeMd5(file));
    }
}
