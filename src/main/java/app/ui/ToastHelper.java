/*
 * Shows a custom toast built on the application context, first cancelling the toast it showed
 * last. That toast is kept only through a static weak reference, so the helper does not keep it
 * alive; once it is collected, the next call has nothing to cancel. showResToast resolves a string
 * resource and delegates here.
 */
package app.ui;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.eltenex.rainkings.core.ElteNexApp;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Objects;

import strings.StringDecoder;

public final class ToastHelper {
    public static WeakReference<Toast> lastToast;
    public static final ToastHelper INSTANCE = new ToastHelper();

    public static void showToast(ToastHelper toastHelper, String string, float offsetDp) {
        // The helper argument is only null-checked, since the instance holds no state.
        Objects.requireNonNull(toastHelper);
        Reference weakReference = lastToast;
        if (weakReference != null) {
            Toast toast = (Toast) weakReference.get();
            if (toast != null) {
                toast.cancel();
            }
        }
        ElteNexApp.AppHolder appHolder = ElteNexApp.holder;
        Toast toast2 = new Toast(appHolder.getApplication());
        View inflate = LayoutInflater.from(appHolder.getApplication()).inflate(2131558903, null, false);
        // The inflated layout root must be an AppCompatTextView, or the cast fails.
        if (inflate == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        } else {
            AppCompatTextView appCompatTextView = (AppCompatTextView) inflate;
            toast2.setView(appCompatTextView);
            appCompatTextView.setText(string);
            appCompatTextView.setBackgroundResource(2131231155);
            // The horizontal offset is 0; the vertical one is offsetDp converted with the display
            // metrics and truncated to int.
            toast2.setGravity(80, (int) TypedValue.applyDimension(1, 0.0f, appHolder.getApplication().getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(1, offsetDp, appHolder.getApplication().getResources().getDisplayMetrics()));
            toast2.setDuration(0);
            lastToast = new WeakReference<>(toast2);
            // The local toast2 still holds the toast strongly, so get returns it here.
            Toast toast3 = (Toast) lastToast.get();
            if (toast3 != null) {
                toast3.show();
            }
        }
    }

    public final void showResToast(int textResId, float offsetDp) {
        showToast(this, ElteNexApp.holder.getApplication().getString(textResId), offsetDp);
    }
}
