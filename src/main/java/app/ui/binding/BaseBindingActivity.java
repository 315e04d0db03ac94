/*
 * Base for screens built on a view binding. onCreate reads the screen type and flags from the
 * launching Intent and logs visit and daily analytics. It then lays the content out behind a
 * transparent status bar, builds the binding, and passes control to the subclass through
 * setupViews and setupListeners. releaseResources runs once per instance, from onPause when the
 * activity is finishing or else from onDestroy. The remaining members supply event strings and
 * parameter maps for subclasses, with the maps keyed on the screen type's ordinal.
 */
package app.ui.binding;

import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;

import com.eltenex.rainkings.notify.functions.app.view.AppPage;
import com.eltenex.rainkings.ui.functions.core.compress.CompressPage;

import analytics.events.Analytics;
import analytics.events.EventNames;

import kotlin.Pair;

import state.AppState;

import base.BaseActivity;

import events.EventType;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Map;

import strings.StringDecoder;

import preferences.Prefs;

import results.ResultReporter;

import tracking.EventReporter;

import androidx.viewbinding.ViewBinding;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public abstract class BaseBindingActivity<T extends ViewBinding> extends BaseActivity {

    /**
     * Called once from onCreate after the window flags are set. Its result becomes the content
     * view and is what getBinding returns afterwards.
     */
    public abstract T createBinding();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing extra falls back to AppState.DEFAULT. An extra of any other Serializable type
        // would make the cast below throw ClassCastException.
        Serializable serializableExtra = getIntent().getSerializableExtra(EXTRA_SCREEN_TYPE);
        if (serializableExtra == null) {
            serializableExtra = AppState.DEFAULT;
        }
        Intrinsics.checkNotNull(serializableExtra, StringDecoder.decode(""));
        this.screenType = (AppState) serializableExtra;
        // Both flags default to false: showBack when the extra is absent, and hasExtraData when
        // there are no extras or the key is missing. Only the key's presence matters, not its
        // value.
        this.showBack = getIntent().getBooleanExtra(EXTRA_SHOW_BACK, false);
        Bundle extras = getIntent().getExtras();
        this.hasExtraData = extras != null ? extras.containsKey(EXTRA_HAS_DATA) : false;
        AppState screenType = getScreenType();
        String targetName = getTargetName();
        // A visit event needs a non-blank target name and shouldLogVisit, which is false for
        // CompressPage. The branch is chosen by screen type ordinal, and ordinals above 4 log
        // nothing here.
        if (targetName != null && !StringsKt.isBlank(targetName) && shouldLogVisit()) {
            Pair[] pairs = new Pair[1];
            String paramKey = StringDecoder.decode("");
            String targetValue = getTargetName();
            // getTargetName is called a second time here, and checkNotNull throws if this call
            // returns null.
            Intrinsics.checkNotNull(targetValue);
            pairs[0] = new Pair<>(paramKey, targetValue);
            Map<String, Object> mapOfParam = MapsKt.mapOf(pairs);
            int ordinal = screenType.ordinal();
            if (ordinal == 0) {
                // Only ordinal 0 sends the target-name map; ordinals 1 and 2 each log two events
                // without parameters.
                Analytics.instance.logEventWithUserProps(StringDecoder.decode(""), mapOfParam, null);
            } else if (ordinal == 1) {
                Analytics.instance.logEventWithUserProps(StringDecoder.decode(""), null, null);
                Analytics.instance.logEventWithUserProps(EventNames.eventName(), null, null);
            } else if (ordinal == 2) {
                Analytics.instance.logEventWithUserProps(StringDecoder.decode(""), null, null);
                Analytics.instance.logEventWithUserProps(EventNames.eventName(), null, null);
            } else if (ordinal == 3) {
                // Missing extras default to 0 and false before being passed to ResultReporter.
                int intExtra = getIntent().getIntExtra(StringDecoder.decode(""), 0);
                boolean booleanExtra = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
                ResultReporter.instance.report(intExtra, booleanExtra);
            } else if (ordinal == 4) {
                // A missing extra gives a null eventType, which is still recorded. complete runs
                // only for FINISHED or CLOSED.
                EventType eventType = (EventType) getIntent().getSerializableExtra(StringDecoder.decode(""));
                boolean booleanExtra = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
                EventReporter reporter = EventReporter.instance;
                reporter.record(eventType, booleanExtra);
                if (EventType.FINISHED == eventType || EventType.CLOSED == eventType) {
                    reporter.complete();
                }
            }
        }
        if (shouldTrackDaily()) {
            // AppPage skips daily tracking. When the timestamp stored under the h_2.m() key falls
            // on today, the event is logged once and a stored flag stops repeats. Otherwise the
            // event is logged when the stored day of month differs from the current one. For
            // example, a stored 14 on the 15th logs and stores 15, while a stored 15 on the 15th
            // logs nothing.
            if (DateUtils.isToday(((Number) Prefs.accessor.get(com.facebook.appevents.h_2.m(), 0L)).longValue())) {
                // Log once per day while the stored date is today
                if (!Prefs.accessor.get(StringDecoder.decode(""), Boolean.FALSE).booleanValue()) {
                    Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), null);
                    Prefs.accessor.put(StringDecoder.decode(""), Boolean.TRUE);
                }
            } else if (((Number) Prefs.accessor.get(StringDecoder.decode(""), Integer.valueOf(0))).intValue()
                    != Calendar.getInstance().get(5)) {
                Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), null);
                Prefs.accessor.put(StringDecoder.decode(""), Calendar.getInstance().get(5));
            }
        }
        // The class name itself is logged as an event, so each subclass gets its own event name.
        // shouldTrackDaily picks which logging call is used.
        String name = getClass().getName();
        if (shouldTrackDaily()) {
            Analytics.logEventWithMapCopy(Analytics.instance, name, null);
        } else {
            Analytics.instance.logEventWithUserProps(name, null, null);
        }
        // Adds the layout-fullscreen (1024) and layout-stable (256) flags so content extends under
        // the status bar, which the next call makes transparent.
        int systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility() | 1024 | 256;
        getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        getWindow().setStatusBarColor(0);
        boolean isLightStatusBar = isLightStatusBar();
        if (Build.VERSION.SDK_INT >= 23) {
            int systemUiVisibility2 = getWindow().getDecorView().getSystemUiVisibility();
            // From API 23 the light-status-bar bit (8192) is set or cleared. -8193 equals ~8192,
            // so the AND clears only that bit and keeps the flags set above.
            systemUiVisibility = isLightStatusBar ? systemUiVisibility2 | 8192 : systemUiVisibility2 & (-8193);
            getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
        // getBinding throws until this assignment, so it must come before setContentView and the
        // two setup hooks. setupViews runs before setupListeners.
        this.binding = createBinding();
        setContentView(getBinding().getRoot());
        setupViews();
        setupListeners();
    }

    public static final String EXTRA_HAS_DATA;
    public static final String EXTRA_SCREEN_TYPE = StringDecoder.decode("");
    public static final String EXTRA_SHOW_BACK;
    /**
     * Set when onPause has already released resources, so onDestroy does not release them a second
     * time.
     */
    public boolean destroyedByFinish;
    public boolean hasExtraData;
    /**
     * True from onPause until the next onResume.
     */
    public boolean isPaused;
    public boolean showBack;

    @Override
    public void onPause() {
        super.onPause();
        this.isPaused = true;
        // When finishing, resources are freed here rather than waiting for onDestroy, which may
        // come later. destroyedByFinish stops onDestroy from repeating the release.
        if (isFinishing()) {
            releaseResources();
            this.destroyedByFinish = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isPaused = false;
    }

    static {
        // Runs after EXTRA_SCREEN_TYPE's initializer, in textual order, and assigns the two
        // remaining static final keys before any instance exists.
        StringDecoder.decode("");
        EXTRA_SHOW_BACK = StringDecoder.decode("");
        EXTRA_HAS_DATA = StringDecoder.decode("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips the release when onPause already did it for a finishing activity. Otherwise, for
        // example when the activity is destroyed for a configuration change, resources are
        // released here.
        if (this.destroyedByFinish) return;
        releaseResources();
    }

    public boolean shouldLogVisit() {
        return !(this instanceof CompressPage);
    }

    public AppState screenType;

    /**
     * Builds a three-entry map with str under the first key and constant values under the other
     * two. The keys and constants come from the branch picked by the screen type ordinal: 1 and 6,
     * 2 and 7, 3 and 8, and 4 and 5 share a branch, and any other ordinal uses the default branch.
     * Throws if called before onCreate sets the screen type.
     */
    public final Map<String, Object> buildParams(String str) {
        Map<String, Object> map;
        switch (getScreenType().ordinal()) {
            case 0: {
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair<>(StringDecoder.decode(""), str);
                pairs[1] = new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""));
                pairs[2] = new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""));
                map = MapsKt.mapOf(pairs);
                break;
            }
            case 1:
            case 6: {
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair<>(StringDecoder.decode(""), str);
                pairs[1] = new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""));
                pairs[2] = new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""));
                map = MapsKt.mapOf(pairs);
                break;
            }
            case 2:
            case 7: {
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair<>(StringDecoder.decode(""), str);
                pairs[1] = new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""));
                pairs[2] = new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""));
                map = MapsKt.mapOf(pairs);
                break;
            }
            case 3:
            case 8: {
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair<>(StringDecoder.decode(""), str);
                pairs[1] = new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""));
                pairs[2] = new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""));
                map = MapsKt.mapOf(pairs);
                break;
            }
            case 4:
            case 5: {
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair<>(StringDecoder.decode(""), str);
                pairs[1] = new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""));
                pairs[2] = new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""));
                map = MapsKt.mapOf(pairs);
                break;
            }
            default: {
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair<>(StringDecoder.decode(""), str);
                pairs[1] = new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""));
                pairs[2] = new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""));
                map = MapsKt.mapOf(pairs);
                break;
            }
        }
        return map;
    }

    /**
     * False for AppPage, which then skips the daily events in onCreate and logs its class name
     * through logEventWithUserProps instead of logEventWithMapCopy.
     */
    public boolean shouldTrackDaily() {
        return !(this instanceof AppPage);
    }

    public T binding;

    /**
     * Read twice in onCreate; a null or blank result skips the visit event.
     */
    public abstract String getTargetName();

    /**
     * Called once per instance, from onPause when finishing or from onDestroy otherwise.
     */
    public abstract void releaseResources();

    // Event names of the booster and running-apps pages (ad request, ad loaded, animation start, ad return, exit, back refused)
    public final String getPrimaryEvent() {
        return StringDecoder.decode("");
    }

    public final String getSecondaryEvent() {
        return StringDecoder.decode("");
    }

    public final String getPrimaryEventKey() {
        return StringDecoder.decode("");
    }

    public final String getSecondaryEventKey() {
        return StringDecoder.decode("");
    }

    public final String getBoostEventKey() {
        return StringDecoder.decode("");
    }

    public final String getAdReturnEvent() {
        return StringDecoder.decode("");
    }

    public final String getExitEvent() {
        return StringDecoder.decode("");
    }

    public final String getBackBlockedEvent() {
        return StringDecoder.decode("");
    }

    // Event names of the junk cleaner page (first and second ad request, cleaning animation started)
    public final String getPrimaryAdEvent() {
        return StringDecoder.decode("");
    }

    public final String getSecondaryAdEvent() {
        return StringDecoder.decode("");
    }

    public final String getAnimationEndEvent() {
        return StringDecoder.decode("");
    }

    // Event names of the large-files and speaker pages (first and second ad request and load, delete started, back refused)
    public final String getFirstEventName() {
        return StringDecoder.decode("");
    }

    public final String getSecondEventName() {
        return StringDecoder.decode("");
    }

    public final String getFirstTabEventName() {
        return StringDecoder.decode("");
    }

    public final String getSecondTabEventName() {
        return StringDecoder.decode("");
    }

    public final String getCompleteEventName() {
        return StringDecoder.decode("");
    }

    public final String getBackEvent() {
        return StringDecoder.decode("");
    }

    public abstract void setupListeners();

    public abstract void setupViews();

    /**
     * Uses the same branch layout as buildParams, but str2 fills the third entry instead of a
     * constant. For example, buildParamsPair(a, b) maps the branch's first key to a and its third
     * key to b.
     */
    public final Map<String, Object> buildParamsPair(String str, String str2) {
        Map<String, Object> map;
        switch (getScreenType().ordinal()) {
            case 0: {
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair<>(StringDecoder.decode(""), str);
                pairs[1] = new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""));
                pairs[2] = new Pair<>(StringDecoder.decode(""), str2);
                map = MapsKt.mapOf(pairs);
                break;
            }
            case 1:
            case 6: {
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair<>(StringDecoder.decode(""), str);
                pairs[1] = new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""));
                pairs[2] = new Pair<>(StringDecoder.decode(""), str2);
                map = MapsKt.mapOf(pairs);
                break;
            }
            case 2:
            case 7: {
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair<>(StringDecoder.decode(""), str);
                pairs[1] = new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""));
                pairs[2] = new Pair<>(StringDecoder.decode(""), str2);
                map = MapsKt.mapOf(pairs);
                break;
            }
            case 3:
            case 8: {
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair<>(StringDecoder.decode(""), str);
                pairs[1] = new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""));
                pairs[2] = new Pair<>(StringDecoder.decode(""), str2);
                map = MapsKt.mapOf(pairs);
                break;
            }
            case 4:
            case 5: {
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair<>(StringDecoder.decode(""), str);
                pairs[1] = new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""));
                pairs[2] = new Pair<>(StringDecoder.decode(""), str2);
                map = MapsKt.mapOf(pairs);
                break;
            }
            default: {
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair<>(StringDecoder.decode(""), str);
                pairs[1] = new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""));
                pairs[2] = new Pair<>(StringDecoder.decode(""), str2);
                map = MapsKt.mapOf(pairs);
                break;
            }
        }
        return map;
    }

    /**
     * False for CompressPage, so on API 23 and later the light-status-bar bit is cleared for that
     * page.
     */
    public boolean isLightStatusBar() {
        return !(this instanceof CompressPage);
    }

    /**
     * This accessor and the ones that follow return a fixed StringDecoder result and read no
     * instance state.
     */
    public final String getKeyA() {
        return StringDecoder.decode("");
    }

    public final String getKeyB() {
        return StringDecoder.decode("");
    }

    public final String getItemClickEventName() {
        return StringDecoder.decode("");
    }

    public final String getKeyD() {
        return StringDecoder.decode("");
    }

    public final String getBackEventName() {
        return StringDecoder.decode("");
    }

    public final String getAdShownEventName() {
        return StringDecoder.decode("");
    }

    public final String getKeyG() {
        return StringDecoder.decode("");
    }

    public final String getKeyL() {
        return StringDecoder.decode("");
    }

    public final String getKeyU() {
        return StringDecoder.decode("");
    }

    public final String getKeyV() {
        return StringDecoder.decode("");
    }

    public final String getKeyW() {
        return StringDecoder.decode("");
    }

    public final String getKeyX() {
        return StringDecoder.decode("");
    }

    public final String getKeyY() {
        return StringDecoder.decode("");
    }

    public final String getKeyZ() {
        return StringDecoder.decode("");
    }

    /**
     * Valid only after onCreate assigns screenType; earlier calls throw
     * UninitializedPropertyAccessException. The throw null after it only satisfies Java's rule
     * that the method must return or throw.
     */
    public final AppState getScreenType() {
        AppState state = this.screenType;
        if (state != null) {
            return state;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate reaches createBinding,
     * for example from code run inside super.onCreate.
     */
    public final T getBinding() {
        T binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }
}
