/*
 * Shows the screen reached after a feature finishes: setupViews reads the result type, optional
 * paths, size and ad flag from the launching Intent, fills a RecyclerView with those paths or with
 * shortcuts to other features, sets header text by type and starts a banner coroutine. Tapping a
 * shortcut logs an analytics event and opens that feature's page. Leaving goes through
 * showInterstitialThen, whose AdCallback and onResume lead to returnHome or handleFinish. The
 * flags exitHandled and finishRequested carry state between these paths, so handleFinish reports
 * at most once and a dismissed ad can still lead home.
 */
package com.eltenex.rainkings.ui.functions.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import permission.storage.ActivityLauncherHolder;

import sydalia.GlobalAdManager;

import analytics.events.Analytics;

import app.ui.binding.BaseBindingActivity;

import androidx.viewbinding.ViewBinding;

import com.applovin.exoplayer2.j.l_2;
import com.facebook.appevents.h_2;
import com.eltenex.rainkings.ui.functions.base.virus.VirusScanPage;
import com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage;
import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;
import com.eltenex.rainkings.ui.functions.core.compress.permission.ProxyPermissionPage;
import com.eltenex.rainkings.ui.functions.core.junk.JunkCleanerPage;
import com.eltenex.rainkings.ui.functions.core.speaker.SpeakerCleanerPage;
import com.eltenex.rainkings.ui.functions.core.wifi.WiFiScanPage;
import com.eltenex.rainkings.ui.home.HomePage;
import com.eltenex.rainkings.ui.view.RepairLottieAnimationView;


import app.binding.ThumbBinding;
import app.binding.MainPanelBinding;

import strings.StringDecoder;

import events.EventType;

import app.feed.AppNameProvider;
import app.feed.ConditionalStringFunction;
import app.feed.EventMapping;
import app.feed.ItemAdapter;
import app.feed.RelativeTimeLabel;
import app.feed.ToggleOrderFunction;

import format.FileSizeFormatter;

import app.flags.FeatureGate;

import app.install.InstallerLookup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.model.ItemModel;

import preferences.Prefs;

import app.notify.ReminderReceiver;

import app.remoteconfig.RemoteConfigManager;

import result.callbacks.ResultItemRemover;
import result.callbacks.ResultRefresher;
import result.callbacks.ResultResumeHandler;
import result.callbacks.ResultTextUpdater;


import state.AppState;

import cleaner.DeviceStats;

import app.ui.LottieHelper;
import app.ui.ToastHelper;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResultPage extends BaseBindingActivity {
  /**
   * Handle of the banner coroutine launched at the end of setupViews; releaseResources cancels it,
   * and it stays null if setupViews never ran.
   */
  public Job coroutineJob;
  /**
   * Drives every ordinal switch in this class; it comes from the Intent and defaults to
   * APP_PROCESS when the extra is missing.
   */
  public EventType resultType;
  /**
   * When present and non-empty, the list shows these paths instead of feature shortcuts, and
   * updateHeader counts them.
   */
  public List<String> paths;

  /**
   * Read from the Intent with a default of true; when false, showInterstitialThen skips any cached
   * ad and runs its action directly.
   */
  public boolean showAd;
  /**
   * Set on the first handleFinish call, so later calls, such as a second onResume after the ad was
   * shown, return without reporting again.
   */
  public boolean exitHandled;
  /**
   * Set only by onBackPressed; it tells AdCallback to go home when the ad is dismissed and selects
   * the value logged when the ad is shown.
   */
  public boolean finishRequested;

  /**
   * Intent extra keys read by setupViews; whoever builds the Bundle for Launcher.start must put
   * the values under these same constants.
   */
  public static final String KEY_RESULT_TYPE = StringDecoder.decode("");

  public static final String KEY_SIZE = StringDecoder.decode("");

  public static final String KEY_PATHS = StringDecoder.decode("");

  public static final String KEY_SHOW_AD = StringDecoder.decode("");

  public static final Launcher launcher = new Launcher();
  public boolean bannerRunning = true;
  public ItemAdapter adapter;

  /**
   * A non-blank value makes onTextClick ignore further taps; it holds the path last sent out in an
   * intent.
   */
  public String pendingPath = "";

  @Override
  public final ViewBinding createBinding() {
    View view = getLayoutInflater().inflate(2131558724, null, false);
    // Each lookup first records its id in missingId, so if a child is absent the exception below
    // names the first view that could not be found.
    int missingId = 2131362414;
    RepairLottieAnimationView animationView = (RepairLottieAnimationView) ViewBindings.findChildViewById(view, 2131362414);
    if (animationView != null) {
      missingId = 2131362429;
      AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362429);
      if (iconView != null) {
        missingId = 2131362464;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362464);
        if (frameLayout != null) {
          missingId = 2131362465;
          ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362465);
          if (topLayout != null) {
            // The root view goes to MainPanelBinding twice, once as the binding root and once as a
            // named layout field.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = 2131362839;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362839);
            if (recyclerView != null) {
              missingId = 2131363341;
              AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363341);
              if (titleText != null) {
                missingId = 2131363374;
                AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363374);
                if (subtitleText != null) {
                  missingId = 2131363419;
                  View toolbarView = ViewBindings.findChildViewById(view, 2131363419);
                  if (toolbarView != null) {
                    // The last child is an included layout, bound into its own ThumbBinding, which
                    // setupViews and setupListeners use as emptyStateBinding.
                    ThumbBinding emptyStateBinding = ThumbBinding.bind(toolbarView);
                    return new MainPanelBinding(root, animationView, iconView, frameLayout, topLayout, root,
                            recyclerView, titleText, subtitleText, emptyStateBinding);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the recorded id into a
    // readable name for the message.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }

  @Override
  public final void setupViews() {
    ThumbBinding emptyBinding = ((MainPanelBinding) getBinding()).emptyStateBinding;
    emptyBinding.label.setTextColor(ContextCompat.getColor(getApplicationContext(), 2131099820));
    AppCompatImageView leftIcon = emptyBinding.leftIcon;
    leftIcon.setVisibility(View.VISIBLE);
    leftIcon.setImageResource(2131231523);

    // paths stays null when the Intent has no extras or no list under KEY_PATHS.
    Serializable resultTypeExtra = getIntent().getSerializableExtra(KEY_RESULT_TYPE);
    if (resultTypeExtra == null) {
      resultTypeExtra = EventType.APP_PROCESS;
    }
    resultType = (EventType) resultTypeExtra;
    Bundle extras = getIntent().getExtras();
    paths = (List<String>) (extras != null ? extras.getSerializable(KEY_PATHS) : null);

    Bundle extras2 = getIntent().getExtras();
    // getBoolean defaults to true, and the result is also true when there are no extras at all, so
    // ads stay on unless the caller turns them off.
    boolean showAdExtra = extras2 != null ? extras2.getBoolean(KEY_SHOW_AD, true) : true;
    showAd = showAdExtra;

    EventType eventType = resultType;
    if (eventType == null) throw null;

    List<String> pathList = paths;
    long size = 0L;
    // With no paths, seven feature shortcuts are built; otherwise the adapter gets the raw path
    // list and none of the shortcut logic runs.
    if (pathList == null || pathList.isEmpty()) {
      EventMapping mapping = EventMapping.instance;

      ItemModel[] items = new ItemModel[7];
      // The junk item text is whichever of the two providers FeatureGate.select returns.
      CharSequence junkText = (CharSequence) FeatureGate.instance.select(new RelativeTimeLabel(mapping, this), new AppNameProvider(this));
      items[0] = new ItemModel(2131231178, 2131886468, junkText, 2131886667, EventType.JUNK_CLEAN);
      items[1] = new ItemModel(2131231180, 2131886711, getString(2131886697), 2131886657, EventType.VIRUS_SCAN);
      items[2] = new ItemModel(2131231175, 2131886241, getString(2131886666), 2131886904, EventType.APP_PROCESS);
      items[3] = new ItemModel(2131231176, 2131886287, getString(2131886665), 2131886904, EventType.BATTERY_INFO);
      items[4] = new ItemModel(2131231181, 2131886718, getString(2131886675), 2131886674, EventType.SPEAKER_CLEAN);
      String cooldownKey = StringDecoder.decode("");
      ConditionalStringFunction timedText = new ConditionalStringFunction(this);
      // Example of the 15 minute rule (900000 ms): a time stored 10 minutes ago gives 600000,
      // below the limit, so the false text is used; a key never written reads as 0, so the
      // difference is the whole epoch time and the true text is used.
      long lastRun = ((Number) Prefs.accessor.get(cooldownKey, 0L)).longValue();
      String timedDesc = (String) (System.currentTimeMillis() - lastRun >= 900000L
              ? timedText.invoke(Boolean.TRUE) : timedText.invoke(Boolean.FALSE));
      items[5] = new ItemModel(2131231182, 2131886911, timedDesc, 2131886676, EventType.WIFI_SCAN);
      items[6] = new ItemModel(2131231179, 2131886644, getString(2131886664), 2131886663, EventType.COMPRESS);
      List<ItemModel> items2 = CollectionsKt.mutableListOf(items);

      // Drops the entry that equals an ItemModel built from the current type; when no entry is
      // equal, List.remove leaves the list unchanged.
      items2.remove(new ItemModel(eventType));

      // Sorted first, so the cooldown pass below starts from a fixed order.
      Collections.sort(items2, l_2.y);
      // Iterates a copy because each ToggleOrderFunction receives items2 itself; whatever it does
      // to that list cannot break this loop.
      List<ItemModel> tempList = new ArrayList<ItemModel>(items2);
      for (ItemModel item : tempList) {
        String prefKey = mapping.eventKeys.get(item.type);
        // Items whose type has no entry in eventKeys keep their sorted position.
        if (prefKey == null) continue;
        ToggleOrderFunction toggle = new ToggleOrderFunction(item.type, items2);
        long last = ((Number) Prefs.accessor.get(prefKey, 0L)).longValue();
        // Same 15 minute rule as checkCooldown, but read without writing a new timestamp.
        boolean shouldLog = System.currentTimeMillis() - last >= 900000L;
        if (shouldLog) {
          toggle.invoke(Boolean.TRUE);
          continue;
        }
        toggle.invoke(Boolean.FALSE);
      }
      adapter = new ItemAdapter(items2);
    } else {
      adapter = new ItemAdapter(pathList);
    }

    ((MainPanelBinding) getBinding()).recyclerView.setAdapter(adapter);
    EventType eventType2 = resultType;
    if (eventType2 == null) throw null;

    // Ordinals without a case, such as 4, 5 and 6, change no header views here.
    switch (eventType2.ordinal()) {
      case 0: {
        ((MainPanelBinding) getBinding()).emptyStateBinding.label.setText(2131886468);
        DeviceStats stats = DeviceStats.instance;
        // Both cached values are reset to -1 whenever this screen is set up for ordinal 0.
        stats.cachedDelay = -1L;
        stats.cachedDelayAlt = -1L;
        // The timestamp is skipped when the screen was entered as SCAN_ENTRY or
        // TRACKED_SCAN_ENTRY.
        if (AppState.SCAN_ENTRY != getScreenType() && AppState.TRACKED_SCAN_ENTRY != getScreenType()) {
          long now = System.currentTimeMillis();
          Prefs.accessor.put(h_2.o(), now);
        }

        Bundle extras3 = getIntent().getExtras();
        // Bundle.getLong yields 0 for a missing key, so a missing or zero size shows the fixed
        // text; a size of, say, 1048576 fills both format strings with FileSizeFormatter's text
        // for that value.
        if ((extras3 != null ? extras3.getLong(KEY_SIZE) : 0L) > 0L) {
          Bundle extras4 = getIntent().getExtras();
          if (extras4 != null) {
            size = extras4.getLong(KEY_SIZE);
          }
          String string1 = getString(2131886469, FileSizeFormatter.format(size));
          String string2 = getString(2131886470, FileSizeFormatter.format(size));
          ((MainPanelBinding) getBinding()).titleText.setText(string2);
          ((MainPanelBinding) getBinding()).subtitleText.setText(string1);
        } else {
          ((MainPanelBinding) getBinding()).titleText.setText(2131886671);
          ((MainPanelBinding) getBinding()).subtitleText.setText(2131886671);
        }
        break;
      }
      case 1: {
        ((MainPanelBinding) getBinding()).emptyStateBinding.label.setText(2131886643);
        // The handler gets true only when 15 minutes have passed since the stored time, and
        // CooldownCallback then restarts that period.
        checkCooldown(h_2.i(), new ResultResumeHandler(this));
        break;
      }
      case 2: {
        ((MainPanelBinding) getBinding()).emptyStateBinding.label.setText(2131886292);
        checkCooldown(h_2.g(), new ResultTextUpdater(this));
        break;
      }
      case 3: {
        ((MainPanelBinding) getBinding()).emptyStateBinding.label.setText(2131886711);
        // Registers ResultItemRemover with the launcher holder before the cooldown check;
        // onTextClick later sends its intent through ActivityLauncherHolder.instance.launchIntent.
        ActivityLauncherHolder.instance.registerLauncher(this, new ResultItemRemover(this));
        checkCooldown(StringDecoder.decode(""), new ResultRefresher(this));
        break;
      }
      case 7: {
        ((MainPanelBinding) getBinding()).emptyStateBinding.label.setText(2131886601);
        ((MainPanelBinding) getBinding()).titleText.setText(2131886672);
        ((MainPanelBinding) getBinding()).subtitleText.setText(2131886672);
        break;
      }
      case 8: {
        Bundle extras5 = getIntent().getExtras();
        // A missing size extra reads as 0, and with no extras the local size, still 0 at this
        // point, is used, so the texts then show a formatted zero.
        long sizeExtra3 = extras5 != null ? extras5.getLong(KEY_SIZE) : size;
        ((MainPanelBinding) getBinding()).emptyStateBinding.label.setText(2131886477);
        String string3 = getString(2131886469, FileSizeFormatter.format(sizeExtra3));
        ((MainPanelBinding) getBinding()).titleText.setText(string3);
        ((MainPanelBinding) getBinding()).subtitleText.setText(string3);
        break;
      }
      default:
        break;
    }

    // Counted on every setup of this screen, whatever the result type.
    DeviceStats.instance.incrementUseCount();
    Handler handler = new Handler(Looper.getMainLooper());
    // Launched in a fresh main-dispatcher scope that is not tied to the activity lifecycle, which
    // is why the job is kept for releaseResources to cancel.
    coroutineJob = (Job) BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowBannerAdCoroutine(this, handler, null));
  }

  @Override
  public final void setupListeners() {
    // The animation reports through ExitCallback, which either logs an exit or starts the
    // interstitial path.
    LottieHelper.bindAnimationDefaults(((MainPanelBinding) getBinding()).animationView, null, null, new ExitCallback(), 6);
    ((MainPanelBinding) getBinding()).emptyStateBinding.leftIcon.setOnClickListener(new com.facebook.login.g_2(this, 21));

    // A listener is attached only if setupViews has already created the adapter; with a null
    // adapter none is set.
    ItemAdapter adapter2 = adapter;
    if (adapter2 != null) {
      adapter2.listener = new ItemAdapter.Listener() {
        @Override
        public void onTextClick(String path) {
          // Blocks repeated taps once a path is pending; the empty default lets the first tap
          // through.
          if (!StringsKt.isBlank(pendingPath)) {
            return;
          }
          Intent intent = new Intent(StringDecoder.decode(""));
          intent.putExtra(StringDecoder.decode(""), true);
          // The path becomes the scheme-specific part of the data Uri, with no fragment.
          intent.setData(Uri.fromParts(StringDecoder.decode(""), path, null));
          ResultPage context = ResultPage.this;
          context.pendingPath = path;
          ReminderReceiver.Companion.broadcastAction(context, path, 0);
          ActivityLauncherHolder.instance.launchIntent(intent);
        }

        @Override
        public void onEventClick(EventType type) {
          // Each listed case logs a click event with a one-pair parameter map and opens its page
          // with FROM_RESULT as the source; case 0 and the default open first and log afterwards,
          // while the others log first.
          switch (type.ordinal()) {
            case 0: {
              JunkCleanerPage.Launcher.launchDefault(JunkCleanerPage.Companion, ResultPage.this, AppState.FROM_RESULT, true, false, true, 8);

              Analytics analytics = Analytics.instance;
              String eventName = getItemClickEventName();
              String paramKey = StringDecoder.decode("");
              String paramValue = StringDecoder.decode("");
              Pair pair = new Pair<>(paramKey, paramValue);
              Analytics.logEventWithMapCopy(analytics, eventName, MapsKt.toMap(new Pair[] {pair}));
              break;
            }
            case 1: {
              Analytics analytics = Analytics.instance;
              String eventName = getItemClickEventName();
              String paramKey = StringDecoder.decode("");
              String paramValue = StringDecoder.decode("");
              Pair pair = new Pair<>(paramKey, paramValue);
              Analytics.logEventWithMapCopy(analytics, eventName, MapsKt.toMap(new Pair[] {pair}));

              AppProcessPage.Launcher.start(ResultPage.this, AppState.FROM_RESULT, false, true, 8);
              break;
            }
            case 2: {
              Analytics analytics = Analytics.instance;
              String eventName = getItemClickEventName();
              String paramKey = StringDecoder.decode("");
              String paramValue = StringDecoder.decode("");
              Pair pair = new Pair<>(paramKey, paramValue);
              Analytics.logEventWithMapCopy(analytics, eventName, MapsKt.toMap(new Pair[] {pair}));

              BatteryInfoResultPage.Launcher.start(ResultPage.this, AppState.FROM_RESULT, false, true, 8);
              break;
            }
            case 3: {
              Analytics analytics = Analytics.instance;
              String eventName = getItemClickEventName();
              String paramKey = StringDecoder.decode("");
              String paramValue = StringDecoder.decode("");
              Pair pair = new Pair<>(paramKey, paramValue);
              Analytics.logEventWithMapCopy(analytics, eventName, MapsKt.toMap(new Pair[] {pair}));

              VirusScanPage.Companion.start(ResultPage.this, AppState.FROM_RESULT, true, false, true, 8);
              break;
            }
            case 4: {
              Analytics analytics = Analytics.instance;
              String eventName = getItemClickEventName();
              String paramKey = StringDecoder.decode("");
              String paramValue = StringDecoder.decode("");
              Pair pair = new Pair<>(paramKey, paramValue);
              Analytics.logEventWithMapCopy(analytics, eventName, MapsKt.toMap(new Pair[] {pair}));

              SpeakerCleanerPage.LAUNCHER.start(ResultPage.this, AppState.FROM_RESULT, true);
              break;
            }
            case 6: {
              Analytics analytics = Analytics.instance;
              String actionName = getItemClickEventName();
              Pair params = new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""));
              Analytics.logEventWithMapCopy(analytics, actionName, MapsKt.toMap(new Pair[] {params}));

              ProxyPermissionPage.Launcher.start(ResultPage.this, EventType.COMPRESS, null, true, true, 4);
              break;
            }
            // Every ordinal without its own case lands here, including 5; the page opens only when
            // the active network type equals 1, otherwise a toast is shown, and the click is
            // logged either way.
            default: {
              Context context = ResultPage.this;
              boolean isWifiConnected = false;
              ConnectivityManager manager = null;
              if (context != null && (manager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""))) != null) {
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                // A null NetworkInfo, which means there is no active network, counts as not
                // connected.
                isWifiConnected = networkInfo != null && 1 == networkInfo.getType();
              }

              if (isWifiConnected) {
                WiFiScanPage.Companion.start(ResultPage.this, true);
              } else {
                ToastHelper.INSTANCE.showResToast(2131886599, 80.0F);
              }

              Analytics analytics = Analytics.instance;
              String actionName = getItemClickEventName();
              Pair params = new Pair<>(StringDecoder.decode(""), StringDecoder.decode(""));
              Analytics.logEventWithMapCopy(analytics, actionName, MapsKt.toMap(new Pair[] {params}));
              break;
            }
          }
        }
      };
    }
  }

  @Override
  public final void releaseResources() {
    // Releases the ad manager entry named by a string extra of the Intent, then cancels the banner
    // coroutine if one was started.
    GlobalAdManager manager = GlobalAdManager.instance;
    Intent intent = getIntent();
    manager.release(intent.getStringExtra(StringDecoder.decode("")));
    Job job = coroutineJob;
    if (job != null) {
      job.cancel(null);
    }
  }

  // Passes true to the callback once 15 minutes have passed since the time stored under the key.
  public final void checkCooldown(String key, Function1<? super Boolean, Unit> callback) {
    CooldownCallback cb = new CooldownCallback(key, callback);
    // Example: a key never stored reads as 0, so the check passes, the callback gets true and
    // CooldownCallback stores now; a second call within 15 minutes then gets false.
    long last = ((Number) Prefs.accessor.get(key, 0L)).longValue();
    boolean cooledDown = System.currentTimeMillis() - last >= 900000L;
    if (cooledDown) {
      cb.invoke(Boolean.TRUE);
    } else {
      cb.invoke(Boolean.FALSE);
    }
  }

  /**
   * Builds the map with buildParamsPair from a decoded label and the ad placement; ordinals
   * without a case, such as 5, return null, which AdCallback checks for before logging.
   */
  public final Map<String, Object> buildReportParams(String adPlacement) {
    EventType eventType = resultType;
    if (eventType == null) throw null;

    Map<String, Object> resultEvents = null;
    switch (eventType.ordinal()) {
      case 0: {
        resultEvents = buildParamsPair(StringDecoder.decode(""), adPlacement);
        break;
      }
      case 1: {
        resultEvents = buildParamsPair(StringDecoder.decode(""), adPlacement);
        break;
      }
      case 2: {
        resultEvents = buildParamsPair(StringDecoder.decode(""), adPlacement);
        break;
      }
      case 3: {
        resultEvents = buildParamsPair(StringDecoder.decode(""), adPlacement);
        break;
      }
      case 4: {
        resultEvents = buildParamsPair(StringDecoder.decode(""), adPlacement);
        break;
      }
      case 6: {
        resultEvents = buildParamsPair(StringDecoder.decode(""), adPlacement);
        break;
      }
      case 7: {
        resultEvents = buildParamsPair(StringDecoder.decode(""), adPlacement);
        break;
      }
      case 8: {
        resultEvents = buildParamsPair(StringDecoder.decode(""), adPlacement);
        break;
      }
      default:
        break;
    }
    return resultEvents;
  }

  /**
   * Logs only for EXTERNAL_ENTRY screens; success selects the first decoded name and failure the
   * fallback one.
   */
  public final void reportExit(boolean success) {
    if (AppState.EXTERNAL_ENTRY == getScreenType()) {
      Analytics analytics = Analytics.instance;
      String eventName = StringDecoder.decode("");
      String finalName = success ? eventName : null;
      analytics.logEventOnly(finalName != null ? finalName : StringDecoder.decode(""));
    }
  }

  /**
   * Logs eventName with parameters chosen by result type; ordinals without a case log nothing.
   */
  public final void reportEvent(String eventName) {
    EventType eventType = resultType;
    if (eventType == null) throw null;

    switch (eventType.ordinal()) {
      case 0: {
        Analytics.logEventWithMapCopy(Analytics.instance, eventName, buildParams(StringDecoder.decode("")));
        break;
      }
      case 1: {
        Analytics.logEventWithMapCopy(Analytics.instance, eventName, buildParams(StringDecoder.decode("")));
        break;
      }
      case 2: {
        Analytics.logEventWithMapCopy(Analytics.instance, eventName, buildParams(StringDecoder.decode("")));
        break;
      }
      case 3: {
        Analytics.logEventWithMapCopy(Analytics.instance, eventName, buildParams(StringDecoder.decode("")));
        break;
      }
      case 4: {
        Analytics.logEventWithMapCopy(Analytics.instance, eventName, buildParams(StringDecoder.decode("")));
        break;
      }
      case 6: {
        Analytics.logEventWithMapCopy(Analytics.instance, eventName, buildParams(StringDecoder.decode("")));
        break;
      }
      case 7: {
        Analytics.logEventWithMapCopy(Analytics.instance, eventName, buildParams(StringDecoder.decode("")));
        break;
      }
      case 8: {
        Analytics.logEventWithMapCopy(Analytics.instance, eventName, buildParams(StringDecoder.decode("")));
        break;
      }
      default:
        break;
    }
  }

  /**
   * Reports at most once per activity: external entries report a successful exit, all others
   * report getKeyD().
   */
  public final void handleFinish() {
    if (exitHandled) {
      return;
    }
    exitHandled = true;
    if (AppState.EXTERNAL_ENTRY == getScreenType()) {
      reportExit(true);
      return;
    }
    reportEvent(getKeyD());
  }

  /**
   * The action runs at once unless the Intent has a cached ad entry that is not yet shown and
   * showAd is true. In that case AdCallback is installed first; if isPaused is set the action runs
   * without showing the ad, otherwise the ad is shown and the action is not invoked here, which
   * leaves what follows to AdCallback and onResume.
   */
  public final void showInterstitialThen(Function0<Unit> action) {
    GlobalAdManager manager = GlobalAdManager.instance;
    Intent intent = getIntent();
    int defaultFlags = 0;
    GlobalAdManager.CacheEntry cacheEntry = manager.getEntryFromIntent(intent, defaultFlags);

    if (cacheEntry != null) {
      if (!cacheEntry.shown && showAd) {
        String placement = cacheEntry.key;
        cacheEntry.callback = new AdCallback(placement);

        if (isPaused) {
          action.invoke();
          return;
        }

        cacheEntry.ad.show(this);
        return;
      }
    }

    action.invoke();
  }

  @Override
  public final void onBackPressed() {
    // Back is handled only while topLayout is GONE; otherwise the press has no effect, since super
    // is not called.
    if (((MainPanelBinding) getBinding()).topLayout.getVisibility() == View.GONE) {
      // Set before any ad is shown, so AdCallback.onDismissed goes home afterwards.
      finishRequested = true;

      final class FinishAction extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
          ResultPage.returnHome(ResultPage.this);
          return Unit.INSTANCE;
        }

        public FinishAction() {
          super(0);
        }
      }

      Function0<Unit> action = new FinishAction();
      RemoteConfigManager config = RemoteConfigManager.defaults;

      // With the remote switch off, home is reached directly without an interstitial.
      if (!config.isEnabled()) {
        action.invoke();
      } else {
        showInterstitialThen(action);
      }
    }
  }

  @Override
  public final void onResume() {
    super.onResume();

    GlobalAdManager manager = GlobalAdManager.instance;
    Intent intent = getIntent();
    int defaultFlags = 0;
    GlobalAdManager.CacheEntry cacheEntry = manager.getEntryFromIntent(intent, defaultFlags);

    // Returning after a shown ad completes the exit through handleFinish, whose exitHandled flag
    // stops repeats on later resumes.
    if (cacheEntry != null) {
      if (cacheEntry.shown) {
        handleFinish();
      }
    }
  }

  /**
   * Static helper that takes the page explicitly; a non-empty paths list shows a count string
   * (three paths pass 3 as the format argument) and its icon, while a null or empty list shows the
   * fixed text and the other icon.
   */
  public static final void updateHeader(ResultPage result) {
    if (result.paths != null && !result.paths.isEmpty()) {
      String itemCountText = result.getString(2131886690, new Object[]{result.paths.size()});
      ((MainPanelBinding) result.getBinding()).titleText.setText(itemCountText);
      ((MainPanelBinding) result.getBinding()).subtitleText.setText(itemCountText);
      ((MainPanelBinding) result.getBinding()).iconView.setImageResource(2131231171);
    } else {
      ((MainPanelBinding) result.getBinding()).iconView.setImageResource(2131231167);
      ((MainPanelBinding) result.getBinding()).titleText.setText(2131886691);
      ((MainPanelBinding) result.getBinding()).subtitleText.setText(2131886691);
    }
  }

  /**
   * Logs the exit, starts HomePage with an added flag and finishes this page; it is the only place
   * here that opens HomePage, reached from FinishAction and AdCallback dismissal.
   */
  public static final void returnHome(ResultPage content) {
    if (AppState.EXTERNAL_ENTRY == content.getScreenType()) {
      Analytics analytics = Analytics.instance;
      String eventName = StringDecoder.decode("");
      analytics.logEventOnly(eventName);
    } else {
      String event = content.getBackEventName();
      content.reportEvent(event);
    }

    Intent intent = new Intent((Context) content, HomePage.class);
    int flags = intent.getFlags() + 268435456;
    intent.setFlags(flags);
    content.startActivity(intent);
    content.finish();
  }

  /**
   * Gives static or outside code the typed binding.
   */
  public static final MainPanelBinding bindingOf(ResultPage result) {
    return (MainPanelBinding) result.getBinding();
  }

  @Override
  public final String getTargetName() {
    return null;
  }

  @Override
  public final boolean isLightStatusBar() {
    return false;
  }

  public static final class Launcher {
    /**
     * Copies the feature Bundle into the Intent, adds the caller's toString() as a string extra,
     * then finishes the caller so this page replaces it.
     */
    public final void start(Activity context, Bundle featureData) {
      Intent intent = new Intent((Context) context, ResultPage.class);
      intent.putExtras(featureData);
      intent.putExtra(StringDecoder.decode(""), context.toString());
      context.startActivity(intent);
      context.finish();
    }
  }

  /**
   * Installed by showInterstitialThen for the placement key of the cached ad.
   */
  public class AdCallback extends GlobalAdManager.AdShowCallback {
    public final String placement;

    public AdCallback(String placement) {
      this.placement = placement;
    }

    @Override
    public final void onDismissed(boolean isError) {
      ResultPage context = ResultPage.this;
      // After a back press the dismissal finishes the exit; otherwise a failed ad hides topLayout,
      // which lets the next back press go home.
      if (context.finishRequested) {
        returnHome(context);
      } else if (isError) {
        ((MainPanelBinding) context.getBinding()).topLayout.setVisibility(View.GONE);
      }
    }

    @Override
    public final void onShown() {
      ResultPage context = ResultPage.this;
      String adPlacement = placement;
      String finalValue = null;
      // One placement logs a single fixed pair; any other uses buildReportParams and logs only
      // when that returns a map.
      if (Intrinsics.areEqual(adPlacement, StringDecoder.decode(""))) {
        Analytics analytics = Analytics.instance;
        String eventName = StringDecoder.decode("");
        String key = StringDecoder.decode("");
        String value = StringDecoder.decode("");
        // The extra value is logged only when the ad follows a back press; otherwise a fallback
        // decoded value takes its place.
        if (context.finishRequested) {
          finalValue = value;
        }
        Pair pair = new Pair<>(key, finalValue == null ? StringDecoder.decode("") : finalValue);
        Analytics.logEventWithMapCopy(analytics, eventName, MapsKt.toMap(new Pair[]{pair}));
      } else {
        Map<String, Object> params = context.buildReportParams(adPlacement);
        if (params != null) {
          Analytics analytics = Analytics.instance;
          String eventName = context.getAdShownEventName();
          String key = StringDecoder.decode("");
          String value = StringDecoder.decode("");
          if (context.finishRequested) {
            finalValue = value;
          }
          params.put(key, finalValue == null ? StringDecoder.decode("") : finalValue);
          Analytics.logEventWithMapCopy(analytics, eventName, params);
        }
      }
      Handler handler = new Handler(Looper.getMainLooper());
      handler.postDelayed(new androidx.activity.g_2(ResultPage.this, 22), 500L);
    }
  }

  /**
   * Logs when shown and ignores dismissal; buildReportParams may return null here, and that null
   * is passed to the logger as is.
   */
  public class FallbackCallback extends GlobalAdManager.AdShowCallback {
    public final String placement;

    public FallbackCallback(String placement) {
      this.placement = placement;
    }

    @Override
    public final void onShown() {
      Analytics analytics = Analytics.instance;
      String eventName = StringDecoder.decode("");
      Map<String, Object> params = buildReportParams(placement);
      Analytics.logEventWithMapCopy(analytics, eventName, params);
    }

    @Override
    public final void onDismissed(boolean isError) {
    }
  }

  /**
   * A true result reports the exit right away; a false one either ends the screen through
   * handleFinish after hiding topLayout, or goes through showInterstitialThen with
   * HideBannerAction as the follow-up.
   */
  public class ExitCallback extends Lambda implements Function1 {
    public ExitCallback() {
      super(1);
    }

    @Override
    public final Object invoke(Object isValid) {
      if ((Boolean) isValid) {
        ResultPage context = ResultPage.this;
        if (AppState.EXTERNAL_ENTRY == context.getScreenType()) {
          context.reportExit(false);
        } else {
          String eventName = context.getKeyG();
          context.reportEvent(eventName);
        }
      } else {
        InstallerLookup lookup = InstallerLookup.instance;
        boolean isInstaller = lookup.getFalse();
        ResultPage context = ResultPage.this;
        if (isInstaller) {
          ((MainPanelBinding) context.getBinding()).topLayout.setVisibility(View.GONE);
          context.handleFinish();
        } else {
          HideBannerAction action = new HideBannerAction(ResultPage.this);
          context.showInterstitialThen(action);
        }
      }
      return Unit.INSTANCE;
    }
  }
}
