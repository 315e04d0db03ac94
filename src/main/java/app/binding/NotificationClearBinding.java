/*
 * Holds the notification cleaner page's views: the clean button, the animation, the empty-state
 * row with its hint, the loading spinner, the list, the text shown when cleaning starts and a
 * nested thumb binding. The constructor only stores the references it is given, and getRoot
 * returns the ConstraintLayout root. No visibility is set here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenex.rainkings.ui.view.RepairLottieAnimationView;

/** Notification cleaner page (layout activity_notification_clear). */
public final class NotificationClearBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    // The clean button; shown once there is something to clean
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final RepairLottieAnimationView animationView;
    // Shown while the list is empty
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    // Shown when the cleaning animation starts
    @NonNull
    public final AppCompatTextView doneLayout;
    // The hint under the empty state
    @NonNull
    public final AppCompatTextView emptyTip;
    @NonNull
    public final ThumbBinding thumb;

    /**
     * Nine references are stored as given, with no lookup. doneLayout and emptyTip share a type,
     * so passing them in swapped order compiles and silently binds each field to the other view.
     */
    public NotificationClearBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton button,
            @NonNull RepairLottieAnimationView animationView, @NonNull LinearLayout emptyView,
            @NonNull ProgressBar loadingView, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView doneLayout, @NonNull AppCompatTextView emptyTip,
            @NonNull ThumbBinding thumb) {
        this.root = root;
        this.button = button;
        this.animationView = animationView;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.doneLayout = doneLayout;
        this.emptyTip = emptyTip;
        this.thumb = thumb;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
