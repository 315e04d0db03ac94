/*
 * Declares an empty final class with no fields or methods.
 */
package com.eltenex.rainkings.sdk;

public final class R$xml
{
}
