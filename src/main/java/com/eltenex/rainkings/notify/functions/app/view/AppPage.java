package com.eltenex.rainkings.notify.functions.app.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.internal.d0_2;
import com.eltenex.rainkings.ui.functions.base.virus.VirusScanPage;
import com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage;

import app.ui.binding.BaseBindingActivity;

import app.binding.InfoBinding;

import app.remoteconfig.RemoteConfigManager;

import java.util.Objects;

import app.page.listeners.AppPageClickListener;
import app.page.listeners.AppPageDeleteDialog;
import app.page.listeners.AppPageTitleSupplier;

import preferences.Prefs;

import app.notify.ReminderTracker;

import state.AppState;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


/**
 * Activity shown as a strip pinned to the top of the screen; it reports the state for one reminder
 * type and lets the user open the matching scan or clean screen. createBinding inflates and checks
 * the layout. setupViews reads the type and flag from the launching intent and hands three
 * callbacks to ReminderTracker, each of which fills in the texts and icon. setupListeners wires
 * the first icon, plus either the title or the container, to click handlers depending on a
 * remote-config timeout. launchForType opens the virus scan page for type 0 and the junk cleaner
 * for type 1.
 */
public final class AppPage extends BaseBindingActivity {
    /**
     * Intent extra keys read by setupViews; callers must put the int type and the boolean flag
     * under these names.
     */
    public static final String EXTRA_TYPE = StringDecoder.decode("");
    public static final String EXTRA_FLAG = StringDecoder.decode("");
    public boolean enabled;
    /**
     * Reminder type: 0 leads to the virus scan page and 1 to the junk cleaner. setupViews
     * overwrites it and defaults to 0 when the extra is absent, so the initial 1 only holds before
     * that call.
     */
    public int type = 1;
    /**
     * Passed unchanged to JunkCleanerPage.launch; -1 is its initial value and nothing in this
     * class reassigns it.
     */
    public long scanTime = -1L;

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131558714, null, false);
        // id is updated before each lookup, so when a child is missing, id names the first absent
        // view and the exception below reports that view's resource name.
        int id = 2131362209;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131362209);
        if (titleView != null) {
            id = 2131362422;
            ImageView iconA = (ImageView) ViewBindings.findChildViewById(view, 2131362422);
            if (iconA != null) {
                id = 2131362431;
                if ((ImageView) ViewBindings.findChildViewById(view, 2131362431) != null) {
                    id = 2131362444;
                    ImageView iconB = (ImageView) ViewBindings.findChildViewById(view, 2131362444);
                    if (iconB != null) {
                        id = 2131363399;
                        TextView subtitle = (TextView) ViewBindings.findChildViewById(view, 2131363399);
                        if (subtitle != null) {
                            id = 2131363400;
                            TextView caption = (TextView) ViewBindings.findChildViewById(view, 2131363400);
                            if (caption != null) {
                                id = 2131363417;
                                RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363417);
                                if (container != null) {
                                    return new InfoBinding((LinearLayout) view, titleView, iconA, iconB, subtitle, caption, container);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing; a partially built binding is never
        // returned.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void setupViews() {
        // A missing type extra yields 0, which selects the virus scan path rather than the field's
        // initial 1.
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        enabled = getIntent().getBooleanExtra(EXTRA_FLAG, false);
        // Three Function1 callbacks, each taking a ReminderTracker and returning Unit, are handed
        // to ReminderTracker.dispatchByIndex below, which decides which one runs.
        final class SuccessCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                ((ReminderTracker) o).trackUserAction(AppPage.this.type);
                return Unit.INSTANCE;
            }

            public SuccessCallback() {
                super(1);
            }
        }
        final class CleanCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Objects.requireNonNull((ReminderTracker) o);
                // Stores the current time under a decoded preference key, then sets the subtitle,
                // caption, icon and title for this outcome.
                Prefs.accessor.put(StringDecoder.decode(""), System.currentTimeMillis());
                AppPage page = AppPage.this;
                String extraType = AppPage.EXTRA_TYPE;
                ((InfoBinding) page.getBinding()).subtitle.setText(page.getString(2131886464));
                ((InfoBinding) page.getBinding()).caption.setText(page.getString(2131886461));
                ((InfoBinding) page.getBinding()).secondIcon.setImageResource(2131231561);
                ((InfoBinding) page.getBinding()).titleView.setText(page.getString(2131886701));
                return Unit.INSTANCE;
            }

            public CleanCallback() {
                super(1);
            }
        }
        final class ErrorCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Objects.requireNonNull((ReminderTracker) o);
                Prefs.accessor.put(StringDecoder.decode(""), System.currentTimeMillis());
                AppPage page = AppPage.this;
                boolean pageEnabled = page.enabled;
                AppPageDeleteDialog deleteDialog = new AppPageDeleteDialog(page);
                AppPageTitleSupplier titleSupplier = new AppPageTitleSupplier(page);
                // The intent's flag chooses the caption source: when it is set,
                // AppPageDeleteDialog's invoke supplies the text, otherwise AppPageTitleSupplier's
                // does. Both objects are built, but only one is invoked.
                CharSequence text = (CharSequence) (pageEnabled ? deleteDialog.invoke() : titleSupplier.invoke());
                ((InfoBinding) page.getBinding()).subtitle.setText(2131886899);
                ((InfoBinding) page.getBinding()).secondIcon.setImageResource(2131231569);
                ((InfoBinding) page.getBinding()).caption.setText(text);
                ((InfoBinding) page.getBinding()).titleView.setText(page.getString(2131886328));
                return Unit.INSTANCE;
            }

            public ErrorCallback() {
                super(1);
            }
        }
        // The dispatch uses the type just read from the intent, so the texts always follow the
        // current launch.
        ReminderTracker.instance.dispatchByIndex(type, new SuccessCallback(), new CleanCallback(), new ErrorCallback());
    }

    @Override
    public final void setupListeners() {
        ((InfoBinding) getBinding()).firstIcon.setOnClickListener(new AppPageClickListener(this, 0));
        RemoteConfigManager.Companion companion = RemoteConfigManager.Companion;
        // A remote-config timeout of 0 makes the title clickable through a d0_2 handler; any other
        // value makes the whole container clickable instead.
        if (RemoteConfigManager.defaults.getTimeout() == 0L) {
            ((InfoBinding) getBinding()).titleView.setOnClickListener(new d0_2(this, 2));
        } else {
            ((InfoBinding) getBinding()).container.setOnClickListener(new AppPageClickListener(this, 1));
        }
    }

    public final void launchForType() {
        // The reminder is recorded before any navigation, so a tap is counted even for types that
        // launch nothing.
        ReminderTracker.instance.trackReminder(type);
        int currentType = type;
        int one = 1;
        if (currentType == 0) {
            AppState state = AppState.TRACKED_SCAN_ENTRY;
            // 0x10 & 8 is 0, so clearTask is always 1 and the extra flags are always added to the
            // intent.
            int clearTask = (0x10 & 8) != 0 ? 0 : one;
            Intent intent = new Intent(this, VirusScanPage.class);
            if (clearTask != 0) {
                intent.setFlags(intent.getFlags() + 268468224);
            }
            intent.putExtra(StringDecoder.decode(""), false);
            intent.putExtra(StringDecoder.decode(""), state);
            startActivity(intent);
            // This page finishes after starting the scan page, so it does not remain above it.
            finish();
        } else if (1 == currentType) {
            JunkCleanerPage.Companion.launch(this, AppState.SCAN_ENTRY, scanTime, true, true, false);
        }
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait orientation is locked on every API level except 26.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        getWindow().getAttributes().gravity = Gravity.TOP;
        // FLAG_NOT_TOUCH_MODAL lets touches outside this window reach the windows behind it;
        // together with top gravity and wrap-content height, the page appears as a strip at the
        // top of the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        // 10 dp is converted to pixels for this screen's density, for example 30 px at a density
        // of 3.0, and used as left and right padding on the decor view.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0F,
                getResources().getDisplayMetrics());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getDecorView().setPadding(padding, 0, padding, 0);
        ((InfoBinding) getBinding()).container.setBackgroundResource(2131231135);
    }

    @Override
    public final String getTargetName() {
        // No target name is reported for this page.
        return null;
    }

    @Override
    public final void releaseResources() {}

    @Override
    public final void onBackPressed() {
        // Back presses are ignored.
    }
}
