/*
 * Chooses between two suppliers and invokes exactly one. The enabled one runs when
 * InstallerLookup's flag is set and its bundle value is true, or else when the stored preference
 * string is non-blank; otherwise the disabled one runs. isEnabled applies this to the true and
 * false providers.
 */
package app.flags;

import com.facebook.appevents.h_2;

import app.install.InstallerLookup;

import strings.StringDecoder;

import preferences.Prefs;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;


public final class FeatureGate {
    public static final FeatureGate instance = new FeatureGate();

    public final boolean isEnabled() {
        return ((Boolean) select(
                (Function0<? extends Boolean>) TrueProvider.INSTANCE,
                (Function0<? extends Boolean>) FalseProvider.INSTANCE
        )).booleanValue();
    }

    public final <T> T select(Function0<? extends T> enabled, Function0<? extends T> disabled) {
        InstallerLookup installerLookup = InstallerLookup.instance;
        if (installerLookup.getFlag()) {
            Object bundleValue = installerLookup.getBundleValue(StringDecoder.decode(""));
            // A missing bundle value counts as false and falls through to the preference check.
            if (bundleValue == null) {
                bundleValue = Boolean.FALSE;
            }
            if (((Boolean) bundleValue).booleanValue()) return enabled.invoke();
        }

        if (StringsKt.isBlank(Prefs.accessor.get(h_2.s(), ""))) return disabled.invoke();

        return enabled.invoke();
    }
}
