package app.cache3;

import strings.StringDecoder;

import views.FormatUtils;

import util.HashUtils;

import x2.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class PageItem {
    public final boolean cacheable;
    public final String description;
    public final String key;
    public final String label;
    public final int pageNumber;
    public final String path;
    public final int priority;
    public final int sizeBytes;
    public final int ttl;
    public final String url;
    // The names the ad classes read these values by: the placement (entry key), the network
    // (path) and the format (description); the unit id (label); the cache slot of loaded ads
    // (pageNumber, 0 = none) and how many minutes a cached ad stays usable (priority).
    public final String placement;
    public final String format;
    public final String network;
    public final String adUnitId;
    public final String placementId;
    public final String placementName;
    public final String config;
    public final int cacheKey;
    public final int slot;
    public final int index;
    public final int queueId;
    public final int id;
    public final int cacheMinutes;

    public PageItem(String key, int pageNumber, boolean cacheable, int priority, String label, String path, String description, String url, int sizeBytes, int ttl) {
        this.key = key;
        this.pageNumber = pageNumber;
        this.cacheable = cacheable;
        this.priority = priority;
        this.label = label;
        this.path = path;
        this.description = description;
        this.url = url;
        this.sizeBytes = sizeBytes;
        this.ttl = ttl;
        this.placement = key;
        this.format = path;
        this.network = description;
        this.adUnitId = label;
        this.placementId = label;
        this.placementName = label;
        this.config = label;
        this.cacheKey = pageNumber;
        this.slot = pageNumber;
        this.index = pageNumber;
        this.queueId = pageNumber;
        this.id = pageNumber;
        this.cacheMinutes = priority;
    }

    @Override
    public int hashCode() {
        int i = (((this.key.hashCode() * 31) + this.pageNumber) * 31) + (this.cacheable ? 1 : 0);
        int hash = ((i * 31) + this.priority) * 31;
        hash = HashUtils.combine(this.label, hash, 31);
        hash = HashUtils.combine(this.path, hash, 31);
        hash = HashUtils.combine(this.description, hash, 31);
        return (HashUtils.combine(this.url, hash, 31) + this.sizeBytes) * 31 + this.ttl;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        a_2.d(sb, this.key, "");
        sb.append(this.pageNumber);
        sb.append(StringDecoder.decode(""));
        sb.append(this.cacheable);
        sb.append(StringDecoder.decode(""));
        sb.append(this.priority);
        sb.append(StringDecoder.decode(""));
        a_2.d(sb, this.label, "");
        a_2.d(sb, this.path, "");
        a_2.d(sb, this.description, "");
        a_2.d(sb, this.url, "");
        sb.append(this.sizeBytes);
        sb.append(StringDecoder.decode(""));
        return FormatUtils.appendAndBuild(sb, this.ttl, ')');
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PageItem)) return false;
        PageItem other = (PageItem) o;
        if (!Intrinsics.areEqual(this.key, other.key)) return false;
        if (this.pageNumber != other.pageNumber) return false;
        if (this.cacheable != other.cacheable) return false;
        if (this.priority != other.priority) return false;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        if (!Intrinsics.areEqual(this.path, other.path)) return false;
        if (!Intrinsics.areEqual(this.description, other.description)) return false;
        if (!Intrinsics.areEqual(this.url, other.url)) return false;
        if (this.sizeBytes != other.sizeBytes) return false;
        return this.ttl == other.ttl;
    }
}
