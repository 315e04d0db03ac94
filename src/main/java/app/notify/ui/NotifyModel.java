/*
 * Builds the collapsed guide notification. updateViews first stores the extras map, then gives
 * PromptManager.runWithCallbacks one updater per guide type, keyed by dataSource. Each updater
 * works out its title, icon, action text and target intent, often by the charging flag, and passes
 * them to bind. bind fills the RemoteViews and, from the remote timeout, picks which click wiring
 * to run. getClickIntent follows the same timeout rule.
 */
package app.notify.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import androidx.core.content.ContextCompat;

import com.eltenex.rainkings.R;

import events.EventType;
import intents.PendingIntentFactory;
import app.notification.RemoteNotification;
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

import java.util.LinkedHashMap;
import kotlin.collections.MapsKt;

/**
 * The collapsed (heads-up) view of the function guide notification; BatteryNotificationBuilder is its expanded view.
 * Same eight guide types; texts, icon and target page per type, the click rule following the remote timeout.
 */
public final class NotifyModel extends RemoteNotification {

   /**
    * The accent colour is resolved once here and reused by the styled titles.
    */
   public NotifyModel(Context context, EventType dataSource, long timeMillis, int count, boolean charging) {
      super(context);
      this.dataSource = dataSource;
      this.timeMillis = timeMillis;
      this.count = count;
      this.charging = charging;
      this.accentColor = ContextCompat.getColor(context, 2131099807);
   }

   public final PendingIntent createActivityIntent() {
      // Request code 1 with a bare Intent; used as the click target when the remote timeout is 0.
      return PendingIntentFactory.instance.create(this.context, 1, new Intent());
   }

   @Override
   public final AppState getPayload() {
      return AppState.DEFAULT;
   }

   @Override
   public final PendingIntent getClickIntent() {
      // The same timeout test that bind uses, so the notification's own click agrees with how the
      // buttons were wired.
      if (RemoteConfigManager.defaults.getTimeout() == 0L) {
         return this.createActivityIntent();
      }
      return this.getPendingIntent();
   }

   @Override
   public final int getLayoutRes() {
      return R.layout.notification_guide_small;
   }

   // Sets the title, icon and action text, then the click targets: the button alone when the timeout is 0, else the card.
   public final void bind(CharSequence title, int icon, CharSequence action, PendingIntent target, Function0 byButton, Function0 byCard) {
      // All three view updates go into the same RemoteViews that the click binders receive.
      RemoteViews views = this.getRemoteViews();
      views.setTextViewText(2131363394, title);
      views.setImageViewResource(2131362444, icon);
      views.setTextViewText(2131363336, action);
      // The target is stored before the binders run, so they can use it.
      this.pendingIntent = target;
      if (RemoteConfigManager.defaults.getTimeout() == 0L) {
         byButton.invoke();
      } else {
         byCard.invoke();
      }
   }

   @Override
   public final void updateViews() {
      // The map holds dataSource and charging under decoded keys; every updater passes it on as
      // extras for the page it opens.
      Pair[] pairs = new Pair[]{new Pair(StringDecoder.decode(""), this.dataSource), new Pair(StringDecoder.decode(""), this.charging)};
      // The cast relies on Kotlin's mapOf returning a LinkedHashMap for several pairs. It must be
      // set before runWithCallbacks, because the updaters read model.pageExtras.
      this.pageExtras = (LinkedHashMap) MapsKt.mapOf(pairs);
      final NotifyModel model = this;
      final RemoteViews views = this.getRemoteViews();
      // Takes one argument and only returns Unit.
      final class RecordPromptAction extends Lambda implements Function1 {
         public RecordPromptAction() {
            super(1);
         }

         @Override
         public final Object invoke(Object arg) {
            return Unit.INSTANCE;
         }
      }
      final class CleanUpdater extends Lambda implements Function0 {
         public CleanUpdater() {
            super(0);
         }

         @Override
         public final Object invoke() {
            // While charging the title comes from CacheDialogFactory, otherwise from
            // StringSupplierA; both are invoked right here.
            CharSequence title = (CharSequence) (model.charging ? new CacheDialogFactory(model).invoke() : new StringSupplierA(model).invoke());
            model.bind(title, 2131231554, model.context.getText(2131886332), model.buildJunkCleanerIntent(model.pageExtras), new BothClicksBinderA(views, model), new ClickAndFlagBinderA(views, model));
            return Unit.INSTANCE;
         }
      }
      final class BoostUpdater extends Lambda implements Function0 {
         public BoostUpdater() {
            super(0);
         }

         @Override
         public final Object invoke() {
            CharSequence title = (CharSequence) (model.charging ? new ShareDialogFactoryA(model).invoke() : new ResultDialogFactoryA(model).invoke());
            CharSequence action = (CharSequence) (model.charging ? new EmptyTextSupplier(model).invoke() : new AppStringSupplier(model).invoke());
            // The page class picks the boost target by charging, and buildIntent receives it.
            Class page = (Class) (model.charging ? PhoneBoosterClassSupplier.instance.invoke() : AppProcessClassSupplier.instance.invoke());
            model.bind(title, 2131231550, action, model.buildIntent(model.context, page, model.pageExtras), new BothClicksBinderB(views, model), new ClickAndFlagBinderB(views, model));
            return Unit.INSTANCE;
         }
      }
      final class BatteryUpdater extends Lambda implements Function0 {
         public BatteryUpdater() {
            super(0);
         }

         @Override
         public final Object invoke() {
            CharSequence title = (CharSequence) (model.charging ? new SummaryTextBuilder(model).invoke() : new IdleTextSupplier(model).invoke());
            CharSequence action = (CharSequence) (model.charging ? new DetailTextSupplier(model).invoke() : new ShortTextSupplier(model).invoke());
            // While charging the target is the battery saver page, otherwise the battery info
            // page.
            Class page = (Class) (model.charging ? BatterySaverPageClass.INSTANCE.invoke() : BatteryInfoPageClass.INSTANCE.invoke());
            model.bind(title, 2131231543, action, model.buildClassIntent(model.pageExtras, page), new BothClicksBinderD(views, model), new ClickAndFlagBinderD(views, model));
            return Unit.INSTANCE;
         }
      }
      // A one-argument function whose argument is ignored; the title is built from timeMillis
      // alone.
      final class FeaturedUpdater extends Lambda implements Function1 {
         public FeaturedUpdater() {
            super(1);
         }

         @Override
         public final Object invoke(Object arg) {
            // Example: timeMillis is formatted into the duration string, which is then embedded in
            // a longer string and styled bold in the accent colour.
            String duration = model.context.getString(2131886388, Long.valueOf(model.timeMillis));
            StyledText.Builder styled = new StyledText.Builder(model.context.getString(2131886174, duration), duration);
            styled.bold();
            styled.foregroundColor(model.accentColor);
            model.bind(styled.spannable, 2131231556, model.context.getText(2131886331), model.buildJunkCleanerIntent(model.pageExtras), new PairButtonBinderB(views, model), new ToggleButtonBinderA(views, model));
            return Unit.INSTANCE;
         }
      }
      final class VirusUpdater extends Lambda implements Function0 {
         public VirusUpdater() {
            super(0);
         }

         @Override
         public final Object invoke() {
            model.bind(model.context.getString(2131886697), 2131231558, model.context.getString(2131886703), model.buildVirusScanIntent(model.pageExtras), new PairButtonBinderD(views, model), new ToggleButtonBinderC(views, model));
            return Unit.INSTANCE;
         }
      }
      // One class covers the guide types that differ only in string and icon resources and in
      // binders; all of them open the splash intent.
      final class SplashUpdater extends Lambda implements Function0 {
         public final int title;
         public final int icon;
         public final int action;
         public final Function0 byButton;
         public final Function0 byCard;

         public SplashUpdater(int title, int icon, int action, Function0 byButton, Function0 byCard) {
            super(0);
            this.title = title;
            this.icon = icon;
            this.action = action;
            this.byButton = byButton;
            this.byCard = byCard;
         }

         @Override
         public final Object invoke() {
            model.bind(model.context.getString(this.title), this.icon, model.context.getString(this.action), model.buildSplashIntent(model.pageExtras), this.byButton, this.byCard);
            return Unit.INSTANCE;
         }
      }
      // The updaters are handed over in a fixed order, and which one runs is decided inside
      // runWithCallbacks from dataSource. The first two SplashUpdaters share their action text and
      // binders and differ only in title and icon.
      PromptManager.INSTANCE.runWithCallbacks(this.dataSource, new RecordPromptAction(), new CleanUpdater(), new BoostUpdater(), new BatteryUpdater(), new FeaturedUpdater(), new VirusUpdater(), new SplashUpdater(2131886173, 2131231555, 2131886328, new BothClicksBinderH(views, this), new ToggleButtonBinderE(views, this)),
            new SplashUpdater(2131886175, 2131231559, 2131886328, new BothClicksBinderH(views, this), new ToggleButtonBinderE(views, this)),
            new SplashUpdater(2131886170, 2131231553, 2131886379, new BothClicksBinderF(views, this), new ClickAndFlagBinderF(views, this)));
      // This click target is set after the updater, whichever type ran, and uses the same extras
      // map.
      views.setOnClickPendingIntent(2131362422, this.buildActionIntent(StringDecoder.decode(""), this.pageExtras));
   }

   public final int accentColor;
   public final boolean charging;
   public final int count;
   public final EventType dataSource;
   /**
    * Null until updateViews runs, and rebuilt on each call.
    */
   public LinkedHashMap pageExtras;
   public final long timeMillis;
}
