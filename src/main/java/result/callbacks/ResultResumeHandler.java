package result.callbacks;

import com.eltenex.rainkings.notify.functions.resident.LightNotification;
import com.eltenex.rainkings.notify.functions.resident.LightNotificationAlt;
import com.eltenex.rainkings.ui.functions.result.ResultPage;

import app.core.types.m_2;

import java.util.Objects;

import qg.l_2;

import rg.k_2;

import cleaner.DeviceStats;

import notifications.NotificationHelper;

public final class ResultResumeHandler extends k_2 implements l_2 {
    public final ResultPage resultPage;

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            ResultPage.bindingOf(this.resultPage).headerText.setText(2131886300);
            ResultPage.bindingOf(this.resultPage).footerText.setText(2131886300);
            ResultPage resultPage = this.resultPage;
            Objects.requireNonNull(resultPage);
            NotificationHelper.Companion companion = NotificationHelper.companion;
            NotificationHelper helper = NotificationHelper.INSTANCE;
            helper.showAlert(resultPage, new LightNotificationAlt(resultPage), new LightNotification(resultPage), false);
            DeviceStats.Companion statsCompanion = DeviceStats.companion;
            DeviceStats stats = DeviceStats.instance;
            stats.cachedUsage = -1;
        } else {
            ResultPage.bindingOf(this.resultPage).headerText.setText(2131886299);
            ResultPage.bindingOf(this.resultPage).footerText.setText(2131886299);
        }
        return m_2.a;
    }

    public ResultResumeHandler(ResultPage resultPage) {
        super(1);
        this.resultPage = resultPage;
    }
}
