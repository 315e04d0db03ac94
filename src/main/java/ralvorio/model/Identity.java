/*
 * Holds an identity token together with a prefix that starts as "di".
 */
package ralvorio.model;

public final class Identity {
    
    public String prefix;
    public String token;
    
    public Identity() {
        this.prefix = "di";
    }
}
