// Stand-in for a TradPlus SDK resource class (not served by any registry): the battery-info dialog names its cancel
// button's id through it, so it points at the app's own id.
package com.tradplus.crosspro;

public final class R {
    private R() {
    }

    public static final class id_2 {
        public static final int btn_cancel = com.eltenex.rainkings.R.id.btn_cancel;

        private id_2() {
        }
    }
}
