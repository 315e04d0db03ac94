/*
 * Reads strings from and writes integers to one shared-preferences file. Both methods use the same
 * file name, so a value written by putInt is stored in the same place getString2 reads from.
 */
package ralvorio.model;

import android.content.Context;
import android.content.SharedPreferences;

public final class RalvoRioPrefs {
    
    public static String getString2(final Context context,
                                    final String key,
                                    final String defValue) {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences("trustlook_ralvorio_sdk_shared_pref", 0)
                .getString(key, defValue);
    }
    
    public static void putInt(final Context context,
                              final String key,
                              final int value) {
        final SharedPreferences.Editor edit =
                context.getSharedPreferences("trustlook_ralvorio_sdk_shared_pref", 0).edit();
        edit.putInt(key, value);
        // commit writes to storage before it returns, unlike apply.
        edit.commit();
    }
}
