package app.page.listeners;

import functions.NoArgFunction;
import lambdas.LambdaBase;

public final class DefaultText2 extends LambdaBase implements NoArgFunction {

    final AdWidgetProvider2 owner;

    @Override
    public Object invoke() {
        String text = owner.context.getString(2131886893);
        return text;
    }

    DefaultText2(AdWidgetProvider2 provider) {
        super(0);
        this.owner = provider;
    }
}
