/*
 * Shows a top-anchored guide prompt whose icon, message and action label depend on an EventType
 * passed in the intent and on an expanded flag. setupViews stores the type in the static guideType
 * and gives PromptManager.runWithCallbacks a recording callback plus eight text-filling callbacks.
 * setupListeners wires the close and action controls, choosing the action target by whether the
 * remote timeout is zero. showNextGuide asks PromptManager to schedule a later prompt and gives it
 * eight launchers for the matching tool pages. The static resumed flag tracks whether a GuidePage
 * is in the foreground.
 */
package com.eltenex.rainkings.notify.functions.funguide.view;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.internal.d0_2;
import com.eltenex.rainkings.R;
import com.eltenex.rainkings.core.ElteNexApp;
import com.eltenex.rainkings.ui.functions.base.virus.VirusScanPage;
import com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage;
import com.eltenex.rainkings.ui.welcome.splash.SplashPage;

import state.AppState;
import app.ui.binding.BaseBindingActivity;
import binding.GuideBinding;
import cleaner.DeviceStats;
import strings.StringDecoder;
import events.EventType;
import app.notify.ui.GuideStringSupplierB;
import app.notify.ui.GuideCacheDialog;
import app.notify.ui.GuideClickListener;
import app.notify.ui.ConstantResIdB;
import app.notify.ui.GuideResultDialog;
import app.notify.ui.ConstantResIdC;
import app.notify.ui.GuideShareDialogB;
import app.notify.ui.ConstantResIdD;
import app.notify.ui.GuideStringSupplier;
import app.notify.ui.ConstantResIdA;
import app.notify.ui.GuideShareDialog;
import java.io.Serializable;
import java.util.Objects;
import preferences.Prefs;
import app.prompt.PromptManager;
import app.remoteconfig.RemoteConfigManager;
import app.ui.StyledText;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GuidePage extends BaseBindingActivity {
    /**
     * Intent extra key for the EventType; a missing value falls back to EventType.DEFAULT.
     */
    public static final String typeExtra = StringDecoder.decode("");
    /**
     * Intent extra key for a long value shown in the time message; the default is 0.
     */
    public static final String timeExtra = StringDecoder.decode("");
    /**
     * Intent extra key for the expanded flag; the default is false.
     */
    public static final String flagExtra = StringDecoder.decode("");
    /**
     * Intent extra key for the count passed to GuideResultDialog; the default is 0.
     */
    public static final String countExtra = StringDecoder.decode("");
    /**
     * Empty companion; the code only references it, for example in a null check.
     */
    public static final Companion Companion = new Companion();

    /**
     * True between onResume and onPause; because it is static, every instance shares it and it can
     * be read without an instance.
     */
    public static boolean resumed;

    /**
     * Type of the current guide, written in setupViews and read by the callbacks and
     * showNextGuide; because it is static, it holds the value from whichever page last ran
     * setupViews.
     */
    public static EventType guideType;

    /**
     * Resolved once per instance from the application context and used to color the highlighted
     * part of styled messages.
     */
    public final int accentColor = ContextCompat.getColor(ElteNexApp.holder.getApplication(), R.color.color8A62E1);

    /**
     * Selects between text variants in setupViews and between target pages in showNextGuide.
     */
    public boolean expanded;

    @Override
    public ViewBinding createBinding() {
        // Inflated with no parent; its root must be a LinearLayout.
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.tool_notification_guide, null, false);
        // id always holds the view about to be checked, so when a lookup fails the exception below
        // names that view; for example, a missing icon_image leaves id at R.id.icon_image.
        int id = R.id.close_button;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(linearLayout, R.id.close_button);
        if (imageView != null) {
            id = R.id.gif_image;
            // gif_image must be present, but it is not passed to GuideBinding.
            if (((ImageView) ViewBindings.findChildViewById(linearLayout, R.id.gif_image)) != null) {
                id = R.id.icon_image;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(linearLayout, R.id.icon_image);
                if (imageView2 != null) {
                    id = R.id.action_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(linearLayout, R.id.action_text);
                    if (textView != null) {
                        id = R.id.message_text;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(linearLayout, R.id.message_text);
                        if (textView2 != null) {
                            id = R.id.action_container;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(linearLayout, R.id.action_container);
                            if (relativeLayout != null) {
                                return new GuideBinding(linearLayout, imageView, imageView2, textView, textView2, relativeLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing; the resource name of the first missing view
        // is appended to the decoded message.
        String resourceName = linearLayout.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public void setupViews() {
        // Read first because most of the text callbacks below branch on expanded.
        this.expanded = getIntent().getBooleanExtra(flagExtra, false);
        Serializable serializableExtra = getIntent().getSerializableExtra(typeExtra);
        // A missing type extra falls back to EventType.DEFAULT, so guideType is not null after
        // this point.
        if (serializableExtra == null) {
            serializableExtra = EventType.DEFAULT;
        }
        Intrinsics.checkNotNullExpressionValue(serializableExtra, StringDecoder.decode(""));
        // Throws ClassCastException if the extra is a Serializable of another type.
        guideType = (EventType) serializableExtra;
        PromptManager promptManager = PromptManager.INSTANCE;
        EventType eventType = guideType;
        // Callback that records the shown prompt with PromptManager, using the static guideType
        // and this page's expanded flag.
        final class RecordPromptAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                PromptManager manager = (PromptManager) o;
                Objects.requireNonNull(GuidePage.Companion);
                manager.onPromptShown(GuidePage.guideType, GuidePage.this.expanded);
                return Unit.INSTANCE;
            }

            public RecordPromptAction() {
                super(1);
            }
        }
        // Fills the cache-style prompt: the message comes from GuideCacheDialog when expanded and
        // from GuideStringSupplierB otherwise, with a fixed label and icon.
        final class CacheTextAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                GuidePage page = GuidePage.this;
                boolean isExpanded = page.expanded;
                GuideCacheDialog expandedText = new GuideCacheDialog(page);
                GuideStringSupplierB collapsedText = new GuideStringSupplierB(page);
                // Both suppliers are built, but only the one matching expanded is invoked; its
                // result must be a CharSequence.
                CharSequence sequence = (CharSequence) (isExpanded ? expandedText.invoke() : collapsedText.invoke());
                ((GuideBinding) page.getBinding()).messageText.setText(sequence);
                ((GuideBinding) page.getBinding()).actionText.setText(2131886332);
                ((GuideBinding) page.getBinding()).iconImage.setImageResource(2131231554);
                return Unit.INSTANCE;
            }

            public CacheTextAction() {
                super(0);
            }
        }
        // Fills the result-style prompt from the count extra and the device memory usage text.
        final class ResultTextAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                GuidePage page = GuidePage.this;
                GuidePage.Companion companion = GuidePage.Companion;
                int count = page.getIntent().getIntExtra(GuidePage.countExtra, 0);
                TextView messageText = ((GuideBinding) page.getBinding()).messageText;
                DeviceStats.Companion statsCompanion = DeviceStats.Companion;
                String usage = DeviceStats.instance.getMemoryUsageText(page);
                // The usage text is first placed into an inner string resource, and that result is
                // placed into an outer one.
                String string = page.getString(2131886168, page.getString(2131886654, usage));
                // The builder receives the whole message and the usage text, and then bold and the
                // accent color are applied.
                StyledText.Builder builder = new StyledText.Builder(string, usage);
                builder.bold();
                builder.foregroundColor(page.accentColor);
                messageText.setText(builder.spannable);
                boolean isExpanded = page.expanded;
                GuideShareDialogB expandedText = new GuideShareDialogB(page);
                // GuideResultDialog receives the count extra; GuideShareDialogB receives only the
                // page.
                GuideResultDialog collapsedText = new GuideResultDialog(page, count);
                // Only the supplier matching expanded is invoked; its result must be a StyledText.
                StyledText styledText = (StyledText) (isExpanded ? expandedText.invoke() : collapsedText.invoke());
                ((GuideBinding) page.getBinding()).messageText.setText(styledText);
                ((GuideBinding) page.getBinding()).iconImage.setImageResource(2131231550);
                TextView actionText = ((GuideBinding) page.getBinding()).actionText;
                boolean showExpandedLabel = page.expanded;
                ConstantResIdC expandedLabel = ConstantResIdC.instance;
                ConstantResIdB collapsedLabel = ConstantResIdB.instance;
                // The label suppliers return a Number that is used as a string resource id:
                // ConstantResIdC when expanded, ConstantResIdB otherwise.
                actionText.setText(((Number) (showExpandedLabel ? expandedLabel.invoke() : collapsedLabel.invoke())).intValue());
                return Unit.INSTANCE;
            }

            public ResultTextAction() {
                super(0);
            }
        }
        // Fills the share-style prompt: the message comes from GuideShareDialog or
        // GuideStringSupplier and the label from ConstantResIdA or ConstantResIdD, each chosen by
        // expanded.
        final class ShareTextAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                GuidePage page = GuidePage.this;
                boolean isExpanded = page.expanded;
                GuideShareDialog expandedText = new GuideShareDialog(page);
                GuideStringSupplier collapsedText = new GuideStringSupplier(page);
                CharSequence sequence = (CharSequence) (isExpanded ? expandedText.invoke() : collapsedText.invoke());
                ((GuideBinding) page.getBinding()).messageText.setText(sequence);
                ((GuideBinding) page.getBinding()).iconImage.setImageResource(2131231543);
                TextView actionText = ((GuideBinding) page.getBinding()).actionText;
                boolean showExpandedLabel = page.expanded;
                ConstantResIdA expandedLabel = ConstantResIdA.instance;
                ConstantResIdD collapsedLabel = ConstantResIdD.instance;
                actionText.setText(((Number) (showExpandedLabel ? expandedLabel.invoke() : collapsedLabel.invoke())).intValue());
                return Unit.INSTANCE;
            }

            public ShareTextAction() {
                super(0);
            }
        }
        // Callback that takes the PromptManager, stores the current time in Prefs, then shows a
        // message built around the time extra.
        final class TimeTextAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                // Throws NullPointerException if the manager argument is null, before any state is
                // written.
                Objects.requireNonNull((PromptManager) o);
                // Stores System.currentTimeMillis() under a fixed preference key each time this
                // callback runs.
                Prefs.accessor.put(StringDecoder.decode(""), System.currentTimeMillis());
                GuidePage page = GuidePage.this;
                GuidePage.Companion companion = GuidePage.Companion;
                TextView messageText = ((GuideBinding) page.getBinding()).messageText;
                // The long time extra, default 0, is formatted by a string resource, and that text
                // is embedded in the outer message.
                String time = page.getString(2131886388,
                        Long.valueOf(page.getIntent().getLongExtra(GuidePage.timeExtra, 0L)));
                String string = page.getString(2131886174, time);
                // As in ResultTextAction, the builder receives the full message and the time text
                // before bold and the accent color are applied.
                StyledText.Builder builder = new StyledText.Builder(string, time);
                builder.bold();
                builder.foregroundColor(page.accentColor);
                messageText.setText(builder.spannable);
                ((GuideBinding) page.getBinding()).iconImage.setImageResource(2131231556);
                ((GuideBinding) page.getBinding()).actionText.setText(2131886331);
                return Unit.INSTANCE;
            }

            public TimeTextAction() {
                super(1);
            }
        }
        // Each of the four prompt callbacks sets a fixed message, icon and action label from
        // resources; the second and third use the same label string.
        final class PromptOneAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                GuidePage page = GuidePage.this;
                GuidePage.Companion companion = GuidePage.Companion;
                ((GuideBinding) page.getBinding()).messageText.setText(page.getString(2131886697));
                ((GuideBinding) page.getBinding()).iconImage.setImageResource(2131231558);
                ((GuideBinding) page.getBinding()).actionText.setText(page.getString(2131886703));
                return Unit.INSTANCE;
            }

            public PromptOneAction() {
                super(0);
            }
        }
        final class PromptTwoAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                GuidePage page = GuidePage.this;
                GuidePage.Companion companion = GuidePage.Companion;
                ((GuideBinding) page.getBinding()).messageText.setText(page.getString(2131886173));
                ((GuideBinding) page.getBinding()).iconImage.setImageResource(2131231555);
                ((GuideBinding) page.getBinding()).actionText.setText(page.getString(2131886328));
                return Unit.INSTANCE;
            }

            public PromptTwoAction() {
                super(0);
            }
        }
        final class PromptThreeAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                GuidePage page = GuidePage.this;
                GuidePage.Companion companion = GuidePage.Companion;
                ((GuideBinding) page.getBinding()).messageText.setText(page.getString(2131886175));
                ((GuideBinding) page.getBinding()).iconImage.setImageResource(2131231559);
                ((GuideBinding) page.getBinding()).actionText.setText(page.getString(2131886328));
                return Unit.INSTANCE;
            }

            public PromptThreeAction() {
                super(0);
            }
        }
        final class PromptFourAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                GuidePage page = GuidePage.this;
                GuidePage.Companion companion = GuidePage.Companion;
                ((GuideBinding) page.getBinding()).messageText.setText(page.getString(2131886170));
                ((GuideBinding) page.getBinding()).iconImage.setImageResource(2131231553);
                ((GuideBinding) page.getBinding()).actionText.setText(page.getString(2131886379));
                return Unit.INSTANCE;
            }

            public PromptFourAction() {
                super(0);
            }
        }
        RecordPromptAction recordPromptAction = new RecordPromptAction();
        CacheTextAction cacheTextAction = new CacheTextAction();
        ResultTextAction resultTextAction = new ResultTextAction();
        ShareTextAction shareTextAction = new ShareTextAction();
        TimeTextAction timeTextAction = new TimeTextAction();
        PromptOneAction promptOneAction = new PromptOneAction();
        PromptTwoAction promptTwoAction = new PromptTwoAction();
        PromptThreeAction promptThreeAction = new PromptThreeAction();
        // PromptManager receives the event type along with these callbacks; RecordPromptAction and
        // TimeTextAction are one-argument callbacks that receive a PromptManager, and the rest
        // take no argument.
        promptManager.runWithCallbacks(eventType, recordPromptAction, cacheTextAction, resultTextAction, shareTextAction, timeTextAction, promptOneAction, promptTwoAction, promptThreeAction, new PromptFourAction());
    }

    @Override
    public void setupListeners() {
        ((GuideBinding) getBinding()).closeButton.setOnClickListener(new GuideClickListener(this, 0));
        RemoteConfigManager.Companion companion = RemoteConfigManager.Companion;
        // A timeout of exactly 0 puts the click listener on actionText alone; any other value puts
        // GuideClickListener mode 1 on the whole actionContainer, so only one of the two gets a
        // listener here.
        if (RemoteConfigManager.defaults.getTimeout() == 0L) {
            ((GuideBinding) getBinding()).actionText.setOnClickListener(new d0_2(this, 3));
        } else {
            ((GuideBinding) getBinding()).actionContainer.setOnClickListener(new GuideClickListener(this, 1));
        }
    }

    @Override
    public boolean shouldTrackDaily() {
        return false;
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public String getTargetName() {
        return null;
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Schedules a later prompt for the current type and flag, then gives eight launchers to
     * PromptManager.dispatchByState along with guideType.
     */
    public final void showNextGuide() {
        PromptManager.INSTANCE.scheduleLaterPrompt(guideType, this.expanded);
        // Opens the junk cleaner page and then sets a preference flag to true; the flag is written
        // after the launch call.
        final class JunkAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                JunkCleanerPage.Launcher.launchDefault(JunkCleanerPage.Companion, GuidePage.this, AppState.GUIDE, true, true, false, 16);
                Prefs.accessor.put(StringDecoder.decode(""), Boolean.TRUE);
                return Unit.INSTANCE;
            }

            public JunkAction() {
                super(0);
            }
        }
        // Opens the phone booster page when expanded, otherwise the app-process page.
        final class BoosterOrProcessAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                GuidePage page = GuidePage.this;
                boolean isExpanded = page.expanded;
                PhoneBoosterAction boosterAction = new PhoneBoosterAction(page);
                AppProcessAction processAction = new AppProcessAction(GuidePage.this);
                if (isExpanded) {
                    boosterAction.invoke();
                } else {
                    processAction.invoke();
                }
                return Unit.INSTANCE;
            }

            public BoosterOrProcessAction() {
                super(0);
            }
        }
        // Opens the battery saver page when expanded, otherwise the battery-info result page.
        final class SaverOrInfoAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                GuidePage page = GuidePage.this;
                boolean isExpanded = page.expanded;
                BatterySaverAction saverAction = new BatterySaverAction(page);
                BatteryInfoAction infoAction = new BatteryInfoAction(GuidePage.this);
                if (isExpanded) {
                    saverAction.invoke();
                } else {
                    infoAction.invoke();
                }
                return Unit.INSTANCE;
            }

            public SaverOrInfoAction() {
                super(0);
            }
        }
        // Same steps as JunkAction: a junk cleaner launch followed by a preference write of true.
        final class JunkAltAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                JunkCleanerPage.Launcher.launchDefault(JunkCleanerPage.Companion, GuidePage.this, AppState.GUIDE, true, true, false, 16);
                Prefs.accessor.put(StringDecoder.decode(""), Boolean.TRUE);
                return Unit.INSTANCE;
            }

            public JunkAltAction() {
                super(0);
            }
        }
        // Opens the virus scan page tagged with AppState.GUIDE.
        final class VirusAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                VirusScanPage.Companion companion = VirusScanPage.companion;
                VirusScanPage.Companion.start(GuidePage.this, AppState.GUIDE, true, true, false, 16);
                return Unit.INSTANCE;
            }

            public VirusAction() {
                super(0);
            }
        }
        // SplashAction, SplashAltAction and SplashFallbackAction each start the splash page with
        // AppState.GUIDE.
        final class SplashAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                SplashPage.launcher.start(GuidePage.this, AppState.GUIDE);
                return Unit.INSTANCE;
            }

            public SplashAction() {
                super(0);
            }
        }
        final class SplashAltAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                SplashPage.launcher.start(GuidePage.this, AppState.GUIDE);
                return Unit.INSTANCE;
            }

            public SplashAltAction() {
                super(0);
            }
        }
        final class SplashFallbackAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                SplashPage.launcher.start(GuidePage.this, AppState.GUIDE);
                return Unit.INSTANCE;
            }

            public SplashFallbackAction() {
                super(0);
            }
        }
        PromptManager.INSTANCE.dispatchByState(guideType, new JunkAction(), new BoosterOrProcessAction(), new SaverOrInfoAction(), new JunkAltAction(), new VirusAction(), new SplashAction(), new SplashAltAction(), new SplashFallbackAction());
    }

    @Override
    @SuppressLint({"SourceLockedOrientationActivity"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Locks the page to portrait (orientation 1) on every API level except 26.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(1);
        }
        // Top-aligned, non-modal window with 10dp side padding.
        getWindow().getAttributes().gravity = 48;
        getWindow().setFlags(32, 32);
        // Converts 10 dp to pixels and truncates the result; at density 3.0 this is 30.
        int applyDimension = (int) TypedValue.applyDimension(1, 10.0f, getResources().getDisplayMetrics());
        // Full screen width, with the height wrapping the content.
        getWindow().setLayout(-1, -2);
        View decorView = getWindow().getDecorView();
        // Padding is horizontal only; the next step sets the action container background through
        // the binding, which must exist once super.onCreate returns.
        decorView.setPadding(applyDimension, 0, applyDimension, 0);
        ((GuideBinding) getBinding()).actionContainer.setBackgroundResource(R.drawable.main_bg);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared on pause; because the field is static, it reflects the most recent lifecycle
        // change across all instances.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on resume and cleared again by onPause.
        resumed = true;
    }

    public static final class Companion {
    }
}
