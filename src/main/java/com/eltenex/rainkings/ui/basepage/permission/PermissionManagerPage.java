/*
 * Activity that shows one card for all-files storage access. setupViews styles the header and then
 * checks access through StoragePermissionHelper. Without access, it starts a request whose
 * callback re-checks and, on success, calls showGrantedState; it also leaves the card enabled with
 * its title shown and icon hidden. With access already granted, it calls showGrantedState at once,
 * which disables the card, hides the title and shows the icon. setupListeners puts a d0_2 handler
 * on the header icon and a g_2 handler on the card container.
 */
package com.eltenex.rainkings.ui.basepage.permission;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.BaseBindingActivity;

import com.facebook.internal.d0_2;
import com.facebook.login.g_2;

import app.binding.ItemCardBinding;
import app.binding.ThumbBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import permission.storage.StoragePermissionHelper;

import strings.StringDecoder;

public final class PermissionManagerPage extends BaseBindingActivity {
    /**
     * Set to 0 in the static initialiser and not read anywhere in this class.
     */
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(2131558735, null, false);
        // i always holds the id being looked up, so a missing view is reported by its own resource
        // name in the exception.
        int i = 2131362426;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362426);
        if (appCompatImageView != null) {
            i = 2131362429;
            // This image view is only checked for presence and is not kept in the binding.
            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362429)) != null) {
                i = 2131362467;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362467);
                if (relativeLayout != null) {
                    i = 2131363347;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131363347);
                    if (appCompatTextView != null) {
                        i = 2131363387;
                        // The two text views at 2131363387 and 2131363399 are checked for presence
                        // only; the binding holds just the title view.
                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131363387)) != null) {
                            i = 2131363399;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131363399)) != null) {
                                i = 2131363419;
                                View a11 = ViewBindings.findChildViewById(inflate, 2131363419);
                                if (a11 != null) {
                                    // ItemCardBinding exposes these views as icon, container,
                                    // title and thumb, the names used in setupViews and
                                    // showGrantedState.
                                    return new ItemCardBinding((ConstraintLayout) inflate, appCompatImageView, relativeLayout, appCompatTextView, ThumbBinding.bind(a11));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("").concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void releaseResources() {
    }

    @Override
    public final void setupViews() {
        ((ItemCardBinding) getBinding()).thumb.label.setText(2131886636);
        ((ItemCardBinding) getBinding()).thumb.leftIcon.setVisibility(View.VISIBLE);
        ((ItemCardBinding) getBinding()).thumb.root.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), 2131099786));

        // The not-granted branch runs whenever setupViews finds access missing, so each run issues
        // a new request.
        if (!StoragePermissionHelper.instance.hasAllFilesAccess(this)) {
            // Re-checks access when the request returns.
            final class StorageResultAction extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    PermissionManagerPage page = PermissionManagerPage.this;
                    // The callback argument is ignored; only a fresh hasAllFilesAccess check
                    // decides whether the card switches.
                    if (StoragePermissionHelper.instance.hasAllFilesAccess(page)) {
                        PermissionManagerPage.this.showGrantedState();
                    }
                    return Unit.INSTANCE;
                }

                public StorageResultAction() {
                    super(1);
                }
            }
            StoragePermissionHelper.instance.requestStoragePermission(this, new StorageResultAction());
            ((ItemCardBinding) getBinding()).container.setEnabled(true);
            ((ItemCardBinding) getBinding()).title.setVisibility(View.VISIBLE);
            ((ItemCardBinding) getBinding()).icon.setVisibility(View.GONE);
            // Returning here keeps the granted state from overwriting the not-granted view states
            // set just above.
            return;
        }
        // Access is already held, so no request is made and the card starts in its granted form.
        showGrantedState();
    }

    @Override
    public final void setupListeners() {
        ((ItemCardBinding) getBinding()).thumb.leftIcon.setOnClickListener(new d0_2(this, 6));
        ((ItemCardBinding) getBinding()).container.setOnClickListener(new g_2(this, 3));
    }

    @Override
    public final String getTargetName() {
        return null;
    }

    /**
     * Reverses the not-granted view states. The disabled container no longer fires its click
     * listener, and the icon replaces the title.
     */
    public final void showGrantedState() {
        ((ItemCardBinding) getBinding()).container.setEnabled(false);
        ((ItemCardBinding) getBinding()).title.setVisibility(View.GONE);
        ((ItemCardBinding) getBinding()).icon.setVisibility(View.VISIBLE);
    }
}
