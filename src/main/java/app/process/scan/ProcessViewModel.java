/*
 * View model holding two LiveData streams, the running-app list and memory usage, plus a unit base
 * chosen once per process from the SDK level. The apps and memory fields are untyped aliases of
 * the same two objects, so values set on appsData or memoryData are seen through them.
 */
package app.process.scan;

import android.os.Build;

import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ProcessViewModel extends ViewModel {
    public static final int UNIT_BASE;
    public final MutableLiveData<List<AppEntry>> appsData = new MutableLiveData<>();
    public final MutableLiveData<MemoryUsage> memoryData = new MutableLiveData<>();
    public final MutableLiveData apps;
    public final MutableLiveData memory;

    static {
        // SDK 24 and below use 1024 as the base; later versions use 1000.
        if (Build.VERSION.SDK_INT <= 24)
        {
            UNIT_BASE = 1024;
        } else
        {
            UNIT_BASE = 1000;
        }
    }

    public ProcessViewModel() {
        apps = appsData;
        memory = memoryData;
    }
}
