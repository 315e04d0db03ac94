/*
 * Holds a list of page ids together with a map from page position to that page's PageItem list, as
 * built by CacheConfig.parsePage; equals, hashCode and toString all use both fields.
 */
package app.cache3;

import java.util.HashMap;
import java.util.List;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;


public final class PageGroup {
    public final List<Integer> ids;
    public final HashMap<Integer, List<PageItem>> pagesByIndex;

    public PageGroup(List<Integer> ids, HashMap<Integer, List<PageItem>> pagesByIndex) {
        this.ids = ids;
        this.pagesByIndex = pagesByIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PageGroup)) return false;
        PageGroup other = (PageGroup) o;
        if (!Intrinsics.areEqual(ids, other.ids)) return false;
        if (!Intrinsics.areEqual(pagesByIndex, other.pagesByIndex)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: an ids hash of 7 and a map hash of 100 give 7 * 31 + 100 = 317.
        int result = ids.hashCode();
        return pagesByIndex.hashCode() + result * 31;
    }

    public String toString() {
        return StringDecoder.decode("") + ids + StringDecoder.decode("") + pagesByIndex + ')';
    }
}
