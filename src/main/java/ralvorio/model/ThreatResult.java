/*
 * Holds one scan verdict for a package. Sorting with compareTo puts higher levels first, and
 * equality depends only on the package name. The level stays at -1 until it is set, and markBenign
 * sets it to 1 with fixed labels and aliases taken from l_2.
 */
package ralvorio.model;

import com.facebook.appevents.l_2;

import java.io.Serializable;

public final class ThreatResult implements Comparable<Object>, Serializable {
    
    public static final long serialVersionUID = 6639583737921199633L;
    
    public String virusName;
    public String packagePath;
    public String packageName;
    public String md5;
    public long size;
    public int level;
    public String[] labels;
    public String[] aliases;
    public int engineCount;
    public int maliciousCount;
    
    public ThreatResult(final String pkgName, final String pkgPath) {
        this.packageName = pkgName;
        this.packagePath = pkgPath;
        this.level = -1;
    }
    
    @Override
    public final int compareTo(final Object obj) {
        // Comparing against any object that is not a ThreatResult throws ClassCastException.
        final ThreatResult other = (ThreatResult) obj;
        if (this == other) {
            return 0;
        }
        // If this has level 1 and other has level 3, the result is 2, which is positive, so this
        // sorts after other.
        return other.level - this.level;
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        
        if (!(obj instanceof ThreatResult)) {
            return false;
        }
        
        // packageName must be non-null on this object, or the call throws NullPointerException.
        return this.packageName.equals(((ThreatResult) obj).packageName);
    }
    
    public final void markBenign() {
        level = 1;
        this.virusName = "Android.Benign";
        labels = l_2.c;
        aliases = l_2.g;
    }
}
