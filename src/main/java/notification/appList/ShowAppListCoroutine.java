/*
 * Runs a suspendable task that asks the app manager to load package names for the notification
 * settings page. The nested callback restores the saved selection from preferences and fills the
 * page's adapter with one flagged entry per package. Each entry is marked when its package is in
 * that selection. It then swaps the loading view for the list. The label field tracks resumption:
 * 0 starts the load and 1 finishes after resuming.
 */
package notification.appList;


import cleaner.AppManager;

import com.eltenex.rainkings.ui.functions.base.notification.settings.NotificationSettingsPage;

import sorting.SortComparators;

import preferences.Prefs;

import model.TaggedFlag;

import strings.StringDecoder;

import minolor.MinoLor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.base.notification.settings.NotificationSettingsPage$showAppList$1", f = "NotificationSettingsPage.kt", l = 91, m = "invokeSuspend")
public final class ShowAppListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NotificationSettingsPage page;
    /**
     * Resume point of the state machine; it is set before suspending so the next invokeSuspend
     * call enters case 1.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                AppManager.Companion companion = AppManager.Companion;
                AppManager instance = AppManager.instance;
                NotificationSettingsPage notificationSettingsPage = this.page;
                AppListLoadCallback loadCallback = new AppListLoadCallback(notificationSettingsPage);
                // Must be set before the call, because a suspended call later resumes this object
                // and must skip the load.
                this.label = 1;
                if (instance.loadPackageNames(notificationSettingsPage, loadCallback, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // A resumed result may carry the load's failure, which is rethrown here.
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            default:
                // Any other label means a resume in a state this object never sets.
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }

    public ShowAppListCoroutine(NotificationSettingsPage page, Continuation<? super ShowAppListCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.page = page;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> $completion) {
        // Each start gets a fresh instance bound to the same page, with label back at 0.
        return (Continuation<Unit>) (Continuation) new ShowAppListCoroutine(this.page, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowAppListCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public static final class AppListLoadCallback extends Lambda implements Function1 {

        public final NotificationSettingsPage page;

        @Override
        public final Object invoke(Object obj) {
            // The loaded package names, which may be null.
            List<String> packages = (List<String>) obj;
            Gson jsonCodec = new Gson();
            Prefs.PrefsAccessor accessor = Prefs.accessor;
            Objects.requireNonNull(this.page);
            // The saved selection is a JSON string list under a preference key, parsed with the
            // type token. A null parse adds nothing.
            List<String> selected = (List<String>) jsonCodec.fromJson(accessor.get(StringDecoder.decode(""), ""), new AppListTypeToken().type);
            if (selected != null) {
                this.page.selectedPackages.addAll(selected);
            }
            NotificationSettingsPage notificationSettingsPage = this.page;
            MinoLor minoLor = notificationSettingsPage.adapter;
            if (minoLor != null) {
                ArrayList selectedPackages = notificationSettingsPage.selectedPackages;
                if (selectedPackages != null) {
                    // The adapter's selection is replaced, not merged, with the page's list.
                    minoLor.selectedItems.clear();
                    minoLor.selectedItems.addAll(selectedPackages);
                }
                if (packages != null) {
                    for (String packageName : packages) {
                        // Entries are appended without clearing the adapter's existing items
                        // first.
                        minoLor.items.add(new TaggedFlag(packageName, minoLor.selectedItems.contains(packageName)));
                    }
                }
                // Sorting once after all entries are added lets a single full refresh show them in
                // comparator order.
                Collections.sort(minoLor.items, SortComparators.TAGGED_FLAG_ORDER);
                minoLor.notifyDataSetChanged();
            }
            // 8 is GONE and 0 is VISIBLE: the loading view goes and the header and list appear,
            // even when no adapter was set.
            NotificationSettingsPage.getBinding(this.page).loadingView.setVisibility(8);
            NotificationSettingsPage.getBinding(this.page).headerView.setVisibility(0);
            NotificationSettingsPage.getBinding(this.page).recycler.setVisibility(0);
            return Unit.INSTANCE;
        }

        public AppListLoadCallback(NotificationSettingsPage page) {
            super(1);
            this.page = page;
        }
    }
}
