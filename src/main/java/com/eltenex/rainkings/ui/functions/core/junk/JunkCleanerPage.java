/*
 * Drives a junk-cleaning screen. On start it either counts down from a size passed in the intent,
 * or lets FeatureGate choose between a fresh scan and the countdown based on the last clean time
 * stored in Prefs. A scan first checks storage access, possibly through a permission dialog. It
 * then launches JunkScanCoroutine on the IO dispatcher with a CacheManager callback that fills the
 * three adapter groups and updates the header. The scanning flag blocks back navigation while a
 * scan runs, and pendingResult defers the result page to onResume when a scan that found nothing
 * ends while the screen is paused.
 */
package com.eltenex.rainkings.ui.functions.core.junk;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.h_2;
import com.facebook.internal.d0_2;
import com.facebook.login.g_2;
import com.eltenex.rainkings.ui.functions.result.ResultPage;
import com.eltenex.rainkings.ui.home.HomePage;
import com.eltenex.rainkings.ui.view.RepairLottieAnimationView;

import app.ui.binding.BaseBindingActivity;

import app.binding.ThumbBinding;
import databinding.JunkCleanerBinding;
import databinding.JunkHeaderBinding;
import databinding.JunkListBinding;

import kotlin.Pair;
import java.util.Iterator;
import java.util.List;

import strings.StringDecoder;

import callbacks.DialogNegativeListener;
import callbacks.DialogPositiveListener;
import callbacks.PermissionResultCallback;
import callbacks.PrimaryAdCallback;
import callbacks.ProgressEndListener;
import callbacks.SecondaryAdCallback;

import app.ui.LottieHelper;
import app.ui.StyledText;
import app.ui.ToastHelper;

import app.selection.AppSelectAdapter;
import items.SelectionItem;
import app.cache.JunkScanCoroutine;
import app.cache.CacheManager;
import app.remoteconfig.RemoteConfigManager;
import app.ui.dialog.RepairDialog;
import app.flags.FeatureGate;
import app.animation.LongTypeEvaluator;
import analytics.events.Analytics;
import sydalia.GlobalAdManager;
import permission.storage.StoragePermissionHelper;
import preferences.Prefs;
import cleaner.DeviceStats;
import util.MiscUtils;
import scanfiles.ScannedFile;
import events.EventType;
import state.AppState;
import format.FileSizeFormatter;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Activity whose fields hold the state shared by the scan callbacks, the countdown animator and
 * the lifecycle methods.
 */
public final class JunkCleanerPage extends BaseBindingActivity {
   /**
    * Intent key for the long size read in setupViews; a missing extra reads as -1, meaning no size
    * was supplied.
    */
   public static final String EXTRA_TIME;
   public static final JunkCleanerPage.Launcher Companion = new JunkCleanerPage.Launcher();
   /**
    * Null until setupAdapter runs; every use below checks for null first, so the direct-countdown
    * paths work without an adapter.
    */
   public AppSelectAdapter junkAdapter;
   /**
    * Set by startProgress. It is paused in onPause, resumed in onResume and cancelled in
    * releaseResources.
    */
   public ValueAnimator progressAnimator;
   /**
    * True from CacheManager.clearAll until deleteItems; while true, onBackPressed shows a toast
    * instead of leaving.
    */
   public boolean scanning;
   public CacheManager scanCallback;
   public Job scanJob;
   /**
    * Set when a scan that found nothing ends while the activity is paused; onResume consumes it
    * and opens the result page.
    */
   public boolean pendingResult;
   /**
    * Explanation dialog shown on API 30 and above; the permission-result lambda dismisses it.
    */
   public RepairDialog dialog;

   @Override
   public final boolean isLightStatusBar() {
      return false;
   }

   @Override
   public final String getTargetName() {
      return StringDecoder.decode("");
   }

   // Binds the layout views, failing with the name of the first missing id
   @Override
   public final ViewBinding createBinding() {
      // Inflated without a parent. Each lookup below first sets missingId (or the nested
      // headerMissingId/listMissingId), so a failure reports the name of exactly the id that was
      // not found.
      View root = this.getLayoutInflater().inflate(2131558729, null, false);
      int missingId = 2131362390;
      View headerView = ViewBindings.findChildViewById(root, 2131362390);
      // Labeled block: "break missing" jumps to the root-level error, where missingId still holds
      // the last id tried. Ids looked up inside the header or list view have their own error paths
      // because their names come from those views' resources.
      missing: {
         if (headerView != null) {
            int headerMissingId = 2131363353;
            AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(headerView, 2131363353);
            if (statusText != null) {
               headerMissingId = 2131363354;
               AppCompatTextView sizeText = (AppCompatTextView) ViewBindings.findChildViewById(headerView, 2131363354);
               if (sizeText != null) {
                  headerMissingId = 2131363382;
                  AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(headerView, 2131363382);
                  if (titleText != null) {
                     JunkHeaderBinding header = new JunkHeaderBinding((ConstraintLayout) headerView, statusText, sizeText, titleText);
                     missingId = 2131362414;
                     RepairLottieAnimationView lottieView = (RepairLottieAnimationView) ViewBindings.findChildViewById(root, 2131362414);
                     if (lottieView != null) {
                        missingId = 2131362465;
                        ConstraintLayout progressLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362465);
                        if (progressLayout != null) {
                           missingId = 2131362474;
                           // The LinearLayout is only checked for presence; it is not kept in the
                           // binding.
                           if ((LinearLayout) ViewBindings.findChildViewById(root, 2131362474) != null) {
                              missingId = 2131362475;
                              View listView = ViewBindings.findChildViewById(root, 2131362475);
                              if (listView != null) {
                                 int listMissingId = 2131362204;
                                 AppCompatButton cleanButton = (AppCompatButton) ViewBindings.findChildViewById(listView, 2131362204);
                                 if (cleanButton != null) {
                                    listMissingId = 2131362833;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(listView, 2131362833);
                                    if (recyclerView != null) {
                                       JunkListBinding listPanel = new JunkListBinding((ConstraintLayout) listView, cleanButton, recyclerView);
                                       missingId = 2131363340;
                                       AppCompatTextView junkTip = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131363340);
                                       if (junkTip != null) {
                                          missingId = 2131363419;
                                          View toolbarView = ViewBindings.findChildViewById(root, 2131363419);
                                          if (toolbarView != null) {
                                             ThumbBinding toolbar = ThumbBinding.bind(toolbarView);
                                             return new JunkCleanerBinding((ConstraintLayout) root, header, lottieView, progressLayout,
                                                     listPanel, junkTip, toolbar);
                                          }
                                       }
                                       // Reached when junkTip or the toolbar is missing; missingId
                                       // already names the one that failed.
                                       break missing;
                                    }
                                 }
                                 // cleanButton or recyclerView is missing inside the list panel,
                                 // so the name is resolved through listView.
                                 String resourceName = listView.getResources().getResourceName(listMissingId);
                                 throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
                              }
                           }
                        }
                     }
                     // Reached when the lottie view, the progress layout, the LinearLayout or the
                     // list view is missing.
                     break missing;
                  }
               }
            }
            // One of the three header text views is missing; headerMissingId names it.
            String resourceName = headerView.getResources().getResourceName(headerMissingId);
            throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
         }
      }
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
   }

   @Override
   public final void setupViews() {
      // Sets up the toolbar, then picks between counting down at once and scanning.
      ThumbBinding toolbar = ((JunkCleanerBinding) this.getBinding()).toolbar;
      TextView titleView = toolbar.label;
      titleView.setText(2131886468);
      titleView.setTextColor(ContextCompat.getColor(this.getApplicationContext(), 2131099820));
      AppCompatImageView iconView = toolbar.leftIcon;
      iconView.setImageResource(2131231523);
      iconView.setVisibility(0);
      long junkSize = this.getIntent().getLongExtra(EXTRA_TIME, -1L);
      // A supplied size skips scanning entirely, and the countdown starts from that value.
      if (junkSize != -1L) {
         this.startProgress(junkSize);
      } else {
         // Reads the last-clean time in milliseconds from Prefs, with 0 when absent, so a key that
         // was never set gives a huge elapsed time and counts as stale. Example: a clean 10
         // minutes ago gives elapsed 600000, which is below 900000, so the tip is hidden and
         // startProgress(-1) counts down from 0.
         final class recentCheck extends Lambda implements Function0 {
            recentCheck() {
               super(0);
            }

            @Override
            public final Object invoke() {
               JunkCleanerPage page = JunkCleanerPage.this;
               String key = h_2.o();
               Prefs.PrefsAccessor prefs = Prefs.accessor;
               long lastTime = ((Number) prefs.get(key, 0L)).longValue();
               long elapsed = System.currentTimeMillis() - lastTime;
               // Cleaned within the last 15 minutes: hide the tip and skip scanning
               boolean stale = false;
               if (elapsed < 900000L) {
                  ((JunkCleanerBinding) page.getBinding()).junkTip.setVisibility(8);
               } else {
                  stale = true;
               }

               // Only the two scan-entry screen types scan when stale; every other type goes
               // straight to the countdown.
               if (stale && (AppState.SCAN_ENTRY == page.getScreenType() || AppState.TRACKED_SCAN_ENTRY == page.getScreenType())) {
                  page.setupAdapter();
                  // A flag read from Prefs decides whether the permission check is skipped; true
                  // makes the status icon appear from the start of the scan.
                  page.checkAndStartScan(prefs.get(StringDecoder.decode(""), Boolean.FALSE).booleanValue(), true);
               } else {
                  page.startProgress(-1L);
               }

               return Unit.INSTANCE;
            }
         }

         // Alternative path that always scans with the permission check; the status icon appears
         // only when the scan finishes.
         final class resetScan extends Lambda implements Function0 {
            resetScan() {
               super(0);
            }

            @Override
            public final Object invoke() {
               JunkCleanerPage page = JunkCleanerPage.this;
               page.setupAdapter();
               page.checkAndStartScan(false, false);
               return Unit.INSTANCE;
            }
         }

         // FeatureGate receives both paths, and the choice of which to run is made there.
         FeatureGate.instance.select(new recentCheck(), new resetScan());
      }

   }

   @Override
   public final void setupListeners() {
      ((JunkCleanerBinding) this.getBinding()).toolbar.leftIcon.setOnClickListener(new g_2(this, 17));
      ((JunkCleanerBinding) this.getBinding()).listPanel.cleanButton.setOnClickListener(new d0_2(this, 16));
      // No listener is attached when setupAdapter has not run, which is the case on the
      // direct-countdown paths.
      AppSelectAdapter adapter = this.junkAdapter;
      if (adapter != null) {
         adapter.listener = new AppSelectAdapter.SelectionListener() {
            @Override
            public final void onSizeLoaded(long size) {
               JunkCleanerPage page = JunkCleanerPage.this;
               page.updateSizeText(size, JunkCleanerPage.bindingOf(page).header.sizeText, 16.0F);
            }

            @Override
            public final void onSelectionChanged(long size) {
               JunkCleanerPage page = JunkCleanerPage.this;
               page.updateSizeText(size, JunkCleanerPage.bindingOf(page).header.sizeText, 16.0F);
               AppCompatButton cleanButton = JunkCleanerPage.bindingOf(JunkCleanerPage.this).listPanel.cleanButton;
               boolean enabled;
               // The clean button is enabled only while a nonzero size is selected.
               if (size != 0L) {
                  enabled = true;
               } else {
                  enabled = false;
               }

               cleanButton.setEnabled(enabled);
            }
         };
      }

   }

   @Override
   public final void releaseResources() {
      // Listeners are removed before cancel() because ValueAnimator.cancel notifies
      // onAnimationEnd; without this, ProgressEndListener would run its end handling during
      // teardown.
      if (this.progressAnimator != null) {
         ValueAnimator animator = this.progressAnimator;
         if (animator != null) {
            animator.removeAllUpdateListeners();
         }

         animator = this.progressAnimator;
         if (animator != null) {
            animator.removeAllListeners();
         }

         animator = this.progressAnimator;
         if (animator != null) {
            animator.cancel();
         }
      }

      // Cancels the scan job if one is set; a null argument means no cause is given.
      if (this.scanJob != null) {
         Job job = this.scanJob;
         if (job != null) {
            job.cancel(null);
         }
      }

   }

   /**
    * Screen types with ordinal 9 or 10 get one ad key and all others get the other.
    */
   public final String getSecondaryKey() {
      int ordinal = this.getScreenType().ordinal();
      return ordinal != 9 && ordinal != 10 ? StringDecoder.decode("") : StringDecoder.decode("");
   }

   public final String getTrackingKey() {
      return StringDecoder.decode("");
   }

   /**
    * For the tracked entry the primary key equals getTrackingKey(), which is how startProgress
    * recognises that entry by comparing strings.
    */
   public final String getPrimaryKey() {
      String key;
      if (AppState.TRACKED_SCAN_ENTRY == this.getScreenType()) {
         key = this.getTrackingKey();
      } else if (AppState.SCAN_ENTRY != this.getScreenType()) {
         key = StringDecoder.decode("");
      } else {
         key = StringDecoder.decode("");
      }

      return key;
   }

   /**
    * The bundle gives ResultPage the event type, the freed size and the screen type.
    */
   public final void openResultPage(long size) {
      Bundle bundle = new Bundle();
      bundle.putSerializable(StringDecoder.decode(""), EventType.JUNK_CLEAN);
      bundle.putLong(StringDecoder.decode(""), size);
      bundle.putSerializable(StringDecoder.decode(""), this.getScreenType());
      ResultPage.launcher.start(this, bundle);
   }

   /**
    * Requests ads unless showBack is set and the remote flag is off; in either case it then shows
    * the progress layout and starts the countdown.
    */
   public final void startProgress(long size) {
      showAds: {
         if (this.showBack) {
            if (!RemoteConfigManager.defaults.getFlag()) {
               break showAds;
            }
         }

         // The tracked entry logs one fixed event without parameters; the others log the primary
         // ad event with target and key.
         if (Intrinsics.areEqual(this.getPrimaryKey(), this.getTrackingKey())) {
            Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), null);
         } else {
            Analytics.logEventWithMapCopy(Analytics.instance, this.getPrimaryAdEvent(), this.buildParamsPair(this.getTargetName(), this.getPrimaryKey()));
         }

         // Ad slot 0 uses the primary key; slot 1 below uses the secondary key.
         GlobalAdManager.instance.showAd(this, this.getPrimaryKey(), 0, new PrimaryAdCallback(this));
         Analytics.logEventWithMapCopy(Analytics.instance, this.getSecondaryAdEvent(), this.buildParamsPair(this.getTargetName(), this.getSecondaryKey()));
         GlobalAdManager.instance.showAd(this, this.getSecondaryKey(), 1, new SecondaryAdCallback(this));
      }

      ((JunkCleanerBinding) this.getBinding()).progressLayout.setVisibility(0);
      // Logs an animation-end event only when the lottie callback reports true; the tracked entry
      // uses its own fixed event.
      final class onResult extends Lambda implements Function1 {
         onResult() {
            super(1);
         }

         @Override
         public final Object invoke(Object finished) {
            if ((Boolean) finished) {
               if (AppState.TRACKED_SCAN_ENTRY == JunkCleanerPage.this.getScreenType()) {
                  Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), null);
               } else {
                  String event = JunkCleanerPage.this.getAnimationEndEvent();
                  JunkCleanerPage page = JunkCleanerPage.this;
                  Analytics.logEventWithMapCopy(Analytics.instance, event, page.buildParams(page.getTargetName()));
               }
            }

            return Unit.INSTANCE;
         }
      }

      LottieHelper.bindAnimationDefaults(((JunkCleanerBinding) this.getBinding()).lottieView, null, null, new onResult(), 6);
      long startSize;
      // With no size given, the start value depends on the tip: if it is visible, the adapter
      // total is used, or DeviceStats' cached value when there is no adapter; if the tip is
      // hidden, the countdown starts from 0.
      if (size == -1L) {
         if (((JunkCleanerBinding) this.getBinding()).junkTip.getVisibility() == 0) {
            AppSelectAdapter adapter = this.junkAdapter;
            if (adapter != null) {
               startSize = adapter.totalSize;
            } else {
               startSize = DeviceStats.instance.getCachedDelay();
            }
         } else {
            startSize = 0L;
         }
      } else {
         startSize = size;
      }

      // Animates a Long from startSize down to 0 over 8 seconds, fast at first and then slowing.
      // Example: 500 MB falls most of the way early and creeps toward 0. A startSize of 0 still
      // runs the full 8 seconds at a constant 0. ProgressEndListener receives startSize for its
      // end handling.
      ValueAnimator animator = ValueAnimator.ofObject(new LongTypeEvaluator(), startSize, 0L);
      animator.setDuration(8000L);
      animator.setInterpolator(new DecelerateInterpolator());
      animator.addUpdateListener(new com.applovin.exoplayer2.ui.m_2(this, 2));
      animator.addListener(new ProgressEndListener(this, startSize));
      animator.start();
      // Kept so onPause, onResume and releaseResources can reach the running animator.
      this.progressAnimator = animator;
   }

   /**
    * When all-files access is already held or skipPermission is true, the scan starts at once
    * after logging.
    */
   public final void checkAndStartScan(boolean skipPermission, final boolean alwaysShowStatus) {
      StoragePermissionHelper permissionHelper = StoragePermissionHelper.instance;
      if (!permissionHelper.hasAllFilesAccess(this) && !skipPermission) {
         final class permissionResult extends Lambda implements Function1 {
            permissionResult() {
               super(1);
            }

            @Override
            public final Object invoke(Object result) {
               // On denial grantedValue is nulled and replaced by the other decoded string, so the
               // single logged parameter always has a value.
               boolean granted = (Boolean) result;
               Analytics analytics = Analytics.instance;
               String event = StringDecoder.decode("");
               Pair[] params = new Pair[1];
               String paramKey = StringDecoder.decode("");
               String grantedValue = StringDecoder.decode("");
               if (!granted) {
                  grantedValue = null;
               }

               String paramValue = grantedValue == null ? StringDecoder.decode("") : grantedValue;
               params[0] = new Pair<>(paramKey, paramValue);
               Analytics.logEventWithMapCopy(analytics, event, MapsKt.mapOf(params));
               // Granted: log and scan. Denied: scan anyway when FeatureGate is enabled, otherwise
               // leave through onBackPressed, which goes home because scanning is still false.
               if (granted) {
                  Analytics.logEventWithMapCopy(analytics, StringDecoder.decode(""), null);
                  JunkCleanerPage.this.startScan(alwaysShowStatus);
               } else if (FeatureGate.instance.isEnabled()) {
                  JunkCleanerPage.this.startScan(alwaysShowStatus);
               } else {
                  JunkCleanerPage.this.onBackPressed();
               }

               // The explanation dialog is dismissed whatever the outcome.
               Dialog dialog = JunkCleanerPage.this.dialog;
               if (dialog != null) {
                  dialog.dismiss();
               }

               return Unit.INSTANCE;
            }
         }

         // The permission request is issued first. On API 30 and above a RepairDialog then
         // explains it; below 30, requestAllFilesAccess is called with PermissionResultCallback
         // instead.
         permissionHelper.requestStoragePermission(this, new permissionResult());
         if (Build.VERSION.SDK_INT >= 30) {
            RepairDialog repairDialog = new RepairDialog(this);
            repairDialog.setTitle(2131886639);
            String settingName = this.getString(2131886176);
            // The builder takes the full message and the substring inside it to style, here the
            // setting name, which is made bold and colored.
            StyledText.Builder builder = new StyledText.Builder(this.getString(2131886641,
                    this.getString(com.tradplus.ads.core.R.string.app_name), settingName), settingName);
            builder.bold();
            builder.foregroundColor(ContextCompat.getColor(this, 2131099786));
            repairDialog.setMessage(builder.spannable);
            repairDialog.startAnimation();
            repairDialog.setNegativeButton(2131886397, new DialogNegativeListener(this, repairDialog));
            repairDialog.setPositiveButton(2131886178, new DialogPositiveListener(this));
            repairDialog.show();
            // Stored so the permission-result lambda can dismiss it.
            this.dialog = repairDialog;
         } else {
            permissionHelper.requestAllFilesAccess(this, new PermissionResultCallback(this));
         }
      } else {
         Analytics.instance.logEventOnly(StringDecoder.decode(""));
         this.startScan(alwaysShowStatus);
      }

   }

   /**
    * Three fixed groups. Their order matters because scheduleItems, saveItems and refreshItems add
    * sizes to indices 0, 1 and 2.
    */
   public final void setupAdapter() {
      List items = CollectionsKt.mutableListOf(new SelectionItem[]{new SelectionItem(2131231166, 2131886238), new SelectionItem(2131231173, 2131886728), new SelectionItem(2131231168, 2131886481)});
      AppSelectAdapter adapter = new AppSelectAdapter(items);
      this.junkAdapter = adapter;
      ((JunkCleanerBinding) this.getBinding()).listPanel.recyclerView.setAdapter(adapter);
   }

   /**
    * Formats the size and splits it on spaces; the second part gets the absolute text size.
    * Example: if the formatter gives "12.3 MB", then "MB" is styled. Text without a space would
    * make parts.get(1) throw.
    */
   public final void updateSizeText(long size, AppCompatTextView view, float textSize) {
      String sizeText = FileSizeFormatter.format(size);
      List parts = StringsKt.split(sizeText, new String[]{" "}, false, 0);
      StyledText.Builder builder = new StyledText.Builder(sizeText, (String) parts.get(1));
      Context applicationContext = this.getApplicationContext();
      float pixels;
      // A null application context leaves the styled part at 0 pixels.
      if (applicationContext != null) {
         pixels = MiscUtils.toPixels(applicationContext, 1, textSize);
      } else {
         pixels = 0.0F;
      }

      builder.absoluteSize(pixels);
      StyledText styledText = builder.spannable;
      // A null view is skipped, so callers may pass a missing target.
      if (view != null) {
         view.setText(styledText);
      }

   }

   /**
    * Builds the CacheManager callback that the scan coroutine reports through, then launches the
    * coroutine.
    */
   public final void startScan(final boolean alwaysShowStatus) {
      this.scanCallback = new CacheManager() {
         @Override
         public final void clearAll() {
            JunkCleanerPage page = JunkCleanerPage.this;
            page.scanning = true;
            JunkCleanerPage.bindingOf(page).listPanel.cleanButton.setEnabled(false);
            JunkCleanerPage.bindingOf(JunkCleanerPage.this).listPanel.cleanButton.setText(2131886328);
            AppSelectAdapter adapter = JunkCleanerPage.this.junkAdapter;
            if (adapter != null) {
               adapter.loading = true;
               Iterable items = adapter.items;
               if (items != null) {
                  Iterator iterator = items.iterator();

                  while (iterator.hasNext()) {
                     ((SelectionItem) iterator.next()).loading = true;
                  }
               }

               List<SelectionItem> itemList = adapter.items;
               // Redraws every row; a null list gives an empty range.
               adapter.notifyItemRangeChanged(0, itemList != null ? itemList.size() : 0);
            }

            JunkCleanerPage.bindingOf(JunkCleanerPage.this).header.titleText.setText(JunkCleanerPage.this.getString(2131886474));
            JunkCleanerPage.bindingOf(JunkCleanerPage.this).header.statusText.setCompoundDrawables(null, null, null, null);
            JunkCleanerPage current = JunkCleanerPage.this;
            current.updateSizeText(0L, JunkCleanerPage.bindingOf(current).header.sizeText, 16.0F);
            // With scanFinished false, the status icon shows only when alwaysShowStatus is true.
            JunkCleanerPage.updateCleanButton(JunkCleanerPage.this, alwaysShowStatus, false);
         }

         @Override
         public final void scheduleItems(long size, List<ScannedFile> items) {
            AppSelectAdapter adapter = JunkCleanerPage.this.junkAdapter;
            if (adapter != null) {
               CollectionsKt.addAll(adapter.group0Items, items);
               adapter.addItemSize(0, size);
            }

         }

         @Override
         public final void saveItems(long size, List<ScannedFile> items) {
            AppSelectAdapter adapter = JunkCleanerPage.this.junkAdapter;
            if (adapter != null) {
               CollectionsKt.addAll(adapter.group1Items, items);
               adapter.addItemSize(1, size);
            }

         }

         @Override
         public final void refreshItems(long size, List<ScannedFile> items) {
            AppSelectAdapter adapter = JunkCleanerPage.this.junkAdapter;
            if (adapter != null) {
               CollectionsKt.addAll(adapter.group2Items, items);
               adapter.addItemSize(2, size);
            }

         }

         // Ends scanning: clears loading, adds the files to selectedItems, re-allows back
         // navigation, sets the final title and always shows the status icon.
         @Override
         public final void deleteItems(List<ScannedFile> items) {
            AppSelectAdapter adapter = JunkCleanerPage.this.junkAdapter;
            if (adapter != null) {
               adapter.loading = false;
               CollectionsKt.addAll(adapter.selectedItems, items);
            }

            JunkCleanerPage page = JunkCleanerPage.this;
            page.scanning = false;
            ((JunkCleanerBinding) page.getBinding()).header.titleText.setText(JunkCleanerPage.this.getString(2131886475));
            JunkCleanerPage.updateCleanButton(JunkCleanerPage.this, alwaysShowStatus, true);
            JunkCleanerPage current = JunkCleanerPage.this;
            AppSelectAdapter currentAdapter = current.junkAdapter;
            boolean nothingFound;
            // A total of 0 means nothing was found, so the result page opens with 0 freed, or is
            // deferred through pendingResult while paused. A null adapter counts as something
            // found, and the button is enabled.
            if (currentAdapter != null && currentAdapter.totalSize == 0L) {
               nothingFound = true;
            } else {
               nothingFound = false;
            }

            if (nothingFound) {
               if (current.isPaused) {
                  current.pendingResult = true;
               } else {
                  current.openResultPage(0L);
               }
            } else {
               ((JunkCleanerBinding) current.getBinding()).listPanel.cleanButton.setEnabled(true);
            }

         }

         // Switches to the main dispatcher to write the step text into the header; it passes on
         // the suspended marker when the call suspends, otherwise returns Unit.
         @Override
         public final Object requestAd(String step, Continuation<? super Unit> continuation) {
            Object result = BuildersKt.withContext(MainDispatcherLoader.dispatcher, new ScanStepContinuation(JunkCleanerPage.this, step, null), continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
      };
      // The coroutine gets the callback, this activity and alwaysShowStatus, and runs in a new
      // scope on the IO dispatcher.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new JunkScanCoroutine(this.scanCallback, this, alwaysShowStatus, null));
   }

   /**
    * Despite its name, this sets the header status: the icon and text appear once the scan is
    * finished or when alwaysShowStatus is set; otherwise the icon is cleared and the text is left
    * as it is.
    */
   public static final void updateCleanButton(JunkCleanerPage page, boolean alwaysShowStatus, boolean scanFinished) {
      if (!scanFinished && !alwaysShowStatus) {
         ((JunkCleanerBinding) page.getBinding()).header.statusText.setCompoundDrawables(null, null, null, null);
      } else {
         Drawable drawable = ContextCompat.getDrawable(page, 2131231169);
         if (drawable != null) {
            // setCompoundDrawables draws using the drawable's own bounds, so without setBounds it
            // would keep zero bounds and draw nothing.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
         } else {
            drawable = null;
         }

         ((JunkCleanerBinding) page.getBinding()).header.statusText.setCompoundDrawables(drawable, null, null, null);
         ((JunkCleanerBinding) page.getBinding()).header.statusText
                 .setText(page.getString(2131886467, page.getString(com.tradplus.ads.core.R.string.app_name)));
      }

   }

   /**
    * Not scanning: log, open HomePage and finish. While scanning: log the blocked attempt and show
    * a toast, staying on the page.
    */
   @Override
   public final void onBackPressed() {
      if (!this.scanning) {
         Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), null);
         Intent intent = new Intent(this, HomePage.class);
         intent.setFlags(intent.getFlags() + 268435456);
         this.startActivity(intent);
         this.finish();
      } else {
         if (AppState.TRACKED_SCAN_ENTRY == this.getScreenType()) {
            Analytics.logEventWithMapCopy(Analytics.instance, StringDecoder.decode(""), null);
         } else {
            Analytics.logEventWithMapCopy(Analytics.instance, this.getBackBlockedEvent(), this.buildParams(this.getTargetName()));
         }

         ToastHelper.INSTANCE.showResToast(2131886448, 80.0F);
      }

   }

   /**
    * Pausing the animator holds the countdown value while the activity is in the background.
    */
   @Override
   public final void onPause() {
      super.onPause();
      if (this.progressAnimator != null) {
         ValueAnimator animator = this.progressAnimator;
         if (animator != null) {
            animator.pause();
         }
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      if (this.progressAnimator != null) {
         ValueAnimator animator = this.progressAnimator;
         if (animator != null) {
            animator.resume();
         }
      }

      if (this.pendingResult) {
         // Cleared before opening so a later resume cannot open the result page a second time.
         this.pendingResult = false;
         this.openResultPage(0L);
      }

   }

   /**
    * Static accessor used by the anonymous callbacks and by ScanStepContinuation.
    */
   public static final JunkCleanerBinding bindingOf(JunkCleanerPage page) {
      return (JunkCleanerBinding) page.getBinding();
   }

   static {
      EXTRA_TIME = StringDecoder.decode("");
   }

   /**
    * Builds the intent carrying the screen type, extraFlag and junkSize extras, with added flags
    * when clearTask is set. It finishes the caller after starting when finishCurrent is set, and
    * does nothing for a null activity.
    */
   public static final class Launcher {
      public final void launch(Activity activity, AppState screenType, long junkSize, boolean finishCurrent, boolean clearTask, boolean extraFlag) {
         if (activity != null) {
            Intent intent = new Intent(activity, JunkCleanerPage.class);
            if (clearTask) {
               intent.setFlags(intent.getFlags() + 268468224);
            }

            intent.putExtra(StringDecoder.decode(""), screenType);
            intent.putExtra(StringDecoder.decode(""), extraFlag);
            intent.putExtra(StringDecoder.decode(""), junkSize);
            activity.startActivity(intent);
            if (finishCurrent) {
               activity.finish();
            }
         }

      }

      /**
       * Bit 8 of defaultsMask forces clearTask to false and bit 16 forces extraFlag to false. It
       * always passes -1 as junkSize, so the new page chooses between scanning and counting down
       * itself.
       */
      public static void launchDefault(JunkCleanerPage.Launcher launcher, Activity activity, AppState screenType, boolean finishCurrent, boolean clearTask, boolean extraFlag, int defaultsMask) {
         if ((defaultsMask & 8) != 0) {
            clearTask = false;
         }

         if ((defaultsMask & 16) != 0) {
            extraFlag = false;
         }

         launcher.launch(activity, screenType, -1L, finishCurrent, clearTask, extraFlag);
      }
   }
}
