/*
 * Activity that shows a list taken from its launch Intent. createBinding inflates a layout, checks
 * that it holds a RecyclerView and an included toolbar, and wraps them in a ListScreenBinding2.
 * setupViews sets the toolbar's label, makes its left icon visible and sets its background color.
 * It then fills the RecyclerView with an AppListAdapter built from the serializable ArrayList
 * stored under EXTRA_DEVICES. setupListeners gives that left icon a click listener.
 */
package com.eltenex.rainkings.ui.functions.core.wifi.devices;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapter.AppListAdapter;

import app.ui.binding.BaseBindingActivity;

import app.binding.ListScreenBinding2;
import app.binding.ThumbBinding;

import com.facebook.login.g_2;
import com.eltenex.rainkings.R;

import strings.StringDecoder;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WiFiDevicesPage extends BaseBindingActivity {
    public static final String EXTRA_DEVICES = StringDecoder.decode("");

    public static final Companion Companion = new Companion();

    @Override
    public final String getTargetName() {
        return null;
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent and attachToRoot false, so the root comes back
        // detached and is later cast to ConstraintLayout for the binding.
        View view = getLayoutInflater().inflate(2131558745, null, false);
        // Id of the child view that could not be found, used in the error message.
        int id = 2131362832;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362832);
        // id is updated before each lookup, so the throw below names the first view not found; for
        // example, if the RecyclerView is found but the toolbar is not, id already holds the
        // toolbar's id.
        if (recyclerView != null) {
            id = 2131363419;
            View toolbarView = ViewBindings.findChildViewById(view, 2131363419);
            if (toolbarView != null) {
                ThumbBinding thumbBinding = ThumbBinding.bind(toolbarView);
                return new ListScreenBinding2((ConstraintLayout) view, recyclerView, thumbBinding);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void setupViews() {
        ThumbBinding thumbBinding = ((ListScreenBinding2) getBinding()).emptyStateBinding;
        thumbBinding.label.setText(R.string.love_this_wifi);
        // 0 is View.VISIBLE, so the left icon is shown before setupListeners gives it a click
        // listener.
        thumbBinding.leftIcon.setVisibility(0);
        thumbBinding.root.setBackgroundColor(ContextCompat.getColor(this, R.color.common_background));
        // getSerializableExtra returns null when the Intent has no such extra, and that null is
        // passed on to the adapter.
        AppListAdapter wiFiDevicesAdapter = new AppListAdapter((ArrayList) getIntent().getSerializableExtra(EXTRA_DEVICES));
        RecyclerView recyclerView = ((ListScreenBinding2) getBinding()).recyclerView;
        recyclerView.setAdapter(wiFiDevicesAdapter);
    }

    @Override
    public final void setupListeners() {
        ((ListScreenBinding2) getBinding()).emptyStateBinding.leftIcon.setOnClickListener(new g_2(this, 20));
    }

    @Override
    public final void releaseResources() {
    }

    public static final class Companion {
    }
}
