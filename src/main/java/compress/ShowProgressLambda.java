/*
 * No-argument callback that puts the compress header into its working state by showing the hint
 * and the compressing message.
 */
package compress;

import com.eltenex.rainkings.R;
import com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity;

import app.binding.CompressLayoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowProgressLambda extends Lambda implements Function0 {
    public final CompressLayoutBinding $this_run;
    public final CompressPreviewActivity this$0;

    public ShowProgressLambda(CompressLayoutBinding binding, CompressPreviewActivity activity) {
        super(0);
        this.$this_run = binding;
        this.this$0 = activity;
    }

    @Override
    public final Object invoke() {
        // 0 is View.VISIBLE, which undoes the GONE that ShowFailureLambda sets on the same hint
        // view.
        this.$this_run.hint.setVisibility(0);
        this.$this_run.message.setText(this.this$0.getString(R.string.compressing));
        return Unit.INSTANCE;
    }
}
