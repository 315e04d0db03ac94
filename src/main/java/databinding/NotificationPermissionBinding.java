/*
 * Gives the notification-access request page direct access to its views: one button and a title
 * bar that is itself a binding. The constructor stores the references as given, and getRoot
 * returns the ConstraintLayout that holds them.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.ThumbBinding;

/** Notification-access request page (layout activity_notification_permission). */
public final class NotificationPermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ThumbBinding thumb;

    public NotificationPermissionBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton button,
            @NonNull ThumbBinding thumb) {
        this.root = root;
        this.button = button;
        this.thumb = thumb;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
