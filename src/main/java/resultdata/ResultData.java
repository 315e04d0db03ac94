package resultdata;

// A sort order picked for the compress lists (1 size or time, 2 time or size, else name; see the comparators).
public final class ResultData {
    public final int count;

    public ResultData(int count) {
        this.count = count;
    }
}
