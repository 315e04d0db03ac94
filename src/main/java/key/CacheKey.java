/*
 * An immutable key of a string and a long whose equality and hash use only the string, so
 * CacheKey("a", 1) equals CacheKey("a", 2).
 */
package key;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

import helpers.TextAppender;

public final class CacheKey {
    public final String key;
    public final long value;
    
    
    public CacheKey(String key) {
        this.key = key;
        value = 0;
    }
    public CacheKey(String key, long value) {
        this.key = key;
        this.value = value;
    }
    @Override
    public final boolean equals(Object other) {
        Class<?> otherClass = other != null ? other.getClass() : null;
        // null and any other class never match.
        if (!Intrinsics.areEqual(CacheKey.class, otherClass)) {
            return false;
        }
        CacheKey that = (CacheKey) other;
        if (!Intrinsics.areEqual(key, that.key)) {
            return false;
        }
        return true;
    }
    
    
    @Override
    public final int hashCode() {
        // This agrees with equals by hashing only key; a null key makes it throw
        // NullPointerException.
        return key.hashCode
                ();
    }
    
    
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(""));
        TextAppender.append(builder, key, "");
        return builder.append(value).append(')').toString();
    }
}
