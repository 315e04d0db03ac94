/*
 * Value object for one cached item: ten final fields set once by the constructor, with equals and
 * hashCode covering all ten, so items can be compared or used as set and map keys.
 * CacheConfig.parsePage creates one per item object.
 */
package app.cache3;

import strings.StringDecoder;

import views.FormatUtils;

import util.LogUtils;

import helpers.TextAppender;
import kotlin.jvm.internal.Intrinsics;

public final class PageItem {
    public final boolean cacheable;
    public final String description;
    public final String placement;
    public final String adUnitId;
    public final int pageNumber;
    public final String path;
    public final int priority;
    public final int sizeBytes;
    public final int ttl;
    public final String url;

    /**
     * Arguments are stored positionally: key goes to placement and label to adUnitId, and every
     * other parameter fills the field of the same name.
     */
    public PageItem(String key, int pageNumber, boolean cacheable, int priority, String label, String path, String description, String url, int sizeBytes, int ttl) {
        this.placement = key;
        this.pageNumber = pageNumber;
        this.cacheable = cacheable;
        this.priority = priority;
        this.adUnitId = label;
        this.path = path;
        this.description = description;
        this.url = url;
        this.sizeBytes = sizeBytes;
        this.ttl = ttl;
    }

    @Override
    public int hashCode() {
        // Each field is folded as hash * 31 + value in constructor order; a placement hash of 0,
        // pageNumber 2 and cacheable true give (0 * 31 + 2) * 31 + 1 = 63, and priority 5 then
        // gives (63 * 31 + 5) * 31 = 60698.
        int i = (((this.placement.hashCode() * 31) + this.pageNumber) * 31) + (this.cacheable ? 1 : 0);
        int hash = ((i * 31) + this.priority) * 31;
        // The four string fields are folded in through LogUtils.hashWithMultiplier with the
        // running hash and 31.
        hash = LogUtils.hashWithMultiplier(this.adUnitId, hash, 31);
        hash = LogUtils.hashWithMultiplier(this.path, hash, 31);
        hash = LogUtils.hashWithMultiplier(this.description, hash, 31);
        return (LogUtils.hashWithMultiplier(this.url, hash, 31) + this.sizeBytes) * 31 + this.ttl;
    }

    public String toString() {
        // Builds a one-line description with decoded labels between the fields, ending with ttl
        // and a closing parenthesis via FormatUtils.appendAndBuild.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        TextAppender.append(sb, this.placement, "");
        sb.append(this.pageNumber);
        sb.append(StringDecoder.decode(""));
        sb.append(this.cacheable);
        sb.append(StringDecoder.decode(""));
        sb.append(this.priority);
        sb.append(StringDecoder.decode(""));
        TextAppender.append(sb, this.adUnitId, "");
        TextAppender.append(sb, this.path, "");
        TextAppender.append(sb, this.description, "");
        TextAppender.append(sb, this.url, "");
        sb.append(this.sizeBytes);
        sb.append(StringDecoder.decode(""));
        return FormatUtils.appendAndBuild(sb, this.ttl, ')');
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PageItem)) return false;
        PageItem other = (PageItem) o;
        if (!Intrinsics.areEqual(this.placement, other.placement)) return false;
        if (this.pageNumber != other.pageNumber) return false;
        if (this.cacheable != other.cacheable) return false;
        if (this.priority != other.priority) return false;
        if (!Intrinsics.areEqual(this.adUnitId, other.adUnitId)) return false;
        if (!Intrinsics.areEqual(this.path, other.path)) return false;
        if (!Intrinsics.areEqual(this.description, other.description)) return false;
        if (!Intrinsics.areEqual(this.url, other.url)) return false;
        if (this.sizeBytes != other.sizeBytes) return false;
        return this.ttl == other.ttl;
    }
}
