/*
 * A Comparator that delegates each comparison to the stored Function2 and converts its Number
 * result to an int.
 */
package app.media.list;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class FunctionComparatorCopy implements Comparator {
    public final Function2 comparison;

    public FunctionComparatorCopy(Function2 comparison) {
        this.comparison = comparison;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return ((Number) comparison.invoke(o1, o2)).intValue();
    }
}
