/*
 * Reads the installed package's version name and code and stores them on AnalyticsServices for the
 * request headers. It is launched from init on the IO scope and never suspends. Failures only
 * print a stack trace and leave both fields unchanged.
 */
package app.attribution;

import android.app.Application;
import android.content.pm.PackageInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


@DebugMetadata(c = "com.eltenex.rainkings.event.manager.HeaderManager$initVersion$1", f = "HeaderManager.kt", l = {}, m = "invokeSuspend")
public final class VersionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Application $application;
    public final AnalyticsServices this$0;

    public VersionCoroutine(Application application, AnalyticsServices analyticsServices, Continuation<? super VersionCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.$application = application;
        this.this$0 = analyticsServices;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new VersionCoroutine(this.$application, this.this$0, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body immediately and returns Unit whatever the body returned.
        VersionCoroutine coroutine = (VersionCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // Flag 128 is PackageManager.GET_META_DATA; only the version fields of the result are
            // read.
            PackageInfo packageInfo = this.$application.getPackageManager().getPackageInfo(this.$application.getPackageName(), 128);
            this.this$0.versionName = packageInfo.versionName;
            // The integer versionCode is stored as text, so 42 becomes "42" and can go straight
            // into the headers JSON.
            this.this$0.versionCode = String.valueOf(packageInfo.versionCode);
        } catch (Exception e) {
            // A lookup failure, such as the package not being found, leaves the earlier field
            // values in place.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
