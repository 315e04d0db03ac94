/*
 * Shows the running-apps list from the list passed in at construction. Each row is inflated into a
 * SimpleRowBinding. On bind it gets the app's icon and label, and one listener for both the row
 * and its button, which forwards the row's AppEntry to openSettingsAction.
 */
package app.process.scan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.eltenex.rainkings.R;

import java.util.List;

import app.binding.SimpleRowBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The running-apps list: icon, label and a button that hands the row's app to openSettingsAction.
public final class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; changes made by the caller show only after the adapter is
     * notified.
     */
    public final List<AppEntry> items;
    /**
     * May be null, in which case taps do nothing; it is read at click time, so it can be set after
     * binding.
     */
    public Function1<AppEntry, Unit> openSettingsAction;

    public AppListAdapter(List<AppEntry> items) {
        this.items = items;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final SimpleRowBinding binding;

        public ViewHolder(SimpleRowBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_running_app, parent, false);
        Button button = ViewBindings.findChildViewById(view, R.id.action_button);
        ImageView icon = ViewBindings.findChildViewById(view, R.id.item_icon);
        TextView title = ViewBindings.findChildViewById(view, R.id.item_title);
        // The cast requires the row layout's root to be a LinearLayout.
        return new ViewHolder(new SimpleRowBinding((LinearLayout) view, button, icon, title));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppEntry entry = items.get(position);
        holder.binding.iconView.setImageDrawable(entry.icon);
        holder.binding.titleText.setText(entry.label);
        // The lambda captures this position's entry, so a recycled holder gets a new listener on
        // each bind instead of keeping the old app.
        View.OnClickListener open = v -> {
            if (openSettingsAction != null) {
                openSettingsAction.invoke(entry);
            }
        };
        holder.binding.actionButton.setOnClickListener(open);
        // The row and its button share one listener, so tapping either one opens the same app.
        holder.binding.root.setOnClickListener(open);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
