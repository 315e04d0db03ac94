/*
 * Assembles a notification from two RemoteNotification objects. The description supplies the
 * collapsed and heads-up views, and the title supplies the expanded view and the tap intent. The
 * constructor initialises both sets of views so build can read them at once.
 */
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
        NotificationCompat.Builder notificationCompat = new NotificationCompat.Builder(this.context, this.channelId);

        // Equivalent to setOngoing(ongoing).
        if (this.ongoing) {
            notificationCompat.setOngoing(true);
        } else {
            notificationCompat.setOngoing(false);
        }

        notificationCompat.setChannelId(this.channelId);
        notificationCompat.setCustomContentView(this.text.getRemoteViews());
        notificationCompat.setCustomBigContentView(this.title.getRemoteViews());
        notificationCompat.setCustomHeadsUpContentView(this.text.getRemoteViews());
        notificationCompat.setContentIntent(this.title.getClickIntent());
        // Using the current time as the group key puts each notification in its own group unless
        // two are built in the same millisecond.
        notificationCompat.setGroup(String.valueOf(System.currentTimeMillis()));
        notificationCompat.setSmallIcon(2131231530);
        notificationCompat.setWhen(System.currentTimeMillis());

        return notificationCompat.build();
    }
}
