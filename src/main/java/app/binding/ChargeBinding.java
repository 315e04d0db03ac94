/*
 * Inflates the charge card layout and finds its eight required child views, failing fast with the
 * name of the first one missing. The views are kept in final fields so callers can fill the texts
 * and attach clicks. getRoot returns the RelativeLayout root for adding to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenex.rainkings.R;

// View binding of tool_notification_charge, the card the charge pop-up adds to its frame.
public final class ChargeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImageView closeButton;
    // the action button (clickable when the remote timeout is 0)
    @NonNull
    public final View viewA;
    // the whole card (clickable otherwise)
    @NonNull
    public final View viewB;

    /**
     * Stores the views as given. inflate is the checked way in, because it has already confirmed
     * that each view exists.
     */
    public ChargeBinding(@NonNull RelativeLayout root, @NonNull TextView titleText, @NonNull TextView contentText,
            @NonNull TextView actionText, @NonNull TextView descriptionText, @NonNull TextView hintText,
            @NonNull ImageView closeButton, @NonNull View viewA, @NonNull View viewB) {
        this.root = root;
        this.titleText = titleText;
        this.contentText = contentText;
        this.actionText = actionText;
        this.descriptionText = descriptionText;
        this.hintText = hintText;
        this.closeButton = closeButton;
        this.viewA = viewA;
        this.viewB = viewB;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * parent may be null. It is passed with attachToRoot false, so the card is never added to it
     * here and the caller must add getRoot itself; a non-null parent only supplies layout
     * parameters.
     */
    @NonNull
    public static ChargeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.tool_notification_charge, parent, false);
        // id is set before each lookup, so when a lookup fails it still holds the identifier of
        // the missing view and the exception can name it. For example, with tv_title found but
        // tv_desc absent, id is R.id.tv_desc and the message ends with that resource's name.
        int id = R.id.tv_title;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.tv_desc;
            TextView contentText = ViewBindings.findChildViewById(view, id);
            if (contentText != null) {
                id = R.id.tv_detail;
                TextView actionText = ViewBindings.findChildViewById(view, id);
                if (actionText != null) {
                    id = R.id.tv_sub;
                    TextView descriptionText = ViewBindings.findChildViewById(view, id);
                    if (descriptionText != null) {
                        id = R.id.charge_hint;
                        TextView hintText = ViewBindings.findChildViewById(view, id);
                        if (hintText != null) {
                            id = R.id.notify_close;
                            ImageView closeButton = ViewBindings.findChildViewById(view, id);
                            if (closeButton != null) {
                                id = R.id.v_click;
                                View viewA = ViewBindings.findChildViewById(view, id);
                                if (viewA != null) {
                                    id = R.id.v_icon;
                                    View viewB = ViewBindings.findChildViewById(view, id);
                                    if (viewB != null) {
                                        // The layout's root must be a RelativeLayout or this cast
                                        // throws ClassCastException; all eight children are known
                                        // to be non-null by this point.
                                        return new ChargeBinding((RelativeLayout) view, titleText, contentText, actionText,
                                                descriptionText, hintText, closeButton, viewA, viewB);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; no lookup after the failing one runs.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
