package app.flags;

import rg.k_2;

public final class TrueProvider extends k_2 implements qg.a_2<Boolean> {
    public static final TrueProvider INSTANCE = new TrueProvider();

    public TrueProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return true;
    }
}
