/*
 * Settings screen where the user picks which apps' notifications get cleared. createBinding
 * inflates the layout and throws with the missing view's resource name. setupViews shows the
 * loading view, attaches a MinoLor adapter and launches ShowAppListCoroutine on the main
 * dispatcher. setupListeners hooks the adapter's toggle callback, which edits selectedPackages,
 * saves the set as JSON in Prefs and refreshes the shared NotificationFilter. If the adapter is
 * still null when setupListeners runs, no toggle listener is installed.
 */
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


import com.facebook.internal.d0_2;
import com.eltenex.rainkings.R;
import com.eltenex.rainkings.ui.functions.base.notification.NotificationClearPage;

import app.ui.binding.BaseBindingActivity;

import databinding.SettingsBinding;
import app.binding.ThumbBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

import strings.StringDecoder;

import notificationfilter.NotificationFilter;

import notification.appList.ShowAppListCoroutine;

import minolor.MinoLor;

import app.ui.DividerDecoration;

import preferences.Prefs;

import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class NotificationSettingsPage extends BaseBindingActivity {
    public static final NotificationSettingsPage.Companion companion = new NotificationSettingsPage.Companion();
    /**
     * Starts empty in the constructor; each toggle adds or removes one entry and then the whole
     * list is saved.
     */
    public final ArrayList selectedPackages;
    public MinoLor adapter;
    /**
     * Kept so releaseResources can cancel the app-list loader when the page goes away.
     */
    public Job pageJob;

    public NotificationSettingsPage() {
        this.selectedPackages = new ArrayList();
    }

    @Override
    public final ViewBinding createBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.activity_notification_settings, null, false);

        // id always holds the view being looked up, so the exception below names the first view
        // that is missing from the layout.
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
        ((SettingsBinding) this.getBinding()).loadingView.setVisibility(0);
        // The adapter is created here, before setupListeners reads it to attach the toggle
        // listener.
        this.adapter = new MinoLor();
        ((SettingsBinding) this.getBinding()).recycler.addItemDecoration(new DividerDecoration(this));
        ((SettingsBinding) this.getBinding()).recycler.setAdapter(this.adapter);
        // Change animations are turned off so a row rebound after a toggle isn't cross-faded; the
        // cast relies on the default animator, which is a SimpleItemAnimator.
        RecyclerView.ItemAnimator itemAnimator =
                ((SettingsBinding) this.getBinding()).recycler.getItemAnimator();
        Intrinsics.checkNotNull(itemAnimator, StringDecoder.decode(""));
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        // Runs on the main dispatcher and is cancelled in releaseResources through pageJob.
        this.pageJob = (Job) BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowAppListCoroutine(this, null));
    }

    @Override
    public final void setupListeners() {
        ((SettingsBinding) this.getBinding()).thumb.leftIcon
                .setOnClickListener(new d0_2(this, 8));
        // Only set when setupViews has already created the adapter.
        MinoLor minoLor = this.adapter;
        if (minoLor != null) {
            minoLor.listener = new MinoLor.ToggleListener() {
                @Override
                public final void onToggle(String s, boolean z) {
                    ArrayList list = NotificationSettingsPage.this.selectedPackages;
                    if (z) {
                        // add does not check for duplicates; the HashSet built below collapses
                        // repeats before saving.
                        list.add(s);
                    }
                    else {
                        list.remove(s);
                    }

                    Prefs.PrefsAccessor accessor = Prefs.accessor;
                    Objects.requireNonNull(NotificationSettingsPage.this);
                    String key = StringDecoder.decode("");
                    Gson serializer = new Gson();
                    ArrayList packages = NotificationSettingsPage.this.selectedPackages;
                    Intrinsics.checkNotNullParameter(packages, "<this>");
                    // Deduplicate the selected packages before saving them
                    HashSet set = new HashSet<>(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(packages, 12)));
                    // The set was sized by mapCapacity from the list size (for 6 packages,
                    // 6/0.75+1 = 9) so the copy doesn't rehash; the saved JSON follows the
                    // HashSet's order, not the toggle order.
                    CollectionsKt.toCollection(packages, set);
                    // The full set is rewritten on every toggle, so the stored value matches the
                    // list after this change.
                    accessor.put(key, serializer.toJson(set));
                    NotificationFilter.Companion filterCompanion = NotificationFilter.companion;
                    // Refreshed only after the new value is stored, so the shared filter, whose
                    // selectedPackages the listener service reads, is updated after the write.
                    NotificationFilter.instance.refresh();
                }
            };
        }
    }

    @Override
    public final void releaseResources() {
        Job job = this.pageJob;
        if (job != null) {
            // Stops the app-list loader so it doesn't keep working on a page that is going away.
            job.cancel(null);
        }
    }

    @Override
    public final void onBackPressed() {
        Objects.requireNonNull(NotificationClearPage.Companion);

        // Back opens NotificationClearPage and finishes this page instead of returning to whatever
        // started it.
        Intent intent = new Intent(this, NotificationClearPage.class);
        this.startActivity(intent);
        this.finish();
    }

    /**
     * Static accessor so code outside the class can reach the typed binding.
     */
    public static final SettingsBinding getBinding(NotificationSettingsPage page) {
        return (SettingsBinding) page.getBinding();
    }

    @Override
    public final String getTargetName() {
        // This page supplies no target name.
        return null;
    }

    public static final class Companion {}
}
