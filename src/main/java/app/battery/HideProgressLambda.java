package app.battery;

import app.binding.CompressLayoutBinding;

public final class HideProgressLambda extends rg.k_2 implements qg.a_2 {
    public final CompressLayoutBinding binding;

    public HideProgressLambda(final CompressLayoutBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        binding.progressView.setVisibility(8);
        binding.messageText.setText(2131886278);
        binding.messageText.setTextSize(2, 18.0f);
        return fg.m_2.a;
    }
}
