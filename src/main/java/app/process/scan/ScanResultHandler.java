/*
 * Scan completion callback that ignores its map argument and moves the header animation to its
 * next state. It cancels the running animation and disables repeats. It then binds a themed
 * animation, passing LoadingFailedStyler for the header text and PermissionCheckCallback for the
 * follow-up result.
 */
package app.process.scan;

import com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage;

import app.binding.CompressLayoutBinding;
import app.binding.ListBinding;
import theme.ThemeProvider;
import java.util.Map;
import app.ui.LottieHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ScanResultHandler extends Lambda implements Function1 {
    public final AppProcessPage page;

    public ScanResultHandler(AppProcessPage appprocesspage) {
        super(1);
        page = appprocesspage;
    }

    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        AppProcessPage appprocesspage = page;
        AppProcessPage.Launcher companion = AppProcessPage.launcher;
        CompressLayoutBinding header = ((ListBinding) appprocesspage.getBinding()).header;
        header.animationView.cancelAnimation();
        // A repeat count of 0 makes the newly bound animation play once.
        header.animationView.setRepeatCount(0);
        LottieHelper.instance.bindAnimation(header.animationView, ThemeProvider.getTheme(), new LoadingFailedStyler(header), new PermissionCheckCallback(appprocesspage));
        return Unit.INSTANCE;
    }
}
