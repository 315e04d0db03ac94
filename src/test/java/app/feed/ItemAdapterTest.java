/*
 * Robolectric tests for ItemAdapter. Each test builds a one-item adapter, then creates and binds
 * the holder for position 0 as a RecyclerView would. It then checks the bound texts and which
 * listener callback a tap reaches. Taps are recorded in the clicked list. JUnit makes a new
 * instance for each test, so each test starts with that list empty.
 */
package app.feed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.eltenex.rainkings.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.ItemModel;
import events.EventType;

@RunWith(RobolectricTestRunner.class)
public class ItemAdapterTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Records every listener call in order, event types and strings alike, so the assertions
     * compare whole lists.
     */
    private final List<Object> clicked = new ArrayList<>();

    /**
     * The view type comes from getItemViewType(0), so the holder's class follows the item's class.
     * Callers cast the result to the holder they expect.
     */
    private RecyclerView.ViewHolder bindFirst(List<?> items) {
        ItemAdapter adapter = new ItemAdapter(items);
        adapter.listener = new ItemAdapter.Listener() {
            @Override
            public void onEventClick(EventType event) {
                clicked.add(event);
            }

            @Override
            public void onTextClick(String text) {
                clicked.add(text);
            }
        };
        // A RecyclerView with a layout manager gives onCreateViewHolder a parent to inflate into.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    @Test
    public void featureCardShowsItsTextsAndATapOpensItsFeature() {
        ItemModel card = new ItemModel(R.drawable.ic_feed_junk, R.string.junk_cleaner_title, "Up to 1.2 GB can be cleaned",
                R.string.feed_junk_button, EventType.JUNK_CLEAN);
        // A model item gets an ItemViewHolder. If the adapter picked another holder type, the cast
        // would fail the test.
        ItemAdapter.ItemViewHolder holder = (ItemAdapter.ItemViewHolder) bindFirst(Collections.singletonList(card));

        assertEquals(context.getString(R.string.junk_cleaner_title), holder.binding.titleText.getText().toString());
        assertEquals("Up to 1.2 GB can be cleaned", holder.binding.valueText.getText().toString());
        assertEquals(context.getString(R.string.feed_junk_button), holder.binding.subtitleText.getText().toString());

        holder.itemView.performClick();
        assertEquals(Collections.singletonList(EventType.JUNK_CLEAN), clicked);
    }

    @Test
    public void threatRowShowsTheAppAndItsButtonAsksToUninstallIt() {
        String pkg = context.getPackageName();
        // A plain String gets a StringViewHolder. Using the test app's own package lets the row
        // resolve a real app label, which is checked against app_name.
        ItemAdapter.StringViewHolder holder = (ItemAdapter.StringViewHolder) bindFirst(Collections.singletonList(pkg));

        assertEquals(context.getString(R.string.app_name), holder.binding.subtitleText.getText().toString());
        holder.itemView.performClick();
        // A tap on the row itself reports nothing. Only the title view passes the package to
        // onTextClick.
        assertEquals(Collections.emptyList(), clicked);

        holder.binding.titleText.performClick();
        assertEquals(Collections.singletonList(pkg), clicked);
    }
}
