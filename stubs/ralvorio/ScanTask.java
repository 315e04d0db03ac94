// Stand-in for the virus-scan SDK's scan task (not served by any registry), under the name the app gives it. The
// SDK's local work is done for real: each package's APK MD5 and size, version and signing-certificate SHA-1 go into
// the SDK's request model (ralvorio.model.PkgInfo), which is posted as one JSON array to the cloud server named by
// the setting CloudScanner.SERVER_URL. The server answers a JSON array of verdicts {"md5", "score", "virus_name"};
// each app's verdict goes to the listener as a ThreatResult (no verdict: score -1, unknown; score <= 1: benign).
// Without a server address, or when the request fails, the listener gets onStageChanged(ERROR_NETWORK).
package ralvorio;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.hash.FileHasher;
import ralvorio.model.PkgInfo;
import ralvorio.model.RalvoRioPrefs;
import ralvorio.model.ThreatResult;
import scanengine.ScanEventListener;

public final class ScanTask implements Runnable {
    /** The cloud could not be reached (no address set, no connection, or an HTTP error). */
    public static final int ERROR_NETWORK = 1;
    /** The cloud's answer could not be read. */
    public static final int ERROR_RESPONSE = 2;

    public final CloudScanner scanner;
    public final ScanEventListener listener;
    public final List<String> packageNames;

    public ScanTask(CloudScanner scanner, ScanEventListener listener, List<String> packageNames) {
        this.scanner = scanner;
        this.listener = listener;
        this.packageNames = packageNames;
    }

    @Override
    public void run() {
        listener.onScanIdle();
        Context context = scanner.context;
        PackageManager packageManager = context.getPackageManager();
        List<PkgInfo> infos = new ArrayList<>();
        JSONArray request = new JSONArray();
        for (String name : packageNames) {
            if (scanner.cancelled) {
                listener.onScanAborted();
                return;
            }
            PkgInfo info = new PkgInfo(name);
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(name, 0);
                File apk = new File(packageInfo.applicationInfo.sourceDir);
                info.pkgPath = apk.getPath();
                info.size = apk.length();
                info.md5 = FileHasher.computeMd5(apk);
                info.versionCode = packageInfo.versionCode;
                info.versionName = packageInfo.versionName;
                info.appName = String.valueOf(packageInfo.applicationInfo.loadLabel(packageManager));
            } catch (PackageManager.NameNotFoundException e) {
                continue; // uninstalled since the list was made
            }
            infos.add(info);
            request.put(info.toJson(context));
        }

        Map<String, JSONObject> verdicts;
        try {
            verdicts = ask(context, request);
        } catch (IOException e) {
            listener.onStageChanged(ERROR_NETWORK);
            return;
        } catch (JSONException e) {
            listener.onStageChanged(ERROR_RESPONSE);
            return;
        }

        for (PkgInfo info : infos) {
            if (scanner.cancelled) {
                listener.onScanAborted();
                return;
            }
            ThreatResult result = new ThreatResult(info.pkgName, info.pkgPath);
            result.md5 = info.md5;
            result.size = info.size;
            JSONObject verdict = info.md5 != null ? verdicts.get(info.md5) : null;
            if (verdict != null) {
                int score = verdict.optInt("score", -1);
                if (score <= 1) {
                    result.markBenign();
                } else {
                    result.level = score;
                    result.virusName = verdict.optString("virus_name", null);
                }
            }
            listener.onItemScanned(result);
        }
        listener.onScanFinished();
    }

    // Posts the request to the configured cloud server; its verdicts by MD5.
    private Map<String, JSONObject> ask(Context context, JSONArray request) throws IOException, JSONException {
        String server = RalvoRioPrefs.getString2(context, CloudScanner.SERVER_URL, null);
        if (server == null || server.isEmpty()) {
            throw new IOException("no cloud server address set");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server).openConnection();
        try {
            connection.setConnectTimeout(scanner.connectTimeout);
            connection.setReadTimeout(scanner.readTimeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int read = in.read(buffer); read > 0; read = in.read(buffer)) {
                    body.write(buffer, 0, read);
                }
            }
            JSONArray answer = new JSONArray(new String(body.toByteArray(), StandardCharsets.UTF_8));
            Map<String, JSONObject> verdicts = new HashMap<>();
            for (int i = 0; i < answer.length(); i++) {
                JSONObject verdict = answer.getJSONObject(i);
                verdicts.put(verdict.getString("md5"), verdict);
            }
            return verdicts;
        } finally {
            connection.disconnect();
        }
    }
}
