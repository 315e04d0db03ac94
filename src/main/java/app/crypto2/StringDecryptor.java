package app.crypto2;

import delegates.ValueDelegate;
import runtime.RunningAppsReader;
import strings.StringDecoder;
import kotlinx.coroutines.Deferred;

public final class StringDecryptor {
    public static final StringDecryptor companion = new StringDecryptor();
    public static final Deferred<Object>[] serializers;

    static {
        Deferred<Object>[] properties = new Deferred[1];
        RunningAppsReader decipher = new RunningAppsReader(StringDecoder.decode(""), StringDecoder.decode(""));
        properties[0] = decipher;
        serializers = properties;
    }

    public final String decryptString(String cipherText, String keyMaterial) {
        ValueDelegate delegate = new ValueDelegate<>(cipherText, keyMaterial);
        return (String) delegate.getValue();
    }
}
