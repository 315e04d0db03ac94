package app.process.scan;

import android.os.Build;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.t_2;

import java.util.List;

public final class ProcessViewModel extends h0_2 {
    public static final int UNIT_BASE;
    public final t_2<List<AppEntry>> appsData = new t_2<>();
    public final t_2<MemoryUsage> memoryData = new t_2<>();
    public final t_2 apps;
    public final t_2 memory;

    static {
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
