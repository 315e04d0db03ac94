/*
 * Contract for reading one number from a Gson JsonReader, which may throw IOException.
 */
package json;

import java.io.IOException;
import com.google.gson.stream.JsonReader;


public interface NumberStrategy {
    Number readNumber(JsonReader jsonReader) throws IOException;
}
