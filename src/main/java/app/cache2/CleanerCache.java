/*
 * Keeps three JSON files in the application cache directory (a state record, an ignore list and a
 * whitelist) and decides whether a cached app list needs rebuilding. The constructor creates all
 * three files before any read, so the readers never hit a missing file. readState parses the state
 * record into a CleanerState, and readWhitelist and readIgnoreList parse string lists with Gson.
 * shouldRefresh combines the state's age, an interval in hours from remote config, and the
 * whitelist. One shared instance is built through the Holder class.
 */
package app.cache2;

import com.eltenex.rainkings.core.ElteNexApp;

import app.remoteconfig.RemoteConfigManager;
import strings.StringDecoder;
import core.typeref.TypeReference;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.gson.Gson;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class CleanerCache {

    public static final Companion companion = new Companion();
    public static final CleanerCache instance = Holder.instance;

    public final File stateFile;
    public final File ignoreFile;
    public final File whitelistFile;

    /**
     * Each file name comes from a decoded constant. createNewFile leaves an existing file
     * untouched, so saved content survives between runs. Any failure, such as an IOException or a
     * missing application, is rethrown unchecked and aborts creation of the shared instance.
     */
    public CleanerCache() {
        try {
            ElteNexApp.AppHolder accessor = ElteNexApp.holder;
            File cacheDir = accessor.getApplication().getCacheDir();
            String stateName = StringDecoder.decode("");
            stateFile = new File(cacheDir, stateName);
            File cacheDir2 = accessor.getApplication().getCacheDir();
            String ignoreName = StringDecoder.decode("");
            ignoreFile = new File(cacheDir2, ignoreName);
            File cacheDir3 = accessor.getApplication().getCacheDir();
            String whitelistName = StringDecoder.decode("");
            whitelistFile = new File(cacheDir3, whitelistName);
            stateFile.createNewFile();
            ignoreFile.createNewFile();
            whitelistFile.createNewFile();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // declared RuntimeException return type lets a caller write throw sneakyThrow(e).
        throw (T) thrown;
    }

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        public static final CleanerCache instance = new CleanerCache();
    }

    public static final class Companion {
    }

    /**
     * Returns true when the cached list is empty or lacks any whitelist entry. An empty whitelist
     * passes containsAll, so emptiness alone decides. Once the timestamp plus the configured hours
     * has passed, the cached list is treated as empty. A read or parse failure counts as empty
     * too. Example: a timestamp of 1,000,000 ms and 2 hours give a deadline of 8,200,000 ms, and
     * any current time at or past it forces a refresh.
     */
    public final boolean shouldRefresh() {
        List<String> apps;
        try {
            CleanerState state = this.readState();
            RemoteConfigManager mgr = RemoteConfigManager.defaults;
            String key = StringDecoder.decode("");
            long hours = mgr.getLong(key);
            // A fresh state has timestamp 0, so for any ordinary interval it has already expired.
            if (System.currentTimeMillis() >= state.getUpdateTimestamp() + TimeUnit.HOURS.toMillis(hours)) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                apps = new ArrayList<>();
            } else {
                apps = state.getApps();
            }
        } catch (Exception e) {
            apps = new ArrayList<>();
        }
        return apps.isEmpty() || !apps.containsAll(this.readWhitelist());
    }

    /**
     * An empty file makes Gson return null, which becomes an empty list, and any exception also
     * yields an empty list, so this never returns null.
     */
    public final List<String> readWhitelist() {
        try {
            Gson gson = new Gson();
            String text = FilesKt.readText(whitelistFile, Charsets.UTF_8);
            WhitelistType tr = new WhitelistType();
            List list = (List) gson.fromJson(text, tr.type);
            if (list == null) {
                list = new ArrayList();
            }
            return list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * An empty subclass that fixes the List<? extends String> type argument in the class
     * signature; readWhitelist passes its type field to Gson.
     */
    public static final class WhitelistType extends TypeReference<List<? extends String>> {
    }

    /**
     * Unlike readWhitelist, this returns null rather than an empty list when the file is empty or
     * unreadable, so callers must check for null.
     */
    public final List<String> readIgnoreList() {
        try {
            Gson gson = new Gson();
            String text = FilesKt.readText(ignoreFile, Charsets.UTF_8);
            IgnoreListType tr = new IgnoreListType();
            List listObj = (List) gson.fromJson(text, tr.type);
            if (listObj != null) {
                return listObj;
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public static final class IgnoreListType extends TypeReference<List<? extends String>> {
    }

    /**
     * Read errors propagate as IOException, and malformed JSON makes Gson throw unchecked. An
     * empty file gives a fresh state with timestamp 0 and an empty list. shouldRefresh catches all
     * of these.
     */
    public final CleanerState readState() throws IOException {
        Gson gson = new Gson();
        String text = FilesKt.readText(stateFile, Charsets.UTF_8);
        CleanerState result = gson.fromJson(text, CleanerState.class);
        if (result == null) {
            result = new CleanerState();
        }
        return result;
    }
}
