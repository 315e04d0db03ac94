/*
 * Holds a JSON object's members in a Gson LinkedTreeMap keyed by name and iterated in insertion
 * order. All writes go through add, which turns a null value into JsonNull. The addProperty
 * overloads wrap each non-null Boolean, Number or String in this package's JsonPrimitive before
 * passing it to add. Reads return the stored element, or null for a name that was never added.
 */
package json;

import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;


public final class JsonObject extends JsonElement {
    /**
     * The reference is final, but callers can still change the map's contents directly.
     */
    public final LinkedTreeMap<String, JsonElement> members;

    public JsonObject() {
        Comparator<?> comparator = Comparator.naturalOrder();
        this.members = new LinkedTreeMap<>(false);
    }

    public final void add(String property, JsonElement value) {
        LinkedTreeMap<String, JsonElement> map = this.members;
        // A null value is stored as JsonNull.INSTANCE, so get returns JsonNull for a name added
        // with null and returns null only for a name never added; adding a name again replaces its
        // earlier value.
        if (value == null) {
            value = JsonNull.INSTANCE;
        }
        map.put(property, value);
    }

    @Override
    public JsonObject deepCopy() {
        JsonObject p = new JsonObject();
        // Copies each member value recursively into a new object in the same iteration order;
        // JsonPrimitive values come back as the same instance because their deepCopy returns this.
        for (Map.Entry<String, JsonElement> entry : this.members.entrySet()) {
            p.add(entry.getKey(), entry.getValue().deepCopy());
        }
        return p;
    }

    public final void addProperty(String property, Boolean value) {
        add(property, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }

    public final void addProperty(String property, Number value) {
        add(property, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }

    public final void addProperty(String property, String value) {
        add(property, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is member-map equality, so two objects with the same names and equal values
        // match even if their members were added in a different order.
        return obj == this || ((obj instanceof JsonObject) && ((JsonObject) obj).members.equals(this.members));
    }

    public final Set<Map.Entry<String, JsonElement>> entrySet() {
        return this.members.entrySet();
    }

    public final JsonElement get(String memberName) {
        return this.members.get(memberName);
    }

    /**
     * Casts the stored member: a missing name returns null, and a member of another type throws
     * ClassCastException.
     */
    public final JsonArray getAsJsonArray(String memberName) {
        return (JsonArray) this.members.get(memberName);
    }

    public final JsonObject getAsJsonObject(String memberName) {
        return (JsonObject) this.members.get(memberName);
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode();
    }

    public final boolean has(String memberName) {
        return this.members.containsKey(memberName);
    }

    public final JsonElement remove(String property) {
        return this.members.remove(property);
    }
}
