/*
 * Builds a settings list screen. The header bar inside the shared list layout gets a title, a
 * visible left icon and a black background, and four switch rows, each starting from a stored
 * boolean preference, are handed to a SettingsAdapter on the recycler view. The left icon's click
 * handler is attached in setupListeners, apart from the view setup.
 */
package com.eltenex.rainkings.ui.info.settings;

import com.facebook.appevents.h_2;
import com.facebook.internal.d0_2;
import com.eltenex.rainkings.R;

import app.ui.binding.BaseBindingActivity;

import app.binding.ListScreenBinding;
import app.binding.ThumbBinding;

import preferences.Prefs;

import settingsitems.SwitchItem;

import adapters.SettingsAdapter;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

public final class AppSettingsNextPage extends BaseBindingActivity {
    /**
     * The companion class declares no members, so this instance carries no state.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    @Override
    public final ViewBinding createBinding() {
        // Every cast of getBinding() to ListScreenBinding in this class depends on this return
        // type.
        return ListScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public final String getTargetName() {
        return null;
    }

    @Override
    public final void releaseResources() {
    }

    @Override
    public final void setupListeners() {
        ((ListScreenBinding) getBinding()).emptyStateBinding.leftIcon.setOnClickListener(new d0_2(this, 23));
    }

    @Override
    public final void setupViews() {
        ThumbBinding thumbBinding = ((ListScreenBinding) getBinding()).emptyStateBinding;
        thumbBinding.label.setText(getString(R.string.more_settings_title));
        // The value 0 is View.VISIBLE, so the left icon is shown whatever visibility the layout
        // gives it.
        thumbBinding.leftIcon.setVisibility(0);
        thumbBinding.root.setBackgroundColor(ContextCompat.getColor(this, R.color.app_black));
        ArrayList arrayList = new ArrayList();
        // Each preference lookup uses a key from h_2 with true as its default, so a key that was
        // never written shows its switch turned on. The order of insertion is the order of the
        // rows on screen.
        arrayList.add(new SwitchItem(R.drawable.ic_action_directory, R.string.manage_general_directories_title, R.string.manage_general_directories_desc, Prefs.accessor.get(h_2.n(), true).booleanValue()));
        arrayList.add(new SwitchItem(R.drawable.ic_action_date_time, R.string.manage_time_section_title, R.string.manage_time_section_desc, Prefs.accessor.get(h_2.r(), true).booleanValue()));
        arrayList.add(new SwitchItem(R.drawable.ic_action_notification, R.string.manage_app_lockdown_title, R.string.manage_app_lockdown_desc, Prefs.accessor.get(h_2.h(), true).booleanValue()));
        arrayList.add(new SwitchItem(R.drawable.ic_action_hibernate, R.string.app_information_hibernate_title, R.string.app_information_hibernate_desc, Prefs.accessor.get(h_2.f(), true).booleanValue()));
        ((ListScreenBinding) getBinding()).recyclerView.setAdapter(new SettingsAdapter(arrayList));
    }
}
