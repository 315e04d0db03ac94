/*
 * One-argument callback that sets ResultPage's title and subtitle from a Boolean result. On true
 * both get one string resource, NotificationHelper.showAlert is called with two light-notification
 * objects built on the page, and DeviceStats' cachedUsage is set to -1. On false both get a
 * different resource, and nothing else changes.
 */
package result.callbacks;

import com.eltenex.rainkings.notify.functions.resident.LightNotification;
import com.eltenex.rainkings.notify.functions.resident.LightNotificationAlt;
import com.eltenex.rainkings.ui.functions.result.ResultPage;

import java.util.Objects;

import cleaner.DeviceStats;

import notifications.NotificationHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultResumeHandler extends Lambda implements Function1 {
    public final ResultPage resultPage;

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            // In each branch the title and subtitle receive the same resource id.
            ResultPage.bindingOf(this.resultPage).titleText.setText(2131886300);
            ResultPage.bindingOf(this.resultPage).subtitleText.setText(2131886300);
            ResultPage resultPage = this.resultPage;
            Objects.requireNonNull(resultPage);
            NotificationHelper.Companion companion = NotificationHelper.companion;
            NotificationHelper helper = NotificationHelper.INSTANCE;
            helper.showAlert(resultPage, new LightNotificationAlt(resultPage), new LightNotification(resultPage), false);
            DeviceStats.Companion statsCompanion = DeviceStats.Companion;
            DeviceStats stats = DeviceStats.instance;
            // This reset happens only on the true branch, after the alert call; the false branch
            // leaves the shared cachedUsage untouched.
            stats.cachedUsage = -1;
        } else {
            ResultPage.bindingOf(this.resultPage).titleText.setText(2131886299);
            ResultPage.bindingOf(this.resultPage).subtitleText.setText(2131886299);
        }
        return Unit.INSTANCE;
    }

    public ResultResumeHandler(ResultPage resultPage) {
        super(1);
        this.resultPage = resultPage;
    }
}
