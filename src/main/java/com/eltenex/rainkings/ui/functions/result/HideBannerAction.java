/*
 * A no-argument function reference bound to a ResultPage: invoking it hides the page's topLayout
 * and then calls handleFinish, returning Unit.
 */
package com.eltenex.rainkings.ui.functions.result;

import app.binding.MainPanelBinding;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class HideBannerAction extends FunctionReferenceImpl implements Function0 {
    public HideBannerAction(Object receiver) {
        super(0, receiver, ResultPage.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
    }

    @Override
    public final Object invoke() {
        ResultPage page = (ResultPage) this.receiver;
        ResultPage.Launcher companion = ResultPage.launcher;
        MainPanelBinding mainPanelBinding = (MainPanelBinding) page.getBinding();
        // 8 is View.GONE, so the layout stops taking space before the page finishes.
        mainPanelBinding.topLayout.setVisibility(8);
        page.handleFinish();
        return Unit.INSTANCE;
    }
}
