package app.attribution;

import android.content.Context;

import app.common.StringDecoder;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.core.types.m_2;

import lg.h_2;

import qg.p_2;

import yg.i_2;

import zg.y_2;

@lg.e_2(c = "com.eltenex.rainkings.event.manager.HeaderManager$initGoogleInfo$1", f = "HeaderManager.kt", l = {}, m = "invokeSuspend")
public final class GoogleInfoCoroutine extends h_2 implements p_2 {
    public final Context $context;
    public final AnalyticsServices this$0;

    public GoogleInfoCoroutine(Context context, AnalyticsServices analyticsServices, jg.d_2<? super GoogleInfoCoroutine> continuation2) {
        super(2, (jg.d_2) continuation2);
        this.$context = context;
        this.this$0 = analyticsServices;
    }

    @Override
    public final jg.d_2<m_2> create(Object obj, jg.d_2<?> continuation2) {
        return (jg.d_2<m_2>) (jg.d_2) new GoogleInfoCoroutine(this.$context, this.this$0, (jg.d_2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GoogleInfoCoroutine) (Object) create((y_2) obj, (jg.d_2) obj2)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bg.d_2.T(obj);
        try {
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.$context);
            AnalyticsServices analyticsServices = this.this$0;
            analyticsServices.advertisingId = advertisingIdInfo.getId();
            analyticsServices.limitAdTracking = advertisingIdInfo.isLimitAdTrackingEnabled() ? 1 : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = this.this$0.advertisingId;
        if (str == null || i_2.O(str)) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            return m_2.a;
        }
        AttrManager.instance.upload(StringDecoder.decode(""));
        return m_2.a;
    }
}
