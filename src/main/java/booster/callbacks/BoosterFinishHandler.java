/*
 * Kotlin one-argument callback that BoosterStartHandler passes to the Lottie helper, and it runs
 * with a Boolean. On true it takes the page's messages and trims them to AppManager's cached count
 * when the list holds at least that many. An empty result then hides the icon view, while a
 * non-empty one drives a 4-second ValueAnimator over the list indexes through ListUpdateListener
 * and stores that animator on the page. On false it hides the title and icon and opens ResultPage
 * with a Bundle holding EventType.APP_PROCESS and the page's screen type.
 */
package booster.callbacks;

import android.animation.ValueAnimator;
import android.os.Bundle;

import com.eltenex.rainkings.ui.functions.core.booster.PhoneBoosterPage;
import com.eltenex.rainkings.ui.functions.result.ResultPage;

import app.binding.AnimatedIconRowBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import strings.StringDecoder;

import anim.ListUpdateListener;

import cleaner.AppManager;

import app.ui.binding.BaseBindingActivity;

import events.EventType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BoosterFinishHandler extends Lambda implements Function1 {
    public final PhoneBoosterPage page;

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            PhoneBoosterPage.Launcher launcher = PhoneBoosterPage.launcher;
            PhoneBoosterPage phoneBoosterPage = this.page;
            Objects.requireNonNull(phoneBoosterPage);
            AppManager.Companion companion = AppManager.Companion;
            AppManager mgr = AppManager.instance;
            ArrayList messages = phoneBoosterPage.messages;
            List list = messages;
            Objects.requireNonNull(mgr);
            // Only the first entries are animated once the cached count is reached
            if (messages.size() >= mgr.getCachedDelay()) {
                // subList returns a view over messages, not a copy; with a cached count of 3 and 5
                // messages the animation covers only indexes 0 to 2.
                list = list.subList(0, mgr.cachedDelay);
            }
            boolean noData = list == null || list.isEmpty();
            if (noData) {
                ((AnimatedIconRowBinding) phoneBoosterPage.getBinding()).iconView.setVisibility(8);
            } else {
                // ofInt(0, size - 1) runs over the list's indexes, so 3 entries give values 0 to
                // 2, and a single entry gives ofInt(0, 0), a value that never changes.
                ValueAnimator animation = ValueAnimator.ofInt(0, list.size() - 1);
                animation.setDuration(4000L);
                animation.addUpdateListener(new ListUpdateListener(phoneBoosterPage, list, 1));
                animation.start();
                // Stored in the page's animator field, replacing any animator held there before.
                phoneBoosterPage.animator = animation;
            }
        } else {
            PhoneBoosterPage.bindingOf(this.page).titleText.setVisibility(8);
            PhoneBoosterPage.bindingOf(this.page).iconView.setVisibility(8);
            BaseBindingActivity basePage = this.page;
            Objects.requireNonNull(basePage);
            Bundle bundle = new Bundle();
            // putSerializable needs Serializable values, so both EventType.APP_PROCESS and the
            // screen type must be Serializable; their keys come from StringDecoder.decode.
            bundle.putSerializable(StringDecoder.decode(""), EventType.APP_PROCESS);
            bundle.putSerializable(StringDecoder.decode(""), basePage.getScreenType());
            ResultPage.launcher.start(basePage, bundle);
        }
        return Unit.INSTANCE;
    }

    public BoosterFinishHandler(PhoneBoosterPage phoneBoosterPage) {
        super(1);
        this.page = phoneBoosterPage;
    }
}
