/*
 * Block that GuideManager.push runs on the IO dispatcher to turn a chosen type into either a
 * notification or a direct launch of the guide page. It builds one Intent for GuidePage carrying
 * the type, the running-app count, the force flag and daysSinceLastShow, wraps it in
 * StartGuideActivityAction, and prepares a PushNotifyAction with the same data. Only a forced
 * prompt may open the page directly, and only when the remote or local setting allows it; every
 * other case posts the notification.
 */
package app.prompt;

import android.content.Context;
import android.content.Intent;

import com.eltenex.rainkings.notify.functions.funguide.view.GuidePage;

import events.EventType;

import notifications.Settings2;

import app.install.InstallerLookup;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.ResultKt;

@DebugMetadata(c = "com.eltenex.rainkings.notify.functions.funguide.GuideManager$push$2$1", f = "GuideManager.kt", l = {}, m = "invokeSuspend")
public final class PushGuideLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GuideManager manager;
    public final EventType guideType;
    public final Ref.IntRef countRef;
    public final boolean forceShow;

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PushGuideLambda(manager, guideType, countRef, forceShow, (Continuation) completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        final PushGuideLambda lambda = (PushGuideLambda) (Object) this.create(scope, (Continuation) completion);
        final Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit returned, which matches because
        // invokeSuspend here never suspends.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        final GuideManager manager = this.manager;
        final Context context = manager.context;
        final EventType guideType = this.guideType;
        // Filled by push before this block ran; it is 0 for types other than BOOST and for a
        // forced prompt.
        final int count = countRef.element;
        final boolean forceShow = this.forceShow;
        // Without a context neither path runs and the block just returns Unit.
        if (context != null) {
            final Intent intent = new Intent(context, GuidePage.class);
            intent.setFlags(268468224);
            intent.putExtra(StringDecoder.decode(""), guideType);
            intent.putExtra(StringDecoder.decode(""), count);
            intent.putExtra(StringDecoder.decode(""), forceShow);
            // daysSinceLastShow is read here and again inside PushNotifyAction, so each value
            // comes from its own read of the stored times.
            intent.putExtra(StringDecoder.decode(""), manager.daysSinceLastShow());
            final PushNotifyAction pushNotifyAction = new PushNotifyAction(context, guideType, manager, count, forceShow);
            final StartGuideActivityAction startGuideActivityAction = new StartGuideActivityAction(manager, intent);
            if (forceShow) {
                // Remote value wins once loaded; otherwise fall back to the local default
                final InstallerLookup remoteValues = InstallerLookup.instance;
                boolean launchDirectly;
                if (remoteValues.getFlag()) {
                    final Object value = remoteValues.getBundleValue(StringDecoder.decode(""));
                    // A missing bundle value counts as true, so once remote values are loaded,
                    // direct launch is the default.
                    launchDirectly = (Boolean) (value == null ? Boolean.TRUE : value);
                }
                else {
                    launchDirectly = Settings2.instance.secondGroupEnabled;
                }
                if (launchDirectly) {
                    startGuideActivityAction.invoke();
                }
                else {
                    pushNotifyAction.invoke();
                }
            }
            else {
                // A prompt that is not forced always goes through the notification.
                pushNotifyAction.invoke();
            }
        }
        return Unit.INSTANCE;
    }

    public PushGuideLambda(final GuideManager guideManager, final EventType guideType, final Ref.IntRef countRef, final boolean forceShow, final Continuation<? super PushGuideLambda> completion) {
        super(2, (Continuation) completion);
        this.manager = guideManager;
        this.guideType = guideType;
        this.countRef = countRef;
        this.forceShow = forceShow;
    }
}
