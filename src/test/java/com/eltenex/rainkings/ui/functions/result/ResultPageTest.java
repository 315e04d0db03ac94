package com.eltenex.rainkings.ui.functions.result;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieTask;
import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;
import com.facebook.appevents.h_2;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.MainPanelBinding;
import app.model.ItemModel;
import app.ui.binding.BaseBindingActivity;
import events.EventType;
import preferences.Prefs;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class ResultPageTest {

    // Hidden preference keys are "" too: BaseBindingActivity stores its daily flag (a Boolean or an Integer) there
    // in onCreate, then the feed reads Longs from it in setupViews. Reads of "" get their default here; the other
    // keys (the boost time) are read and stored as the app does.
    @Before
    public void setUp() {
        LottieTask.EXECUTOR = Runnable::run;
        SharedPreferences real = Prefs.prefs;
        Prefs.prefs = (SharedPreferences) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SharedPreferences.class},
                (proxy, method, args) -> args != null && args.length == 2 && "".equals(args[0]) ? args[1] : method.invoke(real, args));
    }

    // Every key of the callers' bundle (result type, size, paths, screen type) and Launcher.start's ad key are the
    // hidden string "", so one value arrives and BaseBindingActivity or setupViews casts it to the wrong type.
    // The page is started with no extras: result type APP_PROCESS (boost), no paths, so the feed shows.
    private static ResultPage start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultPage.class);
        ResultPage page = Robolectric.buildActivity(ResultPage.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void boostResultShownTwiceWithinTheCooldownSaysAlreadyOptimal() {
        ResultPage first = start();
        MainPanelBinding binding = ResultPage.bindingOf(first);
        assertEquals(first.getString(2131886643), binding.emptyStateBinding.label.getText().toString());
        assertEquals(first.getString(2131886300), binding.titleText.getText().toString());

        ResultPage second = start();
        assertEquals(second.getString(2131886299), ResultPage.bindingOf(second).titleText.getText().toString());
        assertEquals(second.getString(2131886299), ResultPage.bindingOf(second).subtitleText.getText().toString());
    }

    @Test
    public void feedPutsRecentlyUsedFeaturesLastAndAnItemOpensItsFeatureFromTheResult() {
        Prefs.accessor.put(h_2.g(), System.currentTimeMillis());
        ResultPage page = start();
        RecyclerView list = ResultPage.bindingOf(page).recyclerView;
        List<?> items = page.adapter.items;
        // The other six features; the battery was checked within 15 minutes, so it comes last.
        assertEquals(6, items.size());
        assertEquals(new ItemModel(EventType.JUNK_CLEAN), items.get(0));
        int battery = items.indexOf(new ItemModel(EventType.BATTERY_INFO));
        assertEquals(5, battery);

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 9000);
        list.getChildAt(battery).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(BatteryInfoResultPage.class.getName(), next.getComponent().getClassName());
        assertEquals(AppState.FROM_RESULT, next.getSerializableExtra(BaseBindingActivity.EXTRA_SCREEN_TYPE));
    }
}
