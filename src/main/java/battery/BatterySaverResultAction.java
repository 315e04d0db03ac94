/*
 * Listener given to the battery-saver animation by BatterySaverToggleAction. A false argument
 * hides the page title and opens ResultPage with the battery-info event type and the page's screen
 * type in its extras; true does nothing.
 */
package battery;

import android.os.Bundle;
import android.view.View;

import app.binding.AnimatedRowBinding;

import com.eltenex.rainkings.ui.functions.core.battery.BatterySaverPage;
import com.eltenex.rainkings.ui.functions.result.ResultPage;

import events.EventType;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;


/**
 * Navigate to result page after animation
 */
public final class BatterySaverResultAction extends Lambda implements Function1 {
    public final BatterySaverPage page;

    @Override
    public final Object invoke(Object value) {
        // The argument must be a non-null Boolean; anything else fails on the cast or the
        // unboxing.
        if (!((Boolean) value)) {
            // Hide title text before navigation
            ((AnimatedRowBinding) page.getBinding()).titleText.setVisibility(View.GONE);
            // Launch result page with extras
            Bundle extras = new Bundle();
            extras.putSerializable(StringDecoder.decode(""), EventType.BATTERY_INFO);
            extras.putSerializable(StringDecoder.decode(""), page.getScreenType());
            ResultPage.launcher.start(page, extras);
        }
        return Unit.INSTANCE;
    }

    public BatterySaverResultAction(BatterySaverPage page) {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument.
        super(1);
        this.page = page;
    }
}
