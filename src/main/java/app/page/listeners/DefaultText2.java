/*
 * Returns the fixed body string that AdWidgetProvider2's countdown callback shows when isDark is
 * false.
 */
package app.page.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class DefaultText2 extends Lambda implements Function0 {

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
