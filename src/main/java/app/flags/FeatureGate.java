package app.flags;

import com.facebook.appevents.h_2;

import app.install.InstallerLookup;

import strings.StringDecoder;

import preferences.Prefs;

import yg.i_2;

public final class FeatureGate {
    public static final FeatureGate instance = new FeatureGate();

    public final boolean isEnabled() {
        return ((Boolean) select(
                (qg.a_2<? extends Boolean>) TrueProvider.INSTANCE,
                (qg.a_2<? extends Boolean>) FalseProvider.INSTANCE
        )).booleanValue();
    }

    public final <T> T select(qg.a_2<? extends T> enabled, qg.a_2<? extends T> disabled) {
        InstallerLookup installerLookup = InstallerLookup.instance;
        if (installerLookup.getFlag()) {
            Object bundleValue = installerLookup.getBundleValue(StringDecoder.decode(""));
            if (bundleValue == null) {
                bundleValue = Boolean.FALSE;
            }
            if (((Boolean) bundleValue).booleanValue()) return enabled.invoke();
        }

        if (i_2.O(Prefs.INSTANCE.getString(h_2.s(), ""))) return disabled.invoke();

        return enabled.invoke();
    }
}
