/*
 * Declares an empty final class with no fields, methods or nested types.
 */
package com.eltenex.rainkings.ad;

public final class R$id {
}
