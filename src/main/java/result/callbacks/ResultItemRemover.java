/*
 * Two-argument callback on ResultPage that acts on the path held in pendingPath; the second
 * argument is never read. When the first argument is -1 it removes that path from the adapter's
 * items, notifies the adapter and refreshes the header. Any other value broadcasts the path
 * through ReminderReceiver instead. Both branches then reset pendingPath to an empty string.
 */
package result.callbacks;

import com.eltenex.rainkings.ui.functions.result.ResultPage;

import java.util.List;

import app.feed.ItemAdapter;

import app.notify.ReminderReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResultItemRemover extends Lambda implements Function2 {
    public final ResultPage resultPage;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (-1 == ((Number) obj).intValue()) {
            ResultPage resultPage = this.resultPage;
            ItemAdapter itemAdapter = resultPage.adapter;
            if (itemAdapter != null) {
                String entry = resultPage.pendingPath;
                List items = itemAdapter.items;
                if (items != null) {
                    // The index is taken before removal so notifyItemRemoved gets the old
                    // position; remove(Object) drops only the first equal entry, so a duplicate
                    // path stays in the list.
                    int index = items.indexOf(entry);
                    if (index != -1) {
                        items.remove(entry);
                        itemAdapter.notifyItemRemoved(index);
                        // Rebinding positions 0 to the new size keeps the numbering of the rows
                        // that shifted up current.
                        itemAdapter.notifyItemRangeChanged(0, items.size());
                    }
                }
            }
            // Runs even when the adapter or item list is null or the path was not found.
            ResultPage.updateHeader(this.resultPage);
        } else {
            ReminderReceiver.Sender companion = ReminderReceiver.Companion;
            ResultPage resultPage = this.resultPage;
            companion.broadcastAction(resultPage, resultPage.pendingPath, 1);
        }
        this.resultPage.pendingPath = "";
        return Unit.INSTANCE;
    }

    public ResultItemRemover(ResultPage resultPage) {
        super(2);
        this.resultPage = resultPage;
    }
}
