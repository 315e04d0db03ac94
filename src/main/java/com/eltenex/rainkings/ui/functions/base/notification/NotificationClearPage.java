/*
 * Shows a list of FileRecord entries and keeps it current while the screen is open. setupViews
 * builds the list adapter, registers MessageReceiver and launches NotificationShowListCoroutine on
 * the IO dispatcher, while setupListeners wires the two header icons and the main button. Each
 * matching broadcast carries one FileRecord, which the receiver appends to messages, inserts at
 * the top of the adapter, and uses to swap the empty-state views for the button. releaseResources
 * undoes setupViews by cancelling the job and unregistering the receiver. The view binding comes
 * from createBinding, which throws if any expected child view is missing.
 */
package com.eltenex.rainkings.ui.functions.base.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ItemAdapter;

import analytics.events.Analytics;

import app.ui.binding.BaseBindingActivity;


import app.binding.NotificationClearBinding;
import app.binding.ThumbBinding;

import notification.clear.page.NotificationClearClickListener;
import notification.clear.page.NotificationShowListCoroutine;

import com.eltenex.rainkings.ui.view.RepairLottieAnimationView;

import java.util.ArrayList;

import app.db.entry.FileRecord;

import strings.StringDecoder;

import app.ui.DividerDecoration;
import app.ui.ToastHelper;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;


public final class NotificationClearPage
extends BaseBindingActivity {
    public static final Companion Companion;
    /**
     * Used as the only action of the IntentFilter registered in setupViews.
     */
    public static final String RECEIVER_ACTION = StringDecoder.decode("");
    /**
     * Null until setupViews runs; MessageReceiver checks for null before touching it.
     */
    public ItemAdapter adapter;
    /**
     * Set by setupViews and cancelled in releaseResources.
     */
    public Job job;
    /**
     * Collects every record delivered by MessageReceiver in arrival order, unlike the adapter,
     * which shows the newest first.
     */
    public final ArrayList<FileRecord> messages = new ArrayList<>();
    /**
     * Non-null only after setupViews, so releaseResources can tell whether registration happened.
     */
    public MessageReceiver receiver;

    static {
        StringDecoder.decode("");
        Companion = new Companion();
    }

    /**
     * Static shortcut that casts the page's generic binding to the concrete type.
     */
    public static final NotificationClearBinding bindingOf(NotificationClearPage notificationClearPage) {
        return (NotificationClearBinding) notificationClearPage.getBinding();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the cast when the binding is built requires the layout root
        // to be a ConstraintLayout.
        View view = this.getLayoutInflater().inflate(2131558731, null, false);
        // Holds the id of the view that is checked next, for the error message.
        int id = 2131362195;
        // The lookups are nested so that the first missing view skips the rest and falls through
        // to the exception below.
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131362195);
        if (appCompatButton != null) {
            id = 2131362414;
            RepairLottieAnimationView repairLottieAnimationView = (RepairLottieAnimationView) ViewBindings.findChildViewById(view, 2131362414);
            if (repairLottieAnimationView != null) {
                id = 2131362471;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362471);
                if (linearLayout != null) {
                    id = 2131362791;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362791);
                    if (progressBar != null) {
                        id = 2131362837;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362837);
                        if (recyclerView != null) {
                            id = 2131363342;
                            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363342);
                            if (titleView != null) {
                                id = 2131363392;
                                AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363392);
                                if (subtitleView != null) {
                                    id = 2131363419;
                                    View thumbView = ViewBindings.findChildViewById(view, 2131363419);
                                    if (thumbView != null) {
                                        // The thumb child is itself a header layout, so it gets
                                        // its own binding, which exposes label, leftIcon,
                                        // rightIcon and root.
                                        ThumbBinding thumbBinding = ThumbBinding.bind(thumbView);
                                        return new NotificationClearBinding((ConstraintLayout) view, appCompatButton, repairLottieAnimationView, linearLayout, progressBar, recyclerView, titleView, subtitleView, thumbBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the RecyclerView lookup returns null, id still holds the RecyclerView's
        // id, so the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    public final String getExtraKey() {
        return StringDecoder.decode("");
    }

    public final String getReceiverAction() {
        return StringDecoder.decode("");
    }

    @Override
    public final String getTargetName() {
        // Passed to buildParams when a blocked back press is logged.
        return StringDecoder.decode("");
    }

    @Override
    public final void onBackPressed() {
        // While the animation runs, leaving is blocked and only a hint is shown.
        if (((NotificationClearBinding) this.getBinding()).animationView.getVisibility() == 0) {
            ToastHelper.INSTANCE.showResToast(2131886604, 80.0F);
            Analytics.Companion companion = Analytics.companion;
            // Records that a back press was refused, with parameters built from the target name.
            Analytics.logEventWithMapCopy(Analytics.instance, this.getBackBlockedEvent(), this.buildParams(this.getTargetName()));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void releaseResources() {
        // The job is null if setupViews never ran; cancel with a null cause uses the default
        // cancellation reason.
        Job coroutineJob = this.job;
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
        MessageReceiver messageReceiver = this.receiver;
        // Skipping this when there is no receiver avoids the IllegalArgumentException that
        // unregisterReceiver throws for a receiver that was never registered.
        if (messageReceiver != null) {
            this.unregisterReceiver(messageReceiver);
        }
    }

    /**
     * The two NotificationClearClickListener instances share this page and differ only by the
     * index 0 or 1; the right icon gets its listener from another class, constructed with 7.
     */
    @Override
    public final void setupListeners() {
        ((NotificationClearBinding) this.getBinding()).thumb.leftIcon.setOnClickListener(new NotificationClearClickListener(this, 0));
        ((NotificationClearBinding) this.getBinding()).thumb.rightIcon.setOnClickListener(new com.facebook.login.g_2(this, 7));
        ((NotificationClearBinding) this.getBinding()).button.setOnClickListener(new NotificationClearClickListener(this, 1));
    }

    /**
     * Order matters here: the adapter must exist before the receiver is registered, so that a
     * broadcast arriving right away can insert into it.
     */
    @Override
    public final void setupViews() {
        ((NotificationClearBinding) this.getBinding()).thumb.label.setText(this.getString(2131886601));
        ((NotificationClearBinding) this.getBinding()).thumb.leftIcon.setVisibility(0);
        ((NotificationClearBinding) this.getBinding()).thumb.root.setBackgroundColor(ContextCompat.getColor(this, 2131099786));
        AppCompatImageView appCompatImageView = ((NotificationClearBinding) this.getBinding()).thumb.rightIcon;
        // A visibility of 0 is View.VISIBLE.
        appCompatImageView.setVisibility(0);
        appCompatImageView.setImageResource(2131231587);
        this.adapter = new ItemAdapter();
        ((NotificationClearBinding) this.getBinding()).recyclerView.addItemDecoration(new DividerDecoration(this));
        ((NotificationClearBinding) this.getBinding()).recyclerView.setAdapter(this.adapter);
        this.receiver = new MessageReceiver();
        // From API 33, a dynamically registered receiver needs an export flag;
        // RECEIVER_NOT_EXPORTED accepts only broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(this.receiver, new IntentFilter(RECEIVER_ACTION), Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Before API 33, broadcasters must hold the package-scoped INTERNAL permission for the
            // receiver to get the intent.
            this.registerReceiver(this.receiver, new IntentFilter(RECEIVER_ACTION), this.getPackageName() + ".permission.INTERNAL", null);
        }
        // The coroutine runs in a new standalone scope that is not tied to the activity's
        // lifecycle, so releaseResources must cancel it by hand.
        this.job = (JobSupport) BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationShowListCoroutine(this, null));
    }

    // Puts each broadcast message at the top of the list and shows the list.
    public final class MessageReceiver
    extends BroadcastReceiver {

        /**
         * Runs on the main thread, so it can touch the adapter and views directly.
         */
        @Override
        public final void onReceive(Context context, Intent intent) {
            // A null intent gives a null action, which never equals the decoded action, so the
            // broadcast is ignored.
            if (!Intrinsics.areEqual(StringDecoder.decode(""), intent != null ? intent.getAction() : null)) {
                return;
            }
            // Returns null when the extra is absent; a value of another type would make this cast
            // fail.
            FileRecord record = (FileRecord) intent.getSerializableExtra(StringDecoder.decode(""));
            if (record == null) {
                return;
            }
            NotificationClearPage notificationClearPage = NotificationClearPage.this;
            // messages is updated even when the adapter is still null.
            notificationClearPage.messages.add(record);
            ItemAdapter itemAdapter = notificationClearPage.adapter;
            if (itemAdapter != null) {
                // For example, with three items already shown, the new record becomes position 0,
                // and the range change covers positions 0 to 3, so the existing rows rebind at
                // their shifted positions.
                itemAdapter.items.add(0, record);
                itemAdapter.notifyItemInserted(0);
                // The receiver scrolls to the top and then shows the button and hides both
                // empty-state views; 8 is View.GONE.
                itemAdapter.notifyItemRangeChanged(0, itemAdapter.items.size());
            }
            ((NotificationClearBinding) notificationClearPage.getBinding()).recyclerView.scrollToPosition(0);
            ((NotificationClearBinding) notificationClearPage.getBinding()).button.setVisibility(0);
            ((NotificationClearBinding) notificationClearPage.getBinding()).emptyView.setVisibility(8);
            ((NotificationClearBinding) notificationClearPage.getBinding()).emptyTip.setVisibility(8);
        }
    }

    public static final class Companion {
    }
}
