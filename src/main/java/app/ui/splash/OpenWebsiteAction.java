/*
 * Zero-argument callback that opens AppWebsitePage from the stored SplashPage. The string passed
 * to it comes from StringDecryptor, which is applied to two decoded arguments. It returns Unit.
 */
package app.ui.splash;

import com.eltenex.rainkings.ui.info.AppWebsitePage;
import com.eltenex.rainkings.ui.welcome.splash.SplashPage;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import app.crypto2.StringDecryptor;
import strings.StringDecoder;

public final class OpenWebsiteAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final SplashPage page;

    public OpenWebsiteAction(SplashPage pagep) {
        super(0);
        this.page = pagep;
    }

    @Override
    public final Object invoke() {
        AppWebsitePage.Companion launcher = AppWebsitePage.companion;
        SplashPage splashPage = this.page;
        launcher.open(splashPage, StringDecryptor.companion.decryptString(StringDecoder.decode(""), StringDecoder.decode("")));
        return Unit.INSTANCE;
    }
}
