/*
 * Inflates one cell and checks its three required children, keeping them so callers can fill the
 * picture, size and mark of each cell. It looks up the same grid_icon and grid_size identifiers as
 * GridItemBinding, plus new_mark.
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

// A cell of the compressed photos: the copy, its size and the mark of a copy not opened yet.
public final class CompressedItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView newMark;

    public CompressedItemBinding(@NonNull View rootView, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView newMark) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.newMark = newMark;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflated with attachToRoot false, so the cell is returned unattached for the caller to
     * place. The root is kept as a plain View, so any root type works.
     */
    @NonNull
    public static CompressedItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_compressed, parent, false);
        // Each id assignment comes before its lookup so the exception can name the first missing
        // child. For example, with grid_icon and grid_size present but new_mark absent, the
        // message ends with new_mark's resource name.
        int id = R.id.grid_icon;
        AppCompatImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.grid_size;
            AppCompatTextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                id = R.id.new_mark;
                AppCompatTextView newMark = ViewBindings.findChildViewById(view, id);
                if (newMark != null) {
                    return new CompressedItemBinding(view, icon, title, newMark);
                }
            }
        }
        // The message is StringDecoder's result followed by the missing view's resource name.
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(id)));
    }
}
