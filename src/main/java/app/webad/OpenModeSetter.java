/*
 * Lets a caller choose whether an ad opens normally or by deep link.
 */
package app.webad;

public interface OpenModeSetter {
    enum OpenMode {
        DEFAULT,
        DEEP_LINK
    }

    void setOpenMode(OpenMode mode);
}
