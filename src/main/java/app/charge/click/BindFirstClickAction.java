/*
 * Kotlin function object that, when invoked, attaches a ChargeClickListener with id 1 to the
 * binding's viewA, so tapping viewA calls ChargePage.showContent for the page.
 */
package app.charge.click;

import android.view.View;

import com.eltenex.rainkings.notify.functions.charge.view.ChargePage;

import app.binding.ChargeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BindFirstClickAction extends Lambda implements Function0 {

        public final ChargeBinding holder;
        public final ChargePage page;

        public BindFirstClickAction(final ChargeBinding holder, final ChargePage page) {
            super(0);
            this.holder = holder;
            this.page = page;
        }

        @Override
        public Object invoke() {
            final ChargePage p = page;
            // In ChargeClickListener only id 0 runs closeAndRecord, so id 1 lands in the
            // showContent case.
            final View.OnClickListener clickListener = new ChargeClickListener(p, 1);
            holder.viewA.setOnClickListener(clickListener);
            return Unit.INSTANCE;
        }
}
