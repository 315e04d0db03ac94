/*
 * Mutable holder for one package's details: APK path, app and package names, version code and
 * name, a system-app flag, an md5 and a certificate SHA-1.
 */
package storage.db;

public final class SimplifiedPkgInfo {
    public String apkPath;
    public String appName;
    public String certSha1;
    public boolean isSystemApp;
    public String md5;
    public String packageName;
    public int versionCode;
    public String versionName;

    public SimplifiedPkgInfo() {
    }

    @Override
    public String toString() {
        // Prints the flag under the label isSystemAp and includes every field, nulls as "null".
        return "SimplifiedPkgInfo{, isSystemAp=" + this.isSystemApp + ", versionCode=" + this.versionCode + ", versionName='" + this.versionName + "', apkPath='" + this.apkPath + "', appName='" + this.appName + "', packageName='" + this.packageName + "', md5='" + this.md5 + "', certSha1='" + this.certSha1 + "'}";
    }

    /**
     * md5 is not a parameter, so it stays null until set directly; the no-argument constructor
     * leaves every String null, isSystemApp false and versionCode 0.
     */
    public SimplifiedPkgInfo(String certSha1, boolean isSystemAp, int versionCode, String versionName, String apkPath, String appName, String packageName) {
        this.isSystemApp = isSystemAp;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkPath = apkPath;
        this.appName = appName;
        this.packageName = packageName;
        this.certSha1 = certSha1;
    }
}
