/*
 * Describes one installed package and converts it to a JSON object with short keys. The
 * certificate digest is filled lazily: toJson calls populateSha1 only when sha1 is still null or
 * empty and the recorded size passes a 300 limit. populateSha1 asks the package manager for the
 * package's signatures, parses each one as an X.509 certificate and stores the string f_2.a makes
 * from its SHA-1 digest. It writes into the PkgInfo it is given, not necessarily this one. If the
 * package is missing or a certificate fails to parse, sha1 stays unchanged.
 */
package ralvorio.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;


import cf.f_2;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class PkgInfo {
    
    public String pkgName;
    public String pkgPath;
    public String md5;
    public String sha1;
    public long size;
    public int versionCode;
    public String versionName;
    public String appName;
    
    public PkgInfo(final String name) {
        this.pkgName = name;
    }
    
    public final void populateSha1(final Context applicationContext, final PkgInfo info) {
        final String name = info.pkgName;
        final ArrayList arrayList = new ArrayList();
        try {
            final CertificateFactory instance = CertificateFactory.getInstance("X509");
            // Flag 64 is PackageManager.GET_SIGNATURES, so packageInfo.signatures is filled.
            final PackageInfo packageInfo = applicationContext.getPackageManager()
                    .getPackageInfo(name, 64);
            if (packageInfo != null) {
                // Each signature overwrites info.sha1, so with several signatures the digest of
                // the last one is kept.
                for (final Signature signature : packageInfo.signatures) {
                    final byte[] byteArray = signature.toByteArray();
                    final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
                            byteArray);
                    final X509Certificate x509Certificate = (X509Certificate)
                            instance.generateCertificate(byteArrayInputStream);
                    final CertificateInfo certificateInfo = new CertificateInfo();
                    certificateInfo.issuer = x509Certificate
                            .getIssuerDN()
                            .toString();
                    // Milliseconds are cut down to whole seconds, for example 1700 ms becomes 1.
                    certificateInfo.notBefore = x509Certificate
                            .getNotBefore()
                            .getTime() / 1000;
                    certificateInfo.notAfter = x509Certificate
                            .getNotAfter()
                            .getTime() / 1000;
                    // The serial number is written as lowercase hex with no prefix, for example
                    // 255 becomes "ff".
                    certificateInfo.serial = x509Certificate
                            .getSerialNumber()
                            .toString(16);
                    arrayList.add(certificateInfo);
                    final MessageDigest instance2 = MessageDigest.getInstance("SHA1");
                    // The digest covers the certificate's DER encoding, not the package file.
                    instance2.update(x509Certificate.getEncoded());
                    info.sha1 = f_2.a(instance2.digest());
                    byteArrayInputStream.close();
                }
            }
        }
        catch (PackageManager.NameNotFoundException | CertificateException ex) {}
        catch (Exception ex2) {
            final StringBuilder sb = new StringBuilder("populateSha1 Exception: ");
            sb.append(ex2.getMessage());
        }
    }
    
    public final JSONObject toJson(final Context context) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("nm", this.pkgName);
            jsonObject.put("md5", this.md5);
            jsonObject.put("sz", this.size);
            // With Android's org.json, putting a null value removes the key, so "src" never
            // appears in the output.
            jsonObject.put("src", (Object) null);
            jsonObject.put("vc", this.versionCode);
            jsonObject.put("vn", this.versionName);
            if (this.sha1 == null || "".equals(this.sha1)) {
                // The size is divided by 1024 twice before the comparison. A size of 400 * 1024 *
                // 1024 gives 400, which is over 300, so sha1 becomes "" and no certificate is
                // read. Because "" still passes the check above, every later call tests the size
                // again.
                if (this.size / 1024.0f / 1024.0f <= 300.0f) {
                    this.populateSha1(context, this);
                }
                else {
                    this.sha1 = "";
                }
            }
            // If populateSha1 left sha1 null, this put removes "cs1" instead of writing it.
            jsonObject.put("cs1", (Object) this.sha1);
            jsonObject.toString();
        }
        catch (JSONException ex) {
            final StringBuilder sb = new StringBuilder("toJSON JSONException: ");
            sb.append(ex.getMessage());
        }
        return jsonObject;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PkgInfo{pkgName='");
        sb.append(this.pkgName);
        sb.append('\'');
        sb.append(", pkgPath='");
        sb.append(this.pkgPath);
        sb.append('\'');
        sb.append(", md5='");
        sb.append(this.md5);
        sb.append('\'');
        sb.append(", pkgSize=");
        sb.append(this.size);
        sb.append(", pkgSource='");
        sb.append((String) null);
        sb.append('\'');
        sb.append(", appName='");
        sb.append(this.appName);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
