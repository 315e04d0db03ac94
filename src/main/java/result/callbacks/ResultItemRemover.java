package result.callbacks;

import com.eltenex.rainkings.ui.functions.result.ResultPage;

import app.core.types.m_2;

import java.util.List;

import qg.p_2;

import rg.k_2;

import app.feed.ItemAdapter;

import app.notify.ReminderReceiver;

public final class ResultItemRemover extends k_2 implements p_2 {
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
                    int index = items.indexOf(entry);
                    if (index != -1) {
                        items.remove(entry);
                        itemAdapter.notifyItemRemoved(index);
                        itemAdapter.notifyItemRangeChanged(0, items.size());
                    }
                }
            }
            ResultPage.updateHeader(this.resultPage);
        } else {
            ReminderReceiver.Companion companion = ReminderReceiver.sender;
            ResultPage resultPage = this.resultPage;
            companion.broadcastAction(resultPage, resultPage.pendingPath, 1);
        }
        this.resultPage.pendingPath = "";
        return m_2.a;
    }

    public ResultItemRemover(ResultPage resultPage) {
        super(2);
        this.resultPage = resultPage;
    }
}
