/*
 * Observer callback that replaces the contents of a shared app list with each newly delivered list
 * and then tells the adapter to redraw. The list is changed in place, not reassigned, so anyone
 * holding the same list reference sees the new entries.
 */
package app.process.scan;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;


public final class AppListUpdater extends Lambda implements Function1 {
    public final AppListAdapter adapter;
    public final List<AppEntry> apps;

    public AppListUpdater(List<AppEntry> list, AppListAdapter applistadapter) {
        super(1);
        apps = list;
        adapter = applistadapter;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null delivery leaves both the current list and the adapter untouched.
        if (list != null) {
            apps.clear();
            apps.addAll(list);
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
