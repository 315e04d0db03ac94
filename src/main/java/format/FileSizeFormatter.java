/*
 * Turns a byte count into text with one decimal and a unit, dividing by 1000 for each unit step.
 */
package format;

import java.util.Locale;

// The size text "<number> <unit>" (callers split it on the space).
public final class FileSizeFormatter {
   public static final String[] UNITS = new String[]{"B", "KB", "MB", "GB", "TB"};

   public static final String format(long size) {
      if (size < 1000L) {
         // Sizes under 1000 print as whole bytes with no decimal, and negative sizes clamp to "0
         // B".
         return Math.max(size, 0L) + " " + UNITS[0];
      }

      double value = size;
      int unit = 0;
      // Example: 1,500,000 is divided twice, to 1.5 with unit MB, giving "1.5 MB". The unit index
      // stops at TB, so even larger sizes show numbers of 1000 and above.
      while (value >= 1000.0D && unit < UNITS.length - 1) {
         value /= 1000.0D;
         unit++;
      }

      // Locale.ENGLISH keeps the decimal point as '.' whatever the device locale is.
      return String.format(Locale.ENGLISH, "%.1f", value) + " " + UNITS[unit];
   }
}
