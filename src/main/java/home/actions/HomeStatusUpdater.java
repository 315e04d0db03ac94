/*
 * Applies a show or hide decision to the home page's clean tip, then refreshes the tip text and
 * the clean animation. Only the tip's visibility depends on the argument. The text and animation
 * are updated on every call.
 */
package home.actions;

import com.eltenex.rainkings.ui.home.HomePage;
import com.eltenex.rainkings.ui.view.RepairLottieAnimationView;

import app.binding.HomePageBinding;

import cleaner.DeviceStats;

import strings.StringDecoder;

import format.FileSizeFormatter;

import app.ui.LottieHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class HomeStatusUpdater extends Lambda implements Function1 {

    public final HomePage page;

    public HomeStatusUpdater(HomePage page) {
        super(1);
        this.page = page;
    }

    @Override
    public Object invoke(Object obj) {
        boolean show = (Boolean) obj;
        HomePage homePage = this.page;
        HomePageBinding binding = HomePage.bindingOf(homePage);
        // A visibility of 0 is View.VISIBLE. Clearing it to null when show is false makes the next
        // line use 8, View.GONE.
        Integer valueOf = 0;
        if (!show) {
            valueOf = null;
        }
        binding.cleanTipText.setVisibility(valueOf != null ? valueOf.intValue() : 8);
        HomePageBinding binding2 = HomePage.bindingOf(homePage);
        DeviceStats.Companion companion = DeviceStats.Companion;
        // The text is set even when the tip is hidden, so it is already current the next time it
        // becomes visible.
        binding2.cleanTipText.setText(FileSizeFormatter.format(DeviceStats.instance.getCachedDelay()));
        RepairLottieAnimationView repairLottieAnimationView = HomePage.bindingOf(homePage).cleanAnimationView;
        // Rebinds the animation under a decoded name. The trailing number is passed to the helper
        // unchanged.
        LottieHelper.bindAnimationDefaults(repairLottieAnimationView, StringDecoder.decode(""), null, null, 12);
        return Unit.INSTANCE;
    }
}
