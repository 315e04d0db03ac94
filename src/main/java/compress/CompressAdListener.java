/*
 * Ad-show callback tied to one preview activity and one compressed item. When the ad appears, it
 * logs an analytics event with the activity's target name and posts a task to the main looper.
 * When the ad is dismissed, with or without a reward, it hands the item back through the
 * activity's returnResult.
 */
package compress;

import android.os.Handler;
import android.os.Looper;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity;

import analytics.events.Analytics;
import sydalia.GlobalAdManager;
import kotlin.Pair;
import model.CompressItem;
import strings.StringDecoder;

import java.util.Objects;
import kotlin.collections.MapsKt;

public final class CompressAdListener extends GlobalAdManager.AdShowCallback {
    public final CompressPreviewActivity this$0;
    public final CompressItem $item;

    public CompressAdListener(CompressPreviewActivity compressPreviewActivity, CompressItem item) {
        super();
        this.this$0 = compressPreviewActivity;
        this.$item = item;
    }

    @Override
    public final void onShown() {
        Analytics.Companion analytics = Analytics.companion;
        Objects.requireNonNull(this.this$0);
        Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), MapsKt.mapOf(new Pair[]{new Pair<>(StringDecoder.decode(""), this.this$0.getTargetName())}));
        Handler handler = new Handler(Looper.getMainLooper());
        CompressPreviewActivity activity = this.this$0;
        // postDelayed takes milliseconds, so the posted task runs on the main thread about half a
        // second after onShown returns.
        handler.postDelayed(new androidx.activity.g_2(activity, 19), 500L);
    }

    @Override
    public final void onDismissed(boolean rewardEarned) {
        // The rewardEarned flag is ignored, so a dismissed ad always leads to the item being
        // returned.
        this.this$0.returnResult(this.$item);
    }
}
