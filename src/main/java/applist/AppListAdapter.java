/*
 * Shows the app manager's installed-app list. The public items list holds CacheKey pairs, with the
 * package name in key and a size in value. Each bind asks AppManager for the icon and label by
 * package, and formats the size with FileSizeFormatter. A row tap passes the package name to
 * listener.
 */
package applist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.eltenex.rainkings.R;

import java.util.ArrayList;

import app.binding.IconTextPairBinding;
import cleaner.AppManager;
import format.FileSizeFormatter;
import key.CacheKey;

// The app manager's list of installed apps (package name and size); a tap hands the package to listener.
public final class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {
    /**
     * Final but mutable: callers fill it directly and must then notify the adapter themselves,
     * since nothing here does.
     */
    public final ArrayList<CacheKey> items = new ArrayList<>();
    /**
     * Null means row taps are ignored; it is read at click time.
     */
    public Listener listener;

    public interface Listener {
        void onAppClick(String packageName);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final IconTextPairBinding binding;

        public ViewHolder(IconTextPairBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_installed_app, parent, false);
        AppCompatImageView icon = ViewBindings.findChildViewById(view, R.id.item_icon);
        AppCompatTextView title = ViewBindings.findChildViewById(view, R.id.item_title);
        AppCompatTextView size = ViewBindings.findChildViewById(view, R.id.item_desc);
        // The cast requires the row layout's root to be a ConstraintLayout.
        return new ViewHolder(new IconTextPairBinding((ConstraintLayout) view, icon, title, size));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CacheKey app = items.get(position);
        Context context = holder.itemView.getContext();
        // Icon and label are looked up again on every bind instead of being cached in the item.
        holder.binding.iconView.setImageDrawable(AppManager.instance.getAppIcon(context, app.key));
        holder.binding.titleText.setText(AppManager.instance.getAppLabel(context, app.key));
        // value is shown as a formatted size, so it must hold the size in the unit
        // FileSizeFormatter expects.
        holder.binding.subtitleText.setText(FileSizeFormatter.format(app.value));
        // The click lambda captures this item's package, so a recycled row reports its current
        // app.
        holder.binding.root.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAppClick(app.key);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
