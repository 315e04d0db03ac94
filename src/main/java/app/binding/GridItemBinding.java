/*
 * Inflates a grid cell and finds its thumbnail and size text, throwing if either is missing;
 * callers then fill both through this object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenex.rainkings.R;

import strings.StringDecoder;

/** A photo cell of the compress grid: the thumbnail and its size. */
public final class GridItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView title;

    public GridItemBinding(@NonNull View rootView, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The cell is inflated unattached and its root is kept as a plain View, so the caller adds it
     * and no particular root type is required.
     */
    @NonNull
    public static GridItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_grid, parent, false);
        // id tracks the lookup in progress. If grid_icon is found but grid_size is not, id is
        // R.id.grid_size when the exception is built.
        int id = R.id.grid_icon;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.grid_size;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (title != null) {
                return new GridItemBinding(view, icon, title);
            }
        }
        // Reached only when a lookup returned null; the message ends with that view's resource
        // name.
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(id)));
    }
}
