/*
 * Lists three region constants, and their order fixes their ordinal values.
 */
package ralvorio.model;

public enum Region {
    
    INTL,
    CHN,
    BAIDU
}
