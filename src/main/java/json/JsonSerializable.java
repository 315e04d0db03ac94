package json;

public interface JsonSerializable<T> {
    JsonElement serialize();
}
