/*
 * Shows a charging notification card in a top-anchored, non-modal activity. setupViews reads the
 * battery level and charging flag from the launching intent, then gives
 * NotificationHelper.dispatchByIndex one status-reporting callback and three card builders, each
 * of which inflates a ChargeBinding card into the host container. The level and charging fields
 * are state shared by every callback, showContent and closeAndRecord, so they must be set before
 * dispatch. runByCondition picks between two click binders for each card by whether the
 * remote-config timeout is zero.
 */
package com.eltenex.rainkings.notify.functions.charge.view;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eltenex.rainkings.R;
import com.eltenex.rainkings.core.ElteNexApp;

import app.ui.binding.BaseBindingActivity;
import app.binding.ChargeBinding;
import app.binding.FramePairBinding;
import app.charge.click.ChargeActionClickListener;
import app.charge.click.ChargeClickListener;
import app.charge.click.ChargeThirdClickBinder;
import app.charge.click.ChargeFourthClickBinder;
import app.charge.click.ChargeFirstClickBinder;
import app.charge.click.BindFirstClickAction;
import app.charge.click.OpenBatteryInfoAction;
import app.charge.click.OpenBatterySaverAction;
import app.charge.click.BindSecondClickAction;
import app.charge.click.ChargeSecondClickBinder;
import cleaner.DeviceStats;
import strings.StringDecoder;
import app.notify2.NotificationHelper;
import app.remoteconfig.RemoteConfigManager;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChargePage extends BaseBindingActivity {
    /**
     * Intent extra key for the battery level; setupViews reads it with a default of 0.
     */
    public static final String levelExtra = StringDecoder.decode("");
    /**
     * Intent extra key for the charging flag; setupViews reads it with a default of false.
     */
    public static final String chargingExtra = StringDecoder.decode("");

    /**
     * Battery level copied from the intent in setupViews; passed unchanged to every
     * NotificationHelper call and to dispatchByIndex.
     */
    public int level;

    /**
     * Whether the device is charging, taken from the intent; showContent uses it to choose the
     * follow-up page.
     */
    public boolean charging;

    /**
     * Static helper that reports the page's level and charging state through notifyMain, then
     * opens one follow-up screen: the battery saver when charging, battery info otherwise.
     */
    public static final void showContent(ChargePage page) {
        NotificationHelper helper = NotificationHelper.INSTANCE;
        helper.notifyMain(page.level, page.charging);
        boolean isCharging = page.charging;
        // Both actions are built up front, but the branch below invokes only one of them.
        OpenBatterySaverAction openBatterySaverAction = new OpenBatterySaverAction(page);
        OpenBatteryInfoAction openBatteryInfoAction = new OpenBatteryInfoAction(page);
        if (isCharging) {
            openBatterySaverAction.invoke();
        } else {
            openBatteryInfoAction.invoke();
        }
    }

    @Override
    public ViewBinding createBinding() {
        // Inflates the host layout with no parent and casts its root to FrameLayout.
        FrameLayout frameLayout = (FrameLayout) getLayoutInflater().inflate(R.layout.tool_notification_host, null, false);
        if (frameLayout != null) {
            // The same FrameLayout serves as both the binding root and the container that the card
            // callbacks add their views to.
            return new FramePairBinding(frameLayout, frameLayout);
        }
        // Reached only if inflate yields null; the exception message comes from StringDecoder.
        throw new NullPointerException(StringDecoder.decode(""));
    }

    @Override
    public void setupViews() {
        // Extras are read before dispatch because every callback below reads level and charging
        // from this page.
        this.level = getIntent().getIntExtra(levelExtra, 0);
        this.charging = getIntent().getBooleanExtra(chargingExtra, false);
        // Callback for dispatchByIndex that reports the current level and charging state through
        // notifySecondary and builds no card.
        final class NotifyAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                NotificationHelper helper = (NotificationHelper) o;
                ChargePage page = ChargePage.this;
                helper.notifySecondary(page.level, page.charging);
                return Unit.INSTANCE;
            }

            public NotifyAction() {
                super(1);
            }
        }
        // Card builder with fixed title and content strings, a close button wired to
        // ChargeClickListener mode 0, and the first pair of click binders.
        final class FirstCardAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                NotificationHelper helper = (NotificationHelper) o;
                ChargePage page = ChargePage.this;
                String levelKey = ChargePage.levelExtra;
                // Inflates a new card with the host container as layout parent; the card is
                // attached by the addView call at the end.
                ChargeBinding binding = ChargeBinding.inflate(page.getLayoutInflater(), ((FramePairBinding) page.getBinding()).container);
                binding.root.setBackgroundResource(2131231135);
                binding.titleText.setText(2131886277);
                binding.contentText.setText(2131886318);
                binding.actionText.setText(2131886647);
                // The description color comes from the page context here, while the fallback card
                // reads its color from the application resources.
                binding.descriptionText.setTextColor(ContextCompat.getColor(page, 2131099771));
                TextView descriptionText = binding.descriptionText;
                Object[] formatArgs = new Object[1];
                DeviceStats.Companion companion = DeviceStats.Companion;
                // The device status text is the single format argument of the description string.
                formatArgs[0] = DeviceStats.instance.getStatusText(page);
                descriptionText.setText(page.getString(2131886631, formatArgs));
                binding.hintText.setText(2131886904);
                binding.closeButton.setOnClickListener(new ChargeClickListener(page, 0));
                // With a zero remote timeout BindFirstClickAction runs; otherwise
                // ChargeFirstClickBinder runs.
                page.runByCondition(new BindFirstClickAction(binding, page), new ChargeFirstClickBinder(binding, page));
                ((FramePairBinding) page.getBinding()).container.addView(binding.root);
                return Unit.INSTANCE;
            }

            public FirstCardAction() {
                super(1);
            }
        }
        // Card builder whose content line is NotificationHelper's elapsed-time text instead of a
        // fixed string; its close button uses ChargeActionClickListener mode 0.
        final class SecondCardAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                NotificationHelper helper = (NotificationHelper) o;
                ChargePage page = ChargePage.this;
                String levelKey = ChargePage.levelExtra;
                ChargeBinding binding = ChargeBinding.inflate(page.getLayoutInflater(), ((FramePairBinding) page.getBinding()).container);
                binding.root.setBackgroundResource(2131231135);
                binding.titleText.setText(2131886734);
                binding.contentText.setText(NotificationHelper.INSTANCE.elapsedTimeText());
                binding.actionText.setText(2131886647);
                binding.descriptionText.setTextColor(ContextCompat.getColor(page, 2131099771));
                TextView descriptionText = binding.descriptionText;
                Object[] formatArgs = new Object[1];
                DeviceStats.Companion companion = DeviceStats.Companion;
                formatArgs[0] = DeviceStats.instance.getStatusText(page);
                descriptionText.setText(page.getString(2131886631, formatArgs));
                binding.closeButton.setOnClickListener(new ChargeActionClickListener(page, 0));
                binding.hintText.setText(2131886904);
                // ChargeSecondClickBinder runs on a zero timeout and BindSecondClickAction
                // otherwise, the reverse of the naming order in the first card.
                page.runByCondition(new ChargeSecondClickBinder(binding, page), new BindSecondClickAction(binding, page));
                ((FramePairBinding) page.getBinding()).container.addView(binding.root);
                return Unit.INSTANCE;
            }

            public SecondCardAction() {
                super(1);
            }
        }
        // Card builder that first records the low-battery state on the helper it receives, then
        // builds a card with its own content string and ChargeActionClickListener mode 1.
        final class FallbackCardAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                ((NotificationHelper) o).recordLowBatteryState();
                ChargePage page = ChargePage.this;
                String levelKey = ChargePage.levelExtra;
                ChargeBinding binding = ChargeBinding.inflate(page.getLayoutInflater(), ((FramePairBinding) page.getBinding()).container);
                binding.root.setBackgroundResource(2131231135);
                binding.titleText.setText(2131886277);
                binding.contentText.setText(2131886482);
                binding.actionText.setText(2131886647);
                // The color is resolved through the application's Resources rather than through
                // the page context.
                binding.descriptionText.setTextColor(ElteNexApp.holder.getApplication().getResources().getColor(2131099816));
                TextView descriptionText = binding.descriptionText;
                Object[] formatArgs = new Object[1];
                DeviceStats.Companion companion = DeviceStats.Companion;
                formatArgs[0] = DeviceStats.instance.getStatusText(page);
                descriptionText.setText(page.getString(2131886631, formatArgs));
                binding.hintText.setText(2131886904);
                // ChargeFourthClickBinder runs on a zero timeout; ChargeThirdClickBinder runs
                // otherwise.
                page.runByCondition(new ChargeFourthClickBinder(binding, page), new ChargeThirdClickBinder(binding, page));
                binding.closeButton.setOnClickListener(new ChargeActionClickListener(page, 1));
                ((FramePairBinding) page.getBinding()).container.addView(binding.root);
                return Unit.INSTANCE;
            }

            public FallbackCardAction() {
                super(1);
            }
        }
        // Passes the level and all four callbacks; NotificationHelper decides which of them run
        // for a given level.
        NotificationHelper.INSTANCE.dispatchByIndex(this.level, new NotifyAction(), new FirstCardAction(), new SecondCardAction(), new FallbackCardAction());
    }

    @Override
    public void setupListeners() {
    }

    // Runs the first action when the remote timeout is zero, otherwise the second.
    public final void runByCondition(Function0<Unit> first, Function0<Unit> second) {
        RemoteConfigManager.Companion companion = RemoteConfigManager.Companion;
        // Only an exact 0 selects first; any other value, such as 5000 or -1, selects second.
        if (RemoteConfigManager.defaults.getTimeout() == 0L) {
            first.invoke();
        } else {
            second.invoke();
        }
    }

    /**
     * Reports the state through notifyAlt before finish() starts closing the page.
     */
    public final void closeAndRecord() {
        NotificationHelper.INSTANCE.notifyAlt(this.level, this.charging);
        finish();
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
        // Converts 10 dp to pixels by display density and truncates the result; for example,
        // density 2.75 gives 27.5, which is cast to 27.
        int applyDimension = (int) TypedValue.applyDimension(1, 10.0f, getResources().getDisplayMetrics());
        // Width -1 fills the screen width and height -2 wraps the content.
        getWindow().setLayout(-1, -2);
        View decorView = getWindow().getDecorView();
        // Padding is horizontal only; top and bottom stay 0.
        decorView.setPadding(applyDimension, 0, applyDimension, 0);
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
}
