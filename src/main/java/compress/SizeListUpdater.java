/*
 * Two-argument callback that appends each list it receives to a shared ScannedFile list.
 */
package compress;

import java.util.List;

import scanfiles.ScannedFile;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


public final class SizeListUpdater extends Lambda implements Function2 {
    public final List<ScannedFile> items;

    public SizeListUpdater(List<ScannedFile> list) {
        super(2);
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj).longValue();
        CollectionsKt.addAll(this.items, (List) obj2);
        return Unit.INSTANCE;
    }
}
