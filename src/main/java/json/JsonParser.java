/*
 * Parses JSON text into a Gson JsonElement tree. parseString wraps the string in a JsonReader,
 * delegates to parseReader, and then checks that nothing follows the first value. Reader errors
 * are mapped to this package's JsonSyntaxException or to Gson's JsonIOException.
 */
package json;

import java.io.IOException;
import java.io.StringReader;
import java.util.Objects;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;


public final class JsonParser {
    public static JsonElement parseReader(JsonReader reader) throws JsonIOException, JsonSyntaxException {
        boolean lenient = reader.isLenient();
        // Leniency is turned on only while Streams.parse runs, and the caller's setting is
        // restored in finally, even when parsing throws.
        reader.setLenient(true);
        try {
            return Streams.parse(reader);
        } catch (StackOverflowError e) {
            throw new JsonException("Failed parsing JSON source: " + reader + " to Json", e);
        } catch (OutOfMemoryError e) {
            throw new JsonException("Failed parsing JSON source: " + reader + " to Json", e);
        } finally {
            reader.setLenient(lenient);
        }
    }

    public static JsonElement parseString(String json) throws JsonSyntaxException {
        StringReader stringReader = new StringReader(json);
        try {
            JsonReader jsonReader = new JsonReader(stringReader);
            JsonElement element = parseReader(jsonReader);
            Objects.requireNonNull(element);
            // 10 is the end-of-document token
            if (!(element instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                // Any content after the first value, as in "{} []", is rejected; a JsonNull result
                // skips this check.
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
            return element;
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
