/*
 * Builds its view in onCreate, then enables the button only once stars are picked. A button click
 * reads the rating, dismisses the dialog and opens either the store or the feedback page. onClose
 * is tied to the dismiss listener, so it runs on every dismissal, whether from the button, back
 * press or outside touch.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.eltenex.rainkings.R;
import com.eltenex.rainkings.ui.view.FeedbackView;

import app.binding.RatingRowBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The rating dialog: the user picks 1 to 5 stars; four or five open the app's store page, fewer open the
 * feedback page. onClose runs when the dialog goes away.
 */
public final class AdDialog extends Dialog {
    public final Activity activity;
    public final Function0<Unit> onClose;
    public RatingRowBinding binding;

    public AdDialog(Activity activity, Function0<Unit> onClose) {
        super(activity);
        this.activity = activity;
        this.onClose = onClose;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent, so the window size comes from setLayout below.
        View root = getLayoutInflater().inflate(R.layout.dialog_rating, null, false);
        binding = new RatingRowBinding((LinearLayout) root, (AppCompatButton) root.findViewById(R.id.rating_button),
                (AppCompatImageView) root.findViewById(R.id.rating_icon), (AppCompatRatingBar) root.findViewById(R.id.rating_bar));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A ColorDrawable with no colour is transparent, so only the layout's own background
            // shows.
            window.setBackgroundDrawable(new ColorDrawable());
            // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
            window.setLayout(-1, -2);
        }
        // A rating of 0 disables the button again. Its state before any change comes from the
        // layout.
        binding.ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> binding.actionButton.setEnabled(rating > 0));
        binding.actionButton.setOnClickListener(view -> {
            float rating = binding.ratingBar.getRating();
            dismiss();
            // For example, 4 or 5 stars open the store; 3, or 3.5 if the bar allows half steps,
            // opens feedback.
            if (rating >= 4) {
                // The market: scheme needs a store app. Without one, the exception below is
                // swallowed and nothing opens.
                Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
                try {
                    activity.startActivity(store);
                } catch (ActivityNotFoundException e) {
                    // no store app on this device
                }
            } else {
                activity.startActivity(new Intent(activity, FeedbackView.class));
            }
        });
        // onClose is invoked on every dismissal, including the dismiss() in the button handler.
        setOnDismissListener(dialog -> onClose.invoke());
    }

    @Override
    public final void show() {
        // Showing a dialog window over a finishing activity can fail, so the call is skipped and
        // no dismissal, and no onClose, follows.
        if (!activity.isFinishing()) {
            super.show();
        }
    }
}
