/*
 * Home screen activity. createBinding inflates its layout and checks, one by one, an animation
 * view, a cards block with four cards, a menu block with six items, two text views and an included
 * toolbar. It builds HomeCardsBinding, HomeMenuBinding and finally HomePageBinding, or throws on
 * the first missing view. setupViews and setupListeners cast getBinding() to HomePageBinding and
 * so rely on that result: the first logs an analytics event and styles the toolbar, the second
 * gives every card, menu item, the animation view and two toolbar icons a numbered click listener.
 * onResume hands two callbacks to FeatureGate and shows an AdDialog once the shared DeviceStats
 * use count reaches two, and dialogs are kept in fields so releaseResources can dismiss them.
 */
package com.eltenex.rainkings.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import home.actions.AdFailureCallback;
import home.actions.HomeFeatureClickListener;
import home.actions.HomeMenuClickListener;
import home.actions.HomeRefreshCheck;

import ads.AdDialog;

import analytics.events.Analytics;

import app.ui.binding.BaseBindingActivity;

import app.binding.HomeCardsBinding;
import app.binding.HomeMenuBinding;
import app.binding.HomePageBinding;
import app.binding.ThumbBinding;

import com.eltenex.rainkings.R;
import com.eltenex.rainkings.ui.view.RepairLottieAnimationView;
import com.eltenex.rainkings.ui.welcome.splash.SplashPage;

import strings.StringDecoder;

import app.actions.ActionDialog;

import app.flags.FeatureGate;

import cleaner.DeviceStats;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomePage extends BaseBindingActivity {
    /**
     * The value is assigned in the static block rather than in the declaration, so it is not a
     * compile-time constant and other classes read the field at run time instead of copying 0 into
     * their own code.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    /**
     * Holds the AdDialog that onResume last showed; it stays null until then, which is why
     * releaseResources checks it.
     */
    public AdDialog adDialog;
    /**
     * Set only in onBackPressed, so it is null until back has been pressed and releaseResources
     * checks it before dismissing.
     */
    public ActionDialog exitDialog;

    @Override
    public final String getTargetName() {
        return null;
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent and attachToRoot false, so the root is returned
        // detached and is cast to ConstraintLayout for the binding.
        View view = getLayoutInflater().inflate(2131558726, null, false);
        // Each lookup records the id it expects, so a missing view fails with its resource name.
        int id = 2131362414;
        RepairLottieAnimationView animationView = (RepairLottieAnimationView) ViewBindings.findChildViewById(view, 2131362414);
        // A top-level failure sets id and breaks out of this labeled block to the single throw at
        // the end. A failure inside the cards or menu block throws on its own, using cardId or
        // menuId resolved through that block's resources.
        missing:
        {
            if (animationView != null) {
                id = 2131362428;
                // This image view, like several views below, is only checked for presence and kept
                // in no binding, yet its absence still fails the whole bind.
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362428) != null) {
                    id = 2131362477;
                    View cardsView = ViewBindings.findChildViewById(view, 2131362477);
                    if (cardsView != null) {
                        // Example: if card3 is missing, cardId already holds card3's id, the
                        // nested ifs fall through to the throw after this block, and the message
                        // names card3's resource.
                        int cardId = 2131362218;
                        CardView card1 = (CardView) ViewBindings.findChildViewById(cardsView, 2131362218);
                        if (card1 != null) {
                            cardId = 2131362220;
                            CardView card2 = (CardView) ViewBindings.findChildViewById(cardsView, 2131362220);
                            if (card2 != null) {
                                cardId = 2131362223;
                                CardView card3 = (CardView) ViewBindings.findChildViewById(cardsView, 2131362223);
                                if (card3 != null) {
                                    cardId = 2131362224;
                                    CardView card4 = (CardView) ViewBindings.findChildViewById(cardsView, 2131362224);
                                    if (card4 != null) {
                                        cardId = 2131362419;
                                        // The four image views and four text views checked from
                                        // here on must exist, but HomeCardsBinding receives only
                                        // the cards root and card1 to card4.
                                        if ((AppCompatImageView) ViewBindings.findChildViewById(cardsView, 2131362419) != null) {
                                            cardId = 2131362430;
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(cardsView, 2131362430) != null) {
                                                cardId = 2131362438;
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(cardsView, 2131362438) != null) {
                                                    cardId = 2131362440;
                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(cardsView, 2131362440) != null) {
                                                        cardId = 2131363328;
                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(cardsView, 2131363328) != null) {
                                                            cardId = 2131363352;
                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(cardsView, 2131363352) != null) {
                                                                cardId = 2131363369;
                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(cardsView, 2131363369) != null) {
                                                                    cardId = 2131363378;
                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(cardsView, 2131363378) != null) {
                                                                        HomeCardsBinding cardsBinding = new HomeCardsBinding((ConstraintLayout) cardsView,
                                                                                card1, card2, card3, card4);
                                                                        // id is not updated before this lookup; only the
                                                                        // failure path below sets it to the menu block's id
                                                                        // before breaking out.
                                                                        View menuView = ViewBindings.findChildViewById(view, 2131362478);
                                                                        if (menuView != null) {
                                                                            // menuId plays the same role for the menu block that
                                                                            // cardId plays for the cards, so a missing menu
                                                                            // child throws after these checks with that child's
                                                                            // name.
                                                                            int menuId = 2131362217;
                                                                            CardView menu1 = (CardView) ViewBindings.findChildViewById(menuView, 2131362217);
                                                                            if (menu1 != null) {
                                                                                menuId = 2131362219;
                                                                                CardView menu2 = (CardView) ViewBindings.findChildViewById(menuView, 2131362219);
                                                                                if (menu2 != null) {
                                                                                    menuId = 2131362221;
                                                                                    CardView menu3 = (CardView) ViewBindings.findChildViewById(menuView, 2131362221);
                                                                                    if (menu3 != null) {
                                                                                        menuId = 2131362222;
                                                                                        CardView menu4 = (CardView) ViewBindings.findChildViewById(menuView, 2131362222);
                                                                                        if (menu4 != null) {
                                                                                            menuId = 2131362225;
                                                                                            CardView menu5 = (CardView) ViewBindings.findChildViewById(menuView, 2131362225);
                                                                                            if (menu5 != null) {
                                                                                                menuId = 2131362226;
                                                                                                CardView menu6 = (CardView) ViewBindings.findChildViewById(menuView, 2131362226);
                                                                                                if (menu6 != null) {
                                                                                                    menuId = 2131363396;
                                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(menuView, 2131363396) != null) {
                                                                                                        HomeMenuBinding menuBinding = new HomeMenuBinding((LinearLayout) menuView,
                                                                                                                menu1, menu2, menu3, menu4, menu5, menu6);
                                                                                                        // These last three checks run after both
                                                                                                        // sub-bindings exist, so a missing text view or
                                                                                                        // toolbar discards them and ends in the labeled
                                                                                                        // failure path.
                                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131363339) != null) {
                                                                                                            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363383);
                                                                                                            if (titleView != null) {
                                                                                                                View toolbarView = ViewBindings.findChildViewById(view, 2131363419);
                                                                                                                if (toolbarView != null) {
                                                                                                                    // The toolbar is an included layout, so it gets its
                                                                                                                    // own ThumbBinding bound from the found view rather
                                                                                                                    // than separate fields here.
                                                                                                                    ThumbBinding thumbBinding = ThumbBinding.bind(toolbarView);
                                                                                                                    // This is the only successful exit, reached only
                                                                                                                    // when every lookup above returned a view.
                                                                                                                    return new HomePageBinding((ConstraintLayout) view, animationView,
                                                                                                                            cardsBinding, menuBinding, titleView, thumbBinding);
                                                                                                                }
                                                                                                                // Each of these assignments names the view whose
                                                                                                                // lookup just failed, which the final throw turns
                                                                                                                // into a resource name.
                                                                                                                id = 2131363419;
                                                                                                                break missing;
                                                                                                            }
                                                                                                            id = 2131363383;
                                                                                                            break missing;
                                                                                                        }
                                                                                                        id = 2131363339;
                                                                                                        break missing;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            String resourceName = menuView.getResources().getResourceName(menuId);
                                                                            throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
                                                                        }
                                                                        id = 2131362478;
                                                                        break missing;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        String resourceName = cardsView.getResources().getResourceName(cardId);
                        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
                    }
                }
            }
        }
        // getResourceName turns the numeric id into the resource's full name, so the exception
        // message identifies the missing view rather than a bare number.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final boolean isLightStatusBar() {
        return true;
    }

    @Override
    public final void setupViews() {
        Analytics.Companion companion = Analytics.companion;
        // The event is logged through the shared Analytics.instance each time setupViews runs,
        // before any toolbar styling.
        Analytics.instance.logEventOnly(StringDecoder.decode(""));
        ThumbBinding thumbBinding = ((HomePageBinding) getBinding()).thumbBinding;
        thumbBinding.label.setTextColor(ContextCompat.getColor(this, R.color.common_toolbar_title));
        // 0 is View.VISIBLE; the center and right icons are shown here and get their click
        // listeners in setupListeners.
        thumbBinding.centerIcon.setVisibility(0);
        thumbBinding.rightIcon.setVisibility(0);
    }

    @Override
    public final void setupListeners() {
        HomeCardsBinding homeCardsBinding = ((HomePageBinding) getBinding()).cardsBinding;

        // HomeMenuClickListener receives each of 0 through 6 once and HomeFeatureClickListener
        // each of 0 through 5 once, so a view's click is told apart by listener class together
        // with its number; card2 and card1 both use 2, but in different classes.
        homeCardsBinding.card4.setOnClickListener(new HomeMenuClickListener(this, 0));

        homeCardsBinding.card2.setOnClickListener(new HomeMenuClickListener(this, 2));

        homeCardsBinding.card1.setOnClickListener(new HomeFeatureClickListener(this, 2));

        homeCardsBinding.card3.setOnClickListener(new HomeMenuClickListener(this, 3));
        HomeMenuBinding homeMenuBinding = ((HomePageBinding) getBinding()).menuBinding;

        homeMenuBinding.menu6.setOnClickListener(new HomeFeatureClickListener(this, 3));

        homeMenuBinding.menu1.setOnClickListener(new HomeMenuClickListener(this, 4));

        homeMenuBinding.menu3.setOnClickListener(new HomeFeatureClickListener(this, 4));

        homeMenuBinding.menu4.setOnClickListener(new HomeMenuClickListener(this, 5));

        homeMenuBinding.menu5.setOnClickListener(new HomeFeatureClickListener(this, 5));

        homeMenuBinding.menu2.setOnClickListener(new HomeMenuClickListener(this, 6));

        ((HomePageBinding) getBinding()).cleanAnimationView.setOnClickListener(new HomeFeatureClickListener(this, 0));
        ThumbBinding thumbBinding = ((HomePageBinding) getBinding()).thumbBinding;

        // The toolbar's center and right icons, made visible in setupViews, take value 1 in each
        // listener class.
        thumbBinding.centerIcon.setOnClickListener(new HomeMenuClickListener(this, 1));

        thumbBinding.rightIcon.setOnClickListener(new HomeFeatureClickListener(this, 1));
    }

    @Override
    public final void releaseResources() {
        // Both fields start null and are filled only by onResume and onBackPressed, so either may
        // still be null here; dismissing each ties the dialogs to this activity's resource
        // release.
        Dialog adDialog = this.adDialog;
        if (adDialog != null) {
            adDialog.dismiss();
        }
        Dialog exitDialog = this.exitDialog;
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back does not call super.onBackPressed. It stores a new ActionDialog, starts SplashPage
        // and sends the task to the background, then finishAffinity finishes this activity and
        // those below it in the task that share its affinity.
        this.exitDialog = new ActionDialog(this);
        startActivity(new Intent(this, SplashPage.class));
        moveTaskToBack(true);
        finishAffinity();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Each resume passes FeatureGate a HomeRefreshCheck and an AdFailureCallback, both bound
        // to this page, before the use-count check below.
        FeatureGate.instance.select(new HomeRefreshCheck(this), new AdFailureCallback(this));
        DeviceStats.Companion companion = DeviceStats.Companion;
        // useCount is read and reset on the shared DeviceStats.instance, not on a field of this
        // page.
        final DeviceStats deviceStats = DeviceStats.instance;

        // The action builds an AdDialog with the do-nothing UnitAction.INSTANCE as its callback,
        // shows it, and keeps it in adDialog so releaseResources can dismiss it.
        final class AdDialogAction extends Lambda implements Function0 {
            AdDialogAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                HomePage page = HomePage.this;
                AdDialog dialog = new AdDialog(HomePage.this, UnitAction.INSTANCE);
                dialog.show();
                page.adDialog = dialog;
                return Unit.INSTANCE;
            }
        }

        final Function0<Unit> action = new AdDialogAction();
        // Example: with useCount 2 or 5 the dialog is shown and the count drops to 0, so later
        // resumes show nothing while it stays below 2; the reset comes after invoke, so if showing
        // throws, the count is left unchanged.
        if (deviceStats.useCount >= 2) {
            action.invoke();
            deviceStats.useCount = 0;
        }
    }

    /**
     * Static accessor for the page's binding, with the same cast and the same reliance on
     * createBinding's result as the instance methods.
     */
    public static final HomePageBinding bindingOf(HomePage page) {
        return (HomePageBinding) page.getBinding();
    }
}
