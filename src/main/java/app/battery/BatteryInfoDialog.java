/*
 * Shows a dialog summarising one BatteryStatus, anchored to the bottom of the screen. The
 * constructor inflates the layout and binds its eight child views. onCreate formats the status
 * values into those views and wires the two buttons, and onStart restyles the window. The
 * percentage shown is the status's percent scaled against the capacity given at construction.
 * Binding happens in the constructor, so onCreate can rely on every bound view being present.
 */
package app.battery;

import android.app.Dialog;
import android.content.Context;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.BatteryInfoDialogBinding;
import com.facebook.internal.d0_2;
import com.facebook.login.g_2;
import com.tradplus.crosspro.R;
import strings.StringDecoder;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BatteryInfoDialog extends Dialog
{
    public static final int DEFAULT_MODE;
    public Function0<Unit> onConfirm;
    /**
     * BatteryStatus has only final fields, so what onCreate renders cannot drift from what was
     * passed in.
     */
    public final BatteryStatus data;
    /**
     * Divisor for the percent shown: percent 45 with capacity 90 shows 50. With a zero capacity
     * the float quotient becomes infinite, or NaN when percent is also 0, and the int cast turns
     * that into Integer.MAX_VALUE or 0.
     */
    public final float capacity;
    public final BatteryInfoDialogBinding binding;

    public BatteryInfoDialog(final Context context, final BatteryStatus data, final float capacity) {
        super(context);
        this.data = data;
        this.capacity = capacity;
        final View root = this.getLayoutInflater().inflate(2131558551, null, false);
        // n always holds the id of the view being looked up, so the exception after the nested
        // checks names the first view that is missing.
        int n = 2131362191;
        final Button confirmButton = (Button)ViewBindings.findChildViewById(root, 2131362191);
        if (confirmButton != null) {
            n = R.id_2.btn_cancel;
            final Button cancelButton = (Button)ViewBindings.findChildViewById(root, R.id_2.btn_cancel);
            if (cancelButton != null) {
                n = 2131363335;
                final TextView percentText = (TextView)ViewBindings.findChildViewById(root, 2131363335);
                if (percentText != null) {
                    n = 2131363360;
                    final TextView overheatedText = (TextView)ViewBindings.findChildViewById(root, 2131363360);
                    if (overheatedText != null) {
                        n = 2131363380;
                        final TextView durationText = (TextView)ViewBindings.findChildViewById(root, 2131363380);
                        if (durationText != null) {
                            n = 2131363394;
                            final TextView nameText = (TextView)ViewBindings.findChildViewById(root, 2131363394);
                            if (nameText != null) {
                                n = 2131363397;
                                final TextView pluggedText = (TextView)ViewBindings.findChildViewById(root, 2131363397);
                                if (pluggedText != null) {
                                    n = 2131363398;
                                    final TextView chargingText = (TextView)ViewBindings.findChildViewById(root, 2131363398);
                                    if (chargingText != null) {
                                        // The layout root must be a LinearLayout; any other root
                                        // type fails this cast with ClassCastException.
                                        final LinearLayout layout = (LinearLayout)root;
                                        this.binding = new BatteryInfoDialogBinding(layout, confirmButton, cancelButton, percentText, overheatedText, durationText, nameText, pluggedText, chargingText);
                                        this.setContentView(layout);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing id kept in n
        // into a readable resource name for the message.
        throw new NullPointerException(StringDecoder.decode("").concat(root.getResources().getResourceName(n)));
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The first string is shown for every true flag below and the second for every false one.
        final String string = this.getContext().getString(2131886621);
        final String string2 = this.getContext().getString(2131886612);
        String s;
        // Only durations strictly over one day (86,400,000 ms) use this fixed string resource;
        // exactly one day still goes through the formatters.
        if (this.data.durationMillis > TimeUnit.DAYS.toMillis(1L)) {
            s = this.getContext().getString(2131886596);
        }
        else {
            final long durationMillis = this.data.durationMillis;
            if (Build.VERSION.SDK_INT <= 24) {
                // Truncates to whole seconds and lets DateUtils render a clock-style elapsed time,
                // e.g. 125,000 ms becomes 125 s, shown as 02:05.
                s = DateUtils.formatElapsedTime(TimeUnit.SECONDS.convert(durationMillis, TimeUnit.MILLISECONDS));
            }
            else {
                // Only the largest unit that fits is shown: 5,400,000 ms gives (5,400,000 +
                // 1,800,000) / 3,600,000 = 2 hours, while 59,700 ms stays in the seconds branch as
                // (59,700 + 500) / 1000 = 60 seconds.
                final MeasureFormat instance = MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.SHORT);
                // Rounded to the nearest whole hour, minute or second.
                if (durationMillis >= 3600000L) {
                    s = instance.format(new Measure((int)((durationMillis + 1800000) / 3600000L), MeasureUnit.HOUR));
                }
                else if (durationMillis >= 60000L) {
                    s = instance.format(new Measure((int)((durationMillis + 30000) / 60000L), MeasureUnit.MINUTE));
                }
                else {
                    s = instance.format(new Measure((int)((durationMillis + 500) / 1000L), MeasureUnit.SECOND));
                }
            }
        }
        this.binding.nameText.setText(this.data.name);
        // percent is an int but capacity is a float, so the division runs in float and the product
        // is truncated toward zero, e.g. 33 / 90 * 100 = 36.67 is shown as 36.
        this.binding.percentText.setText(this.getContext().getString(2131886631, new Object[] { (int)(this.data.percent / this.capacity * 100) }));
        this.binding.durationText.setText(s);
        this.binding.chargingText.setText(this.data.isCharging ? string : string2);
        this.binding.pluggedText.setText(this.data.isPlugged ? string : string2);
        final TextView overheatedText = this.binding.overheatedText;
        CharSequence text;
        if (this.data.isOverheated) {
            text = string;
        }
        else {
            text = string2;
        }
        overheatedText.setText(text);
        this.binding.cancelButton.setOnClickListener(new d0_2(this, 11));
        this.binding.confirmButton.setOnClickListener(new g_2(this, 11));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, so the bottom gravity, transparent background, full width and
        // non-cancelable setting are reapplied each time the dialog is shown.
        DialogLayout.applyBottomSheetStyle(this);
    }

    static {
        DEFAULT_MODE = 0;
    }
}
