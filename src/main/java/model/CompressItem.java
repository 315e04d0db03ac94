package model;

import java.io.File;
import java.io.Serializable;

// One compressed photo as the compress database keeps it (the database's four columns: path is the key, length the
// copy's size, size the original's, timestamp when it was made). isNew marks a copy made in this visit, until opened.
public final class CompressItem implements Serializable {
    public final String path;
    public final long length;
    public final long size;
    public final long timestamp;
    public boolean isNew;
    public final String name;

    public CompressItem(String path, long length, long size, long timestamp, boolean isNew) {
        this.path = path;
        this.length = length;
        this.size = size;
        this.timestamp = timestamp;
        this.isNew = isNew;
        this.name = new File(path).getName();
    }
}
