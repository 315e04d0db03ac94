/*
 * Decides whether to show a guide prompt and then shows it. checkFunctionAlert runs a fixed chain
 * of checks (switch setting, non-empty candidates, notification channel, rotation, keyguard,
 * tracked active screens, daily limit, guide page already resumed), then selectGuideType stores a
 * type in currentType and the passed block, FunctionAlertCheckLambda, calls push. push reads
 * currentType, logs an analytics event and runs PushGuideLambda on the IO dispatcher to post a
 * notification or open the guide page. Each check reports failure by throwing an Exception that
 * the caller catches, so the first failing check ends the run quietly.
 */
package app.prompt;

import android.app.KeyguardManager;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.Display;
import android.view.WindowManager;

import app.cache2.CleanerCache;

import app.flags.FeatureGate;

import app.lifecycle.AppLifecycleTracker;

import app.remoteconfig.RemoteConfigManager;

import analytics.events.Analytics;

import app.process.scan.RunningAppsReader;

import com.eltenex.rainkings.notify.functions.funguide.view.GuidePage;

import events.EventType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.NoSuchElementException;

import preferences.Prefs;

import app.install.InstallerLookup;

import strings.StringDecoder;

import notifications.NotificationHelper;

import notifications.Settings2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;

public final class GuideManager {
    public final Context context;
    /**
     * Types still open for random choice; built in the constructor from getAvailableTypes minus
     * getDisabledTypes, and refilled from getAvailableTypes only inside the selectGuideType loop.
     */
    public ArrayList candidates;

    /**
     * Set by selectGuideType and read by push. The random branch of selectGuideType keeps a value
     * that is already set, since its loop runs only while this is null; the FEATURED branch
     * overwrites it.
     */
    public EventType currentType;

    public GuideManager(final Context context) {
        this.context = context;
        (this.candidates = new ArrayList()).addAll(this.getAvailableTypes());
        // Reading the disabled types resets a one-shot flag, so read them only once
        final List<EventType> disabledTypes = this.getDisabledTypes();
        // Disabled types are removed only when they are fewer than the candidates: with candidates
        // CLEAN and BATTERY and disabled BATTERY, CLEAN remains; with both disabled, nothing is
        // removed.
        if (disabledTypes.size() < this.candidates.size()) {
            this.candidates.removeAll(disabledTypes);
        }
    }

    /**
     * Label 0 runs every check in order and, if all pass, invokes onPassed with the feature-gate
     * state; label 1 is the resume after onPassed suspended. onPassed is cast to
     * FunctionAlertCheckLambda, so it must be one. Returns COROUTINE_SUSPENDED when the block
     * suspends and Unit otherwise; a Throwable from the checks or the block is caught here and not
     * rethrown.
     */
    public static final Object checkFunctionAlert(final GuideManager manager, final Function2 onPassed, final Continuation continuation) {
        CheckFunctionAlertContinuation state;
        resume: {
            // Reuse the continuation when resuming, otherwise start a new one
            if (continuation instanceof CheckFunctionAlertContinuation) {
                state = (CheckFunctionAlertContinuation) continuation;
                final int label = state.label;
                // Only a continuation whose top bit was set by its own invokeSuspend counts as a
                // resume; subtracting the bit restores the plain label.
                if ((label & Integer.MIN_VALUE) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new CheckFunctionAlertContinuation(manager, continuation);
        }
        final Object result = state.result;
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = state.label;
        done: {
            Throwable error;
            if (label != 0) {
                // Only labels 0 and 1 exist, so any other value means the state object was reused
                // wrongly.
                if (label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                try {
                    ResultKt.throwOnFailure(result);
                    break done;
                } catch (Throwable e) {
                    error = e;
                }
            } else {
                ResultKt.throwOnFailure(result);
                // The gate state chooses which local switch checkSwitchEnabled reads, and lets a
                // disabled notification channel be ignored.
                final boolean active = FeatureGate.instance.isEnabled();
                try {
                    manager.checkSwitchEnabled(active);
                    if (manager.candidates.isEmpty()) {
                        throw new Exception(StringDecoder.decode(""));
                    }
                    // A disabled channel stops the run only when the gate is off.
                    if (!NotificationHelper.INSTANCE.isChannelEnabled(manager.context, StringDecoder.decode("")) && !active) {
                        throw new Exception(StringDecoder.decode(""));
                    }
                    manager.checkRotation();
                    final Context context = manager.context;
                    // A null context yields no KeyguardManager, so the lock check is skipped
                    // rather than failing.
                    final KeyguardManager keyguardManager = (KeyguardManager) (context != null
                            ? context.getSystemService(StringDecoder.decode("")) : null);
                    if (keyguardManager != null && keyguardManager.isKeyguardLocked()) {
                        throw new Exception(StringDecoder.decode(""));
                    }
                    // Any tracked active count above zero stops the prompt.
                    if (AppLifecycleTracker.activeCount > 0) {
                        throw new Exception(StringDecoder.decode(""));
                    }
                    manager.checkDailyLimit();
                    // When the guide page is already resumed, the thrown message depends on
                    // whether that page shows FEATURED.
                    if (GuidePage.resumed) {
                        final String otherTypeMessage = StringDecoder.decode("");
                        final String message = EventType.FEATURED != GuidePage.guideType
                                ? otherTypeMessage : StringDecoder.decode("");
                        throw new Exception(message);
                    }
                    // Runs after every check, so a type is chosen only when a prompt will be
                    // attempted; it can still throw when its own interval has not passed.
                    manager.selectGuideType();
                    state.label = 1;
                    // The label is set before the call so that a later resume enters the label 1
                    // branch.
                    if (((FunctionAlertCheckLambda) onPassed).invoke(Boolean.valueOf(active), state) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Throwable e) {
                    error = e;
                }
            }
            // The error is absorbed here and the method falls through to return Unit.
            StringDecoder.decode("");
            StringDecoder.decode("");
            error.getMessage();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the prompt for currentType; with no type set it returns Unit at once. Otherwise it
     * logs an analytics event built from the type and forceShow, counts running apps for a BOOST
     * prompt that is not forced, and hands the rest to PushGuideLambda on the IO dispatcher,
     * suspending if that switch suspends. Exceptions, including a failed resume result, are
     * printed and swallowed.
     */
    public static final Object push(final GuideManager manager, final boolean forceShow, final Continuation continuation) {
        PushContinuation state;
        resume: {
            // Reuse the continuation when resuming, otherwise start a new one
            if (continuation instanceof PushContinuation) {
                state = (PushContinuation) continuation;
                final int label = state.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new PushContinuation(manager, continuation);
        }
        final Object result = state.result;
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = state.label;
        done: {
            Exception error;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                try {
                    ResultKt.throwOnFailure(result);
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            } else {
                ResultKt.throwOnFailure(result);
                try {
                    final EventType guideType = manager.currentType;
                    if (guideType != null) {
                        Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), PromptManager.INSTANCE.buildPromptParams(guideType, forceShow));
                        // Stays 0 unless the BOOST branch fills it, and is shared by reference
                        // with the block so the block reads the stored count.
                        final Ref.IntRef countRef = new Ref.IntRef();
                        if (EventType.BOOST == guideType && !forceShow) {
                            final Context context = manager.context;
                            if (context != null) {
                                countRef.element = RunningAppsReader.instance.read(context).size();
                            }
                        }
                        final CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        final PushGuideLambda block = new PushGuideLambda(manager, guideType, countRef, forceShow, null);
                        // The type and label are saved in the state before the possible
                        // suspension, so a resume has both.
                        state.guideType = guideType;
                        state.label = 1;
                        if (BuildersKt.withContext(dispatcher, block, state) == suspended) {
                            return suspended;
                        }
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            error.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    /**
     * Whole days since the time stored under h_2.o(), or under h_2.m() when that one is 0. Integer
     * division rounds down: 36 hours elapsed gives 1, and 23 hours gives 0.
     */
    public final long daysSinceLastShow() {
        final long primaryTime = ((Number) Prefs.accessor.get(com.facebook.appevents.h_2.o(), 0L)).longValue();
        final long fallbackTime = ((Number) Prefs.accessor.get(com.facebook.appevents.h_2.m(), 0L)).longValue();

        return (System.currentTimeMillis() - ((primaryTime != 0L) ? Long.valueOf(primaryTime) : Long.valueOf(fallbackTime)).longValue()) / (1000 * 60 * 60 * 24);
    }

    /**
     * Sets currentType, or throws when no prompt is due. FEATURED is chosen when today's midnight
     * is at least two days after the midnight of the time stored under h_2.m(), daysSinceLastShow
     * is positive, today's count is under 2, the stored day matches today, the FEATURED interval
     * has passed and the switch under h_2.n() is on. Otherwise a general interval must have passed
     * before a random candidate is drawn.
     */
    public final void selectGuideType() throws Exception {
        final long lastTime = ((Number) Prefs.accessor.get(StringDecoder.decode(""), 0L)).longValue();
        final long minInterval = ((Number) Prefs.accessor.get(StringDecoder.decode(""), 0L)).longValue();
        final int storedCount = ((Number) Prefs.accessor.get(StringDecoder.decode(""), 0)).intValue();
        Integer todayCount;
        // Calendar field 5 is DAY_OF_MONTH; a count stored under another day of the month is
        // treated as 0.
        if (((Number) Prefs.accessor.get(StringDecoder.decode(""), 0)).intValue() == Calendar.getInstance().get(5)) {
            todayCount = storedCount;
        }
        else {
            todayCount = 0;
        }
        final int count = todayCount;
        final boolean sameDay = Calendar.getInstance().get(5) == ((Number) Prefs.accessor.get(StringDecoder.decode(""), 0)).intValue();
        final long startTime = ((Number) Prefs.accessor.get(com.facebook.appevents.h_2.m(), 0L)).longValue();
        final Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(System.currentTimeMillis());
        // Fields 11 to 14 are hour of day, minute, second and millisecond, so zeroing them moves
        // the time back to local midnight.
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        final long timeInMillis = instance.getTimeInMillis();
        final Calendar instance2 = Calendar.getInstance();
        instance2.setTimeInMillis(startTime);
        instance2.set(11, 0);
        instance2.set(12, 0);
        instance2.set(13, 0);
        instance2.set(14, 0);
        // At least two calendar days (172800000 ms) between the two midnights
        if (timeInMillis - instance2.getTimeInMillis() >= 172800000L && daysSinceLastShow() > 0L && count < 2 && sameDay && System.currentTimeMillis() - lastTime >= minInterval && isTypeEnabled(com.facebook.appevents.h_2.n())) {
            this.currentType = EventType.FEATURED;
        }
        else {
            final long longValue = ((Number) Prefs.accessor.get(StringDecoder.decode(""), 0L)).longValue();
            final long longValue2 = ((Number) Prefs.accessor.get(StringDecoder.decode(""), 0L)).longValue();
            // Throws when less than the stored minimum gap has passed since the stored time; with
            // nothing stored both read as 0 and the check passes.
            if (!(System.currentTimeMillis() - longValue >= longValue2)) {
                throw new Exception(StringDecoder.decode(""));
            }
            final String str = Prefs.accessor.get(StringDecoder.decode(""), "");

            // A blank stored name means no previous type; a non-blank name that matches no
            // EventType constant makes valueOf throw IllegalArgumentException.
            final EventType lastType = !StringsKt.isBlank(str) ? EventType.valueOf(str) : null;
            // Pick a random candidate, avoiding a repeat of the last type where possible
            while (this.currentType == null) {
                final ArrayList pool = this.candidates;
                final Random.Default random = Random.Default;
                // An empty pool throws here, and checkFunctionAlert absorbs it like any failed
                // check.
                if (pool.isEmpty()) {
                    throw new NoSuchElementException("Collection is empty.");
                }
                final EventType picked = (EventType) pool.get(random.nextInt(pool.size()));
                // Trace with candidates CLEAN and BOOST and last type CLEAN: drawing CLEAN removes
                // it, so the next pass can only draw BOOST. If CLEAN is the only candidate left
                // but more types are available, the pool is refilled and drawing starts over.
                if (picked == lastType) {
                    // When exactly one type is available and it repeats the last one, it is
                    // accepted anyway, and the fall-through below also removes it from candidates,
                    // leaving the list empty.
                    final boolean onlyOne = getAvailableTypes().size() == 1 && this.candidates.size() == 1;
                    if (onlyOne) {
                        this.currentType = picked;
                    }
                    else if (this.candidates.size() == 1) {
                        this.candidates.clear();
                        this.candidates.addAll(getAvailableTypes());
                        continue;
                    }
                    this.candidates.remove(picked);
                }
                else {
                    this.currentType = picked;
                }
            }
        }
    }

    /**
     * Throws once the stored count reaches the limit; a stored int is reset to 0 first when the
     * stored timestamp is not today. The limit is the remote bundle value (18 if absent) once the
     * remote values flag is on, else the remote config value; 0 means no limit. With a limit of
     * 18, a count of 17 passes and 18 throws.
     */
    public final void checkDailyLimit() throws Exception {
        if (!DateUtils.isToday(((Number) Prefs.accessor.get(StringDecoder.decode(""), 0L)).longValue())) {
            Prefs.accessor.put(StringDecoder.decode(""), 0);
        }
        final RemoteConfigManager instance = RemoteConfigManager.defaults;
        final InstallerLookup remoteValues = InstallerLookup.instance;
        long long1;
        if (remoteValues.getFlag()) {
            final Object value = remoteValues.getBundleValue(StringDecoder.decode(""));
            // A bundle value that is not a Long fails this cast with ClassCastException, which the
            // caller also absorbs.
            long1 = (Long) (value == null ? Long.valueOf(18L) : value);
        }
        else {
            long1 = instance.getLong(instance.keyLimit());
        }

        final int intValue = ((Number) Prefs.accessor.get(StringDecoder.decode(""), 0)).intValue();
        if (intValue >= long1 && long1 != 0L) {
            throw new Exception(StringDecoder.decode(""));
        }
    }

    /**
     * Throws when the default display is turned a quarter turn either way; a null context, window
     * manager or display counts as not turned.
     */
    public final void checkRotation() throws Exception {
        final Context context = this.context;
        boolean landscape = false;
        if (context != null) {
            final WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(""));
            Display defaultDisplay;
            Integer rotation;
            if (windowManager != null && (defaultDisplay = windowManager.getDefaultDisplay()) != null) {
                rotation = defaultDisplay.getRotation();
            }
            else {
                rotation = null;
            }
            // Rotation 1 and 3 are the two landscape orientations
            if ((rotation != null && 1 == rotation) || (rotation != null && 3 == rotation)) {
                landscape = true;
            }
        }
        if (landscape) {
            throw new Exception(StringDecoder.decode(""));
        }
    }

    /**
     * Throws when the prompt switch is off. Once the remote values flag is on, getTrue decides for
     * both cases; before that, an active gate reads firstGroupPrimary and an inactive one reads
     * firstGroupSecondary.
     */
    public final void checkSwitchEnabled(final boolean active) throws Exception {
        boolean enabled;
        if (active) {
            final InstallerLookup remoteValues = InstallerLookup.instance;
            if (remoteValues.getFlag()) {
                enabled = remoteValues.getTrue();
            }
            else {
                enabled = Settings2.instance.firstGroupPrimary;
            }
        }
        else {
            final InstallerLookup remoteValues = InstallerLookup.instance;
            if (remoteValues.getFlag()) {
                enabled = remoteValues.getTrue();
            }
            else {
                enabled = Settings2.instance.firstGroupSecondary;
            }
        }
        if (!enabled) {
            throw new Exception(StringDecoder.decode(""));
        }
    }

    /**
     * BATTERY is disabled while CleanerCache reports no refresh due. CLEAN is disabled when a
     * stored flag is set, and that flag is cleared in the same call, so a second call no longer
     * reports CLEAN.
     */
    public final List<EventType> getDisabledTypes() {
        final ArrayList<EventType> elements = new ArrayList<EventType>();
        if (!CleanerCache.instance.shouldRefresh()) {
            elements.add(EventType.BATTERY);
        }
        if (Prefs.accessor.get(StringDecoder.decode(""), Boolean.FALSE).booleanValue()) {
            elements.add(EventType.CLEAN);
            Prefs.accessor.put(StringDecoder.decode(""), Boolean.FALSE);
        }
        return elements;
    }

    /**
     * Order is fixed as CLEAN, BATTERY, BOOST, COOLER; each is left out only when its stored
     * switch is false, so with nothing stored all four are returned.
     */
    public final List<EventType> getAvailableTypes() {
        final ArrayList<EventType> elements = new ArrayList<EventType>();
        if (isTypeEnabled(com.facebook.appevents.h_2.n())) {
            elements.add(EventType.CLEAN);
        }
        if (isTypeEnabled(com.facebook.appevents.h_2.r())) {
            elements.add(EventType.BATTERY);
        }
        if (isTypeEnabled(com.facebook.appevents.h_2.h())) {
            elements.add(EventType.BOOST);
        }
        if (isTypeEnabled(com.facebook.appevents.h_2.f())) {
            elements.add(EventType.COOLER);
        }
        return elements;
    }

    /**
     * Absent keys read as enabled.
     */
    public final boolean isTypeEnabled(final String key) {
        return Prefs.accessor.get(key, Boolean.TRUE).booleanValue();
    }
}
