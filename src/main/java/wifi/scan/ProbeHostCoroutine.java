/*
 * Checks one address on the device's current Wi-Fi subnet and reports it if it answers. It reads
 * the phone's IPv4 address from WifiManager, keeps the part up to and including the last decoded
 * separator, and appends lastOctet. It then runs a command built from a decoded prefix and that
 * address, and waits for the command's exit code. When the code is 0, it reads the canonical host
 * name, builds a HostInfo, and passes it to CollectHostAction, which drops it if the scope is no
 * longer active. Exceptions pass out unchanged through sneakyThrow.
 */
package wifi.scan;

import android.content.Context;
import android.net.wifi.WifiManager;
import java.net.InetAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.HostInfo;
import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.ResultKt;

/* compiled from: WiFiScanTask.kt */
@DebugMetadata(c = "com.eltenex.rainkings.ui.functions.core.wifi.task.WiFiScanTask$startDeviceTask$1$1", f = "WiFiScanTask.kt", l = {}, m =
        "invokeSuspend")
public final class ProbeHostCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final Context context;
    public final int lastOctet;
    public final WiFiScanTask task;
    // Set by create from the receiver. invokeSuspend casts it to CoroutineScope for
    // CollectHostAction's active check.
    public Object scope;
    
    public ProbeHostCoroutine(Context context, int lastOctet, WiFiScanTask wiFiScanTask,
                              Continuation<? super ProbeHostCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.lastOctet = lastOctet;
        this.task = wiFiScanTask;
    }
    
    
    @Override
    public final Continuation<Unit> create(Object obj,
                                           Continuation<?> continuation) {
        final ProbeHostCoroutine seScanSingleIp =
                new ProbeHostCoroutine(this.context, this.lastOctet, this.task, (Continuation) continuation);
        seScanSingleIp.scope = obj;
        return (Continuation<Unit>) (Continuation) seScanSingleIp;
    }
    
    @Override
    public final Object invoke(Object coroutineScope,
                               Object continuation) {
        return ((ProbeHostCoroutine) (Object)
                this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            final CoroutineScope scope = (CoroutineScope) this.scope;
            final Context context = this.context;
            final int lastOctet = this.lastOctet;
            final CollectHostAction hdsCollect = new CollectHostAction(scope, this.task);
            String localAddress = "";
            
            // Without a context or a Wi-Fi manager, localAddress stays empty, so deviceIp ends up
            // as the bare octet number.
            if (context != null) {
                final WifiManager wm =
                        (WifiManager) context.getSystemService(StringDecoder.decode(""));
                if (wm != null) {
                    final int ip = wm.getConnectionInfo().getIpAddress();
                    // Each shift and 0xFF mask takes out the next octet, and the mask also clears
                    // sign extension when the top octet is 128 or more.
                    localAddress = new StringBuffer()
                            .append(ip & 0xFF)
                            .append(StringDecoder.decode(""))
                            .append(ip >> 8 & 0xFF)
                            .append(StringDecoder.decode(""))
                            .append(ip >> 16 & 0xFF)
                            .append(StringDecoder.decode(""))
                            .append(ip >> 24 & 0xFF)
                            .toString();
                    if (localAddress == null) {
                        localAddress = "";
                    }
                }
            }
            
            // The search runs backwards from the last character and the end index is one past the
            // match, so the separator is kept. When no separator is found, lastIndexOf returns -1
            // and the prefix becomes empty.
            localAddress = localAddress.substring(
                    0, StringsKt.lastIndexOf(localAddress, StringDecoder.decode(""), StringsKt.getLastIndex(localAddress), false) + 1);
            Intrinsics.checkNotNullParameter(localAddress, StringDecoder.decode(""));
            
            final String deviceIp = localAddress + lastOctet;
            
            // waitFor blocks the running thread until the process ends, and only exit value 0
            // counts as a reachable host.
            final int exitValue =
                    Runtime.getRuntime().exec(StringDecoder.decode("") + deviceIp).waitFor();
            // The address is resolved before the exit code is checked, so this runs for
            // unreachable hosts as well.
            InetAddress inetAddress = InetAddress.getByName(deviceIp);
            if (!(exitValue == 0)) {
                inetAddress = null;
            }
            if (inetAddress != null) {
                // getCanonicalHostName may do a reverse lookup, and it is called again below when
                // the pattern does not match.
                final Matcher matcher = Pattern
                        .compile(StringDecoder.decode(""))
                        .matcher(inetAddress.getCanonicalHostName());
                final HostInfo hf = new HostInfo(deviceIp, StringDecoder.decode(""));
                HostInfo foundHost = hf;
                // A match gives the host the fixed decoded name. Otherwise the canonical host name
                // itself becomes its name.
                if (!matcher.find()) {
                    foundHost = null;
                }
                if (foundHost == null) {
                    foundHost = new HostInfo(deviceIp, inetAddress.getCanonicalHostName());
                }
                hdsCollect.invoke(foundHost);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // sneakyThrow always throws by itself. The outer throw is only there so the method
            // compiles as a path that never returns.
            throw sneakyThrow(throwable);
        }
    }
    
    // Passes checked exceptions from the process and the host lookup through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
