/*
 * An immutable, serializable value object for one record row: id, name, path, type and a long
 * timestamp. RecordDaoImpl builds these from query rows, and RecordInsertAdapter binds them back
 * into SQL. The equals and hashCode methods both use all five fields.
 */
package app.db.entry;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class FileRecord implements Serializable {
    public final int id;
    public final String name;
    public final String path;
    public final String type;
    public final long timestamp;

    public FileRecord(int id, String name, String path, String type, long timestamp) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.type = type;
        this.timestamp = timestamp;
    }

    /**
     * Leaves id at 0, and RecordInsertAdapter binds that 0 as the first insert parameter.
     */
    public FileRecord(String name, String path, String type, long timestamp) {
        this(0, name, path, type, timestamp);
    }

    @Override
    public final int hashCode() {
        // Starts from id and folds in each later field with multiplier 31, so records that are
        // equal under equals hash alike. Long.hashCode mixes the upper and lower 32 bits of the
        // timestamp.
        int result = id;
        result = result * 31 + name.hashCode();
        result = result * 31 + path.hashCode();
        result = result * 31 + type.hashCode();
        result = result * 31 + Long.hashCode(timestamp);
        return result;
    }

    @Override
    public final String toString() {
        // Joins pieces from StringDecoder with the field values in declaration order and closes
        // with ')'.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(id);
        sb.append(StringDecoder.decode(""));
        sb.append(name);
        sb.append("");
        sb.append(path);
        sb.append("");
        sb.append(type);
        sb.append("");
        sb.append(timestamp);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileRecord)) return false;
        FileRecord that = (FileRecord) other;

        // Compares the cheap int first. Intrinsics.areEqual treats two null strings as equal.
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.path, that.path)) return false;
        if (!Intrinsics.areEqual(this.type, that.type)) return false;
        return this.timestamp == that.timestamp;
    }
}
