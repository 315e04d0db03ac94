/*
 * Holds screen-setting state for the battery mode page as LiveData and reads current system values
 * into a BatteryStatus. The settings helper is picked once, by SDK level. Several public fields
 * are second names for the same helper and LiveData objects, so a value posted through one name is
 * seen through the other.
 */
package app.battery;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import permission.WriteSettingsHelper;
import permission.WriteSettingsHelperImpl;
import permission.WriteSettingsHelperLegacy;
import strings.StringDecoder;

public final class BatteryModeViewModel extends AndroidViewModel
{
    public final WriteSettingsHelper reader;
    public final MutableLiveData<Integer> messageLive;
    public final MutableLiveData autoLive;
    public final MutableLiveData<Boolean> autoBrightnessLive;
    public final MutableLiveData<Integer> brightnessLive;
    public final MutableLiveData brightnessAlias;
    public BatteryStatus currentState;
    public final WriteSettingsHelper settingsReader;
    public int brightness;
    public final Application application;

    public BatteryModeViewModel(final Application application) {
        super(application);
        this.application = application;
        this.brightness = 255;
        this.settingsReader = ((Build.VERSION.SDK_INT >= 23) ? new WriteSettingsHelperImpl() : new WriteSettingsHelperLegacy());
        // Seeded once with the helper's answer at construction; nothing here refreshes it if the
        // permission changes later.
        this.autoBrightnessLive = new MutableLiveData<Boolean>(this.settingsReader.canWriteSettings(this.application));
        this.brightnessLive = new MutableLiveData<Integer>(1);
        this.messageLive = new MutableLiveData<Integer>((Integer)null);
        new MutableLiveData<Boolean>(false);
        // These three assignments alias existing objects rather than creating new ones.
        this.reader = this.settingsReader;
        this.autoLive = this.autoBrightnessLive;
        this.brightnessAlias = this.brightnessLive;
    }

    public final BatteryStatus readSettings(final Context context) {
        try {
            final ContentResolver contentResolver = context.getContentResolver();
            // Each Settings.System getter without a default throws SettingNotFoundException when
            // its key is absent. The two flags are true only for a stored value of exactly 1, and
            // isOverheated is always false.
            return new BatteryStatus(context.getString(2131886389), Settings.System.getInt(contentResolver, StringDecoder.decode("")), Settings.System.getLong(contentResolver, StringDecoder.decode("")), Settings.System.getInt(contentResolver, StringDecoder.decode("")) == 1, Settings.System.getInt(contentResolver, StringDecoder.decode("")) == 1, false);
        } catch (final Throwable thrown) {
            // Any failure, including the missing-setting exception, reaches the caller as the
            // original Throwable rather than wrapped in another exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
