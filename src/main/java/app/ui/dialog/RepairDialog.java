/*
 * A dialog built from an inflated layout with two buttons, an animation view and two text views,
 * bound by id into an AnimatedActionBarBinding. The constructor looks up each child in order and
 * throws NullPointerException naming the first missing resource. On success it sets a
 * non-cancelable, transparent, full-width window with horizontal padding. Callers then set texts
 * and button actions through the setters, may start a looping animation, and call show, which does
 * nothing while the owning activity is finishing.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import ads.action.ClickAction;

import app.ads2.ClickDelegate;

import app.binding.AnimatedActionBarBinding;

import com.eltenex.rainkings.ui.view.RepairLottieAnimationView;

import strings.StringDecoder;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class RepairDialog extends Dialog {
   public final Activity activity;
   public final AnimatedActionBarBinding binding;
   public static final int INITIAL_VALUE = 0;

   public RepairDialog(Activity activity) {
      super(activity);
      this.activity = activity;
      // Inflated with no parent, because setContentView attaches the root later.
      View root = this.getLayoutInflater().inflate(2131558750, null, false);
      // Tracks the id of the next view looked up, for the error message.
      int missingId = 2131362199;
      AppCompatButton primaryButton = (AppCompatButton)ViewBindings.findChildViewById(root, 2131362199);
      if(primaryButton != null) {
         missingId = 2131362201;
         AppCompatButton secondaryButton = (AppCompatButton)ViewBindings.findChildViewById(root, 2131362201);
         if(secondaryButton != null) {
            missingId = 2131362414;
            RepairLottieAnimationView animationView = (RepairLottieAnimationView)ViewBindings.findChildViewById(root, 2131362414);
            if(animationView != null) {
               missingId = 2131363359;
               AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(root, 2131363359);
               if(titleText != null) {
                  missingId = 2131363394;
                  AppCompatTextView subtitleText = (AppCompatTextView)ViewBindings.findChildViewById(root, 2131363394);
                  if(subtitleText != null) {
                     // The layout root must be a LinearLayout, or this cast throws
                     // ClassCastException.
                     this.binding = new AnimatedActionBarBinding((LinearLayout)root, primaryButton, secondaryButton, animationView, titleText, subtitleText);
                     this.setContentView(root);
                     // The back key and outside touches do not dismiss the dialog, so it can only
                     // close through code, such as the button actions.
                     this.setCancelable(false);
                     Window window = this.getWindow();
                     if(window != null) {
                        // A ColorDrawable built with no arguments has color 0, which is fully
                        // transparent, so only the layout's own background shows.
                        window.setBackgroundDrawable(new ColorDrawable());
                     }

                     window = this.getWindow();
                     if(window != null) {
                        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
                        window.setLayout(-1, -2);
                     }

                     float horizontalPadding;
                     if(activity != null) {
                        // Unit 1 is COMPLEX_UNIT_DIP, so 29 dp is turned into pixels: at density
                        // 2.0 the result is 58.0.
                        horizontalPadding = TypedValue.applyDimension(1, 29.0F, activity.getResources().getDisplayMetrics());
                     } else {
                        horizontalPadding = 0.0F;
                     }

                     window = this.getWindow();
                     if(window != null) {
                        View decorView = window.getDecorView();
                        if(decorView != null) {
                           // The cast drops the fraction: 29 dp at density 2.625 is 76.125 px,
                           // which becomes 76.
                           int padding = (int)horizontalPadding;
                           decorView.setPadding(padding, 0, padding, 0);
                        }
                     }

                     // Returning here skips the throw below, which runs only when a lookup came
                     // back null.
                     return;
                  }
               }
            }
         }
      }

      // missingId still holds the id of the lookup that failed, so the message names that
      // resource.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException(StringDecoder.decode("") + resourceName);
   }

   public final void setMessage(CharSequence message) {
      // setMessage fills titleText, while both setTitle overloads fill subtitleText.
      this.binding.titleText.setText(message);
   }

   public final void setNegativeButton(int textId, Function0<Unit> onClick) {
      AppCompatButton button = this.binding.secondaryButton;
      button.setText(textId);
      button.setOnClickListener(new ClickAction(onClick, 1));
   }

   public final void setPositiveButton(int textId, Function0<Unit> onClick) {
      AppCompatButton button = this.binding.primaryButton;
      button.setText(textId);
      button.setOnClickListener(new ClickDelegate(onClick, 1));
   }

   @Override
   public final void setTitle(CharSequence title) {
      this.binding.subtitleText.setText(title);
   }

   @Override
   public final void show() {
      // When the activity is finishing, the call just returns without showing anything.
      if(!this.activity.isFinishing()) {
         super.show();
      }
   }

   @Override
   public final void setTitle(int titleId) {
      // The string is resolved first and then passed to the CharSequence overload, so both
      // overloads write the same view.
      this.setTitle(this.getContext().getString(titleId));
   }

   public final void startAnimation() {
      RepairLottieAnimationView animationView = this.binding.animationView;
      animationView.setAnimation(StringDecoder.decode("") + StringDecoder.decode(""));
      animationView.setImageAssetsFolder(StringDecoder.decode("") + StringDecoder.decode(""));
      // A repeat count of -1 keeps the animation looping once it is played.
      animationView.setRepeatCount(-1);
      animationView.playAnimation();
   }
}
