/*
 * Shows an ad view, created elsewhere, inside its own activity. Companion.launch starts this
 * activity and puts a weak reference to the view into the shared InterstitialHolder. onCreate
 * later reads that reference, moves the view into its container and registers a close listener on
 * the holder that finishes the page. If the view is gone by then, the activity finishes at once,
 * so it never stays open with nothing to show.
 */
package com.eltenex.rainkings.ad.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.callback.CloseListener;

import strings.StringDecoder;
import kotlin.LazyKt;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class IntPage
        extends AppCompatActivity {
    /**
     * Static entry point; callers launch the page through launcher.launch instead of building the
     * Intent themselves.
     */
    public static final Companion launcher = new Companion();
    /**
     * Lazy, so findViewById runs on the first getValue in onCreate, after setContentView has
     * installed the layout; a lookup made in the constructor would find nothing.
     */
    public final Lazy container;

    public IntPage() {
        // Looks up the layout that hosts the ad view on first use.
        final class ContainerLookup extends Lambda implements Function0 {
            public ContainerLookup() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (LinearLayout) IntPage.this.findViewById(2131362481);
            }
        }
        container = (Lazy) LazyKt.lazy(new ContainerLookup());
    }

    /**
     * Left empty so the back button cannot close the page; it closes only through the holder's
     * close listener or when there is no view.
     */
    @Override
    public final void onBackPressed() {}

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        getWindow().setFlags(1024, 1024);
        setContentView(2131558728);
        InterstitialHolder.Token localToken = InterstitialHolder.token;
        InterstitialHolder holder = InterstitialHolder.holder;
        // The reference is null if launch never stored one, and get() returns null once the view
        // has been collected; both cases reach the finish branch below.
        Reference reference = holder.view;
        View localView;
        if (reference != null) {
            localView = (View) reference.get();
        } else {
            localView = null;
        }
        if (localView != null) {
            // A View may have only one parent, and addView throws if it still has one, so the view
            // is detached from wherever it was shown before.
            ViewGroup parent = (ViewGroup) localView.getParent();
            if (parent != null) {
                parent.removeView(localView);
            }
            ((LinearLayout) container.getValue()).removeAllViews();
            // Replaces any earlier listener, so a later InterstitialHolder.close() finishes this
            // activity rather than an older one.
            holder.close = new CloseListener() {
                @Override
                public final void onClose() {
                    finish();
                }
            };
            ((LinearLayout) container.getValue()).addView(localView);
        } else {
            // With no view to show, the page closes immediately instead of staying blank.
            finish();
        }
    }

    public static final class Companion {
        /**
         * Returns true only when the activity is non-null, startActivity did not throw and the
         * view was stored; otherwise it returns false.
         */
        public final boolean launch(Activity paramActivity, View paramView) {
            boolean bool = false;
            if (paramActivity != null) {
                try {
                    Intent intent = new Intent(paramActivity, IntPage.class);
                    // A new Intent has no flags yet, so getFlags() is 0 and the sum equals the
                    // constant itself.
                    intent.setFlags(intent.getFlags() + 268435456);
                    paramActivity.startActivity(intent);
                    // Held weakly, so the holder does not keep the view alive; if the view is
                    // collected before onCreate reads it, the page finishes.
                    InterstitialHolder.holder.view = new WeakReference<>(paramView);
                    bool = true;
                } catch (Throwable e) {
                    // A failed launch is reported through the return value.
                }
            }
            return bool;
        }
    }
}
