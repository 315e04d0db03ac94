/*
 * Turns one media row (name, path, MIME type, size, modified time) into a FileEntry, files it
 * under a category chosen by MIME type prefix, and adds its size to the overall total and to that
 * category's total in the ScanResults it was built with. As a five-argument function object,
 * invoke and a do the same work; the scan task calls a directly for each row that passes its size
 * filter.
 */
package app.largefiles;

import app.category.FileCategory;
import app.files.CategoryStats;
import app.files.FileEntry;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;


public final class FileCollector extends Lambda<Unit> implements Function5<String, String, String, Long, Long, Unit> {
    public final ScanResults results;
    
    public FileCollector(ScanResults results) {
        super(5);
        this.results = results;
    }
    
    @Override
    public final Unit invoke(String name, String path, String mimeType, Long size, Long modified) {
        a(name, path, mimeType, size, modified);
        return Unit.INSTANCE;
    }

    public final void a(Object name, Object path, Object mimeType, Object size, Object modified) {
        String fileName = (String) name;
        String filePath = (String) path;
        String type = (String) mimeType;
        // Size and time arrive boxed as Number and are unboxed with no fallback, so a null here
        // throws.
        long fileSize = ((Number) size).longValue();
        long lastModified = ((Number) modified).longValue();
        ScanResults owner = this.results;
        // The category is picked by the MIME type prefix, anything else falls into OTHER
        FileCategory category;
        // The three prefix checks run in order and are case-sensitive (the last argument is
        // false), so the first matching prefix wins.
        if (StringsKt.startsWith(type, StringDecoder.decode(""), false)) {
            category = FileCategory.FIRST_MIME_GROUP;
        } else if (StringsKt.startsWith(type, StringDecoder.decode(""), false)) {
            category = FileCategory.SECOND_MIME_GROUP;
        } else if (StringsKt.startsWith(type, StringDecoder.decode(""), false)) {
            category = FileCategory.THIRD_MIME_GROUP;
        } else {
            category = FileCategory.OTHER;
        }
        FileEntry entry = new FileEntry(fileName, filePath, fileSize, lastModified, category);
        owner.totalSize += fileSize;
        // get cannot return null here because ScanResults fills categoryStats and filesByCategory
        // with all four categories, OTHER included, from construction on.
        CategoryStats stats = owner.categoryStats.get(category);
        stats.totalSize += fileSize;
        owner.filesByCategory.get(category).add(entry);
    }
}
