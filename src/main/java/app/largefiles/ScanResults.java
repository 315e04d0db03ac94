package app.largefiles;

import app.category.FileCategory;
import app.files.CategoryStats;
import app.files.FileEntry;
import app.sorting.SortComparators;

import app.core.types.h_2;

import gg.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class ScanResults {
    public static final Companion COMPANION = new Companion();
    public static final ScanResults INSTANCE;
    public boolean cancelled;
    public long totalSize;
    public final LinkedHashMap<FileCategory, List<FileEntry>> filesByCategory;
    public final LinkedHashMap<FileCategory, CategoryStats> categoryStats;
    
    static {
        INSTANCE = Holder.RESULTS;
    }
    
    public ScanResults() {
        h_2[] fileLists = new h_2[4];
        FileCategory first = FileCategory.FIRST_MIME_GROUP;
        fileLists[0] = new h_2<>(first, new ArrayList<FileEntry>());
        FileCategory second = FileCategory.SECOND_MIME_GROUP;
        fileLists[1] = new h_2<>(second, new ArrayList<FileEntry>());
        FileCategory third = FileCategory.THIRD_MIME_GROUP;
        fileLists[2] = new h_2<>(third, new ArrayList<FileEntry>());
        FileCategory other = FileCategory.OTHER;
        fileLists[3] = new h_2<>(other, new ArrayList<FileEntry>());
        filesByCategory = (LinkedHashMap) f_2.R(fileLists);
        h_2[] stats = new h_2[4];
        stats[0] = new h_2<>(first, new CategoryStats(2131886460, first));
        stats[1] = new h_2<>(second, new CategoryStats(2131886903, second));
        stats[2] = new h_2<>(third, new CategoryStats(2131886276, third));
        stats[3] = new h_2<>(other, new CategoryStats(2131886401, other));
        categoryStats = (LinkedHashMap) f_2.R(stats);
    }
    
    public final void sortBySize(List<FileEntry> files) {
        if (files != null) {
            Collections.sort(files, SortComparators.BY_SIZE);
        }
    }
    
    public static final class Companion {}
    
    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        public static final ScanResults RESULTS = new ScanResults();
    }
}
