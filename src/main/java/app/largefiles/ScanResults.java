/*
 * Holds the single shared set of scan results: a running total size, a cancel flag, and
 * per-category file lists and stats, both keyed by the same four categories. The scan task resets
 * these before each run, FileCollector fills them row by row, and the task then sorts each list
 * with sortBySize. The one instance is created in Holder and exposed as INSTANCE.
 */
package app.largefiles;

import app.category.FileCategory;
import app.files.CategoryStats;
import app.files.FileEntry;
import sorting.SortComparators;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ScanResults {
    public static final Companion COMPANION = new Companion();
    public static final ScanResults INSTANCE;
    public boolean cancelled;
    public long totalSize;
    /**
     * Insertion order (FIRST_MIME_GROUP, SECOND_MIME_GROUP, THIRD_MIME_GROUP, OTHER) sets the
     * order in which the scan task lists headers.
     */
    public final LinkedHashMap<FileCategory, List<FileEntry>> filesByCategory;
    public final LinkedHashMap<FileCategory, CategoryStats> categoryStats;
    
    static {
        INSTANCE = Holder.RESULTS;
    }
    
    public ScanResults() {
        Pair[] fileLists = new Pair[4];
        FileCategory first = FileCategory.FIRST_MIME_GROUP;
        fileLists[0] = new Pair<>(first, new ArrayList<FileEntry>());
        FileCategory second = FileCategory.SECOND_MIME_GROUP;
        fileLists[1] = new Pair<>(second, new ArrayList<FileEntry>());
        FileCategory third = FileCategory.THIRD_MIME_GROUP;
        fileLists[2] = new Pair<>(third, new ArrayList<FileEntry>());
        FileCategory other = FileCategory.OTHER;
        fileLists[3] = new Pair<>(other, new ArrayList<FileEntry>());
        // The cast relies on Kotlin's mapOf for several pairs returning a LinkedHashMap, which
        // also keeps the pairs in array order.
        filesByCategory = (LinkedHashMap) MapsKt.mapOf(fileLists);
        Pair[] stats = new Pair[4];
        stats[0] = new Pair<>(first, new CategoryStats(2131886460, first));
        stats[1] = new Pair<>(second, new CategoryStats(2131886903, second));
        stats[2] = new Pair<>(third, new CategoryStats(2131886276, third));
        stats[3] = new Pair<>(other, new CategoryStats(2131886401, other));
        categoryStats = (LinkedHashMap) MapsKt.mapOf(stats);
    }
    
    public final void sortBySize(List<FileEntry> files) {
        if (files != null) {
            // Sorts in place with the shared size comparator; a null list is left untouched.
            Collections.sort(files, SortComparators.BY_SIZE);
        }
    }
    
    public static final class Companion {}
    
    /**
     * RESULTS is created when Holder is first initialised, which the static block of ScanResults
     * triggers, so INSTANCE and Holder.RESULTS are the same object.
     */
    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        public static final ScanResults RESULTS = new ScanResults();
    }
}
