/*
 * Deferred action that applies a map of scan results to a CompressPage through its static
 * updateLists; StartScanCallback builds one so the update can be handed to showAdThen.
 */
package compress;

import com.eltenex.rainkings.ui.functions.core.compress.CompressPage;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ApplyScanResults extends Lambda implements Function0 {
    public final CompressPage page;
    public final Map<Object, Object> results;

    public ApplyScanResults(CompressPage compressPage, Map<Object, Object> map) {
        super(0);
        this.page = compressPage;
        this.results = map;
    }

    @Override
    public final Object invoke() {
        CompressPage.updateLists(this.page, this.results);
        return Unit.INSTANCE;
    }
}
