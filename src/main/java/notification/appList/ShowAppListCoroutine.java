package notification.appList;

import app.core.types.Unit;

import base.ResourceStrings;

import cleaner.AppManager;

import com.eltenex.rainkings.ui.functions.base.notification.settings.NotificationSettingsPage;

import sorting.SortComparators;

import continuations.Continuation2;

import json.JsonCodec;

import preferences.Prefs;

import model.TaggedFlag;

import suspension.DebugMetadata;
import suspension.SuspendLambda;

import intrinsics.CoroutineSingletons;

import strings.StringDecoder;

import functions.SuspendFunction1;
import functions.SuspendFunction2;

import lambdas.ContinuationImpl;

import minolor.MinoLor;

import scopes.CoroutineScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.base.notification.settings.NotificationSettingsPage$showAppList$1", f = "NotificationSettingsPage.kt", l = 91, m = "invokeSuspend")
public final class ShowAppListCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final NotificationSettingsPage page;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResourceStrings.checkResult($result);
                AppManager.Companion companion = AppManager.Companion;
                AppManager instance = AppManager.INSTANCE;
                NotificationSettingsPage notificationSettingsPage = this.page;
                AppListLoadCallback loadCallback = new AppListLoadCallback(notificationSettingsPage);
                this.label = 1;
                if (instance.loadPackageNames(notificationSettingsPage, loadCallback, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResourceStrings.checkResult($result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }

    public ShowAppListCoroutine(NotificationSettingsPage page, Continuation2<? super ShowAppListCoroutine> $completion) {
        super(2, (Continuation2) $completion);
        this.page = page;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> $completion) {
        return (Continuation2<Unit>) (Continuation2) new ShowAppListCoroutine(this.page, (Continuation2) $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowAppListCoroutine) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public static final class AppListLoadCallback extends ContinuationImpl implements SuspendFunction1 {

        public final NotificationSettingsPage page;

        @Override
        public final Object invoke(Object obj) {
            List<String> packages = (List<String>) obj;
            JsonCodec jsonCodec = new JsonCodec();
            Prefs.Accessor accessor = Prefs.accessor;
            Objects.requireNonNull(this.page);
            List<String> selected = (List<String>) jsonCodec.fromJson(accessor.get(StringDecoder.decode(""), ""), new AppListTypeToken().type);
            if (selected != null) {
                this.page.selectedPackages.addAll(selected);
            }
            NotificationSettingsPage notificationSettingsPage = this.page;
            MinoLor minoLor = notificationSettingsPage.adapter;
            if (minoLor != null) {
                ArrayList selectedPackages = notificationSettingsPage.selectedPackages;
                if (selectedPackages != null) {
                    minoLor.selectedItems.clear();
                    minoLor.selectedItems.addAll(selectedPackages);
                }
                if (packages != null) {
                    for (String packageName : packages) {
                        minoLor.items.add(new TaggedFlag(packageName, minoLor.selectedItems.contains(packageName)));
                    }
                }
                Collections.sort(minoLor.items, SortComparators.TAGGED_FLAG_ORDER);
                minoLor.notifyItemRangeChanged(0, minoLor.items.size());
            }
            NotificationSettingsPage.getBinding(this.page).loadingView.setVisibility(8);
            NotificationSettingsPage.getBinding(this.page).headerView.setVisibility(0);
            NotificationSettingsPage.getBinding(this.page).appListView.setVisibility(0);
            return Unit.INSTANCE;
        }

        public AppListLoadCallback(NotificationSettingsPage page) {
            super(1);
            this.page = page;
        }
    }
}
