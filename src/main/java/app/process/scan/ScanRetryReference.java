/*
 * Function reference bound to a page that calls trackOnce and then hideAndRecord on that page when
 * invoked. PermissionCheckCallback passes it to showAdThen so that it runs after the ad.
 * FunctionReferenceImpl stores the receiver, and each call casts it back.
 */
package app.process.scan;

import com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ScanRetryReference extends FunctionReferenceImpl implements Function0 {
    public ScanRetryReference(Object obj) {
        super(0, obj, AppProcessPage.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
    }

    @Override
    public final Object invoke() {
        AppProcessPage appprocesspage = (AppProcessPage) receiver;
        AppProcessPage.Launcher companion = AppProcessPage.launcher;
        appprocesspage.trackOnce();
        appprocesspage.hideAndRecord();
        return Unit.INSTANCE;
    }
}
