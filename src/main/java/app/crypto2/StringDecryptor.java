/*
 * Produces a string from a cipher text and key material by passing both to a ValueDelegate and
 * returning its value. The static array holds one property reference, built when the class loads.
 */
package app.crypto2;

import delegates.ValueDelegate;
import kotlin.jvm.internal.PropertyReference1Impl;
import strings.StringDecoder;
import kotlin.reflect.KProperty;

public final class StringDecryptor {
    public static final StringDecryptor companion = new StringDecryptor();
    public static final KProperty<Object>[] serializers;

    static {
        KProperty<Object>[] properties = new KProperty[1];
        PropertyReference1Impl decipher = new PropertyReference1Impl(StringDecryptor.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        properties[0] = decipher;
        serializers = properties;
    }

    public final String decryptString(String cipherText, String keyMaterial) {
        // A new delegate is created on each call, so this class keeps nothing between calls.
        ValueDelegate delegate = new ValueDelegate<>(cipherText, keyMaterial);
        return (String) delegate.getValue();
    }
}
