package app.cache3;

import java.util.HashMap;
import java.util.List;

import strings.StringDecoder;

import x2.b_2;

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
        if (!b_2.b(ids, other.ids)) return false;
        if (!b_2.b(pagesByIndex, other.pagesByIndex)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = ids.hashCode();
        return pagesByIndex.hashCode() + result * 31;
    }

    public String toString() {
        return StringDecoder.decode("") + ids + StringDecoder.decode("") + pagesByIndex + ')';
    }
}
