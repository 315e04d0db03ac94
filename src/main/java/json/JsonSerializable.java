/*
 * Contract for types that render themselves as a Gson JsonElement through serialize.
 */
package json;

import com.google.gson.JsonElement;

public interface JsonSerializable<T> {
    JsonElement serialize();
}
