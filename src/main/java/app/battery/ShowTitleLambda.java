package app.battery;

import app.binding.CompressLayoutBinding;

public final class ShowTitleLambda extends rg.k_2 implements qg.a_2 {
    public final CompressLayoutBinding binding;

    public ShowTitleLambda(final CompressLayoutBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        binding.messageText.setText(2131886179);
        binding.messageText.setTextSize(2, 21.0f);
        return fg.m_2.a;
    }
}
