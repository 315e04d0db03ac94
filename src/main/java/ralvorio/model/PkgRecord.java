/*
 * Holds a package's name, path, hashes, label and version code, keyed by the name given when it is
 * built.
 */
package ralvorio.model;

public final class PkgRecord {
    
    public String pkgName;
    public String pkgPath;
    public String md5;
    public String sha1;
    public String appName;
    public int versionCode;
    
    public PkgRecord(final String name) {
        this.pkgName = name;
    }
}
