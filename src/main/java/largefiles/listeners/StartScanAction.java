package largefiles.listeners;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.eltenex.rainkings.ui.functions.base.largefiles.LargeFilesPage;

import sydalia.GlobalAdManager;

import analytics.events.Analytics;

import app.binding.PageBinding;


import strings.StringDecoder;

import app.ui.dialog.RepairDialog;

import app.animation.LongTypeEvaluator;

import app.ui.LottieHelper;

import animation.AnimationUpdateListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Positive-button handler of the clean confirmation dialog. It starts the whole clean at once: two
 * logged ad requests, the cleaning animation, a counter that animates the selected size down to
 * zero, and the coroutine that deletes the selected files. The animator and job are stored on the
 * page so that page code can reach them later.
 */
public final class StartScanAction extends Lambda implements Function0 {

    public final LargeFilesPage page;
    public final RepairDialog dialog;

    public StartScanAction(LargeFilesPage activity, RepairDialog adCustomDialog) {
        super(0);
        this.page = activity;
        this.dialog = adCustomDialog;
    }

    @Override
    public Object invoke() {
        // Log and show first tab ad
        Analytics.Companion companion = Analytics.companion;
        Analytics.logEventWithMapCopy(Analytics.instance, page.getFirstEventName(), page.buildParamsPair(page.getTargetName(), page.getLabelPrimary()));
        GlobalAdManager.Companion adManagerCompanion = GlobalAdManager.companion;
        // Index 0 and FirstTabUpdater pair this request with the primary label. The callback logs
        // only when the ad loads.
        GlobalAdManager.instance.showAd(page, page.getLabelPrimary(), 0, new FirstTabUpdater(this.page));

        // Log and show second tab ad
        Analytics.logEventWithMapCopy(Analytics.instance, this.page.getSecondEventName(), this.page.buildParamsPair(this.page.getTargetName(), this.page.getLabelSecondary()));
        GlobalAdManager.instance.showAd(this.page, this.page.getLabelSecondary(), 1, new SecondTabUpdater(this.page));

        // Bind the cleaning animation
        LottieHelper lottieHelper = LottieHelper.instance;
        // Binds under a decoded animation name. ShowResultsAction and ConfirmDeleteCallback are
        // the two callbacks handed to the helper, and the latter receives the dialog so it can
        // close it.
        lottieHelper.bindAnimation(((PageBinding) this.page.getBinding()).animationView, StringDecoder.decode(""), new ShowResultsAction(this.page), new ConfirmDeleteCallback(this.page, this.dialog));

        // Start value animator for file size count
        long initialSize = this.page.selectedSize;
        // LongTypeEvaluator interpolates between the two long values. For example, a selection of
        // 500000000 bytes counts down to 0 over 8 seconds, fast at first and slower near the end.
        ValueAnimator sizeAnimator = ValueAnimator.ofObject(new LongTypeEvaluator(), initialSize, 0L);
        sizeAnimator.setDuration(8000L);
        sizeAnimator.setInterpolator(new DecelerateInterpolator());
        // Each frame is delivered to AnimationUpdateListener with the page and mode 1.
        sizeAnimator.addUpdateListener(new AnimationUpdateListener(this.page, 1));
        sizeAnimator.start();
        this.page.animator = sizeAnimator;

        // Launch the file deletion job
        this.page.searchJob = (Job) BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteSelectedFilesTask(this.page, null));
        return Unit.INSTANCE;
    }
}
