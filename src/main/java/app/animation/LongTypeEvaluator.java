/*
 * Interpolates between two Long values for an Android animator, truncating toward zero; if either
 * endpoint is null it returns 0L.
 */
package app.animation;

import android.animation.TypeEvaluator;

public final class LongTypeEvaluator implements TypeEvaluator {

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        long result = 0;
        Long start = (Long) startValue;
        Long end = (Long) endValue;

        if (start == null || end == null) {
            return 0L;
        }

        // Both branches move from start toward end; e.g. start 100, end 0, fraction 0.25 gives 0 +
        // 100*0.75 = 75.
        if (start >= end)
            result = end + (long) ((start - end) * (1 - fraction));
        else
            result = start + (long) ((end - start) * (fraction));


        return result;
    }

}
