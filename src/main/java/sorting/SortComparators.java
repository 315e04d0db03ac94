package sorting;

import java.util.Comparator;

import app.files.FileEntry;

public final class SortComparators {
    // Largest file first.
    public static final Comparator<FileEntry> BY_SIZE = (first, second) -> Long.compare(second.size, first.size);
}
