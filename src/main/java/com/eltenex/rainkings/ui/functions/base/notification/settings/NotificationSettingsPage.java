package com.eltenex.rainkings.ui.functions.base.notification.settings;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import helpers.ResourceStrings;

import com.facebook.internal.d0_2;
import com.facebook.internal.e_2;
import com.eltenex.rainkings.R;
import com.eltenex.rainkings.ui.functions.base.notification.NotificationClearPage;

import app.ui.binding.BaseBindingActivity;

import databinding.SettingsBinding;
import app.binding.ThumbBinding;

import collections.CollectionOps;
import collections.CollectionSizes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

import strings.StringDecoder;

import json.JsonSerializer;

import notificationfilter.NotificationFilter;

import coroutines.Deferred;
import coroutines.Dispatchers;
import coroutines.Job;

import notification.appList.ShowAppListCoroutine;

import minolor.MinoLor;

import app.ui.DividerDecoration;

import preferences.Prefs;

import checks.Preconditions;

import launcher.CoroutineUtils;

public final class NotificationSettingsPage extends BaseBindingActivity {
    public static final NotificationSettingsPage.Companion companion = new NotificationSettingsPage.Companion();
    public final ArrayList selectedPackages;
    public MinoLor adapter;
    public Deferred pageJob;

    public NotificationSettingsPage() {
        this.selectedPackages = new ArrayList();
    }

    @Override
    public final ViewBinding createBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.activity_notification_settings, null, false);

        int id = R.id.progress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
        if (progressBar != null) {
            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
            if (recycler != null) {
                id = R.id.tv_settings_title;
                AppCompatTextView tv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_settings_title);
                if (tv != null) {
                    id = R.id.thumb;
                    View thumb = ViewBindings.findChildViewById(view, R.id.thumb);
                    if (thumb != null) {
                        ThumbBinding thumbBinding = ThumbBinding.bind(thumb);
                        return new SettingsBinding(((ConstraintLayout) view), progressBar, recycler, tv,
                                thumbBinding);
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void setupViews() {
        ((SettingsBinding) this.getBinding()).thumb.label.setText(this.getString(R.string.notification_settings_title));
        ((SettingsBinding) this.getBinding()).thumb.leftIcon.setVisibility(0);
        ((SettingsBinding) this.getBinding()).thumb.root
                .setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        ((SettingsBinding) this.getBinding()).progress.setVisibility(0);
        this.adapter = new MinoLor();
        ((SettingsBinding) this.getBinding()).recycler.addItemDecoration(new DividerDecoration(this));
        ((SettingsBinding) this.getBinding()).recycler.setAdapter(this.adapter);
        RecyclerView.ItemAnimator itemAnimator =
                ((SettingsBinding) this.getBinding()).recycler.getItemAnimator();
        Preconditions.checkNotNull(itemAnimator, StringDecoder.decode(""));
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        this.pageJob = (Deferred) CoroutineUtils.launch(
                ResourceStrings.context(Dispatchers.Main), null, new ShowAppListCoroutine(this, null), 3);
    }

    @Override
    public final void setupListeners() {
        ((SettingsBinding) this.getBinding()).thumb.leftIcon
                .setOnClickListener(new d0_2(this, 8));
        MinoLor minoLor = this.adapter;
        if (minoLor != null) {
            minoLor.listener = new MinoLor.ToggleListener() {
                @Override
                public final void onToggle(String s, boolean z) {
                    ArrayList list = NotificationSettingsPage.this.selectedPackages;
                    if (z) {
                        list.add(s);
                    }
                    else {
                        list.remove(s);
                    }

                    Prefs.Accessor accessor = Prefs.accessor;
                    Objects.requireNonNull(NotificationSettingsPage.this);
                    String key = StringDecoder.decode("");
                    JsonSerializer serializer = new JsonSerializer();
                    ArrayList packages = NotificationSettingsPage.this.selectedPackages;
                    Preconditions.checkParameterIsNotNull(packages, "<this>");
                    // Deduplicate the selected packages before saving them
                    HashSet set = new HashSet<>(e_2.z(CollectionSizes.sizeOrDefault(packages, 12)));
                    CollectionOps.toCollection(packages, set);
                    accessor.put(key, serializer.toJson(set));
                    NotificationFilter.Companion filterCompanion = NotificationFilter.companion;
                    NotificationFilter.instance.refresh();
                }
            };
        }
    }

    @Override
    public final void onRelease() {
        Job job = this.pageJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public final void onBackPressed() {
        Objects.requireNonNull(NotificationClearPage.COMPANION);

        Intent intent = new Intent(this, NotificationClearPage.class);
        this.startActivity(intent);
        this.finish();
    }

    public static final SettingsBinding bindingOf(NotificationSettingsPage page) {
        return (SettingsBinding) page.getBinding();
    }

    @Override
    public final String getTargetName() {
        return null;
    }

    public static final class Companion {}
}
