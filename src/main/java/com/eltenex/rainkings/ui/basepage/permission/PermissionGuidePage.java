/*
 * Activity that shows a permission guide in one of three forms, chosen from two intent extras that
 * Companion.start supplies. With type 2, or with no usable text, it sets a title and plays a
 * Lottie animation whose callback reveals the container. With other types and non-blank text, it
 * shows a card with a message built from that text. setupListeners puts a d0_2 handler on the
 * button and an AnimationUpdateListener on the animation view.
 */
package com.eltenex.rainkings.ui.basepage.permission;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.LottieHelper;

import app.ui.binding.BaseBindingActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.internal.d0_2;
import com.eltenex.rainkings.ui.view.RepairLottieAnimationView;

import databinding.PermissionGuideBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import animation.AnimationUpdateListener;

import strings.StringDecoder;

public final class PermissionGuidePage extends BaseBindingActivity {
    /**
     * setupViews reads the extras under these two keys, while start writes them with its own
     * decode calls, so the two sets of keys must stay equal.
     */
    public static final String extraText = StringDecoder.decode("");
    public static final String extraType = StringDecoder.decode("");
    public static final Companion companion = new Companion();

    public static final class Companion {
        /**
         * text may be null. type selects the layout variant in setupViews: 2 gives the fixed
         * title, and other values only matter when text is blank.
         */
        public final void start(Activity activity, String text, int type) {
            Intent intent = new Intent(activity, PermissionGuidePage.class);
            intent.putExtra(StringDecoder.decode(""), text);
            intent.putExtra(StringDecoder.decode(""), type);
            activity.startActivity(intent);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(2131558734, null, false);
        // i tracks the id currently looked up, so the thrown message names the first view that is
        // missing.
        int i = 2131362414;
        RepairLottieAnimationView repairLottieAnimationView = (RepairLottieAnimationView) ViewBindings.findChildViewById(inflate, 2131362414);
        if (repairLottieAnimationView != null) {
            i = 2131362465;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362465);
            if (linearLayout != null) {
                // The inflated root is cast once and passed twice to the binding: as its root and
                // as one of its child fields.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i = 2131363362;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131363362);
                if (appCompatTextView != null) {
                    i = 2131363363;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131363363);
                    if (appCompatTextView2 != null) {
                        i = 2131363414;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, 2131363414);
                        if (cardView != null) {
                            return new PermissionGuideBinding(constraintLayout, repairLottieAnimationView, linearLayout, constraintLayout, appCompatTextView, appCompatTextView2, cardView);
                        }
                    }
                }
            }
        }
        // This throws with a decoded prefix plus the resource name of the missing view.
        throw new NullPointerException(StringDecoder.decode("").concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void releaseResources() {
    }

    @Override
    public final void setupViews() {
        // A missing type extra reads as 0, which takes the non-type-2 branches.
        String stringExtra = getIntent().getStringExtra(extraText);
        int intExtra = getIntent().getIntExtra(extraType, 0);
        // Type 2 is checked first, so it wins even when text was supplied.
        if (intExtra == 2) {
            ((PermissionGuideBinding) getBinding()).title.setText(getString(2131886634));

            final class RevealCardFirst extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    ((PermissionGuideBinding) PermissionGuidePage.this.getBinding()).container.setVisibility(View.VISIBLE);
                    return Unit.INSTANCE;
                }

                public RevealCardFirst() {
                    super(0);
                }
            }
            // The container stays hidden until the animation helper invokes this callback.
            LottieHelper.bindAnimationDefaults(((PermissionGuideBinding) getBinding()).animation, StringDecoder.decode(""), new RevealCardFirst(), null, 8);
        } else if (stringExtra == null || StringsKt.isBlank(stringExtra)) {
            // Type 1 uses label 2131886638, and any other non-2 type, such as 0 or 3, uses
            // 2131886640.
            String string = intExtra == 1 ? getString(2131886638) : getString(2131886640);
            ((PermissionGuideBinding) getBinding()).title.setText(getString(2131886635, string, getString(com.eltenex.rainkings.R.string.app_name)));

            final class RevealCardSecond extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    ((PermissionGuideBinding) PermissionGuidePage.this.getBinding()).container.setVisibility(View.VISIBLE);
                    return Unit.INSTANCE;
                }

                public RevealCardSecond() {
                    super(0);
                }
            }
            // Same reveal as the type 2 path, using a separate local class with the same effect.
            LottieHelper.bindAnimationDefaults(((PermissionGuideBinding) getBinding()).animation, StringDecoder.decode(""), new RevealCardSecond(), null, 8);
        } else {
            ((PermissionGuideBinding) getBinding()).card.setVisibility(View.VISIBLE);
            ((PermissionGuideBinding) getBinding()).message.setText(getString(2131886633, stringExtra));
        }
    }

    @Override
    public final void setupListeners() {
        ((PermissionGuideBinding) getBinding()).button.setOnClickListener(new d0_2(this, 5));
        LottieAnimationView animationView = ((PermissionGuideBinding) getBinding()).animation;
        // The animation view gets this update listener in addition to any listener set up by the
        // binding helper.
        AnimationUpdateListener updateListener = new AnimationUpdateListener(this, 0);
        animationView.addAnimatorUpdateListener(updateListener);
    }

    @Override
    public final String getTargetName() {
        // This page supplies no target name.
        return null;
    }
}
