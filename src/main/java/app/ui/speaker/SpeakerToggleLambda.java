package app.ui.speaker;

import com.eltenex.rainkings.ui.functions.core.speaker.SpeakerCleanerPage;

import analytics.events.Analytics;

import types.ValuePair;
import types.VoidResult;
import app.install.InstallerLookup;
import preferences.Prefs;
import cleaner.DeviceStats;

import collections.CollectionsUtil;
import strings.StringDecoder;

import functions.SingleArgFunction;

import runtime.LambdaBase;

public final class SpeakerToggleLambda extends LambdaBase implements SingleArgFunction {

    public final SpeakerCleanerPage page;

    @Override
    public final Object invoke(Object toggle) {
        boolean on = ((Boolean) toggle).booleanValue();
        if (on) {
            Analytics.logEventWithMapCopy(
                Analytics.instance,
                StringDecoder.decode(""),
                CollectionsUtil.toMap(new ValuePair[]{
                        new ValuePair<>(StringDecoder.decode(""), this.page.getTargetName())
                }));
        } else {
            DeviceStats.instance.incrementUseCount();
            Prefs.accessor.put(StringDecoder.decode(""), System.currentTimeMillis());
            if (InstallerLookup.instance.getFalse()) {
                SpeakerCleanerPage.hideAd(this.page);
            } else {
                this.page.showAdThen(new SpeakerRefreshLambda(this.page));
            }
        }
        return VoidResult.INSTANCE;
    }

    public SpeakerToggleLambda(SpeakerCleanerPage page) {
        super(1);
        this.page = page;
    }
}
