package app.largefiles;

import app.category.FileCategory;
import app.files.CategoryStats;
import app.files.FileEntry;
import app.strings.StringDecoder;

import app.core.types.m_2;

import qg.s_2;

import rg.k_2;

import yg.i_2;

public final class FileCollector extends k_2<m_2> implements s_2<String, String, String, Long, Long, m_2> {
    public final ScanResults results;
    
    public FileCollector(ScanResults results) {
        super(5);
        this.results = results;
    }
    
    public final void a(Object name, Object path, Object mimeType, Object size, Object modified) {
        String fileName = (String) name;
        String filePath = (String) path;
        String type = (String) mimeType;
        long fileSize = ((Number) size).longValue();
        long lastModified = ((Number) modified).longValue();
        ScanResults owner = this.results;
        // The category is picked by the MIME type prefix, anything else falls into OTHER
        FileCategory category;
        if (i_2.S(type, StringDecoder.decode(""), false)) {
            category = FileCategory.FIRST_MIME_GROUP;
        } else if (i_2.S(type, StringDecoder.decode(""), false)) {
            category = FileCategory.SECOND_MIME_GROUP;
        } else if (i_2.S(type, StringDecoder.decode(""), false)) {
            category = FileCategory.THIRD_MIME_GROUP;
        } else {
            category = FileCategory.OTHER;
        }
        FileEntry entry = new FileEntry(fileName, filePath, fileSize, lastModified, category);
        owner.totalSize += fileSize;
        CategoryStats stats = owner.categoryStats.get(category);
        stats.totalSize += fileSize;
        owner.filesByCategory.get(category).add(entry);
    }
}
