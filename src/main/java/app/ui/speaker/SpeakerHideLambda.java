package app.ui.speaker;

import com.eltenex.rainkings.R;
import com.eltenex.rainkings.ui.functions.core.speaker.SpeakerCleanerPage;

import binding.HeaderBinding;

import types.VoidResult;

import runtime.LambdaBase;

import functions.NoArgFunction;

public final class SpeakerHideLambda extends LambdaBase implements NoArgFunction {

    public final HeaderBinding binding;
    public final SpeakerCleanerPage page;

    @Override
    public final Object invoke() {
        this.binding.progressView.setVisibility(8);
        this.binding.bodyText.setText(this.page.getString(R.string.junk_body_text_1));
        this.binding.secondaryText.setText(this.page.getString(R.string.speaker_body_text_2));
        return VoidResult.INSTANCE;
    }

    public SpeakerHideLambda(HeaderBinding binding, SpeakerCleanerPage page) {
        super(0);
        this.binding = binding;
        this.page = page;
    }
}
