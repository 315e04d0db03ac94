/*
 * Shows a single WebView screen for a URL passed in the launch Intent. Companion.open starts this
 * activity with the URL as an extra, setupViews reads the URL back and loads it with JavaScript
 * enabled, and releaseResources destroys the WebView.
 */
package com.eltenex.rainkings.ui.info;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.BaseBindingActivity;

import app.binding.WebBinding;

import strings.StringDecoder;

/**
 * Application website page
 */
public final class AppWebsitePage extends BaseBindingActivity
{
    /**
     * Key that setupViews uses to read the URL extra.
     */
    public static final String urlExtraKey = StringDecoder.decode( "" );

    public static final Companion companion = new Companion();

    @Override
    public final ViewBinding createBinding()
    {
        final View view = this.getLayoutInflater().inflate( 2131558741, null, false );
        final WebView webView = (WebView) ViewBindings.findChildViewById( view, 2131363427 );
        if ( webView == null )
        {
            final String resourceName = view.getResources().getResourceName( 2131363427 );
            throw new NullPointerException( StringDecoder.decode( "" ).concat( resourceName ) );
        }
        return new WebBinding( (ConstraintLayout) view, webView );
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void setupViews()
    {
        // If the extra is absent, nothing is loaded and the JavaScript setting is left unchanged.
        final String url = this.getIntent().getStringExtra( urlExtraKey );
        if ( url != null )
        {
            ( (WebBinding) this.getBinding() ).webView.getSettings().setJavaScriptEnabled( true );
            ( (WebBinding) this.getBinding() ).webView.loadUrl( url );
        }
    }

    @Override
    public final String getTargetName()
    {
        return null;
    }

    @Override
    public final void setupListeners()
    {
    }

    /**
     * After destroy, the WebView must not be used again.
     */
    @Override
    public final void releaseResources()
    {
        ( (WebBinding) this.getBinding() ).webView.destroy();
    }

    public static final class Companion
    {
        /**
         * Builds an explicit Intent for this class, puts the URL in it under a decoded key, and
         * starts it from the caller's activity.
         */
        public final void open( final Activity activity, final String url )
        {
            Intent intent = new Intent( activity, AppWebsitePage.class );
            intent.putExtra( StringDecoder.decode( "" ), url );
            activity.startActivity( intent );
        }
    }
}
