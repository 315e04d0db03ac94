package app.prompt;

import android.content.Context;
import android.content.Intent;

import com.eltenex.rainkings.notify.functions.funguide.view.GuidePage;

import app.core.types.m_2;

import guide.EventType;

import notifications.NotificationSettings;

import qg.p_2;

import remote.RemoteValues;

import rg.s_2;

import strings.StringDecoder;

@lg.e_2(c = "com.eltenex.rainkings.notify.functions.funguide.GuideManager$push$2$1", f = "GuideManager.kt", l = {}, m = "invokeSuspend")
public final class PushGuideLambda extends lg.h_2 implements p_2 {
    public final GuideManager manager;
    public final EventType guideType;
    public final s_2 countRef;
    public final boolean forceShow;

    @Override
    public final jg.d_2<m_2> create(final Object value, final jg.d_2<?> completion) {
        return (jg.d_2<m_2>) (jg.d_2) new PushGuideLambda(manager, guideType, countRef, forceShow, (jg.d_2) completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        final PushGuideLambda lambda = (PushGuideLambda) (Object) this.create(scope, (jg.d_2) completion);
        final m_2 unit = m_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        bg.d_2.T(result);
        final GuideManager manager = this.manager;
        final Context context = manager.context;
        final EventType guideType = this.guideType;
        final int count = countRef.s;
        final boolean forceShow = this.forceShow;
        if (context != null) {
            final Intent intent = new Intent(context, GuidePage.class);
            intent.setFlags(268468224);
            intent.putExtra(StringDecoder.decode(""), guideType);
            intent.putExtra(StringDecoder.decode(""), count);
            intent.putExtra(StringDecoder.decode(""), forceShow);
            intent.putExtra(StringDecoder.decode(""), manager.daysSinceLastShow());
            final PushNotifyAction pushNotifyAction = new PushNotifyAction(context, guideType, manager, count, forceShow);
            final StartGuideActivityAction startGuideActivityAction = new StartGuideActivityAction(manager, intent);
            if (forceShow) {
                // Remote value wins once loaded; otherwise fall back to the local default
                final RemoteValues remoteValues = RemoteValues.instance;
                boolean launchDirectly;
                if (remoteValues.isLoaded()) {
                    final Object value = remoteValues.get(StringDecoder.decode(""));
                    launchDirectly = (Boolean) (value == null ? Boolean.TRUE : value);
                }
                else {
                    launchDirectly = NotificationSettings.defaults.launchPageDirectly;
                }
                if (launchDirectly) {
                    startGuideActivityAction.invoke();
                }
                else {
                    pushNotifyAction.invoke();
                }
            }
            else {
                pushNotifyAction.invoke();
            }
        }
        return m_2.a;
    }

    public PushGuideLambda(final GuideManager guideManager, final EventType guideType, final s_2 countRef, final boolean forceShow, final jg.d_2<? super PushGuideLambda> completion) {
        super(2, (jg.d_2) completion);
        this.manager = guideManager;
        this.guideType = guideType;
        this.countRef = countRef;
        this.forceShow = forceShow;
    }
}
