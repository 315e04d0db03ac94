package app.process.scan;

import com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage;

import app.core.types.Unit;
import function.Function0;
import lambda.FunctionReference;
import strings.StringDecoder;

public final class ScanRetryReference extends FunctionReference implements Function0 {
    public ScanRetryReference(Object obj) {
        super(0, obj, AppProcessPage.class, StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Override
    public final Object invoke() {
        AppProcessPage appprocesspage = (AppProcessPage) receiver;
        AppProcessPage.Companion companion = AppProcessPage.companion;
        appprocesspage.trackOnce();
        appprocesspage.hideAndRecord();
        return Unit.INSTANCE;
    }
}
