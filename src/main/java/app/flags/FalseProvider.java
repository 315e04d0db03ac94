package app.flags;

import rg.k_2;

public final class FalseProvider extends k_2 implements qg.a_2<Boolean> {
    public static final FalseProvider INSTANCE = new FalseProvider();

    public FalseProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return false;
    }
}
