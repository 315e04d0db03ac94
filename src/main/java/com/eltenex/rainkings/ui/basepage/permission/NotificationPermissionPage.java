/*
 * Activity for the notification-listener access screen. createBinding inflates the layout and
 * checks three child views before wrapping them in NotificationPermissionBinding. setupViews and
 * setupListeners cast getBinding to that type, so createBinding must return it. setupViews styles
 * the header and registers a callback with ActivityLauncherHolder. When that callback runs and the
 * expected package is among the enabled listeners, it opens NotificationSettingsPage and finishes
 * this page. setupListeners attaches g_2 and d0_2 click handlers to the header icon and the
 * button.
 */
package com.eltenex.rainkings.ui.basepage.permission;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.BaseBindingActivity;

import com.facebook.internal.d0_2;
import com.facebook.login.g_2;
import com.eltenex.rainkings.core.ElteNexApp;
import com.eltenex.rainkings.ui.functions.base.notification.settings.NotificationSettingsPage;

import databinding.NotificationPermissionBinding;
import app.binding.ThumbBinding;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import permission.storage.ActivityLauncherHolder;

import strings.StringDecoder;

public final class NotificationPermissionPage extends BaseBindingActivity {
    public static final String TAG = StringDecoder.decode("");
    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflating with no parent and attachToRoot false returns the layout root, which later
        // becomes the binding root.
        View inflate = getLayoutInflater().inflate(2131558732, null, false);
        // i always holds the id being looked up, so the exception names the first missing view; if
        // the button is found but 2131363392 is absent, i is 2131363392 when the throw happens.
        int i = 2131362200;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131362200);
        if (appCompatButton != null) {
            i = 2131363392;
            // This text view is only checked for presence and is not stored in the binding.
            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131363392)) != null) {
                i = 2131363419;
                View a11 = ViewBindings.findChildViewById(inflate, 2131363419);
                if (a11 != null) {
                    // The thumb child is wrapped by ThumbBinding.bind, which supplies the
                    // leftIcon, label and root used in setupViews.
                    return new NotificationPermissionBinding((ConstraintLayout) inflate, appCompatButton, ThumbBinding.bind(a11));
                }
            }
        }
        // Any missing child ends here, with a decoded prefix followed by the resource name of the
        // view held in i.
        throw new NullPointerException(StringDecoder.decode("").concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void releaseResources() {
    }

    @Override
    public final void setupViews() {
        ((NotificationPermissionBinding) getBinding()).thumb.leftIcon.setVisibility(View.VISIBLE);
        ((NotificationPermissionBinding) getBinding()).thumb.label.setText(getString(2131886601));
        ((NotificationPermissionBinding) getBinding()).thumb.root.setBackgroundColor(ContextCompat.getColor(this, 2131099786));

        // Both lambda arguments are ignored, so the decision rests only on the current listener
        // packages.
        final class ListenerAccessCallback extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object o, Object o1) {
                // Moves on to the settings page once the enabled listener packages contain the expected entry.
                Set<String> c = NotificationManagerCompat.getEnabledListenerPackages(ElteNexApp.holder.getApplication());
                // A null set, an empty set or a set without the decoded entry leaves the user on
                // this page.
                if (c != null && !c.isEmpty() && c.contains(StringDecoder.decode(""))) {
                    NotificationPermissionPage activity = NotificationPermissionPage.this;
                    activity.startActivity(new Intent(activity, NotificationSettingsPage.class));
                    // Finishing removes this page from the back stack once access is confirmed.
                    activity.finish();
                }
                return Unit.INSTANCE;
            }

            public ListenerAccessCallback() {
                super(2);
            }
        }
        // The registration happens inside setupViews, so it repeats every time setupViews runs.
        ActivityLauncherHolder.instance.registerLauncher(this, new ListenerAccessCallback());
    }

    @Override
    public final void setupListeners() {
        ((NotificationPermissionBinding) getBinding()).thumb.leftIcon.setOnClickListener(new g_2(this, 2));
        ((NotificationPermissionBinding) getBinding()).button.setOnClickListener(new d0_2(this, 4));
    }

    @Override
    public final String getTargetName() {
        // This page supplies no target name.
        return null;
    }
}
