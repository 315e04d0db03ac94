/*
 * Holds the six views of one inflated guide pop-up as final fields, each set once by the
 * constructor, so callers reach a view without looking it up by id. getRoot hands back the outer
 * LinearLayout that wraps the other five.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// View binding of tool_notification_guide (the function guide pop-up).
public final class GuideBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final RelativeLayout actionContainer;

    public GuideBinding(@NonNull LinearLayout root, @NonNull ImageView closeButton, @NonNull ImageView iconImage,
            @NonNull TextView actionText, @NonNull TextView messageText, @NonNull RelativeLayout actionContainer) {
        this.root = root;
        this.closeButton = closeButton;
        this.iconImage = iconImage;
        this.actionText = actionText;
        this.messageText = messageText;
        this.actionContainer = actionContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same LinearLayout given to the constructor; no other view is ever returned.
        return root;
    }
}
