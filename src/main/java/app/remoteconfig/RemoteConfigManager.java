/*
 * Holds the app's remote-configuration defaults, registers them with Firebase Remote Config, and
 * turns the currently active values into settings for other app components. A single instance,
 * built when the class is first loaded, creates two key-to-value default maps and hands the larger
 * one to Firebase. Most typed getters first ask InstallerLookup whether its local override applies
 * and, if so, read a bundle value with a null fallback; otherwise they read Firebase. initialize
 * either starts a fetch or calls applySettings, which feeds those getters' results into
 * CacheConfig, JsonCache, AdPlacementManager, Settings2, RemoteConfig.DEFAULT and StringListCache.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Pair;

import java.util.Map;

import k7.Callback;

import strings.StringDecoder;

import app.install.InstallerLookup;

import app.core.AdPlacementManager;

import app.config.JsonCache;

import app.attribution.StringListCache;

import app.cache3.CacheConfig;

import notifications.Settings2;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class RemoteConfigManager {

    public static final Companion Companion = new Companion();

    /**
     * Shared instance. Initializing this class reads Holder, which runs the constructor and so
     * calls FirebaseRemoteConfig.getInstance(), so Firebase's default app must already be set up
     * when this class is first used.
     */
    public static final RemoteConfigManager defaults = Holder.managerInstance;

    /**
     * Seventeen defaults that mirror remoteDefaults with these differences: the first two numeric
     * entries are 30 instead of 300, the cache key uses a separately decoded value, the entry
     * holding remoteOnlyValue is absent, and the consent key defaults to true rather than false.
     * The constructor does not pass this map to Firebase.
     */
    public final Map<String, Object> fallbackDefaults;
    /**
     * Eighteen defaults built by the constructor; mapOf keeps insertion order, and if two decoded
     * keys were equal the later pair would replace the earlier one.
     */
    public final Map<String, Object> remoteDefaults;
    /**
     * Lazy holder for the singleton; its static initializer runs the constructor once per class
     * loader.
     */
    public static final class Holder {
        public static final Holder INSTANCE = new Holder();

        public static final RemoteConfigManager managerInstance = new RemoteConfigManager();
    }

    /**
     * Values decoded once at the top are shared by both maps, so the endpoint, extras and label
     * defaults are the same strings in each.
     */
    public RemoteConfigManager() {
        String cacheValue = StringDecoder.decode("");
        String fallbackCacheValue = StringDecoder.decode("");
        String endpointValue = StringDecoder.decode("");
        String remoteOnlyValue = StringDecoder.decode("");
        String firstExtraValue = StringDecoder.decode("");
        String secondExtraValue = StringDecoder.decode("");
        String labelValue = StringDecoder.decode("");
        // Slots 0 to 17 are all filled below; adding an entry means growing this size as well.
        Pair[] remoteEntries = new Pair[18];
        Pair entry = new Pair<>(StringDecoder.decode(""), 300);
        remoteEntries[0] = entry;
        entry = new Pair<>(StringDecoder.decode(""), 300);
        remoteEntries[1] = entry;
        entry = new Pair<>(keyCache(), cacheValue);
        remoteEntries[2] = entry;
        entry = new Pair<>(keyInterval(), 60);
        remoteEntries[3] = entry;
        entry = new Pair<>(keyRetry(), 10);
        remoteEntries[4] = entry;
        entry = new Pair<>(keyBatch(), 1);
        remoteEntries[5] = entry;
        entry = new Pair<>(keyEndpoint(), endpointValue);
        remoteEntries[6] = entry;
        entry = new Pair<>(keyLimit(), 18);
        remoteEntries[7] = entry;
        entry = new Pair<>(StringDecoder.decode(""), 5);
        remoteEntries[8] = entry;
        entry = new Pair<>(StringDecoder.decode(""), 36);
        remoteEntries[9] = entry;
        entry = new Pair<>(keyEnabled(), false);
        remoteEntries[10] = entry;
        entry = new Pair<>(keyTimeout(), 0);
        remoteEntries[11] = entry;
        entry = new Pair<>(keyFlag(), false);
        remoteEntries[12] = entry;
        entry = new Pair<>(StringDecoder.decode(""), firstExtraValue);
        remoteEntries[13] = entry;
        entry = new Pair<>(StringDecoder.decode(""), remoteOnlyValue);
        remoteEntries[14] = entry;
        entry = new Pair<>(StringDecoder.decode(""), secondExtraValue);
        remoteEntries[15] = entry;
        entry = new Pair<>(keyConsent(), false);
        remoteEntries[16] = entry;
        entry = new Pair<>(keyLabel(), labelValue);
        remoteEntries[17] = entry;
        this.remoteDefaults = MapsKt.mapOf(remoteEntries);
        // Same layout as the remote array up to slot 13, then one entry shorter, so the last three
        // entries sit one slot lower than their remote counterparts.
        Pair[] fallbackEntries = new Pair[17];
        Pair fallbackEntry = new Pair<>(StringDecoder.decode(""), 30);
        fallbackEntries[0] = fallbackEntry;
        fallbackEntry = new Pair<>(StringDecoder.decode(""), 30);
        fallbackEntries[1] = fallbackEntry;
        fallbackEntry = new Pair<>(keyCache(), fallbackCacheValue);
        fallbackEntries[2] = fallbackEntry;
        fallbackEntry = new Pair<>(keyInterval(), 60);
        fallbackEntries[3] = fallbackEntry;
        fallbackEntry = new Pair<>(keyRetry(), 10);
        fallbackEntries[4] = fallbackEntry;
        fallbackEntry = new Pair<>(keyBatch(), 1);
        fallbackEntries[5] = fallbackEntry;
        fallbackEntry = new Pair<>(keyEndpoint(), endpointValue);
        fallbackEntries[6] = fallbackEntry;
        fallbackEntry = new Pair<>(keyLimit(), 18);
        fallbackEntries[7] = fallbackEntry;
        fallbackEntry = new Pair<>(StringDecoder.decode(""), 5);
        fallbackEntries[8] = fallbackEntry;
        fallbackEntry = new Pair<>(StringDecoder.decode(""), 36);
        fallbackEntries[9] = fallbackEntry;
        fallbackEntry = new Pair<>(keyEnabled(), false);
        fallbackEntries[10] = fallbackEntry;
        fallbackEntry = new Pair<>(keyTimeout(), 0);
        fallbackEntries[11] = fallbackEntry;
        fallbackEntry = new Pair<>(keyFlag(), false);
        fallbackEntries[12] = fallbackEntry;
        fallbackEntry = new Pair<>(StringDecoder.decode(""), firstExtraValue);
        fallbackEntries[13] = fallbackEntry;
        fallbackEntry = new Pair<>(StringDecoder.decode(""), secondExtraValue);
        fallbackEntries[14] = fallbackEntry;
        fallbackEntry = new Pair<>(keyConsent(), true);
        fallbackEntries[15] = fallbackEntry;
        fallbackEntry = new Pair<>(keyLabel(), labelValue);
        fallbackEntries[16] = fallbackEntry;
        this.fallbackDefaults = MapsKt.mapOf(fallbackEntries);
        // The in-app defaults remote config answers with until (and unless) a fetch brings newer values
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(this.remoteDefaults);
    }

    /**
     * Each key method decodes its key afresh on every call; the constructor and the getters must
     * use the same method for a key so defaults and reads line up.
     */
    public final String keyCache() {
        return StringDecoder.decode("");
    }

    public final String keyEndpoint() {
        return StringDecoder.decode("");
    }

    public final String keyInterval() {
        return StringDecoder.decode("");
    }

    public final String keyRetry() {
        return StringDecoder.decode("");
    }

    public final String keyBatch() {
        return StringDecoder.decode("");
    }

    public final String keyLimit() {
        return StringDecoder.decode("");
    }

    public final String keyTimeout() {
        return StringDecoder.decode("");
    }

    public final String keyFlag() {
        return StringDecoder.decode("");
    }

    public final String keyEnabled() {
        return StringDecoder.decode("");
    }

    public final String keyLabel() {
        return StringDecoder.decode("");
    }

    public final String keyConsent() {
        return StringDecoder.decode("");
    }

    // Fetches remote values using the stored minimum fetch interval.
    public final void fetch() {
        // fetchAndActivate runs asynchronously, so this returns at once; its completion goes to a
        // Callback built with this manager and the constant 18.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener(new Callback(this, 18));
    }

    /**
     * Chooses between fetching and applying the currently active values. Example: with
     * updateIfEmpty false and no forced fetch, applySettings runs right away whatever the string
     * comparison gives.
     */
    public final void initialize(boolean updateIfEmpty) {
        InstallerLookup installerLookup = InstallerLookup.instance;
        // A local override can force a fetch; a missing bundle value counts as false, and a
        // non-Boolean value would fail the cast. Returning here skips applySettings on this path.
        if (installerLookup.getFlag()) {
            Object forceFetch = installerLookup.getBundleValue(StringDecoder.decode(""));
            if ((Boolean) (forceFetch == null ? Boolean.FALSE : forceFetch)) {
                this.fetch();
                return;
            }
        }
        // The comparison is case-sensitive because ignoreCase is false; a fetch happens only when
        // the two decoded strings differ and the caller allows it.
        if (!StringsKt.equals(StringDecoder.decode(""), StringDecoder.decode(""), false) && updateIfEmpty) {
            this.fetch();
        } else {
            this.applySettings();
        }
    }

    /**
     * Endpoint string: the bundle value when the override flag is on, empty if that value is
     * missing, otherwise the Firebase string for keyEndpoint.
     */
    public final String getStringOrThrow() {
        InstallerLookup installerLookup = InstallerLookup.instance;
        String result;
        if (installerLookup.getFlag()) {
            Object value = installerLookup.getBundleValue(StringDecoder.decode(""));
            result = (String) (value == null ? "" : value);
        } else {
            result = this.lookup(keyEndpoint());
        }

        return result;
    }

    public final long getTimeout() {
        InstallerLookup installerLookup = InstallerLookup.instance;
        long result;
        if (installerLookup.getFlag()) {
            Object value = installerLookup.getBundleValue(StringDecoder.decode(""));
            // Example: override on with no bundle value gives 0; a bundle value stored as an
            // Integer rather than a Long would fail this cast. With the override off, the Firebase
            // long for keyTimeout is used, whose registered default is 0.
            result = (Long) (value == null ? Long.valueOf(0L) : value);
        } else {
            result = this.getLong(keyTimeout());
        }

        return result;
    }

    /**
     * Same override pattern as getTimeout but for a Boolean; a missing bundle value reads as
     * false.
     */
    public final boolean getFlag() {
        InstallerLookup installerLookup = InstallerLookup.instance;
        boolean result;
        if (installerLookup.getFlag()) {
            Object value = installerLookup.getBundleValue(StringDecoder.decode(""));
            result = (Boolean) (value == null ? Boolean.FALSE : value);
        } else {
            result = this.getValue(keyFlag());
        }

        return result;
    }

    /**
     * Override-or-remote pattern for keyEnabled, whose registered default is false, so both
     * branches give false when nothing is set.
     */
    public final boolean isEnabled() {
        InstallerLookup installerLookup = InstallerLookup.instance;
        boolean result;
        if (installerLookup.getFlag()) {
            Object value = installerLookup.getBundleValue(StringDecoder.decode(""));
            result = (Boolean) (value == null ? Boolean.FALSE : value);
        } else {
            result = this.getValue(keyEnabled());
        }

        return result;
    }

    /**
     * Unlike the other getters, the choice here is made by a bundle Boolean rather than getFlag(),
     * so the bundle string can be used even when the override flag is off. The result is a string
     * that applySettings passes to StringListCache.
     */
    public final String getBoolean() {
        InstallerLookup installerLookup = InstallerLookup.instance;
        Object enabled = installerLookup.getBundleValue(StringDecoder.decode(""));
        String result;
        if ((Boolean) (enabled == null ? Boolean.FALSE : enabled)) {
            Object value = installerLookup.getBundleValue(StringDecoder.decode(""));
            result = (String) (value == null ? "" : value);
        } else {
            result = this.lookup(StringDecoder.decode(""));
        }

        return result;
    }

    /**
     * Reads the bundle value before checking the flag. Examples: flag on with bundle value "abc"
     * gives "abc"; flag on with a missing or empty value, or flag off, gives the Firebase string
     * for keyCache.
     */
    public final String getString() {
        InstallerLookup installerLookup = InstallerLookup.instance;
        Object value = installerLookup.getBundleValue(StringDecoder.decode(""));
        String result = (String) (value == null ? "" : value);
        // Blank or unavailable local values fall back to the remote value.
        return !installerLookup.getFlag() || result.isEmpty() ? this.lookup(keyCache()) : result;
    }

    /**
     * Label string, with the same override pattern; a missing bundle value becomes the empty
     * string.
     */
    public final String get() {
        InstallerLookup installerLookup = InstallerLookup.instance;
        String result;
        if (installerLookup.getFlag()) {
            Object value = installerLookup.getBundleValue(StringDecoder.decode(""));
            result = (String) (value == null ? "" : value);
        } else {
            result = this.lookup(keyLabel());
        }

        return result;
    }

    /**
     * Thin Firebase readers, here and in lookup and getValue below; for a key with neither an
     * activated value nor a registered default, Firebase returns 0, the empty string or false.
     */
    public final long getLong(String key) {
        return FirebaseRemoteConfig.getInstance().getLong(key);
    }

    /** Remote values have been fetched and activated at least once. */
    public boolean fetched;

    public final boolean isFetched() {
        return this.fetched;
    }

    public final String lookup(String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }

    public final boolean getValue(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }

    /**
     * Pushes the current values into their consumers in a fixed sequence: cache pages, cache
     * settings, JSON cache, ad consent, then two parsers fed straight from Firebase strings, and
     * last the string list. Reads that go through the getters honour the bundle overrides; the
     * consent and the two direct lookups do not.
     */
    public final void applySettings() {
        String primaryValue = this.getString();
        String labelValue = this.get();
        String endpointValue = this.getStringOrThrow();
        // Consent is read from Firebase only, never from the bundle; until a fetched value is
        // active it is the registered remote default, false.
        boolean consent = this.getValue(keyConsent());
        CacheConfig cacheConfig = CacheConfig.instance;
        cacheConfig.parsePages(primaryValue);
        cacheConfig.parseSettings(labelValue);
        JsonCache.instance.load(endpointValue);
        AdPlacementManager.instance.loaded = consent;
        Settings2.instance.parse(this.lookup(StringDecoder.decode("")));
        RemoteConfig.DEFAULT.parseConfig(this.lookup(StringDecoder.decode("")));
        String listJson = this.getBoolean();
        StringListCache stringListCache = StringListCache.instance;
        // areEqual handles null on either side; skipping an unchanged string avoids reparsing the
        // list on every call.
        if (!Intrinsics.areEqual(stringListCache.lastJson, listJson)) {
            stringListCache.parseStringArray(listJson);
        }

    }

    /**
     * Empty companion held by the static Companion field; it has no members.
     */
    public static final class Companion {
    }
}
