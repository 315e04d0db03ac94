/*
 * A deferred click setup: each invoke puts a fresh ChargeActionClickListener, built from the page
 * and the value 4, on the binding's viewA. The constructor only stores the binding and the page.
 */
package app.charge.click;

import app.binding.ChargeBinding;

import com.eltenex.rainkings.notify.functions.charge.view.ChargePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChargeFourthClickBinder extends Lambda implements Function0 {
    public final ChargePage page;
    public final ChargeBinding binding;

    public ChargeFourthClickBinder(ChargeBinding binding, ChargePage page) {
        super(0);
        this.binding = binding;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        binding.viewA.setOnClickListener(new ChargeActionClickListener(page, 4));
        return Unit.INSTANCE;
    }
}
