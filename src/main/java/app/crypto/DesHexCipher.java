/*
 * Encrypts text with a DES key made from the UTF-8 bytes of a key string and returns the
 * ciphertext as uppercase hex, two digits per byte. encryptDes builds the key through DESKeySpec
 * and a SecretKeyFactory, starts the cipher in encrypt mode, and passes the cipher output to
 * toHexString.
 */
package app.crypto;

import java.nio.charset.Charset;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class DesHexCipher {
   public static final String TRANSFORMATION = StringDecoder.decode("");
   public static final DesHexCipher instance = new DesHexCipher();

   // Returns the input unchanged when encryption fails.
   public final String encryptDes(String plainText, String keyText) {
      try {
         Cipher cipher = Cipher.getInstance(TRANSFORMATION);
         Charset charset = Charsets.UTF_8;
         byte[] bytes = keyText.getBytes(charset);
         Intrinsics.checkNotNullExpressionValue(bytes, StringDecoder.decode(""));
         // DESKeySpec uses only the first 8 bytes and throws when given fewer, so a key string
         // shorter than 8 bytes ends in the catch below.
         DESKeySpec keySpec = new DESKeySpec(bytes);
         SecretKey secretKey = SecretKeyFactory.getInstance(StringDecoder.decode("")).generateSecret(keySpec);
         // The key bytes double as the IV.
         bytes = keySpec.getKey();
         // Mode 1 is Cipher.ENCRYPT_MODE.
         cipher.init(1, secretKey, new IvParameterSpec(bytes));
         bytes = plainText.getBytes(charset);
         Intrinsics.checkNotNullExpressionValue(bytes, StringDecoder.decode(""));
         plainText = this.toHexString(cipher.doFinal(bytes));
         return plainText;
      } catch (Exception e) {
         return plainText;
      }
   }

   public final String toHexString(byte[] data) {
      // The capacity is only a starting size, and the builder grows as needed because each byte
      // adds two characters.
      StringBuilder builder = new StringBuilder(data.length);
      int index = 0;

      for(int length = data.length; index < length; ++index) {
         // Masking with 255 keeps negative bytes from sign-extending: byte -1 becomes 255 and
         // gives "ff" rather than "ffffffff".
         String hex = Integer.toHexString(data[index] & 255);
         // A value below 16 gives a single digit, so a zero is prepended: 10 gives "a", which is
         // written as "0A".
         if(hex.length() < 2) {
            builder.append(0);
         }

         hex = hex.toUpperCase(Locale.getDefault());
         Intrinsics.checkNotNullExpressionValue(hex, StringDecoder.decode(""));
         builder.append(hex);
      }

      return builder.toString();
   }
}
