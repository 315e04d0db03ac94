/*
 * Immutable record of one found file: its name, path, MIME type, size in bytes and last-modified
 * time, built by both scan routes. equals and hashCode cover all five fields, so two records match
 * only when every field matches.
 */
package scanfiles;

import java.io.Serializable;

import strings.StringDecoder;

import util.LogUtils;

import helpers.TextAppender;
import kotlin.jvm.internal.Intrinsics;

/*
* Creates a new instance of the ScannedFile with the provided
*
* @param name of the file
*@param path of the file
*@param mimetype of the file
*@param size of the file
*@param last modify date of the file
*/
public final class ScannedFile implements Serializable {
    public final String name;
    public final String path;
    public final long lastModified;
    public final String mimeType;
    public final long size;

    public ScannedFile(String name, String path, String mimeType, long size, long lastModified) {
        this.name = name;
        this.path = path;
        this.mimeType = mimeType;
        this.size = size;
        this.lastModified = lastModified;
    }

    @Override
    public String toString(){
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(""));
        TextAppender.append(builder, name, "");
        TextAppender.append(builder, path, "");
        TextAppender.append(builder, mimeType, "");
        // Fields appear in the order name, path, mimeType, size, lastModified, followed by a
        // closing parenthesis.
        return builder.append(size).append(StringDecoder.decode("")).append(lastModified).append(')').toString();
    }


    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31; path and mimeType are mixed
        // in through a helper that takes the running result.
        int result = name.hashCode() * 31;
        result = LogUtils.hashWithMultiplier(path, result, 31);
        result =  LogUtils.hashWithMultiplier(mimeType, result, 31);
        long j = this.size;
        // Each long is folded to an int by XORing its high and low halves: a size of 4294967296
        // gives 4294967297 before the cast and 1 after it.
        result +=  (int) (j ^ (j >>> 32));
        result = result * 31;
        j = this.lastModified;
        return result + ((int) (j ^ (j >>> 32)));
    }



    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
          return true;
        }
        if (!(obj instanceof ScannedFile)) {
            return false;
        }
        ScannedFile scannedFile = (ScannedFile) obj;

        // areEqual treats two nulls as equal, so null text fields compare without throwing.
        if ( !Intrinsics.areEqual(this.name, scannedFile.name)) {
            return false;
        }
        if ( !Intrinsics.areEqual(this.path, scannedFile.path)) {
            return false;
        }
        if ( !Intrinsics.areEqual(this.mimeType, scannedFile.mimeType)) {
            return false;
        }
        if (this.size == scannedFile.size && this.lastModified == scannedFile.lastModified) {
            return true;
        }
        return false;
    }
}
