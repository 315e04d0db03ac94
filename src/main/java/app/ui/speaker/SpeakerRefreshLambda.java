package app.ui.speaker;

import com.eltenex.rainkings.ui.functions.core.speaker.SpeakerCleanerPage;

import types.VoidResult;

import runtime.LambdaBase;

import functions.NoArgFunction;

public final class SpeakerRefreshLambda extends LambdaBase implements NoArgFunction {

    public final SpeakerCleanerPage page;

    @Override
    public final Object invoke() {
        SpeakerCleanerPage.hideAd(this.page);
        return VoidResult.INSTANCE;
    }

    public SpeakerRefreshLambda(SpeakerCleanerPage page) {
        super(0);
        this.page = page;
    }
}
