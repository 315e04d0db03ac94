package app.callback;

import java.io.Serializable;

public interface CloseListener extends Serializable {
    void onClose();
}
