/*
 * Activity that stands between a caller and CompressPage until storage access is settled. onCreate
 * reads an EventType extra, defaulting to COMPRESS. If StoragePermissionHelper already reports
 * all-files access, it passes that entry straight to handlePermissionState; otherwise it requests
 * permission with a PermissionCallback holding this page and the entry. handlePermissionState
 * opens CompressPage only for COMPRESS and then finishes this page. The nested Launcher builds the
 * starting intent, and back navigation always leads to HomePage.
 */
package com.eltenex.rainkings.ui.functions.core.compress.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.BaseBindingActivity;

import app.ui.permission.PermissionCallback;

import com.facebook.internal.d0_2;
import com.facebook.login.g_2;
import com.eltenex.rainkings.ui.functions.core.compress.CompressPage;
import com.eltenex.rainkings.ui.home.HomePage;

import app.binding.ButtonThumbBinding;
import app.binding.ThumbBinding;

import events.EventType;

import java.io.Serializable;

import permission.storage.StoragePermissionHelper;

import state.AppState;

import strings.StringDecoder;

public final class ProxyPermissionPage extends BaseBindingActivity {
    public static final ProxyPermissionPage.Launcher LAUNCHER = new ProxyPermissionPage.Launcher();

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(2131558736, (ViewGroup) null, false);
        // missingId is set to each child's id just before that child is looked up, so when a
        // lookup returns null it still holds the id of the first absent view.
        int missingId = 2131362203;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131362203);
        if (appCompatButton != null) {
            missingId = 2131362435;
            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362435)) != null) {
                missingId = 2131363393;
                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131363393)) != null) {
                    missingId = 2131363419;
                    View thumbView = ViewBindings.findChildViewById(inflate, 2131363419);
                    if (thumbView != null) {
                        ThumbBinding bind = ThumbBinding.bind(thumbView);
                        // Both views are kept in the binding that setupViews and setupListeners
                        // read. The image and text views are only checked for presence.
                        return new ButtonThumbBinding((ConstraintLayout) inflate, appCompatButton, bind);
                    }
                }
            }
        }
        // Every failed lookup ends here: the resource name of missingId is appended to the message
        // of the thrown NullPointerException.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void setupViews() {
        // Styles the included header: background colour, label text and colour, and a visible left
        // icon whose click listener is a g_2 built from this page and 16.
        ThumbBinding bind = ((ButtonThumbBinding) getBinding()).thumb;
        bind.root.setBackgroundColor(ContextCompat.getColor(this, 2131099786));
        TextView tvLabel = bind.label;
        tvLabel.setText(getString(2131886644));
        tvLabel.setTextColor(ContextCompat.getColor(this, 2131099820));
        AppCompatImageView leftIcon = bind.leftIcon;
        leftIcon.setImageResource(2131231523);
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(new g_2(this, 16));
    }

    @Override
    public final void setupListeners() {
        ((ButtonThumbBinding) getBinding()).button.setOnClickListener(new d0_2(this, 15));
    }

    @Override
    public final boolean isLightStatusBar() {
        return false;
    }

    @Override
    public final void releaseResources() {
    }

    /**
     * Only EventType.COMPRESS acts. Any other value leaves this page open and starts nothing.
     */
    public final void handlePermissionState(EventType value) {
        if (value == EventType.COMPRESS) {
            AppState appState = getScreenType();
            boolean flag = showBack;
            // Passes on the screen type and showBack flag that this page holds, so CompressPage
            // gets the same values.
            startActivity(new Intent(this, CompressPage.class).putExtra(StringDecoder.decode(""), appState).putExtra(StringDecoder.decode(""), flag));
            // Finishing removes this page from the back stack, so leaving CompressPage does not
            // land here again.
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back never returns to the previous activity. It starts HomePage with a flag added to the
        // intent's flags, then finishes this page.
        Intent intent = new Intent(this, (Class<?>) HomePage.class);
        intent.setFlags(intent.getFlags() + 268435456);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable serializableExtra = getIntent().getSerializableExtra(StringDecoder.decode(""));
        // A missing extra falls back to COMPRESS, so a plain start without an entry still leads to
        // CompressPage.
        if (serializableExtra == null) {
            serializableExtra = EventType.COMPRESS;
        }
        // The cast requires any value stored under that key to be an EventType; any other
        // Serializable throws ClassCastException here.
        EventType startEntry = (EventType) serializableExtra;
        StoragePermissionHelper helper = StoragePermissionHelper.instance;
        // When access is already granted, no request is made and the entry is handled at once.
        if (helper.hasAllFilesAccess(this)) {
            handlePermissionState(startEntry);
            return;
        }
        // Otherwise the request gets a callback carrying this page and the entry it started with.
        helper.requestStoragePermission(this, new PermissionCallback(this, startEntry));
    }

    @Override
    public final String getTargetName() {
        return StringDecoder.decode("");
    }

    public static final class Launcher {
        // Bits 4, 8 and 16 of mask replace appState, finishCaller and flag with their defaults.
        public static void start(Activity activity, EventType entry, AppState appState, boolean finishCaller, boolean flag, int mask) {
            // The entry argument is never replaced by a default. For example, mask 12 sets bits 4
            // and 8: appState becomes DEFAULT and finishCaller becomes false, while flag is kept
            // as passed.
            if ((mask & 4) != 0) {
                appState = AppState.DEFAULT;
            }
            if ((mask & 8) != 0) {
                finishCaller = false;
            }
            if ((mask & 0x10) != 0) {
                flag = false;
            }
            // A null activity starts nothing and finishes nothing.
            if (activity != null) {
                activity.startActivity(new Intent(activity, ProxyPermissionPage.class)
                        .putExtra(StringDecoder.decode(""), appState).putExtra(StringDecoder.decode(""), entry)
                        .putExtra(StringDecoder.decode(""), flag));
                // The caller is finished only after startActivity, so the new page is already
                // requested when it closes.
                if (finishCaller) {
                    activity.finish();
                }
            }
        }
    }
}
