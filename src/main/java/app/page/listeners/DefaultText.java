package app.page.listeners;

import functions.NoArgFunction;
import lambdas.LambdaBase;

public final class DefaultText extends LambdaBase implements NoArgFunction {

    final AdWidgetProvider owner;

    @Override
    public Object invoke() {
        String text = owner.context.getString(2131886893);
        return text;
    }

    DefaultText(AdWidgetProvider provider) {
        super(0);
        this.owner = provider;
    }
}
