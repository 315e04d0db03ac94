package listener;

import resultdata.ResultData;

// Told the sort order picked for the compress lists.
public interface ResultListener {
    void onDataChanged(ResultData resultData);
}
