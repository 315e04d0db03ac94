package app.binding;

import app.binding.CompressLayoutBinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.viewbinding.ViewBinding;


/**
 * Exposes a list section under one ConstraintLayout root: a RecyclerView, a Material linear
 * progress indicator, title and subtitle text, a button, and two nested bindings, header and
 * thumb.
 */
public final class ListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Button button;
    @NonNull
    public final CompressLayoutBinding header;
    /**
     * A Material LinearProgressIndicator rather than a framework ProgressBar, so its
     * Material-specific methods are available directly.
     */
    @NonNull
    public final LinearProgressIndicator progress;
    /**
     * The RecyclerView still needs an adapter and a layout manager set by the caller; this class
     * only holds the reference.
     */
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ThumbBinding thumb;

    /**
     * Stores all eight references in the order given.
     */
    public ListBinding(@NonNull ConstraintLayout root,
                       @NonNull Button button,
                       @NonNull CompressLayoutBinding header,
                       @NonNull LinearProgressIndicator progress,
                       @NonNull RecyclerView list,
                       @NonNull TextView titleView,
                       @NonNull TextView subtitle,
                       @NonNull ThumbBinding thumb) {
        this.root = root;
        this.button = button;
        this.header = header;
        this.progress = progress;
        this.list = list;
        this.titleView = titleView;
        this.subtitle = subtitle;
        this.thumb = thumb;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
