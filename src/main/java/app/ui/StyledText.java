/*
 * Builds a SpannableString with styles applied to the first occurrence of a highlight substring in
 * the source text. Builder holds one StyledText and each style call adds a span to it, so calls
 * chain and stack on the same range. build returns that same object, which later calls still
 * change.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;


public final class StyledText extends SpannableString {
    public StyledText(String text) {
        super(text);
    }

    public static final class Builder {
        public final StyledText spannable;
        public final String source;
        public String highlight;

        public Builder(String source, String highlight) {
            this.source = source;
            this.highlight = highlight;
            this.spannable = new StyledText(source);
        }

        public final Builder applySpan(CharacterStyle style) {
            // The search is case-sensitive and starts at index 0: source "Read the Terms" with
            // highlight "Terms" gives start 9 and end 14, and no match adds no span.
            int start = StringsKt.indexOf(this.source, this.highlight, 0, false);
            if (start == -1) {
                return this;
            }

            this.spannable.setSpan(style, start, this.highlight.length() + start, 33);
            return this;
        }

        public final Builder bold() {
            applySpan(new StyleSpan(Typeface.BOLD));
            return this;
        }

        public final Builder absoluteSize(float size) {
            // The size is truncated to an int, so 14.7 becomes 14.
            applySpan(new AbsoluteSizeSpan((int) size));
            return this;
        }

        public final Builder foregroundColor(int color) {
            applySpan(new ForegroundColorSpan(color));
            return this;
        }

        public final StyledText build() {
            return this.spannable;
        }

        public final Builder onClick(Function0<Unit> listener) {
            applySpan(new ClickSpan(listener));
            return this;
        }
    }
}
