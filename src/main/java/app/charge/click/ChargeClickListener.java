/*
 * Click listener in which only clickId 0 closes the page through closeAndRecord; 1, 2 and any
 * other value call ChargePage.showContent.
 */
package app.charge.click;

import android.view.View;

import com.eltenex.rainkings.notify.functions.charge.view.ChargePage;

public final class ChargeClickListener implements View.OnClickListener {
    public final int clickId;
    public final ChargePage page;

    public ChargeClickListener(final ChargePage page, final int clickId) {
        this.clickId = clickId;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        // Unlike ChargeActionClickListener, id 1 here shows content rather than closing;
        // BindFirstClickAction relies on that by passing 1.
        switch (clickId) {
            case 0: {
                page.closeAndRecord();
                break;
            }
            case 1: {
                ChargePage.showContent(page);
                break;
            }
            case 2: {
                ChargePage.showContent(page);
                break;
            }
            default: {
                ChargePage.showContent(page);
            }
        }
    }
}
