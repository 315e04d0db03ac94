/*
 * Shows a list of app entries, loaded by a background coroutine, and lets the user pick one entry
 * to launch an intent for that entry's package through a shared launcher holder. setupViews must
 * run before setupListeners: it creates the adapter, registers the result callback and starts the
 * load job. setupListeners then attaches the item listener. A tap records selectedPackage, sets
 * waitingForResult and launches the intent. When an OK result comes back, the matching entry is
 * removed and the image view is shown if the list is now empty. releaseResources cancels the load
 * job.
 */
package com.eltenex.rainkings.ui.functions.base.appmanager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListItemProgressBinding;
import app.binding.ThumbBinding;
import app.ui.DividerDecoration;
import app.ui.ToastHelper;
import app.ui.binding.BaseBindingActivity;

import appmanager.AppManagerShowListCoroutine;


import com.facebook.login.g_2;

import applist.AppListAdapter;

import key.CacheKey;

import strings.StringDecoder;

import permission.storage.ActivityLauncherHolder;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;


public final class AppManagerPage extends BaseBindingActivity {
    /**
     * Created in setupViews and null until then; the result callback and setupListeners both check
     * for null.
     */
    public AppListAdapter adapter;
    /**
     * Set when an intent is launched and cleared by the result callback, so a second launch is
     * refused while one is pending.
     */
    public boolean waitingForResult;
    /**
     * Handle of the async list load, kept so releaseResources can cancel it.
     */
    public Deferred loadJob;
    /**
     * Package of the most recently launched entry, which the result callback uses to find the row
     * to remove; it starts empty.
     */
    public String selectedPackage = "";

    // Binds the layout's child views; throws naming the first one that is missing.
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131558717, null, false);
        // Each lookup first stores its id here, so the throw below reports the view whose lookup
        // failed.
        int missingId = 2131362425;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362425);
        if (imageView != null) {
            missingId = 2131362791;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362791);
            if (progressBar != null) {
                missingId = 2131362831;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362831);
                if (recyclerView != null) {
                    missingId = 2131363419;
                    View emptyStateView = ViewBindings.findChildViewById(view, 2131363419);
                    if (emptyStateView != null) {
                        // The empty-state child is bound as a nested binding of its own, and its
                        // label, icon and root are used in setupViews.
                        ThumbBinding emptyStateBinding = ThumbBinding.bind(emptyStateView);
                        return new ListItemProgressBinding((ConstraintLayout) view, imageView, progressBar,
                                recyclerView, emptyStateBinding);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void setupViews() {
        ((ListItemProgressBinding) getBinding()).emptyStateBinding.label.setText(getString(2131886892));
        ((ListItemProgressBinding) getBinding()).emptyStateBinding.leftIcon.setVisibility(View.VISIBLE);
        ((ListItemProgressBinding) getBinding()).emptyStateBinding.root.setBackgroundColor(ContextCompat.getColor(this, 2131099786));

        adapter = new AppListAdapter();
        ((ListItemProgressBinding) getBinding()).recyclerView.addItemDecoration(new DividerDecoration(this));
        ((ListItemProgressBinding) getBinding()).recyclerView.setAdapter(adapter);

        // The result code arrives untyped and is read as a Number; a result other than OK only
        // clears waitingForResult.
        ActivityLauncherHolder.instance.registerLauncher(this, (resultCode, data) -> {
            if (Activity.RESULT_OK == ((Number) resultCode).intValue()) {
                ToastHelper.INSTANCE.showResToast(2131886897, 124.0F);
                boolean isEmpty = false;
                if (adapter != null) {
                    String pkg = selectedPackage;
                    // The entry is found by equality with a fresh CacheKey wrapping the package,
                    // so this depends on CacheKey comparing by package; -1 means no row matches.
                    int index = adapter.items.indexOf(new CacheKey(pkg));
                    if (index == -1) {
                        isEmpty = adapter.items.isEmpty();
                    } else {
                        adapter.items.remove(index);
                        adapter.notifyItemRemoved(index);
                        // After a removal the remaining rows are rebound too, so position-based
                        // content is refreshed; removing index 2 of 5 items leaves 4, and
                        // positions 0 to 3 are rebound.
                        adapter.notifyItemRangeChanged(0, adapter.items.size());
                        isEmpty = adapter.items.isEmpty();
                    }
                }
                // Stays false when adapter is null, so the image view is not shown in that case.
                if (isEmpty) {
                    getBinding(this).imageView.setVisibility(View.VISIBLE);
                }
            }
            // Cleared whatever the result code, so a cancelled launch lets the user pick again.
            waitingForResult = false;
            return Unit.INSTANCE;
        });

        // Runs on the IO dispatcher in a new scope that is not tied to the activity, which is why
        // releaseResources has to cancel it. The coroutine is given this page, and its result is
        // not awaited here.
        loadJob = BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppManagerShowListCoroutine(this, null));
    }

    @Override
    public final void setupListeners() {
        ((ListItemProgressBinding) getBinding()).emptyStateBinding.leftIcon.setOnClickListener(new g_2(this, 4));
        // If setupViews has not created the adapter, no item listener is attached and taps do
        // nothing.
        if (adapter != null) {
            adapter.listener = packageName -> {
                // While a launch is pending, a tap only shows a toast.
                if (waitingForResult) {
                    ToastHelper.INSTANCE.showResToast(2131886898, 124.0F);
                    return;
                }
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), true);
                intent.setData(Uri.fromParts(StringDecoder.decode(""), packageName, null));
                // Stored before the launch so that the result callback can find the entry.
                selectedPackage = packageName;
                waitingForResult = true;
                ActivityLauncherHolder.instance.launchIntent(intent);
            };
        }
    }

    @Override
    public final String getTargetName() {
        // This page returns null, so callers of getTargetName must accept null.
        return null;
    }

    @Override
    public final void releaseResources() {
        if (loadJob != null) {
            loadJob.cancel(null);
        }
    }

    /**
     * Static accessor used by the result lambda, equivalent to casting getBinding.
     */
    public static final ListItemProgressBinding getBinding(AppManagerPage page) {
        return (ListItemProgressBinding) page.getBinding();
    }
}
