/*
 * Builds and shows a full-width dialog with an icon, a title line and two buttons, held in a
 * DualButtonBarBinding that the action classes in this package later rewrite. onCreate inflates
 * the layout and resolves each child view in a fixed order. It then gives the window a transparent
 * background, full width and side padding, and attaches click listeners to both buttons. The
 * actions read the public binding and activity fields, so they must run only after onCreate has
 * stored the binding; before that they throw. show logs an analytics event and does nothing once
 * the host activity is finishing.
 */
package app.actions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.internal.d0_2;
import com.facebook.login.g_2;

import analytics.events.Analytics;

import app.binding.DualButtonBarBinding;

import strings.StringDecoder;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDialog extends Dialog {

    /**
     * Host activity; supplies the resources, colors and context that the actions use to read
     * strings or launch pages.
     */
    public final Activity activity;

    /**
     * Set once onCreate has found all four children and stays null until then; the null checks
     * here and in the actions turn that into a Kotlin uninitialized-property exception.
     */
    public DualButtonBarBinding binding;

    public ActionDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = this.getLayoutInflater();
        // Inflated with no parent and not attached; setContentView below attaches it to the
        // dialog.
        View rootView = inflater.inflate(2131558749, null, false);

        // Id of the first child view that could not be found
        int missingId = 2131362199;
        // Each lookup runs only if the previous one succeeded, and missingId is advanced just
        // before each one. For example, if both buttons are found but the icon is not, the
        // exception at the end reports the icon's id.
        AppCompatButton primaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131362199);

        if (primaryButton != null) {
            missingId = 2131362201;
            AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131362201);

            if (secondaryButton != null) {
                missingId = 2131362420;
                AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362420);

                if (iconView != null) {
                    missingId = 2131363392;
                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363392);

                    if (titleText != null) {

                        // The root is cast to LinearLayout, so the layout's top element must be
                        // one.
                        binding = new DualButtonBarBinding((LinearLayout) rootView, primaryButton, secondaryButton, iconView, titleText);
                        setContentView((View) rootView);

                        Window window = this.getWindow();

                        if (window != null) {
                            // A ColorDrawable created without a color is transparent, so only the
                            // layout's own drawing shows.
                            window.setBackgroundDrawable(new ColorDrawable());
                        }

                        window = this.getWindow();

                        if (window != null) {
                            // Width MATCH_PARENT (-1) and height WRAP_CONTENT (-2), so the dialog
                            // spans the screen and is as tall as its content.
                            window.setLayout(-1, -2);
                        }

                        float margin = 0f;

                        Context context = activity;

                        if (context != null) {
                            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                            // Unit 1 is dip, so 29dp become pixels: at density 2.0 that is 58px,
                            // and at 2.75 it is 79.75, which the int cast below truncates to 79.
                            // The margin stays 0 if there is no context.
                            margin = TypedValue.applyDimension(1, 29f, metrics);
                        }

                        Window currentWindow = this.getWindow();

                        if (currentWindow != null) {
                            View decorView = currentWindow.getDecorView();

                            if (decorView != null) {
                                // The same margin is applied left and right, with none at top or
                                // bottom, so the content keeps a gap at each side of the
                                // full-width window.
                                decorView.setPadding((int) margin, 0, (int) margin, 0);
                            }
                        }

                        DualButtonBarBinding dialogBinding = binding;

                        if (dialogBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                            throw null;
                        }

                        // The secondary and primary buttons each get their own listener object,
                        // built with this dialog and a distinct int.
                        dialogBinding.secondaryButton.setOnClickListener(new d0_2(this, 19));

                        dialogBinding = binding;

                        if (dialogBinding == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                            throw null;
                        }

                        dialogBinding.primaryButton.setOnClickListener(new g_2(this, 22));

                        int color = ContextCompat.getColor(activity, 2131099807);

                        ResetStatusAction resetStatusAction = new ResetStatusAction(this);
                        ShowResultAction showResultAction = new ShowResultAction(this, color);
                        ShowWarningAction showWarningAction = new ShowWarningAction(this);
                        ShowSummaryAction showSummaryAction = new ShowSummaryAction(this, color);

                        return;
                    }
                }
            }
        }

        // Reached only when a lookup failed; the message ends with the full resource name of
        // missingId.
        throw new NullPointerException(StringDecoder.decode("").concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void show() {
        Activity activity = this.activity;

        // Returns before logging, so a finishing activity neither records the event nor gets the
        // dialog window added.
        if (activity.isFinishing())
        {
            return;
        }

        // The event is logged on each call that passes the check, before the window is shown, with
        // a null map argument.
        Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), null);

        super.show();
    }
}
