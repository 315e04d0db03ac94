package app.ui.speaker;

import com.eltenex.rainkings.ui.functions.core.speaker.SpeakerCleanerPage;

import analytics.events.Analytics;

import types.ValuePair;
import types.VoidResult;

import collections.CollectionsUtil;
import strings.StringDecoder;

import functions.SingleArgFunction;

import runtime.LambdaBase;

public final class SpeakerCallbackLambda extends LambdaBase implements SingleArgFunction {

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
        }
        return VoidResult.INSTANCE;
    }

    public SpeakerCallbackLambda(SpeakerCleanerPage page) {
        super(1);
        this.page = page;
    }
}
