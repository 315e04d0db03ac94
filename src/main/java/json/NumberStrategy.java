package json;

import java.io.IOException;

import jsonstream.JsonReader;

public interface NumberStrategy {
    Number readNumber(JsonReader jsonReader) throws IOException;
}
