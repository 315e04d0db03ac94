/*
 * One-argument toggle handler for the speaker page. True logs an analytics event with the target
 * name. False bumps the device use counter and stores the current time under a decoded preference
 * key. It then hides the animation layout at once or shows an ad first, with SpeakerRefreshLambda
 * as the follow-up.
 */
package app.ui.speaker;

import com.eltenex.rainkings.ui.functions.core.speaker.SpeakerCleanerPage;

import analytics.events.Analytics;

import app.install.InstallerLookup;
import preferences.Prefs;
import cleaner.DeviceStats;

import strings.StringDecoder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class SpeakerToggleLambda extends Lambda implements Function1 {

    public final SpeakerCleanerPage page;

    @Override
    public final Object invoke(Object toggle) {
        boolean on = ((Boolean) toggle).booleanValue();
        if (on) {
            Analytics.logEventWithMapCopy(
                Analytics.instance,
                StringDecoder.decode(""),
                MapsKt.toMap(new Pair[]{
                        new Pair<>(StringDecoder.decode(""), this.page.getTargetName())
                }));
        } else {
            DeviceStats.instance.incrementUseCount();
            Prefs.accessor.put(StringDecoder.decode(""), System.currentTimeMillis());
            // getFalse returns false whenever the installer provider gives no value, so by default
            // the ad path runs.
            if (InstallerLookup.instance.getFalse()) {
                SpeakerCleanerPage.hideAnimationLayout(this.page);
            } else {
                this.page.showAdThen(new SpeakerRefreshLambda(this.page));
            }
        }
        return Unit.INSTANCE;
    }

    public SpeakerToggleLambda(SpeakerCleanerPage page) {
        super(1);
        this.page = page;
    }
}
