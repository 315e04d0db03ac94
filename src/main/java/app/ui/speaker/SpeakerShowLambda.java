/*
 * Zero-argument callback that shows the layout root, sets the message text and reveals the hint.
 * SpeakerHideLambda hides that hint again.
 */
package app.ui.speaker;

import com.eltenex.rainkings.R;
import com.eltenex.rainkings.ui.functions.core.speaker.SpeakerCleanerPage;

import app.binding.CompressLayoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class SpeakerShowLambda extends Lambda implements Function0 {

    public final CompressLayoutBinding binding;
    public final SpeakerCleanerPage page;

    @Override
    public final Object invoke() {
        // 0 is View.VISIBLE, used for both the root and the hint.
        this.binding.root.setVisibility(0);
        this.binding.message.setText(this.page.getString(R.string.speaker_body_text_3));
        this.binding.hint.setVisibility(0);
        return Unit.INSTANCE;
    }

    public SpeakerShowLambda(CompressLayoutBinding binding, SpeakerCleanerPage page) {
        super(0);
        this.binding = binding;
        this.page = page;
    }
}
