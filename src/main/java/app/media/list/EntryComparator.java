/*
 * A two-argument Kotlin function that orders ScannedFile values, with the sort mode fixed at
 * construction. It returns a boxed Integer, which FunctionComparator unwraps into a Comparator
 * result.
 */
package app.media.list;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scanfiles.ScannedFile;

public final class EntryComparator extends Lambda implements Function2 {
    public final int sortMode;

    public EntryComparator(int i) {
        super(2);
        this.sortMode = i;
    }

    // Mode 1 sorts by size, mode 2 by last modification, any other mode by name; all descending.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScannedFile a = (ScannedFile) obj;
        ScannedFile b = (ScannedFile) obj2;
        String aName = a.name;
        long aSize = a.size;
        long aLastModified = a.lastModified;
        String bName = b.name;
        long bSize = b.size;
        long bLastModified = b.lastModified;
        int i = this.sortMode;
        // Passing b before a gives the reversed order. For example, sizes 10 and 20 call
        // compare(20, 10), which returns 1, so the larger file sorts first. Names use
        // String.compareTo, so the name ordering is case-sensitive.
        return i != 1 ? i != 2 ? Integer.valueOf(bName.compareTo(aName)) : Integer.valueOf(Intrinsics.compare(bLastModified, aLastModified)) : Integer.valueOf(Intrinsics.compare(bSize, aSize));
    }
}
