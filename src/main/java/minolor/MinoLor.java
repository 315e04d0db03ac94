/*
 * RecyclerView adapter that shows one row per TaggedFlag in items, each with an app icon, a label
 * and a switch. onCreateViewHolder inflates the row and binds its three children by id.
 * onBindViewHolder uses the flag's name to get the label and icon from AppManager. It wires the
 * switch to a kind-0 ToggleClickListener, which flips the flag and reports the new state to
 * listener.
 */
package minolor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.g_2;

import app.binding.SwitchRowBinding2;

import cleaner.AppManager;

import views.FormatUtils;

import java.util.ArrayList;
import java.util.Objects;

import strings.StringDecoder;

import model.TaggedFlag;
import androidx.viewbinding.ViewBindings;

public final class MinoLor extends RecyclerView.Adapter {
    /**
     * getItemCount and onBindViewHolder read only this list, so changes to it appear only after
     * the RecyclerView is notified.
     */
    public final ArrayList items = new ArrayList<Object>();
    public final ArrayList allItems = new ArrayList<Object>();
    // Packages whose switch is on, as the notification cleaner settings page saved them
    public final ArrayList<String> selectedItems = new ArrayList<>();
    /**
     * Optional: while it is null, a click still flips the flag but nothing is told.
     */
    public ToggleListener listener;
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = FormatUtils.inflate(parent, 2131558560, parent, false);
        // missingId holds the id currently being looked up, so the exception below names the first
        // child that was not found.
        int missingId = 2131362416;
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362416);
        if (iconView != null) {
            missingId = 2131362914;
            SwitchCompat toggleSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, 2131362914);
            if (toggleSwitch != null) {
                missingId = 2131363326;
                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363326);
                if (titleText != null) {
                    // The inflated root must itself be a ConstraintLayout, or this cast throws.
                    ConstraintLayout root = (ConstraintLayout) view;
                    SwitchRowBinding2 binding = new SwitchRowBinding2(root, iconView, toggleSwitch, titleText);
                    return new ToggleViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // A row that cannot be bound fails with a NullPointerException whose message ends with the
        // missing view's resource name.
        String message = StringDecoder.decode("").concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        ToggleViewHolder holder = (ToggleViewHolder) viewHolder;
        // A null entry leaves a recycled row showing the content and listeners from its previous
        // bind.
        TaggedFlag flag = (TaggedFlag) items.get(index);
        Objects.requireNonNull(holder);
        if (flag != null) {
            MinoLor adapter = MinoLor.this;
            holder.binding.toggleSwitch.setChecked(flag.enabled);
            TextView titleText = holder.binding.titleText;
            AppManager.Companion companion = AppManager.Companion;
            AppManager app = AppManager.instance;
            // The flag's name is the lookup key for both the label and the icon.
            titleText.setText(app.getAppLabel(holder.itemView.getContext(), flag.name));
            holder.binding.iconView.setImageDrawable(app.getAppIcon(holder.itemView.getContext(), flag.name));
            // A new listener is set on every bind, so a recycled row acts on its current flag and
            // not on the one it showed before.
            holder.binding.toggleSwitch.setOnClickListener(new ToggleClickListener(flag, adapter, 0));
            holder.itemView.setOnClickListener(new g_2(holder, 8));
        }
    }
    public final class ToggleViewHolder extends RecyclerView.ViewHolder {
        public final SwitchRowBinding2 binding;
        public ToggleViewHolder(SwitchRowBinding2 item) {
            super(item.root);
            this.binding = item;
        }
    }

    /**
     * Receives the flag's name and the switch's checked state after a click.
     */
    public interface ToggleListener {
        void onToggle(String name, boolean enabled);
    }
}
