/*
 * Fills a remote notification from an event source, a time value and a charging flag. updateViews
 * stores the source and flag as page extras, then passes a prompt recorder and eight state
 * updaters to PromptManager.runWithCallbacks. Each updater writes text and an icon into the views
 * 2131363394, 2131362444 and 2131363336, builds a pending intent for its target, and runs a click
 * binder chosen by whether the remote-config timeout is zero. getClickIntent makes the same
 * timeout test to return either an activity intent or the built pending intent.
 */
package app.notify.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import androidx.core.content.ContextCompat;

import events.EventType;
import intents.PendingIntentFactory;
import app.notification.RemoteNotification;
import preferences.Prefs;
import app.prompt.PromptManager;
import app.remoteconfig.RemoteConfigManager;
import state.AppState;
import strings.StringDecoder;
import app.ui.StyledText;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import com.eltenex.rainkings.ui.functions.core.appprocess.AppProcessPage;
import com.eltenex.rainkings.ui.functions.core.battery.BatterySaverPage;
import com.eltenex.rainkings.ui.functions.core.batteryinfo.BatteryInfoResultPage;
import com.eltenex.rainkings.ui.functions.core.booster.PhoneBoosterPage;

import java.util.LinkedHashMap;
import java.util.Objects;
import kotlin.collections.MapsKt;

/**
 * Extends RemoteNotification, whose context, getRemoteViews, pendingIntent field and intent
 * builders the updaters below rely on.
 */
public final class BatteryNotificationBuilder extends RemoteNotification {

   /**
    * Every field except pageExtras is final and set here; accentColor is resolved once from color
    * resource 2131099807, so each styled text uses the same value.
    */
   public BatteryNotificationBuilder(Context context, EventType dataSource, long timeMillis, int count, boolean charging) {
      super(context);
      this.dataSource = dataSource;
      this.timeMillis = timeMillis;
      this.count = count;
      this.charging = charging;
      this.accentColor = ContextCompat.getColor(context, 2131099807);
   }

   /**
    * Wraps an empty Intent with request code 1 through PendingIntentFactory; the pair-button
    * binders call it to give view 2131363417 its own target.
    */
   public final PendingIntent createActivityIntent() {
      PendingIntentFactory.IntentFlags companion = PendingIntentFactory.flags;
      return PendingIntentFactory.instance.create(this.context, 1, new Intent());
   }

   @Override
   public final AppState getPayload() {
      // Returns AppState.DEFAULT whatever the data source or charging flag.
      return AppState.DEFAULT;
   }

   @Override
   public final PendingIntent getClickIntent() {
      // A Ref holder lets PendingIntentCapture replace the result from inside its invoke; it
      // starts as the activity intent, which is created even when it ends up replaced.
      Ref.ObjectRef<PendingIntent> result = new Ref.ObjectRef<>();
      result.element = this.createActivityIntent();
      NoOpRunnable noOp = NoOpRunnable.INSTANCE;
      PendingIntentCapture capture = new PendingIntentCapture(result, this);
      RemoteConfigManager.Companion companion = RemoteConfigManager.Companion;
      // A timeout of exactly 0 keeps the activity intent; any other value, negative included, runs
      // the capture so getPendingIntent() is returned instead.
      if (RemoteConfigManager.defaults.getTimeout() == 0L) {
         Objects.requireNonNull(noOp);
      } else {
         capture.invoke();
      }

      return (PendingIntent)result.element;
   }

   @Override
   public final int getLayoutRes() {
      return 2131558899;
   }

   @Override
   public final void updateViews() {
      // Two entries, the event source and the boxed charging flag, under keys from StringDecoder;
      // mapOf keeps insertion order, and if both keys matched only the charging entry would
      // remain.
      Pair[] pairs = new Pair[]{new Pair(StringDecoder.decode(""), this.dataSource), null};
      pairs[1] = new Pair(StringDecoder.decode(""), this.charging);
      // Rebuilt on every call and assigned before runWithCallbacks, because each updater and the
      // final action intent read pageExtras.
      this.pageExtras = (LinkedHashMap)MapsKt.mapOf(pairs);
      // Receives the PromptManager and reports the data source and charging flag to onPromptShown;
      // it returns Unit, so any result of that call is dropped.
      final class RecordPromptAction extends Lambda implements Function1 {
         @Override
         public final Object invoke(Object arg) {
            PromptManager manager = (PromptManager)arg;
            BatteryNotificationBuilder builder = BatteryNotificationBuilder.this;
            manager.onPromptShown(builder.dataSource, builder.charging);
            return Unit.INSTANCE;
         }

         public RecordPromptAction() {
            super(1);
         }
      }
      // First state: charging chooses TitleTextSupplier for view 2131363394, otherwise
      // HeaderTextSupplier; the target comes from buildJunkCleanerIntent with the page extras.
      final class StateOneUpdater extends Lambda implements Function0 {
         @Override
         public final Object invoke() {
            BatteryNotificationBuilder builder = BatteryNotificationBuilder.this;
            RemoteViews views = builder.getRemoteViews();
            CharSequence title;
            if (builder.charging) {
               title = (CharSequence)(new TitleTextSupplier(builder)).invoke();
            } else {
               title = (CharSequence)(new HeaderTextSupplier(builder)).invoke();
            }

            views.setTextViewText(2131363394, title);
            views.setImageViewResource(2131362444, 2131231554);
            // getText rather than getString keeps any styling spans in the resource text.
            views.setTextViewText(2131363336, builder.context.getText(2131886332));
            builder.pendingIntent = builder.buildJunkCleanerIntent(builder.pageExtras);
            RemoteConfigManager.Companion companion = RemoteConfigManager.Companion;
            Function0 binder;
            // Timeout 0 binds with BothClicksBinderG, any other value with ClickAndFlagBinderG;
            // the binder is built and invoked at once, never stored.
            if (RemoteConfigManager.defaults.getTimeout() == 0L) {
               binder = (Function0)(new BothClicksBinderG(views, builder));
            } else {
               binder = (Function0)(new ClickAndFlagBinderG(views, builder));
            }

            binder.invoke();
            return Unit.INSTANCE;
         }

         public StateOneUpdater() {
            super(0);
         }
      }
      // Second state: styled titles from ShareDialogFactoryB or ResultDialogFactoryB and action
      // text from ResStringSupplierG or ResStringSupplierH, each pair chosen by charging.
      final class StateTwoUpdater extends Lambda implements Function0 {
         @Override
         public final Object invoke() {
            BatteryNotificationBuilder builder = BatteryNotificationBuilder.this;
            RemoteViews views = builder.getRemoteViews();
            StyledText title;
            if (builder.charging) {
               title = (StyledText)(new ShareDialogFactoryB(builder)).invoke();
            } else {
               title = (StyledText)(new ResultDialogFactoryB(builder)).invoke();
            }

            views.setTextViewText(2131363394, title);
            views.setImageViewResource(2131362444, 2131231550);
            CharSequence action;
            if (builder.charging) {
               action = (CharSequence)(new ResStringSupplierG(builder)).invoke();
            } else {
               action = (CharSequence)(new ResStringSupplierH(builder)).invoke();
            }

            views.setTextViewText(2131363336, action);
            LinkedHashMap extras = builder.pageExtras;
            PhoneBoosterClassSupplierB boosterPage = PhoneBoosterClassSupplierB.instance;
            AppProcessClassSupplierB processPage = AppProcessClassSupplierB.instance;
            Class page;
            // The class suppliers are only null-checked and the class literal is used directly:
            // charging leads to PhoneBoosterPage, otherwise AppProcessPage.
            if (builder.charging) {
               Objects.requireNonNull(boosterPage);
               page = PhoneBoosterPage.class;
            } else {
               Objects.requireNonNull(processPage);
               page = AppProcessPage.class;
            }

            // buildIntent takes context, page and extras, unlike buildClassIntent in the third
            // state, which takes extras first and no context.
            builder.pendingIntent = builder.buildIntent(builder.context, page, extras);
            RemoteConfigManager.Companion companion = RemoteConfigManager.Companion;
            Function0 binder;
            if (RemoteConfigManager.defaults.getTimeout() == 0L) {
               binder = (Function0)(new BothClicksBinderC(views, builder));
            } else {
               binder = (Function0)(new ClickAndFlagBinderC(views, builder));
            }

            binder.invoke();
            return Unit.INSTANCE;
         }

         public StateTwoUpdater() {
            super(0);
         }
      }
      // Third state: charging selects ShareDialogFactoryF, DetailTextSupplierB (string 2131886699)
      // and BatterySaverPage; not charging selects ResStringSupplierF, ShortTextSupplierB (string
      // 2131886904) and BatteryInfoResultPage.
      final class StateThreeUpdater extends Lambda implements Function0 {
         @Override
         public final Object invoke() {
            BatteryNotificationBuilder builder = BatteryNotificationBuilder.this;
            RemoteViews views = builder.getRemoteViews();
            CharSequence title;
            if (builder.charging) {
               title = (CharSequence)(new ShareDialogFactoryF(builder)).invoke();
            } else {
               title = (CharSequence)(new ResStringSupplierF(builder)).invoke();
            }

            views.setTextViewText(2131363394, title);
            views.setImageViewResource(2131362444, 2131231543);
            CharSequence action;
            if (builder.charging) {
               action = (CharSequence)(new DetailTextSupplierB(builder)).invoke();
            } else {
               action = (CharSequence)(new ShortTextSupplierB(builder)).invoke();
            }

            views.setTextViewText(2131363336, action);
            LinkedHashMap extras = builder.pageExtras;
            BatterySaverPageClassB saverPage = BatterySaverPageClassB.INSTANCE;
            BatteryInfoPageClassB infoPage = BatteryInfoPageClassB.INSTANCE;
            Class page;
            if (builder.charging) {
               Objects.requireNonNull(saverPage);
               page = BatterySaverPage.class;
            } else {
               Objects.requireNonNull(infoPage);
               page = BatteryInfoResultPage.class;
            }

            builder.pendingIntent = builder.buildClassIntent(extras, page);
            RemoteConfigManager.Companion companion = RemoteConfigManager.Companion;
            Function0 binder;
            if (RemoteConfigManager.defaults.getTimeout() == 0L) {
               binder = (Function0)(new BothClicksBinder(views, builder));
            } else {
               binder = (Function0)(new IntentClickAndFlagBinder(views, builder));
            }

            binder.invoke();
            return Unit.INSTANCE;
         }

         public StateThreeUpdater() {
            super(0);
         }
      }
      // Fourth state is a Function1 given the PromptManager; the cast throws ClassCastException
      // for another type, and requireNonNull throws on null.
      final class StateFourUpdater extends Lambda implements Function1 {
         @Override
         public final Object invoke(Object arg) {
            Objects.requireNonNull((PromptManager)arg);
            // Records the current wall-clock time in Prefs under a decoded key each time this
            // state runs.
            Prefs.accessor.put(StringDecoder.decode(""), System.currentTimeMillis());
            BatteryNotificationBuilder builder = BatteryNotificationBuilder.this;
            RemoteViews views = builder.getRemoteViews();
            // With timeMillis 30, string 2131886388 is formatted with 30, and that whole result
            // becomes the argument of string 2131886174 on the next line.
            String duration = builder.context.getString(2131886388, Long.valueOf(builder.timeMillis));
            String title = builder.context.getString(2131886174, duration);
            // The builder gets the full title and the duration part, which is then bolded and
            // tinted with accentColor; its spannable is what the view receives.
            StyledText.Builder styled = new StyledText.Builder(title, duration);
            styled.bold();
            styled.foregroundColor(builder.accentColor);
            views.setTextViewText(2131363394, styled.spannable);
            views.setImageViewResource(2131362444, 2131231556);
            views.setTextViewText(2131363336, builder.context.getText(2131886331));
            builder.pendingIntent = builder.buildJunkCleanerIntent(builder.pageExtras);
            RemoteConfigManager.Companion companion = RemoteConfigManager.Companion;
            Function0 binder;
            if (RemoteConfigManager.defaults.getTimeout() == 0L) {
               // Timeout 0 uses PairButtonBinderC, making both views clickable; otherwise
               // ToggleButtonBinderD binds only 2131363417 and sets a boolean on 2131363336 to
               // false.
               binder = (Function0)(new PairButtonBinderC(views, builder));
            } else {
               binder = (Function0)(new ToggleButtonBinderD(views, builder));
            }

            binder.invoke();
            return Unit.INSTANCE;
         }

         public StateFourUpdater() {
            super(1);
         }
      }
      // Fifth state: fixed strings and icon, target from buildVirusScanIntent; the charging flag
      // has no effect here.
      final class StateFiveUpdater extends Lambda implements Function0 {
         @Override
         public final Object invoke() {
            BatteryNotificationBuilder builder = BatteryNotificationBuilder.this;
            RemoteViews views = builder.getRemoteViews();
            views.setTextViewText(2131363394, builder.context.getString(2131886697));
            views.setImageViewResource(2131362444, 2131231558);
            views.setTextViewText(2131363336, builder.context.getString(2131886703));
            // Must be assigned before the binder is invoked, because PairButtonBinderE and
            // ToggleButtonBinderF read getPendingIntent() only inside their invoke.
            builder.pendingIntent = builder.buildVirusScanIntent(builder.pageExtras);
            RemoteConfigManager.Companion companion = RemoteConfigManager.Companion;
            Function0 binder;
            if (RemoteConfigManager.defaults.getTimeout() == 0L) {
               binder = (Function0)(new PairButtonBinderE(views, builder));
            } else {
               binder = (Function0)(new ToggleButtonBinderF(views, builder));
            }

            binder.invoke();
            return Unit.INSTANCE;
         }

         public StateFiveUpdater() {
            super(0);
         }
      }
      // Sixth, seventh and eighth states all target buildSplashIntent with fixed strings; six and
      // seven share action text 2131886328 and differ in title, icon and binder classes.
      final class StateSixUpdater extends Lambda implements Function0 {
         @Override
         public final Object invoke() {
            BatteryNotificationBuilder builder = BatteryNotificationBuilder.this;
            RemoteViews views = builder.getRemoteViews();
            views.setTextViewText(2131363394, builder.context.getString(2131886173));
            views.setImageViewResource(2131362444, 2131231555);
            views.setTextViewText(2131363336, builder.context.getString(2131886328));
            builder.pendingIntent = builder.buildSplashIntent(builder.pageExtras);
            RemoteConfigManager.Companion companion = RemoteConfigManager.Companion;
            Function0 binder;
            if (RemoteConfigManager.defaults.getTimeout() == 0L) {
               binder = (Function0)(new PairButtonBinderA(views, builder));
            } else {
               binder = (Function0)(new ToggleButtonBinderB(views, builder));
            }

            binder.invoke();
            return Unit.INSTANCE;
         }

         public StateSixUpdater() {
            super(0);
         }
      }
      final class StateSevenUpdater extends Lambda implements Function0 {
         @Override
         public final Object invoke() {
            BatteryNotificationBuilder builder = BatteryNotificationBuilder.this;
            RemoteViews views = builder.getRemoteViews();
            views.setTextViewText(2131363394, builder.context.getString(2131886175));
            views.setImageViewResource(2131362444, 2131231559);
            views.setTextViewText(2131363336, builder.context.getString(2131886328));
            builder.pendingIntent = builder.buildSplashIntent(builder.pageExtras);
            RemoteConfigManager.Companion companion = RemoteConfigManager.Companion;
            Function0 binder;
            if (RemoteConfigManager.defaults.getTimeout() == 0L) {
               binder = (Function0)(new PairButtonBinderF(views, builder));
            } else {
               binder = (Function0)(new ToggleButtonBinderG(views, builder));
            }

            binder.invoke();
            return Unit.INSTANCE;
         }

         public StateSevenUpdater() {
            super(0);
         }
      }
      // Eighth state differs from six and seven in action text 2131886379 and in using
      // BothClicksBinderE or ClickAndFlagBinderE.
      final class StateEightUpdater extends Lambda implements Function0 {
         @Override
         public final Object invoke() {
            BatteryNotificationBuilder builder = BatteryNotificationBuilder.this;
            RemoteViews views = builder.getRemoteViews();
            views.setTextViewText(2131363394, builder.context.getString(2131886170));
            views.setImageViewResource(2131362444, 2131231553);
            views.setTextViewText(2131363336, builder.context.getString(2131886379));
            builder.pendingIntent = builder.buildSplashIntent(builder.pageExtras);
            RemoteConfigManager.Companion companion = RemoteConfigManager.Companion;
            Function0 binder;
            if (RemoteConfigManager.defaults.getTimeout() == 0L) {
               binder = (Function0)(new BothClicksBinderE(views, builder));
            } else {
               binder = (Function0)(new ClickAndFlagBinderE(views, builder));
            }

            binder.invoke();
            return Unit.INSTANCE;
         }

         public StateEightUpdater() {
            super(0);
         }
      }
      // All nine callbacks are passed on every call; which of them run, and in what order, is left
      // to runWithCallbacks.
      PromptManager.INSTANCE.runWithCallbacks(this.dataSource, new RecordPromptAction(), new StateOneUpdater(), new StateTwoUpdater(), new StateThreeUpdater(), new StateFourUpdater(), new StateFiveUpdater(), new StateSixUpdater(), new StateSevenUpdater(), new StateEightUpdater());
      // Bound after runWithCallbacks returns, so view 2131362422 gets the action intent with the
      // same extras whichever state was drawn.
      this.getRemoteViews().setOnClickPendingIntent(2131362422,
              this.buildActionIntent(StringDecoder.decode(""), this.pageExtras));
   }

   /**
    * Color int from the constructor; tints the duration text in the fourth state.
    */
   public final int accentColor;
   /**
    * Chooses text and target page in the first three states, and goes into the extras and
    * onPromptShown.
    */
   public final boolean charging;
   public final int count;
   /**
    * Passed to runWithCallbacks and onPromptShown and stored in the page extras.
    */
   public final EventType dataSource;
   /**
    * Null until updateViews runs; replaced with a fresh map on each call.
    */
   public LinkedHashMap pageExtras;
   /**
    * Read only by the fourth state, where it is formatted into the title.
    */
   public final long timeMillis;
}
