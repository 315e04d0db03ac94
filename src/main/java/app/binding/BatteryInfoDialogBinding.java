/*
 * Keeps references to the sheet's two buttons and six texts so the code showing the sheet can fill
 * and wire them without repeated lookups. There is no inflate or bind method here, so every view
 * reaches it through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// The battery-mode bottom sheet: the profile's name, brightness, screen timeout and its three on/off values.
public final class BatteryInfoDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final TextView overheatedText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView pluggedText;
    @NonNull
    public final TextView chargingText;

    public BatteryInfoDialogBinding(@NonNull LinearLayout root, @NonNull Button confirmButton,
            @NonNull Button cancelButton, @NonNull TextView percentText, @NonNull TextView overheatedText,
            @NonNull TextView durationText, @NonNull TextView nameText, @NonNull TextView pluggedText,
            @NonNull TextView chargingText) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.percentText = percentText;
        this.overheatedText = overheatedText;
        this.durationText = durationText;
        this.nameText = nameText;
        this.pluggedText = pluggedText;
        this.chargingText = chargingText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The outer LinearLayout is the single view to attach for the whole sheet.
        return root;
    }
}
