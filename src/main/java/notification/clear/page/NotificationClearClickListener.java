/*
 * Click handler for NotificationClearPage: kind 0 goes back, and any other kind starts a clean.
 * Starting a clean logs two analytics events and requests two ads, slot 0 keyed by the extra key
 * and slot 1 by the receiver action, each with a callback that logs again on load. It then binds
 * the progress animation with show and result callbacks. Finally it launches a coroutine on the IO
 * dispatcher that updates every stored message record.
 */
package notification.clear.page;

import android.view.View;

import com.eltenex.rainkings.ui.functions.base.notification.NotificationClearPage;

import app.binding.NotificationClearBinding;

import app.ui.LottieHelper;

import analytics.events.Analytics;

import sydalia.GlobalAdManager;



import strings.StringDecoder;

import java.util.Map;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class NotificationClearClickListener implements View.OnClickListener {
  public final int kind;
  public final NotificationClearPage page;

  @Override
  public final void onClick(View view) {
    // kind 0 is the back button, any other kind starts the cleaning
    if (kind == 0) {
      page.onBackPressed();
      return;
    }

    Analytics.Companion companion = Analytics.companion;
    Analytics analytics = Analytics.instance;
    // The target name is paired with the extra key; NotificationClearStartCallback builds the same
    // pair when the first ad loads.
    Map<String, String> params = page.buildParamsPair(page.getTargetName(), page.getExtraKey());
    Analytics.logEventWithMapCopy(analytics, page.getPrimaryEvent(), params);

    GlobalAdManager.Companion companion1 = GlobalAdManager.companion;
    GlobalAdManager instance = GlobalAdManager.instance;

    String extraKey = page.getExtraKey();
    instance.showAd(page, extraKey, 0, new NotificationClearStartCallback(page));

    Map<String, String> params1 = page.buildParamsPair(page.getTargetName(), page.getReceiverAction());
    Analytics.logEventWithMapCopy(analytics, page.getSecondaryEvent(), params1);

    String receiverAction = page.getReceiverAction();
    // The two ad requests are issued back to back, and neither waits for the other's callback.
    instance.showAd(page, receiverAction, 1, new NotificationClearEndCallback(page));

    LottieHelper lottieHelper = LottieHelper.instance;
    String decode = StringDecoder.decode("");

    NotificationClearShowProgress progress = new NotificationClearShowProgress(page);
    NotificationClearResultCallback resultCallback = new NotificationClearResultCallback(page);
    lottieHelper.bindAnimation(((NotificationClearBinding) page.getBinding()).animationView, decode, progress, resultCallback);
    // page.job gives the page a handle to the running update; a second click overwrites that
    // reference with the new Job.
    page.job = (Job) BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationDeleteCoroutine(page, null));
  }

  public NotificationClearClickListener(NotificationClearPage page, int kind) {
    this.kind = kind;
    this.page = page;
  }
}
