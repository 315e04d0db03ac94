/*
 * Click handler for a GuidePage whose branch is fixed at construction by an action code: 0 reports
 * the guide type and the page's expanded flag to PromptManager and then finishes the page, while
 * any other code shows the next guide.
 */
package app.notify.ui;

import android.view.View;

import com.eltenex.rainkings.notify.functions.funguide.view.GuidePage;

import app.prompt.PromptManager;

public final class GuideClickListener implements View.OnClickListener {
    public final int action;
    public final GuidePage page;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                GuidePage p = page;
                PromptManager.INSTANCE.reportPromptState(GuidePage.guideType, p.expanded);
                p.finish();
                break;
            }
            // Every non-zero code takes this path, so 1, 2 or -1 all advance the guide.
            default: {
                GuidePage p = page;
                GuidePage.Companion c = GuidePage.Companion;
                p.showNextGuide();
                break;
            }
        }
    }

    public GuideClickListener(GuidePage page, int action) {
        this.action = action;
        this.page = page;
    }
}
