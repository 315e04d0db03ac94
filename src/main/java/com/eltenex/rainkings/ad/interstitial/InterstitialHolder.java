/*
 * Keeps one process-wide holder through which the code that shows an ad and IntPage share state.
 * The view field carries a weak reference to the ad view into IntPage. The close field carries
 * IntPage's listener back out, so calling close() finishes the page.
 */
package com.eltenex.rainkings.ad.interstitial;

import android.view.View;

import app.callback.CloseListener;

import java.lang.ref.WeakReference;

public final class InterstitialHolder {
    /**
     * Created along with the class; nothing else in it depends on this value.
     */
    public static final Token token = new Token();
    public static final InterstitialHolder holder;
    /**
     * Set by IntPage.onCreate; it stays null until a page has opened.
     */
    public CloseListener close;
    /**
     * Written by IntPage.Companion.launch and read by IntPage.onCreate.
     */
    public WeakReference<View> view;

    static {
        // Taken from the nested Singletons class, so every user of InterstitialHolder.holder
        // shares the same instance.
        holder = Singletons.instance;
    }

    /**
     * Does nothing while no listener is registered.
     */
    public final void close() {
        CloseListener localCloseListener = close;
        if (localCloseListener != null) {
            localCloseListener.onClose();
        }
    }

    public static final class Token {}

    public static final class Singletons {
        public static final Singletons self = new Singletons();
        public static final InterstitialHolder instance = new InterstitialHolder();
    }
}
