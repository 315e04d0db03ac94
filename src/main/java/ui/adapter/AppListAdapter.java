/*
 * A RecyclerView adapter that shows a list of HostInfo entries, each row displaying a package name
 * and an app name. onCreateViewHolder inflates the row layout and checks by id that the icon, name
 * and package views exist. It builds the binding only when all three are present, and
 * onBindViewHolder then fills the two text views. A null list counts as empty.
 */
package ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppListItemBinding;

import com.eltenex.rainkings.R;

import model.HostInfo;

import java.util.List;

import strings.StringDecoder;

import views.FormatUtils;
import androidx.viewbinding.ViewBindings;

public final class AppListAdapter extends RecyclerView.Adapter {
    
    public final List<HostInfo> items;
    
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final AppListItemBinding binding;
        
        public ViewHolder(AppListItemBinding viewBinding) {
            super(viewBinding.rootView);
            this.binding = viewBinding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        List<HostInfo> list = this.items;
        // With a null list nothing is bound to the row.
        HostInfo item = list != null ? list.get(position) : null;
        if (item != null) {
            holder.binding.packageName.setText(item.packageName);
            holder.binding.appName.setText(item.appName);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = FormatUtils.inflate(parent, R.layout.app_list_item, parent, false);
        // missingId always holds the id last looked up, so the exception names the first view
        // found absent. For example, if the icon is present but the name view is missing, it
        // reports app_name.
        int missingId = R.id.app_icon;
        // The icon view is only checked for presence; the binding does not keep it.
        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, missingId)) != null) {
            missingId = R.id.app_name;
            AppCompatTextView appName = (AppCompatTextView) ViewBindings.findChildViewById(inflate, missingId);
            if (appName != null) {
                missingId = R.id.package_name;
                AppCompatTextView packageName = (AppCompatTextView) ViewBindings.findChildViewById(inflate, missingId);
                if (packageName != null) {
                    AppListItemBinding viewBinding = new AppListItemBinding((ConstraintLayout) inflate, appName, packageName);
                    return new ViewHolder(viewBinding);
                }
            }
        }
        // Reached only when a required child view is missing; the message appends that view's
        // resource name to a StringDecoder prefix.
        throw new NullPointerException(StringDecoder.decode("").concat(inflate.getResources().getResourceName(missingId)));
    }
    
    public AppListAdapter(List<HostInfo> list) {
        this.items = list;
    }
    
    @Override
    public int getItemCount() {
        // A null list counts as 0 items, so the list shows nothing.
        List<HostInfo> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
