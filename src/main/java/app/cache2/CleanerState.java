/*
 * Gson-mapped record of when the cached app list was last updated and which entries it holds;
 * CleanerCache reads it to decide on a refresh. The SerializedName keys u_ts and apps fix the JSON
 * format, so renaming the fields does not change stored files.
 */
package app.cache2;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class CleanerState {

    @SerializedName("u_ts")
    private long updateTimestamp;
    @SerializedName("apps")
    private final List<String> apps;

    /**
     * These defaults apply when the JSON lacks a field: timestamp 0, which always reads as
     * expired, and an empty non-null list.
     */
    public CleanerState() {
        ArrayList<String> list = new ArrayList<>();
        this.updateTimestamp = 0L;
        this.apps = list;
    }

    public final List<String> getApps() {
        return this.apps;
    }

    public final long getUpdateTimestamp() {
        return this.updateTimestamp;
    }

    public final void setUpdateTimestamp(long timestamp) {
        this.updateTimestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CleanerState)) return false;
        CleanerState state = (CleanerState) other;
        if (updateTimestamp != state.updateTimestamp) return false;
        if (!Intrinsics.areEqual(apps, state.apps)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The long is folded to an int by xoring its high and low halves, then multiplied by 31
        // and added to the list hash. equals compares the same two fields, so equal states hash
        // equally.
        long v = updateTimestamp;
        int h = (int) (v ^ (v >>> 32));
        return apps.hashCode() + (h * 31);
    }

    @Override
    public final String toString() {
        return StringDecoder.decode("") + updateTimestamp + StringDecoder.decode("") + apps + ")";
    }
}
