/*
 * Handler for the task result map. It stores the current time in Prefs and takes the compressed
 * item out of the map. It then binds the header animation, passing ShowFailureLambda and
 * ResultCallbackLambda as its two callbacks.
 */
package compress;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity;

import app.binding.CompressLayoutBinding;
import app.binding.DetailPanelBinding;
import theme.ThemeProvider;
import model.CompressItem;
import preferences.Prefs;
import app.ui.LottieHelper;
import strings.StringDecoder;

import java.util.Map;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StartCompressResultLambda extends Lambda implements Function1 {
    public final CompressPreviewActivity this$0;

    public StartCompressResultLambda(CompressPreviewActivity compressPreviewActivity) {
        super(1);
        this.this$0 = compressPreviewActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Map it = (Map) obj;
        Prefs.PrefsAccessor accessor = Prefs.accessor;
        Objects.requireNonNull(this.this$0);
        accessor.put(StringDecoder.decode(""), System.currentTimeMillis());
        CompressPreviewActivity this_run = this.this$0;
        Object obj2 = it.get(StringDecoder.decode(""));
        // A missing entry, or a value of another type, gives null, which ResultCallbackLambda
        // later passes on to returnResult.
        CompressItem tmpItem = obj2 instanceof CompressItem ? (CompressItem) obj2 : null;
        CompressLayoutBinding binding = ((DetailPanelBinding) this_run.getBinding()).headerBinding;
        // A repeat count of 0 makes the Lottie animation play once instead of looping.
        binding.animationView.setRepeatCount(0);
        LottieHelper.instance.bindAnimation(binding.animationView, ThemeProvider.getTheme(), new ShowFailureLambda(binding, this_run), new ResultCallbackLambda(this_run, tmpItem));
        return Unit.INSTANCE;
    }
}
