/*
 * Copies styled text into a SpannableString and lays a clickable span and a foreground-color span
 * over the range of each Annotation span in it. Every range invokes the one clickCallback. The
 * Resources helper reaches this by loading the text first.
 */
package com.motorola.motoaudio.core.extensions;

import android.text.Annotation;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SpannableExtensionsKt {
    public static final SpannableString getClickableSpanText(CharSequence sequence, Function0<Unit> clickCallback) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        Intrinsics.checkNotNullParameter(clickCallback, "clickCallback");
        // The cast requires a SpannedString. Text with no annotations comes back unchanged, apart
        // from now being a SpannableString.
        SpannedString spannedString = (SpannedString) sequence;
        final SpannableString spannableText = new SpannableString(spannedString);
        Annotation[] annotations = spannedString.getSpans(0, spannedString.length(), Annotation.class);
        Intrinsics.checkNotNullExpressionValue(annotations, "annotations");
        // Every annotated range becomes a blue, non-underlined clickable span
        for (Annotation annotation : annotations) {
            int spannedStart = spannedString.getSpanStart(annotation);
            int spannedEnd = spannedString.getSpanEnd(annotation);
            // Each range gets its own ClickableSpan, but all of them call the same callback, so
            // the caller cannot tell which link was tapped.
            spannableText.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intrinsics.checkNotNullParameter(widget, "widget");
                    clickCallback.invoke();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    Intrinsics.checkNotNullParameter(ds, "ds");
                    // super sets the link color and turns on underlining, so the underline has to
                    // be cleared after that call, not before it.
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, spannedStart, spannedEnd, 33);
            spannableText.setSpan(new ForegroundColorSpan(-16776961), spannedStart, spannedEnd, 33);
        }
        return spannableText;
    }
}
