/*
 * A two-argument Kotlin function that orders CompressItem values by the sort mode given at
 * construction. It returns a boxed Integer for FunctionComparator to unwrap.
 */
package app.media.list;

import model.CompressItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordComparator extends Lambda implements Function2 {
    public final int sortMode;

    public RecordComparator(int i) {
        super(2);
        this.sortMode = i;
    }

    // Mode 1 sorts by timestamp, mode 2 by size, any other mode by name; all descending.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CompressItem a = (CompressItem) obj;
        CompressItem b = (CompressItem) obj2;
        String aName = a.name;
        long aTimestamp = a.timestamp;
        long aSize = a.size;
        String bName = b.name;
        long bTimestamp = b.timestamp;
        long bSize = b.size;
        int i = this.sortMode;
        // Reversing the arguments gives the descending order. For example, timestamps 100 and 200
        // call compare(200, 100), which returns 1, so the newer item sorts first. Names compare
        // with String.compareTo, which is case-sensitive.
        return i != 1 ? i != 2 ? Integer.valueOf(bName.compareTo(aName)) : Integer.valueOf(Intrinsics.compare(bSize, aSize)) : Integer.valueOf(Intrinsics.compare(bTimestamp, aTimestamp));
    }
}
