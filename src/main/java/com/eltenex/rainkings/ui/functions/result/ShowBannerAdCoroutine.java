package com.eltenex.rainkings.ui.functions.result;

import android.os.Handler;

import bg.d_2;

import decoder.StringDecoder;

import app.core.types.m_2;

import lg.e_2;
import lg.h_2;

import qg.p_2;

import runnables.BannerRunnable;

import zg.y_2;

@e_2(c = "com.eltenex.rainkings.ui.functions.result.ResultPage$showBannerAd$1", f = "ResultPage.kt", l = {432}, m = "invokeSuspend")
public final class ShowBannerAdCoroutine extends h_2 implements p_2 {
    public Object scope;
    public final Handler handler;
    public int label;
    public final ResultPage page;

    public ShowBannerAdCoroutine(ResultPage resultPage, Handler handler, jg.d_2<? super ShowBannerAdCoroutine> continuation) {
        super(2, (jg.d_2) continuation);
        this.page = resultPage;
        this.handler = handler;
    }

    @Override
    public final jg.d_2<m_2> create(Object obj, jg.d_2<?> continuation) {
        ShowBannerAdCoroutine showBannerAdCoroutine = new ShowBannerAdCoroutine(this.page, this.handler, (jg.d_2) continuation);
        showBannerAdCoroutine.scope = obj;
        return (jg.d_2<m_2>) (jg.d_2) showBannerAdCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowBannerAdCoroutine) (Object) create((y_2) scope, (jg.d_2) continuation)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        y_2 launchScope;
        kg.a_2 suspended = kg.a_2.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                d_2.T(result);
                launchScope = (y_2) this.scope;
                break;
            case 1:
                launchScope = (y_2) this.scope;
                d_2.T(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        // Posts the banner update once a second while the scope is active and the page keeps it running.
        while (d_2.z(launchScope)) {
            ResultPage resultPage = this.page;
            if (!resultPage.bannerRunning) {
                break;
            }
            handler.post(new BannerRunnable(resultPage, launchScope, 15));
            this.scope = launchScope;
            this.label = 1;
            if (o4.a_2.g(1000L, this) == suspended) {
                return suspended;
            }
        }
        return m_2.a;
    }
}
