package app.callback;

// Told when the full-screen ad page should close.
public interface CloseListener {
    void onClose();
}
