package batterymode;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import app.battery.DialogDismissListener;
import app.battery.DialogLayout;

import com.eltenex.rainkings.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Tells the user that a battery mode needs the "modify system settings" access; confirming runs onConfirm
// (the battery-mode page dismisses the dialog and opens the system screen for that access).
public final class ModeWarningDialog extends Dialog {
    public Function0<Unit> onConfirm;

    public ModeWarningDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_mode_warning);
        setOnDismissListener(new DialogDismissListener(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        findViewById(R.id.mode_warning_confirm).setOnClickListener(view -> {
            if (onConfirm != null) {
                onConfirm.invoke();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(view -> dismiss());
    }

    @Override
    public final void onStart() {
        super.onStart();
        DialogLayout.applyBottomSheetStyle(this);
    }
}
