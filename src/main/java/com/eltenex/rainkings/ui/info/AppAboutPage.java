/*
 * Shows an about screen. createBinding inflates the layout into a DetailBinding, setupViews fills
 * the header, caption and two link lines, and setupListeners attaches click handlers to the header
 * icon and a separate icon. The title and subtitle each become one tappable link whose action
 * opens AppWebsitePage with a decrypted URL, through AboutOpenWebsiteAction and
 * AboutOpenWebsiteFallbackAction respectively. Both links share one color resource, the same one
 * used for the header background.
 */
package com.eltenex.rainkings.ui.info;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.BaseBindingActivity;

import com.facebook.internal.d0_2;
import com.facebook.login.g_2;

import app.binding.DetailBinding;
import app.binding.ThumbBinding;

import strings.StringDecoder;

import app.ui.StyledText;

/**
 * Application about page
 */
public final class AppAboutPage extends BaseBindingActivity
{
    public static final Companion companion = new Companion();

    public int pendingTab;

    @Override
    public final ViewBinding createBinding()
    {
        final View view = this.getLayoutInflater().inflate( 2131558713, null, false );
        // missingId tracks the current lookup so a null result is reported by that view's resource
        // name. The third view checked is not stored in the binding.
        int missingId = 2131362431;
        final AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById( view, 2131362431 );
        if ( icon != null )
        {
            missingId = 2131362489;
            final View divider = ViewBindings.findChildViewById( view, 2131362489 );
            if ( divider != null )
            {
                missingId = 2131363326;
                if ( (AppCompatTextView) ViewBindings.findChildViewById( view, 2131363326 ) != null )
                {
                    missingId = 2131363367;
                    final AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById( view, 2131363367 );
                    if ( title != null )
                    {
                        missingId = 2131363390;
                        final AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById( view, 2131363390 );
                        if ( subtitle != null )
                        {
                            missingId = 2131363403;
                            final AppCompatTextView caption = (AppCompatTextView) ViewBindings.findChildViewById( view, 2131363403 );
                            if ( caption != null )
                            {
                                missingId = 2131363419;
                                final View headerView = ViewBindings.findChildViewById( view, 2131363419 );
                                if ( headerView != null )
                                {
                                    // The header is an included layout, bound separately as
                                    // ThumbBinding and passed last.
                                    final ThumbBinding thumb = ThumbBinding.bind( headerView );
                                    return new DetailBinding( (ConstraintLayout) view, icon, divider, title, subtitle, caption, thumb );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        final String resourceName = view.getResources().getResourceName( missingId );
        throw new NullPointerException( StringDecoder.decode( "" ).concat( resourceName ) );
    }

    @Override
    public final void setupViews()
    {
        final ThumbBinding thumb = ( (DetailBinding) this.getBinding() ).thumb;
        // 0 is View.VISIBLE; the header label and background color are set next.
        thumb.leftIcon.setVisibility( 0 );
        thumb.label.setText( 2131886107 );
        thumb.root.setBackgroundColor( ContextCompat.getColor( this, 2131099786 ) );
        ( (DetailBinding) this.getBinding() ).caption.setText( this.getString( 2131886902, StringDecoder.decode( "" ) ) );
        // The link color is read with the application context, from the same resource as the
        // header background.
        final int linkColor = ContextCompat.getColor( this.getApplicationContext(), 2131099786 );
        String linkText = this.getString( 2131886650 );
        // The same string is given as both builder arguments, and then the click action and color
        // are applied.
        StyledText.Builder builder = new StyledText.Builder( linkText, linkText );
        builder.onClick( new AboutOpenWebsiteAction( this ) );
        builder.foregroundColor( linkColor );
        StyledText link = builder.spannable;
        TextView target = ( (DetailBinding) this.getBinding() ).title;
        // LinkMovementMethod makes the TextView pass taps to clickable spans in its text; without
        // it the link text would not react to taps.
        target.setMovementMethod( LinkMovementMethod.getInstance() );
        target.setText( link );
        // The subtitle repeats the same steps with a second string and the fallback action.
        linkText = this.getString( 2131886731 );
        builder = new StyledText.Builder( linkText, linkText );
        builder.onClick( new AboutOpenWebsiteFallbackAction( this ) );
        builder.foregroundColor( linkColor );
        link = builder.spannable;
        target = ( (DetailBinding) this.getBinding() ).subtitle;
        target.setMovementMethod( LinkMovementMethod.getInstance() );
        target.setText( link );
    }

    /**
     * One listener goes on the header's left icon and another on the binding's own icon.
     */
    @Override
    public final void setupListeners()
    {
        ( (DetailBinding) this.getBinding() ).thumb.leftIcon.setOnClickListener( new d0_2( this, 22 ) );
        ( (DetailBinding) this.getBinding() ).icon.setOnClickListener( new g_2( this, 24 ) );
    }

    @Override
    public final String getTargetName()
    {
        // Returns null, so this page supplies no target name.
        return null;
    }

    /**
     * Empty, because this page keeps nothing that needs releasing.
     */
    @Override
    public final void releaseResources()
    {
    }

    /**
     * Empty companion; the shared static instance has no members.
     */
    public static final class Companion
    {
    }
}
