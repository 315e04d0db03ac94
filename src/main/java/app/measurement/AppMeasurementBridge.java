/*
 * Adapts a Play services measurement zzef object to the zzhy interface by forwarding each call to
 * the delegate. Every method passes its arguments through unchanged and returns the delegate's
 * result where there is one. The bridge keeps no state beyond the delegate and adds no checks of
 * its own. Method names differ between the two sides, so each pairing must be kept exactly when
 * changing either side.
 */
package app.measurement;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzgr;
import com.google.android.gms.measurement.internal.zzgs;
import com.google.android.gms.measurement.internal.zzhy;

import java.util.List;
import java.util.Map;

public final class AppMeasurementBridge implements zzhy {
    /**
     * Set once in the constructor and never replaced; a null delegate would make every forwarding
     * call throw a NullPointerException.
     */
    public final zzef delegate;

    public AppMeasurementBridge(zzef delegate) {
        this.delegate = delegate;
    }

    @Override
    @Nullable
    public final Object zzg(int i) {
        // Returns whatever the delegate's zzi returns, including null.
        return this.delegate.zzi(i);
    }

    @Override
    public final Map zzo(@Nullable String str, @Nullable String str2, boolean z) {
        // Both nullable strings and the flag reach zzr in the same order.
        return this.delegate.zzr(str, str2, z);
    }

    @Override
    @Nullable
    public final String zzh() {
        return this.delegate.zzm();
    }

    @Override
    @Nullable
    public final String zzk() {
        return this.delegate.zzp();
    }

    @Override
    @Nullable
    public final String zzj() {
        return this.delegate.zzo();
    }

    @Override
    @Nullable
    public final String zzi() {
        return this.delegate.zzn();
    }

    @Override
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override
    public final long zzb() {
        return this.delegate.zzb();
    }

    @Override
    public final List zzm(@Nullable String str, @Nullable String str2) {
        return this.delegate.zzq(str, str2);
    }

    @Override
    public final void zzv(Bundle bundle) {
        this.delegate.zzE(bundle);
    }

    @Override
    public final void zzx(zzgs listener) {
        // zzx and zzu both take a zzgs listener but go to different delegate methods, zzP and zzC,
        // so the two are not interchangeable.
        this.delegate.zzP(listener);
    }

    @Override
    public final void zzp(String str) {
        this.delegate.zzv(str);
    }

    @Override
    public final void zzw(zzgr interceptor) {
        this.delegate.zzK(interceptor);
    }

    @Override
    public final void zzs(String str, String str2, Bundle bundle) {
        this.delegate.zzz(str, str2, bundle);
    }

    @Override
    public final void zzt(String str, String str2, Bundle bundle, long j) {
        // The only forwarding call here with four arguments; the long reaches zzA unchanged.
        this.delegate.zzA(str, str2, bundle, j);
    }

    @Override
    public final void zzu(zzgs listener) {
        this.delegate.zzC(listener);
    }

    @Override
    public final void zzq(String str, @Nullable String str2, @Nullable Bundle bundle) {
        this.delegate.zzw(str, str2, bundle);
    }

    @Override
    public final void zzr(String str) {
        this.delegate.zzx(str);
    }
}
