/*
 * Routes a tapped settings-hub entry by its type. Type 0 opens a rating dialog over the page, 1
 * starts the feedback screen, 2 the about screen, and any other type the app settings screen.
 */
package listener;

import android.content.Intent;

import com.eltenex.rainkings.ui.home.UnitAction;
import com.eltenex.rainkings.ui.home.settings.HomeSettingsPage;
import com.eltenex.rainkings.ui.info.AppAboutPage;
import com.eltenex.rainkings.ui.info.settings.AppSettingsPage;
import com.eltenex.rainkings.ui.view.FeedbackView;

import adapters.SettingsAdapter;
import ads.AdDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A click on an entry of the settings hub: 0 rate us, 1 feedback, 2 about, 3 settings. */
public final class SettingsItemClickListener extends Lambda implements Function1 {
    public final HomeSettingsPage page;

    public SettingsItemClickListener(HomeSettingsPage page) {
        super(1);
        this.page = page;
    }

    @Override
    public final Object invoke(Object o) {
        SettingsAdapter.Item item = (SettingsAdapter.Item) o;
        switch (item.type) {
            case 0: {
                // The dialog is stored in the page's dialog field after show(), replacing any
                // dialog reference kept there before.
                AdDialog dialog = new AdDialog(page, UnitAction.INSTANCE);
                dialog.show();
                page.dialog = dialog;
                break;
            }
            case 1:
                page.startActivity(new Intent(page, FeedbackView.class));
                break;
            case 2:
                page.startActivity(new Intent(page, AppAboutPage.class));
                break;
            // Type 3 and any unknown type both land here.
            default:
                page.startActivity(new Intent(page, AppSettingsPage.class));
                break;
        }
        // Unit is the Kotlin result that Function1 needs when there is nothing to return.
        return Unit.INSTANCE;
    }
}
