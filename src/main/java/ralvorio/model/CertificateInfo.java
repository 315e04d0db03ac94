package ralvorio.model;

import java.io.Serializable;

public final class CertificateInfo implements Serializable {
    
    public String issuer;
    public String serial;
    public long notBefore;
    public long notAfter;
    
    /**
     * Return the basic information for certificate
     * into a string formatted in JSON
     *
     * @return A JSON string
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("{\"pem_issuer\":\"");
        sb.append(this.issuer);
        sb.append("\",\"pem_serial\":\"");
        sb.append(this.serial);
        sb.append("\",\"pem_start\":");
        sb.append(this.notBefore);
        sb.append(",\"pem_expire\":");
        sb.append(this.notAfter);
        sb.append("}");
        return sb.toString();
    }
}
