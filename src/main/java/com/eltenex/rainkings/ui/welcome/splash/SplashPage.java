/*
 * First splash activity. It builds a checked view binding, renders the agreement text with two
 * clickable links, and on creation either forwards to WelcomePage when a stored flag is true or
 * logs an event with the source and mode. The mode and source are derived from the FeatureGate
 * flag captured in the constructor, from CacheConfig flags, the screen type, the extra-data flag
 * and two ResourceStrings URLs. chooseBySource and buildAnalyticsParams expose these results to
 * SplashAnimationListener. The optional animator is paused and resumed with the activity and torn
 * down in releaseResources, and onResume leaves for SplashScanPage once the animator reads 100.
 */
package com.eltenex.rainkings.ui.welcome.splash;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import app.binding.CheckBinding;
import kotlin.Pair;
import app.flags.FeatureGate;
import app.remoteconfig.RemoteConfigManager;
import app.ui.StyledText;
import app.ui.binding.BaseBindingActivity;
import app.ui.splash.OpenWebsiteAction;
import app.ui.splash.OpenWebsiteRetryAction;

import analytics.events.Analytics;

import com.facebook.internal.d0_2;
import com.eltenex.rainkings.R;
import com.eltenex.rainkings.core.ElteNexApp;
import com.eltenex.rainkings.ui.welcome.WelcomePage;

import java.util.Map;

import preferences.Prefs;

import resources.ResourceStrings;

import app.cache3.CacheConfig;

import state.AppState;

import strings.StringDecoder;

import region.RegionVariant;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class SplashPage extends BaseBindingActivity
{

    public static final Launcher launcher = new Launcher();
    /**
     * Read once at construction; it decides which CacheConfig flag resolveMode consults.
     */
    public final boolean isAltFlow;
    /**
     * May be null. Every use in this class and in SplashAnimationListener checks for null first.
     */
    public ValueAnimator animator;
    /**
     * Either 8000 or 2000 milliseconds, fixed when the activity is constructed.
     */
    public final long timeoutMillis;

    public SplashPage() {
        // Longer timeout when a network connection is available.
        Long duration = 8000L;
        // The system service is fetched from the application object because an activity's own
        // context is not attached yet while its constructor runs.
        ConnectivityManager cm = (ConnectivityManager) ElteNexApp.holder.getApplication()
                .getSystemService(StringDecoder.decode(""));
        boolean isFast;
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            // A connection counts only when an active network exists and reports itself available;
            // a null ConnectivityManager counts as no connection.
            isFast = (info != null) && info.isAvailable();
        } else {
            isFast = false;
        }
        if (!isFast) {
            duration = null;
        }
        // Worked example: when online, duration stays 8000 and timeoutMillis is 8000; when
        // offline, duration becomes null and timeoutMillis falls back to 2000.
        timeoutMillis = duration != null ? duration : 2000L;

        isAltFlow = FeatureGate.instance.isEnabled();
    }

    @Override
    public final ViewBinding createBinding() {
        // The view is inflated without a parent, so the unattached root is returned and becomes
        // the binding's root.
        View root = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // id always holds the view currently being looked up, so when a lookup fails the exception
        // names the first missing view.
        int id = R.id.button;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.button);
        if (button != null) {
            id = R.id.checkBox;
            AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(root, R.id.checkBox);
            if (checkBox != null) {
                id = R.id.deco_left;
                if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.deco_left) != null) {
                    id = R.id.deco_right;
                    if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.deco_right) != null) {
                        id = R.id.progress;
                        ContentLoadingProgressBar progress =
                                (ContentLoadingProgressBar) ViewBindings.findChildViewById(root, R.id.progress);
                        if (progress != null) {
                            // The root itself is cast to ConstraintLayout and passed twice to
                            // CheckBinding.
                            ConstraintLayout layout = (ConstraintLayout) root;
                            id = R.id.title;
                            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.title);
                            if (title != null) {
                                id = R.id.subtitle;
                                AppCompatTextView subtitle =
                                        (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.subtitle);
                                if (subtitle != null) {
                                    id = R.id.vertical_guide;
                                    // deco_left, deco_right and vertical_guide are only checked
                                    // for presence and are not kept in the binding.
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.vertical_guide) != null) {
                                        return new CheckBinding(layout, button, checkBox, progress, layout, title, subtitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void setupViews() {
        TextView view = ((CheckBinding) getBinding()).title;
        // LinkMovementMethod is needed for the clickable spans set below to respond to taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        String policy = getString(R.string.link_privacy_policy);
        String license = getString(R.string.link_license_agreement);
        // The hint string is formatted with the policy and license link texts as its two
        // arguments.
        String combined = getString(R.string.click_agreement_hint, policy, license);
        int color = ContextCompat.getColor(getApplicationContext(), R.color.color_font_title);
        // The calls come in pairs: one click action and colour while policy is the highlight, then
        // another action and colour after highlight is switched to license.
        StyledText.Builder builder = new StyledText.Builder(combined, policy);
        builder.onClick(new OpenWebsiteAction(this));
        builder.foregroundColor(color);
        builder.highlight = license;
        builder.onClick(new OpenWebsiteRetryAction(this));
        builder.foregroundColor(color);
        CharSequence spannable = builder.spannable;
        view.setText(spannable);
    }

    @Override
    public final boolean isLightStatusBar() {
        return true;
    }

    @Override
    public final void releaseResources() {
        // Listeners are removed before cancel because cancelling a ValueAnimator fires
        // onAnimationEnd, which would otherwise run SplashAnimationListener's navigation during
        // teardown.
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    /**
     * The empty body makes the back button do nothing on this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    // Runs ifDefault when the resolved mode equals the default mode, otherwise ifOther.
    public final <T> T chooseBySource(
            Function0<? extends T> ifOther,
            Function0<? extends T> ifDefault) {
        T result;

        // Both modes are recomputed on every call. Worked case: when resolveMode takes its
        // ordinal-1 branch it returns resolveDefaultMode() itself, so ifDefault runs. On the
        // default screen type without extra data, both methods return the same decoded string, so
        // ifDefault also runs. Otherwise the comparison is between the fallback and default URLs.
        if (Intrinsics.areEqual(resolveDefaultMode(), resolveMode())) {
            result = ifDefault.invoke();
        } else {
            result = ifOther.invoke();
        }
        return result;
    }

    /**
     * Returns a two-entry map holding the mode first and the source second; if the two decoded
     * keys were equal, toMap would keep only the source.
     */
    public final Map<String, Object> buildAnalyticsParams() {
        String key = StringDecoder.decode("");
        String value = resolveMode();
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>(key, value);
        key = StringDecoder.decode("");
        value = resolveSource();
        pairs[1] = new Pair<>(key, value);
        return MapsKt.toMap(pairs);
    }

    public final String resolveSource() {
        // The first string is returned only when the mode matches neither URL; a mode equal to
        // either the default or the fallback URL yields the second string.
        if (!Intrinsics.areEqual(ResourceStrings.getDefaultUrl(), resolveMode()) &&
                !Intrinsics.areEqual(ResourceStrings.getFallbackUrl(), resolveMode())) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    public final String resolveMode() {
        boolean useAltFlow = isAltFlow;
        // Maps the variant by ordinal: 0 gives a decoded string or the fallback URL, 1 defers to
        // resolveDefaultMode, and any other ordinal throws NoWhenBranchMatchedException.
        Function1<RegionVariant, String> byVariant = variant -> {
            int ordinal = variant.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                return resolveDefaultMode();
            }
            if (AppState.DEFAULT == getScreenType() && !hasExtraData) {
                return StringDecoder.decode("");
            }
            return ResourceStrings.getFallbackUrl();
        };

        CacheConfig settings = CacheConfig.instance;
        // With isAltFlow true the CacheConfig verbose flag picks the variant, otherwise the active
        // flag does; a true flag selects ALTERNATE and a false one selects PRIMARY.
        return useAltFlow
                ? byVariant.invoke(settings.verbose ? RegionVariant.ALTERNATE : RegionVariant.PRIMARY)
                : byVariant.invoke(settings.active ? RegionVariant.ALTERNATE : RegionVariant.PRIMARY);
    }

    public final String resolveDefaultMode() {
        if (AppState.DEFAULT == getScreenType() && !hasExtraData) {
            return StringDecoder.decode("");
        }
        return ResourceStrings.getDefaultUrl();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Remote config defaults are initialised before the flag read and the mode and source
        // lookups below.
        RemoteConfigManager.defaults.initialize(true);

        // This event is logged only when the activity was started with extra data.
        if (hasExtraData) {
            Analytics.instance.logEventWithUserProps(
                    StringDecoder.decode(""),
                    null,
                    null);
        }

        String key = StringDecoder.decode("");
        Prefs.PrefsAccessor accessor = Prefs.accessor;
        // A missing preference reads as FALSE, so a first launch takes the else branch and stays
        // on this screen.
        boolean completed = accessor.get(key, Boolean.FALSE).booleanValue();

        if (completed) {
            // The incoming intent is reused and retargeted, so its extras carry over to
            // WelcomePage; NEW_TASK with CLEAR_TASK empties the task, so back cannot return to
            // this splash.
            Intent intent = getIntent();
            intent.setClass(this, WelcomePage.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            String name = StringDecoder.decode("");
            String srcKey = StringDecoder.decode("");
            String srcVal = resolveSource();
            String modeKey = StringDecoder.decode("");
            String modeVal = resolveMode();

            // This event lists source before mode, the reverse of buildAnalyticsParams.
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair<>(srcKey, srcVal);
            pairs[1] = new Pair<>(modeKey, modeVal);

            Analytics.logEventWithMapCopy(
                    Analytics.instance,
                    name,
                    MapsKt.toMap(pairs));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (animator != null) {
            // Pausing keeps the current animated value, so resume continues from the same point.
            animator.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (animator != null) {
            animator.resume();
        }
        // The animated value is compared with a boxed Integer 100, so this matches only an
        // int-valued animator that has reached that value.
        boolean finished =
                animator != null && Intrinsics.areEqual(animator.getAnimatedValue(), 100);

        // Animation already finished: go straight to the scan page.
        if (finished) {
            Intent scan = new Intent(this, SplashScanPage.class);
            String key = StringDecoder.decode("");
            // As in ScanLauncher, this page's toString() travels as the extra that the scan page
            // uses to find the ad entry.
            scan.putExtra(key, toString());
            startActivity(scan);
            finish();
        }
    }

    @Override
    public final String getTargetName() {
        return StringDecoder.decode("");
    }

    @Override
    public final void setupListeners() {
        AppCompatButton btn = ((CheckBinding) getBinding()).button;
        btn.setOnClickListener(new d0_2(this, 25));
    }

    public static final class Launcher {

        public final void start(Activity activity, AppState extra) {
            // A null activity is silently ignored.
            if (activity != null) {
                Intent intent = new Intent(activity, SplashPage.class);
                // A new Intent starts with no flags, so adding the two flags here has the same
                // effect as OR-ing them.
                int flags = intent.getFlags() + (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setFlags(flags);
                String key = StringDecoder.decode("");
                intent.putExtra(key, extra);

                activity.startActivity(intent);
                // Finishing the caller, together with CLEAR_TASK, leaves this splash as the only
                // screen in the new task.
                activity.finish();
            }
        }
    }
}
