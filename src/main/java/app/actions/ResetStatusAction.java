package app.actions;

import app.binding.DualButtonBarBinding;

import app.core.types.m_2;

import rg.k_2;

import qg.a_2;

import strings.StringDecoder;

public final class ResetStatusAction extends k_2 implements a_2 {

    public final ActionDialog dialog;

    public ResetStatusAction (ActionDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {

        DualButtonBarBinding dialogBinding = dialog.binding;

        if (dialogBinding == null) {
            x2.b_2.s(StringDecoder.decode("x7rhy93jtw=="));
            throw null;
        }

        dialogBinding.iconView.setBackgroundResource(2131231249);

        dialogBinding = dialog.binding;

        if (dialogBinding == null) {
            x2.b_2.s(StringDecoder.decode("x7rhy93jtw=="));
            throw null;
        }

        dialogBinding.primaryButton.setText(2131886328);

        return m_2.a;
    }
}
