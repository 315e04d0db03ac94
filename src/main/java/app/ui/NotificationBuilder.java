package app.ui;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import app.notification.RemoteNotification;

public final class NotificationBuilder {
    public final Context context;
    public final RemoteNotification text;
    public final RemoteNotification title;
    public final String channelId;
    public final boolean ongoing;

    public NotificationBuilder(Context context, RemoteNotification title, RemoteNotification description, boolean ongoing, String channelId) {
        this.context = context;
        this.title = title;
        this.text = description;
        this.ongoing = ongoing;
        this.channelId = channelId;
        title.initViews();
        description.initViews();
    }

    public final Notification build() {
        NotificationCompat.e_2 notificationCompat = new NotificationCompat.e_2(this.context, this.channelId);

        if (this.ongoing) {
            notificationCompat.w.flags |= 2;
        } else {
            notificationCompat.w.flags &= ~2;
        }

        notificationCompat.u = this.channelId;
        notificationCompat.r = this.text.getRemoteViews();
        notificationCompat.s = this.title.getRemoteViews();
        notificationCompat.t = this.text.getRemoteViews();
        notificationCompat.g = this.title.getClickIntent();
        notificationCompat.m = String.valueOf(System.currentTimeMillis());
        notificationCompat.w.icon = 2131231530;
        notificationCompat.w.when = System.currentTimeMillis();

        return notificationCompat.a();
    }
}
