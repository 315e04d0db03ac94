/*
 * A one-argument function that, given false, moves the item for its event type to the end of the
 * shared list; given true, it leaves the list as it is. It always returns Unit.
 */
package app.feed;

import events.EventType;

import app.model.ItemModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ToggleOrderFunction extends Lambda implements Function1 {
    public final EventType eventType;
    public final List<ItemModel> items;

    public ToggleOrderFunction(EventType type, List<ItemModel> list) {
        super(1);
        this.eventType = type;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        if (!((Boolean) obj).booleanValue()) {
            EventType event = this.eventType;
            List<ItemModel> items = this.items;
            ItemModel target = new ItemModel(event);
            // Matching relies on ItemModel equality against a model built from the event type
            // alone. The list must be mutable, and only the first match moves: [A, B, C] with B
            // matching becomes [A, C, B].
            int index = items.indexOf(target);
            // Moves the matching item to the end of the list
            if (index != -1) {
                ItemModel model = items.get(index);
                items.remove(model);
                items.add(model);
            }
        }
        return Unit.INSTANCE;
    }
}
