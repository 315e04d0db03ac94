package sorting;

import java.util.Comparator;

import app.files.FileEntry;

import model.TaggedFlag;

public final class SortComparators {
    // Largest file first.
    public static final Comparator<FileEntry> BY_SIZE = (first, second) -> Long.compare(second.size, first.size);

    // Apps switched on first; the rest keep their order.
    public static final Comparator<TaggedFlag> TAGGED_FLAG_ORDER = (first, second) -> Boolean.compare(second.enabled, first.enabled);
}
