/*
 * Shows a feedback form. createBinding inflates the form layout and looks up each required view by
 * id, and if one is missing it throws a NullPointerException naming the first one not found.
 * setupListeners styles the header bar, hooks the left icon and the submit button to handler
 * objects, and keeps the submit button enabled only while the input holds non-blank text.
 * setupViews only makes the left icon visible, and the status bar is requested in its non-light
 * form.
 */
package com.eltenex.rainkings.ui.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.internal.d0_2;
import com.facebook.login.g_2;
import com.eltenex.rainkings.R;

import app.ui.binding.BaseBindingActivity;

import app.binding.InputFormBinding;
import app.binding.ThumbBinding;

import strings.StringDecoder;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;


public final class FeedbackView extends BaseBindingActivity {
    public static final int STATIC_INIT_MARKER = 0;

    @Override
    public final ViewBinding createBinding() {
        // Inflating with no parent and without attaching keeps the root detached, so it can be
        // returned as the binding root cast to ConstraintLayout.
        View inflate = getLayoutInflater().inflate(R.layout.activity_about_binding, (ViewGroup) null, false);
        // i always holds the id currently being looked up, so the failure path names the first
        // view that was not found. For example, a missing input field leaves i at R.id.inputField.
        int i = R.id.submitButton;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.submitButton);
        if (appCompatButton != null) {
            i = R.id.inputField;
            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.inputField);
            if (appCompatEditText != null) {
                i = R.id.textTitle;
                // The title view must exist for the binding to be built, though it is not passed
                // to InputFormBinding.
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textTitle);
                if (appCompatTextView != null) {
                    i = R.id.thumbView;
                    View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.thumbView);
                    if (findChildViewById != null) {
                        // The included header view is bound as a ThumbBinding and becomes the
                        // binding's emptyStateBinding.
                        ThumbBinding bind = ThumbBinding.bind(findChildViewById);
                        return new InputFormBinding((ConstraintLayout) inflate, appCompatButton, appCompatEditText, bind);
                    }
                }
            }
        }
        // Report the id of the first view that could not be found
        String resourceName = inflate.getResources().getResourceName(i);
        // The exception message ends with the missing view's full resource name.
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final String getTargetName() {
        return null;
    }

    @Override
    public final void releaseResources() {
    }

    @Override
    public final void setupListeners() {
        ThumbBinding thumbBinding = ((InputFormBinding) getBinding()).emptyStateBinding;
        thumbBinding.leftIcon.setVisibility(0);
        thumbBinding.label.setText(R.string.feedback_title);
        thumbBinding.root.setBackgroundColor(ContextCompat.getColor(this, R.color.app_black));
        thumbBinding.leftIcon.setOnClickListener(new g_2(this, 27));
        ((InputFormBinding) getBinding()).inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                FeedbackView feedbackView = FeedbackView.this;
                int i = FeedbackView.STATIC_INIT_MARKER;
                // Submitting is only possible once some non-blank text was entered
                ((InputFormBinding) feedbackView.getBinding()).submitButton.setEnabled(!(editable == null || StringsKt.isBlank(editable)));
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        ((InputFormBinding) getBinding()).submitButton.setOnClickListener(new d0_2(this, 24));
    }

    @Override
    public final void setupViews() {
        ((InputFormBinding) getBinding()).emptyStateBinding.leftIcon.setVisibility(0);
    }

    @Override
    public final boolean isLightStatusBar() {
        return false;
    }
}
