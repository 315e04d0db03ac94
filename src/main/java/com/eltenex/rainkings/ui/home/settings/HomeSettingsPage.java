/*
 * Builds and shows a settings list inside an activity that inflates its own layout binding. The
 * constructor decides which list items exist from a feature gate, remote config defaults, local
 * Settings2 fields and a stored preference, and setupViews hands that list to a SettingsAdapter on
 * the RecyclerView. Each onResume recomputes the number of calendar days since a stored first-open
 * time and shows it in the summary text, bold and at a set size. Views are reached through
 * getBinding cast to HomeSettingsBinding, the type createBinding returns.
 */
package com.eltenex.rainkings.ui.home.settings;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import adapters.SettingsAdapter;

import app.ui.binding.BaseBindingActivity;

import com.facebook.appevents.h_2;
import com.facebook.internal.d0_2;

import notifications.Settings2;

import databinding.HomeSettingsBinding;
import app.binding.ThumbBinding;

import ads.AdDialog;

import app.flags.FeatureGate;

import listener.SettingsItemClickListener;

import preferences.Prefs;

import app.remoteconfig.RemoteConfigManager;

import strings.StringDecoder;

import app.ui.StyledText;

import util.MiscUtils;

import java.util.ArrayList;
import java.util.Calendar;

public final class HomeSettingsPage extends BaseBindingActivity
{
    public static final int defaultIndex = 0;

    public SettingsAdapter adapter;
    public AdDialog dialog;
    /**
     * Raw list of SettingsAdapter.Item built once per instance in the constructor; the order items
     * are added here is the order passed to the adapter.
     */
    public final ArrayList items;

    public HomeSettingsPage()
    {
        final ArrayList list = new ArrayList();

        // When the remote config getFlag is true, its isEnabled value decides; otherwise a local
        // Settings2 field decides: firstGroupPrimary if the feature gate is enabled,
        // firstGroupSecondary if not.
        boolean value;
        if ( !FeatureGate.instance.isEnabled() )
        {
            value = ( !RemoteConfigManager.defaults.getFlag()
                        ? Settings2.instance.firstGroupSecondary
                        : RemoteConfigManager.defaults.isEnabled() );
        }
        else if ( !RemoteConfigManager.defaults.getFlag()
                ? Settings2.instance.firstGroupPrimary
                : RemoteConfigManager.defaults.isEnabled() )
        {
            value = true;
        }
        else
        {
            value = false;
        }

        if ( value )
        {
            // The gated item goes first and uses string resource 2131886714, the same one
            // setupViews puts in the header label.
            list.add( new SettingsAdapter.Item( 2131231311
                        , 2131886714
                        , 3 ) );
        }

        // Added only when the stored boolean is false or missing, since Boolean.FALSE is the
        // default.
        if (   !Prefs.accessor
                      .get( StringDecoder.decode( "" )
                          , Boolean.FALSE ).booleanValue()  )
        {
            list.add( new SettingsAdapter.Item( 2131231307
                        , 2131886656
                        , 0 ) );
        }

        // These last two items are always added, so the list holds between two and four items.
        list.add( new SettingsAdapter.Item( 2131231288
                    , 2131886442
                    , 1 ) );

        list.add( new SettingsAdapter.Item( 2131231281
                    , 2131886107
                    , 2 ) );

        items = list;
    }

    @Override
    public final ViewBinding createBinding()
    {
        // Inflated with no parent and attachToRoot false; the root is then cast to
        // ConstraintLayout for the binding.
        final View view = this.getLayoutInflater().inflate( 2131558727, null, false );
        // missingId always holds the ID currently being looked up, so when a lookup returns null
        // the exception names that view's resource. The first two views are only checked for
        // presence and are not kept in the binding.
        int missingId = 2131362409;
        if ( (AppCompatImageView) ViewBindings.findChildViewById( view, 2131362409 ) != null )
        {
            missingId = 2131362473;
            if ( (ConstraintLayout) ViewBindings.findChildViewById( view, 2131362473 ) != null )
            {
                missingId = 2131362829;
                final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById( view, 2131362829 );
                if ( recyclerView != null )
                {
                    missingId = 2131363371;
                    final AppCompatTextView summary = (AppCompatTextView) ViewBindings.findChildViewById( view, 2131363371 );
                    if ( summary != null )
                    {
                        missingId = 2131363419;
                        final View headerView = ViewBindings.findChildViewById( view, 2131363419 );
                        if ( headerView != null )
                        {
                            // The header is an included layout, wrapped in its own ThumbBinding.
                            final ThumbBinding header = ThumbBinding.bind( headerView );
                            return new HomeSettingsBinding( (ConstraintLayout) view, recyclerView, summary, header );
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
        final ThumbBinding header = ( (HomeSettingsBinding) this.getBinding() ).header;
        // 0 is View.VISIBLE; the label gets the same string as the gated settings item.
        header.leftIcon.setVisibility( 0 );
        header.label.setText( this.getString( 2131886714 ) );
        // The adapter receives the items built in the constructor, and its click listener is set
        // before the adapter is attached to the RecyclerView.
        final SettingsAdapter settingsAdapter = new SettingsAdapter( this.items );
        settingsAdapter.listener = new SettingsItemClickListener( this );
        this.adapter = settingsAdapter;
        ( (HomeSettingsBinding) this.getBinding() ).recyclerView.setAdapter( this.adapter );
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        final long now = System.currentTimeMillis();
        final Calendar today = Calendar.getInstance();
        today.setTimeInMillis( now );
        // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so both times
        // are cut to local midnight and the count depends on calendar days, not time of day.
        today.set( 11, 0 );
        today.set( 12, 0 );
        today.set( 13, 0 );
        today.set( 14, 0 );
        final long todayStart = today.getTimeInMillis();
        // With no stored value the default 0 is used, so days are counted from the epoch day.
        // Example: first open yesterday at 23:50, now 00:10; the midnights are 86,400,000 ms
        // apart, so days = round(1.0) + 1 = 2.
        final long firstOpen = ( (Number) Prefs.accessor
                    .get( h_2.m(), 0L ) ).longValue();
        final Calendar firstDay = Calendar.getInstance();
        firstDay.setTimeInMillis( firstOpen );
        firstDay.set( 11, 0 );
        firstDay.set( 12, 0 );
        firstDay.set( 13, 0 );
        firstDay.set( 14, 0 );
        // Day count including the first day, rounded as a daylight-saving change moves a midnight by an hour
        final long days = Math.round( ( todayStart - firstDay.getTimeInMillis() ) / 86400000.0 ) + 1L;
        // The formatted sentence and the day number as text are both given to the builder, and
        // bold and size are applied afterwards.
        final StyledText.Builder builder = new StyledText.Builder(
                this.getString( 2131886652, Long.valueOf( days ) )
              , String.valueOf( days ) );
        builder.bold();
        float textSize;
        final Context applicationContext = this.getApplicationContext();
        // Without an application context, the size falls back to 0.
        if ( applicationContext != null )
        {
            textSize = MiscUtils.toPixels( applicationContext, 2, 24.0F );
        }
        else
        {
            textSize = 0.0F;
        }

        builder.absoluteSize( textSize );
        final StyledText text = builder.spannable;
        ( (HomeSettingsBinding) this.getBinding() ).summary.setText( text );
    }

    @Override
    public final String getTargetName()
    {
        // Returns null, so this page supplies no target name.
        return null;
    }

    @Override
    public final void setupListeners()
    {
        ( (HomeSettingsBinding) this.getBinding() ).header.leftIcon.setOnClickListener( new d0_2( this, 20 ) );
    }

    @Override
    public final void releaseResources()
    {
        // Dismisses only when a dialog is held; a null field means there is nothing to close.
        final Dialog shown = this.dialog;
        if ( shown != null )
        {
            shown.dismiss();
        }
    }
}
