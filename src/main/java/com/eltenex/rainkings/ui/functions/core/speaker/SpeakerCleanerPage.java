/*
 * Activity that plays a speaker-cleaning sound for a set time through a SpeakerSoundPlayer. The
 * constructor picks the duration and gives the player an OnCleanFinished callback. When playback
 * ends, that callback stops the looping header animation and hands it to LottieHelper with hide
 * and toggle lambdas. onPause, onResume and onDestroy pause, restart and release the player. Back
 * is refused while the header animation layout is visible. Once that layout is gone, back goes to
 * HomePage, either directly or after a cached GlobalAdManager ad; the exitRequested field and the
 * ad callback coordinate that route.
 */
package com.eltenex.rainkings.ui.functions.core.speaker;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.g_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sydalia.GlobalAdManager;

import analytics.events.Analytics;

import app.ui.binding.BaseBindingActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.internal.d0_2;
import com.eltenex.rainkings.ui.home.HomePage;

import app.remoteconfig.RemoteConfig;
import app.remoteconfig.RemoteConfigManager;

import app.binding.ButtonRowBinding;
import app.binding.CompressLayoutBinding;
import app.binding.ThumbBinding;

import app.install.InstallerLookup;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import sound.SpeakerSoundPlayer;

import app.ui.speaker.SpeakerHideLambda;
import app.ui.speaker.SpeakerToggleLambda;

import state.AppState;

import strings.StringDecoder;

import theme.ThemeProvider;

import app.ui.LottieHelper;
import app.ui.ToastHelper;
import kotlin.collections.MapsKt;

public final class SpeakerCleanerPage
extends BaseBindingActivity {
    public static final SpeakerCleanerPage.Launcher LAUNCHER = new SpeakerCleanerPage.Launcher();
    /**
     * Set by onBackPressed before any ad is shown, so the ad's onDismissed goes home instead of
     * only hiding the animation layout.
     */
    public boolean exitRequested;
    /**
     * Created once in the constructor; the lifecycle methods and the finish callback all act on
     * this one instance.
     */
    public final SpeakerSoundPlayer soundPlayer;

    /**
     * Logs the exit event with parameters built from the target name, starts HomePage with a flag
     * added to the intent's flags, and finishes the page.
     */
    public static final void goHome(SpeakerCleanerPage page) {
        Analytics.logEventWithMapCopy(Analytics.instance, page.getExitEvent(), page.buildParams(page.getTargetName()));
        Intent intent = new Intent(page, HomePage.class);
        intent.setFlags(intent.getFlags() + 268435456);
        page.startActivity(intent);
        page.finish();
    }

    /**
     * 8 is View.GONE, the exact state onBackPressed checks before it allows leaving.
     */
    public static final void hideAnimationLayout(SpeakerCleanerPage page) {
        ((ButtonRowBinding) page.getBinding()).header.root.setVisibility(8);
    }

    public SpeakerCleanerPage() {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        InstallerLookup lookup = InstallerLookup.instance;
        long durationSeconds;
        // When the lookup flag is set, the duration comes from a bundle value that defaults to 30.
        // For example, with no stored value, 30 s becomes 30000 ms at the toMillis call. A stored
        // value must be a Long or the cast throws.
        if (lookup.getFlag()) {
            Object value = lookup.getBundleValue(StringDecoder.decode(""));
            durationSeconds = (Long) (value == null ? Long.valueOf(30L) : value);
        } else {
            // Without the flag, the remote-config default cacheSeconds is used as a number of
            // seconds.
            durationSeconds = RemoteConfig.DEFAULT.cacheSeconds;
        }
        long durationMillis = timeUnit.toMillis(durationSeconds);
        final class OnCleanFinished extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                SpeakerSoundPlayer player = (SpeakerSoundPlayer) o;
                // finished is set before pausing, so a later onResume sees it and does not restart
                // playback.
                player.finished.set(true);
                player.mediaPlayer.pause();
                SpeakerCleanerPage page = SpeakerCleanerPage.this;
                CompressLayoutBinding layout = ((ButtonRowBinding) page.getBinding()).header;
                LottieAnimationView animationView = layout.animationView;
                // Cancelling and setting the repeat count to 0 stops the looping animation before
                // the end animation is bound to the same view.
                animationView.cancelAnimation();
                animationView.setRepeatCount(0);
                // The SpeakerHideLambda and SpeakerToggleLambda passed here carry the header
                // layout and this page.
                LottieHelper.instance.bindAnimation(layout.animationView, ThemeProvider.getTheme(), new SpeakerHideLambda(layout, page), new SpeakerToggleLambda(page));
                return Unit.INSTANCE;
            }

            OnCleanFinished() {
                super(1);
            }
        }
        OnCleanFinished onFinished = new OnCleanFinished();
        this.soundPlayer = new SpeakerSoundPlayer(durationMillis, onFinished);
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(2131558739, (ViewGroup) null, false);
        // Same lookup pattern as the other binding pages: missingId always names the first
        // required child that came back null, and a NullPointerException below reports it.
        int missingId = 2131362194;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131362194);
        if (appCompatButton != null) {
            missingId = 2131362443;
            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362443)) != null) {
                missingId = 2131362465;
                View headerView = ViewBindings.findChildViewById(inflate, 2131362465);
                if (headerView != null) {
                    CompressLayoutBinding headerBinding = CompressLayoutBinding.bind(headerView);
                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131363384)) != null) {
                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131363385)) != null) {
                            View thumbView = ViewBindings.findChildViewById(inflate, 2131363419);
                            if (thumbView != null) {
                                ThumbBinding bind = ThumbBinding.bind(thumbView);
                                return new ButtonRowBinding((ConstraintLayout) inflate, appCompatButton, headerBinding, bind);
                            }
                            // missingId is set only after the thumb lookup fails, unlike the
                            // earlier checks where it is set before.
                            missingId = 2131363419;
                        } else {
                            missingId = 2131363385;
                        }
                    } else {
                        missingId = 2131363384;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void setupViews() {
        ThumbBinding bind = ((ButtonRowBinding) getBinding()).thumb;
        bind.root.setBackgroundColor(ContextCompat.getColor(this, 2131099786));
        TextView tvLabel = bind.label;
        tvLabel.setTextColor(ContextCompat.getColor(this, 2131099820));
        tvLabel.setText(getString(2131886718));
        AppCompatImageView leftIcon = bind.leftIcon;
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setImageResource(2131231523);
        leftIcon.setOnClickListener(new d0_2(this, 17));
    }

    @Override
    public final void setupListeners() {
        ((ButtonRowBinding) getBinding()).button.setOnClickListener(new com.facebook.login.g_2(this, 18));
    }

    @Override
    public final boolean isLightStatusBar() {
        return false;
    }

    @Override
    public final void releaseResources() {
        // Releases the ad entry under this page's toString() key, the same key showAdThen looks
        // up.
        GlobalAdManager.instance.release(toString());
    }

    /**
     * Looks up the ad entry under this page's toString() key at index 0. With no entry, or an
     * entry already shown, action runs at once. Otherwise the ad is shown and action is never
     * invoked. What happens after the ad then depends on the callback and on exitRequested.
     */
    public final void showAdThen(Function0<Unit> action) {
        GlobalAdManager.CacheEntry entry = GlobalAdManager.instance.getEntry(toString(), 0);
        if (entry != null) {
            if (entry.shown) {
                action.invoke();
                return;
            }
            entry.callback = new GlobalAdManager.AdShowCallback() {
                @Override
                public final void onDismissed(boolean autoDismissed) {
                    SpeakerCleanerPage page = SpeakerCleanerPage.this;
                    if (page.exitRequested) {
                        SpeakerCleanerPage.goHome(page);
                    } else if (autoDismissed) {
                        SpeakerCleanerPage.hideAnimationLayout(page);
                    }
                }

                @Override
                public final void onShown() {
                    String eventName = StringDecoder.decode("");
                    Pair[] params = new Pair[1];
                    String key = StringDecoder.decode("");
                    String targetName = SpeakerCleanerPage.this.getTargetName();
                    params[0] = new Pair<>(key, targetName);
                    Analytics.logEventWithMapCopy(Analytics.instance, eventName, MapsKt.mapOf(params));
                    // After logging, posts a g_2 built from this page and 20 to the main looper
                    // with a 500 ms delay.
                    new Handler(Looper.getMainLooper()).postDelayed(new g_2(SpeakerCleanerPage.this, 20), 500L);
                }
            };
            entry.ad.show(this);
        } else {
            action.invoke();
        }
    }

    @Override
    public final void onBackPressed() {
        ButtonRowBinding binding = (ButtonRowBinding) getBinding();
        // Leaving is only allowed once the animation layout is hidden.
        if (binding.header.root.getVisibility() == View.GONE) {
            // Set before the ad path runs, so onDismissed takes the go-home branch.
            this.exitRequested = true;
            final class NavigateHome extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    SpeakerCleanerPage.goHome(SpeakerCleanerPage.this);
                    return Unit.INSTANCE;
                }

                NavigateHome() {
                    super(0);
                }
            }
            NavigateHome navigateHome = new NavigateHome();
            // When the remote setting is disabled, the page goes home without looking for an ad.
            if (!RemoteConfigManager.defaults.isEnabled()) {
                navigateHome.invoke();
            } else {
                this.showAdThen(navigateHome);
            }
        } else {
            // While the animation layout is still visible, back only shows a toast and logs the
            // back event; the page stays open.
            ToastHelper.INSTANCE.showResToast(2131886604, 80.0f);
            Analytics.logEventWithMapCopy(Analytics.instance, this.getBackEvent(), this.buildParams(this.getTargetName()));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SpeakerSoundPlayer player = this.soundPlayer;
        // After release the MediaPlayer cannot be used again, so onDestroy must be the last call
        // that touches the player.
        player.cancelTask(player.pendingTask);
        MediaPlayer mediaPlayer = player.mediaPlayer;
        mediaPlayer.stop();
        mediaPlayer.release();
        ValueAnimator valueAnimator = player.animator;
        if (valueAnimator != null) {
            // Listeners are removed before cancel, so the cancel does not fire animator listener
            // callbacks during teardown.
            valueAnimator.removeAllListeners();
            valueAnimator.cancel();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        SpeakerSoundPlayer player = this.soundPlayer;
        // Only pauses the pending task, the media and the animator without releasing anything, so
        // onResume can continue on the same player.
        player.cancelTask(player.pendingTask);
        player.mediaPlayer.pause();
        ValueAnimator valueAnimator = player.animator;
        if (valueAnimator != null) {
            valueAnimator.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SpeakerSoundPlayer player = this.soundPlayer;
        // Playback restarts with play(true) only if it had started and has not finished; a
        // finished or never-started player is left alone.
        if (player.started) {
            if (player.finished.get()) {
                return;
            }
            player.play(true);
        }
    }

    @Override
    public final String getTargetName() {
        return StringDecoder.decode("");
    }

    public static final class Launcher {
        /**
         * Passes appState and flag as extras and always finishes the calling activity; a null
         * activity does nothing.
         */
        public final void start(Activity activity, AppState appState, boolean flag) {
            if (activity != null) {
                activity.startActivity(new Intent(activity, SpeakerCleanerPage.class)
                        .putExtra(StringDecoder.decode(""), appState).putExtra(StringDecoder.decode(""), flag));
                activity.finish();
            }
        }
    }
}
