package format;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.Locale;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

// Static helpers merged into one class: the size text "<number> <unit>" (callers split it on the space)
// and the Room DAO runners (CoroutinesRoom.execute with the transaction flag the DAOs use).
public final class FileSizeFormatter {
   public static final String[] UNITS = new String[]{"B", "KB", "MB", "GB", "TB"};

   public static final String format(long size) {
      if (size < 1000L) {
         return Math.max(size, 0L) + " " + UNITS[0];
      }

      double value = size;
      int unit = 0;
      while (value >= 1000.0D && unit < UNITS.length - 1) {
         value /= 1000.0D;
         unit++;
      }

      return String.format(Locale.ENGLISH, "%.1f", value) + " " + UNITS[unit];
   }

   public static final String formatSize(long size) {
      return format(size);
   }

   public static final Object execute(RoomDatabase db, Callable callable, Continuation continuation) {
      return CoroutinesRoom.execute(db, true, callable, continuation);
   }

   public static final Object executeCancellable(RoomDatabase db, CancellationSignal signal, Callable callable, Continuation continuation) {
      return CoroutinesRoom.execute(db, false, signal, callable, continuation);
   }
}
