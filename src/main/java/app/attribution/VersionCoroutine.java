package app.attribution;

import android.app.Application;
import android.content.pm.PackageInfo;

import app.core.types.m_2;

import lg.h_2;

import qg.p_2;

import zg.y_2;

@lg.e_2(c = "com.eltenex.rainkings.event.manager.HeaderManager$initVersion$1", f = "HeaderManager.kt", l = {}, m = "invokeSuspend")
public final class VersionCoroutine extends h_2 implements p_2 {
    public final Application $application;
    public final AnalyticsServices this$0;

    public VersionCoroutine(Application application, AnalyticsServices analyticsServices, jg.d_2<? super VersionCoroutine> continuation2) {
        super(2, (jg.d_2) continuation2);
        this.$application = application;
        this.this$0 = analyticsServices;
    }

    @Override
    public final jg.d_2<m_2> create(Object obj, jg.d_2<?> continuation2) {
        return (jg.d_2<m_2>) (jg.d_2) new VersionCoroutine(this.$application, this.this$0, (jg.d_2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VersionCoroutine coroutine = (VersionCoroutine) (Object) create((y_2) obj, (jg.d_2) obj2);
        m_2 unit = m_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bg.d_2.T(obj);
        try {
            PackageInfo packageInfo = this.$application.getPackageManager().getPackageInfo(this.$application.getPackageName(), 128);
            this.this$0.versionName = packageInfo.versionName;
            this.this$0.versionCode = String.valueOf(packageInfo.versionCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return m_2.a;
    }
}
