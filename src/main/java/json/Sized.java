/*
 * Contract for any type that reports an int size through one method.
 */
package json;

public interface Sized {
    int size();
}
