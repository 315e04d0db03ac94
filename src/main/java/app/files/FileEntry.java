package app.files;

import app.category.FileCategory;

// One file the large-files scan found; selected follows its switch in the list.
public final class FileEntry {
    public final String name;
    public final String path;
    public final long size;
    public final long date;
    public final FileCategory category;
    public boolean selected;

    public FileEntry(String name, String path, long size, long date, FileCategory category) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.date = date;
        this.category = category;
    }
}
