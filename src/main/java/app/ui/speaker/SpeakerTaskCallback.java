package app.ui.speaker;

import com.eltenex.rainkings.ui.functions.core.speaker.SpeakerCleanerPage;

import sydalia.GlobalAdManager;

import analytics.events.Analytics;

import types.ValuePair;

import collections.CollectionsUtil;
import strings.StringDecoder;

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
            CollectionsUtil.toMap(new ValuePair[]{
                new ValuePair<>(StringDecoder.decode(""), this.page.getTargetName())
            }));
    }

    @Override
    public final void onFailed() {
    }
}
