/*
 * Ad callback for the speaker page: when an ad reports loaded, it logs an analytics event with the
 * page's target name. A failed load logs nothing.
 */
package app.ui.speaker;

import com.eltenex.rainkings.ui.functions.core.speaker.SpeakerCleanerPage;

import sydalia.GlobalAdManager;

import analytics.events.Analytics;

import strings.StringDecoder;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SpeakerTaskCallback extends GlobalAdManager.AdCallback {
    public final SpeakerCleanerPage page;

    public SpeakerTaskCallback(SpeakerCleanerPage page) {
        this.page = page;
    }

    @Override
    public final void onLoaded() {
        Analytics.logEventWithMapCopy(
            Analytics.instance,
            StringDecoder.decode(""),
            MapsKt.toMap(new Pair[]{
                new Pair<>(StringDecoder.decode(""), this.page.getTargetName())
            }));
    }

    @Override
    public final void onFailed() {
    }
}
