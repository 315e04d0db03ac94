package app.battery;

public final class DismissThenLambda extends rg.k_2 implements qg.a_2 {
    public final RunningAppsReader dialog;
    public final qg.a_2<fg.m_2> callback;

    public DismissThenLambda(final RunningAppsReader dialog, final qg.a_2<fg.m_2> callback) {
        super(0);
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        this.callback.invoke();
        return fg.m_2.a;
    }
}
