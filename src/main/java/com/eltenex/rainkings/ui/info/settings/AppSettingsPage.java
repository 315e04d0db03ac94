/*
 * Builds the general settings screen on the shared list layout. The header bar gets a title, a
 * visible left icon and a black background, and a mixed list of headers, switch rows and a closing
 * divider is handed to a SettingsAdapter for the recycler view. Switch rows start from boolean
 * preferences read with a default of true, so keys that were never written appear switched on.
 */
package com.eltenex.rainkings.ui.info.settings;

import com.facebook.appevents.h_2;
import com.facebook.login.g_2;
import com.eltenex.rainkings.R;

import app.ui.binding.BaseBindingActivity;

import app.binding.ListScreenBinding;
import app.binding.ThumbBinding;

import preferences.Prefs;

import settingsitems.DividerItem;
import settingsitems.HeaderItem;
import settingsitems.SwitchItem;

import adapters.SettingsAdapter;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

public final class AppSettingsPage extends BaseBindingActivity {
    /**
     * The companion class declares no members.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    @Override
    public final ViewBinding createBinding() {
        // setupListeners and setupViews cast getBinding() to the ListScreenBinding returned here.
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
        ((ListScreenBinding) getBinding()).emptyStateBinding.leftIcon.setOnClickListener(new g_2(this, 25));
    }

    @Override
    public final void setupViews() {
        ThumbBinding thumbBinding = ((ListScreenBinding) getBinding()).emptyStateBinding;
        // The value 0 is View.VISIBLE.
        thumbBinding.leftIcon.setVisibility(0);
        thumbBinding.label.setText(getString(R.string.general_setting_title));
        thumbBinding.root.setBackgroundColor(ContextCompat.getColor(this, R.color.app_black));
        // Rows appear in insertion order: a header and three switches, then a header and switch
        // pair for battery and another for expansion files, and finally a header followed by the
        // divider.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new HeaderItem(R.string.manage_categories_header));
        arrayList.add(new SwitchItem(R.drawable.ic_action_cached, R.string.applications_title, R.string.applications_content, Prefs.accessor.get(h_2.j(), true).booleanValue()));
        arrayList.add(new SwitchItem(R.drawable.ic_action_recent_activity, R.string.auto_startup_title, R.string.auto_startup_desc, Prefs.accessor.get(h_2.k(), true).booleanValue()));
        arrayList.add(new SwitchItem(R.drawable.ic_action_browsing_activity, R.string.general_settings_page_title, R.string.general_settings_page_content, Prefs.accessor.get(h_2.p(), true).booleanValue()));
        // This header and the switch title below it use the same string resource.
        arrayList.add(new HeaderItem(R.string.app_information_root_battery_title));
        arrayList.add(new SwitchItem(R.drawable.ic_action_battery_activity, R.string.app_information_root_battery_title, R.string.global_root_battery_content, Prefs.accessor.get(h_2.l(), true).booleanValue()));
        arrayList.add(new HeaderItem(R.string.manage_expansion_file_title));
        arrayList.add(new SwitchItem(R.drawable.ic_action_obb, R.string.manage_expansion_file_title, R.string.manage_expansion_file_desc, Prefs.accessor.get(h_2.u(), true).booleanValue()));
        arrayList.add(new HeaderItem(R.string.manage_true_file_analyze_title));
        arrayList.add(new DividerItem());
        ((ListScreenBinding) getBinding()).recyclerView.setAdapter(new SettingsAdapter(arrayList));
    }
}
