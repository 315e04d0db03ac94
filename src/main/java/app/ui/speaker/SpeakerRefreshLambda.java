/*
 * Zero-argument callback that makes the speaker page hide its animation layout.
 * SpeakerToggleLambda passes it to showAdThen as the follow-up action.
 */
package app.ui.speaker;

import com.eltenex.rainkings.ui.functions.core.speaker.SpeakerCleanerPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class SpeakerRefreshLambda extends Lambda implements Function0 {

    public final SpeakerCleanerPage page;

    @Override
    public final Object invoke() {
        SpeakerCleanerPage.hideAnimationLayout(this.page);
        return Unit.INSTANCE;
    }

    public SpeakerRefreshLambda(SpeakerCleanerPage page) {
        super(0);
        this.page = page;
    }
}
