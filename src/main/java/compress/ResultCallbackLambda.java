/*
 * Callback that takes a Boolean once the result animation ends and decides what happens next for
 * one compressed item. True only logs an analytics event. False returns the item through
 * returnResult, either at once or after a cached ad for this activity has been shown. In that
 * second case, CompressAdListener makes the returnResult call when the ad is dismissed.
 */
package compress;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPreviewActivity;

import analytics.events.Analytics;
import app.install.InstallerLookup;
import sydalia.GlobalAdManager;
import kotlin.Pair;
import model.CompressItem;
import strings.StringDecoder;

import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultCallbackLambda extends Lambda implements Function1 {
    public final CompressPreviewActivity this$0;
    public final CompressItem $item;

    public ResultCallbackLambda(CompressPreviewActivity compressPreviewActivity, CompressItem compressItem) {
        super(1);
        this.this$0 = compressPreviewActivity;
        this.$item = compressItem;
    }

    @Override
    public final Object invoke(Object obj) {
        if ((Boolean) obj) {
            Analytics.Companion analytics = Analytics.companion;
            Objects.requireNonNull(this.this$0);
            Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), MapsKt.mapOf(new Pair[]{new Pair<>(StringDecoder.decode(""), this.this$0.getTargetName())}));
        } else {
            InstallerLookup.Companion installerLookup = InstallerLookup.companion;
            // When the InstallerLookup flag is set, the ad step is skipped and the item is
            // returned at once.
            if (InstallerLookup.instance.getFlag()) {
                this.this$0.returnResult(this.$item);
            } else {
                CompressPreviewActivity activity = this.this$0;
                Objects.requireNonNull(activity);
                GlobalAdManager.Companion adManager = GlobalAdManager.companion;
                // The cache is looked up by the activity's toString value with slot 0, and a null
                // entry means no ad is waiting.
                GlobalAdManager.CacheEntry cachedAd = GlobalAdManager.instance.getEntry(activity.toString(), 0);
                if (cachedAd != null) {
                    // show the cached ad first, the result follows once it is dismissed
                    if (!cachedAd.shown && !activity.isPaused) {
                        // The listener is attached before show, so a quick dismiss still reaches
                        // CompressAdListener.
                        cachedAd.callback = new CompressAdListener(activity, this.$item);
                        cachedAd.ad.show(activity);
                    } else {
                        // An ad that was already shown, or an activity that is paused, still gets
                        // the item returned, only without an ad in between.
                        activity.returnResult(this.$item);
                    }
                } else {
                    activity.returnResult(this.$item);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
