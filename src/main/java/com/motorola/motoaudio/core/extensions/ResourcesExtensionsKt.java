/*
 * Resource-lookup helpers. Two of them pick singular or plural text from a boolean, and one turns
 * annotated resource text into clickable text by handing it to SpannableExtensionsKt.
 */
package com.motorola.motoaudio.core.extensions;

import android.content.res.Resources;
import android.text.SpannableString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ResourcesExtensionsKt {
    /**
     * Fixed counts passed to getQuantityString. The locale's plural rules map them to forms: in
     * English, 1 gives the one form and 2 the other form, while a language with a separate two
     * form would get that form for 2.
     */
    private static final int IS_SINGULAR_QUANTITY = 1;
    private static final int IS_PLURAL_QUANTITY = 2;

    public static final String getPluralString(Resources resources, boolean isSingular, int singularStringResId, int pluralStringResId) {
        Intrinsics.checkNotNullParameter(resources, "<this>");
        String string = resources.getString(isSingular ? singularStringResId : pluralStringResId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(if (isSingular\u2026d else pluralStringResId)");
        return string;
    }

    public static final String getPluralString(Resources resources, boolean isSingular, int pluralResId) {
        Intrinsics.checkNotNullParameter(resources, "<this>");
        // No format arguments are passed, so a plural string holding placeholders such as %d comes
        // back with them unfilled.
        String quantityString = resources.getQuantityString(pluralResId, isSingular ? IS_SINGULAR_QUANTITY : IS_PLURAL_QUANTITY);
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(\n     \u2026 IS_PLURAL_QUANTITY\n    )");
        return quantityString;
    }

    public static final SpannableString getClickableSpanText(Resources resources, int resourceId, Function0<Unit> clickCallback) {
        Intrinsics.checkNotNullParameter(resources, "<this>");
        Intrinsics.checkNotNullParameter(clickCallback, "clickCallback");
        // getText keeps the styling spans the callee needs. The resource must carry markup so that
        // the result is a SpannedString, because the callee casts it to one.
        CharSequence text = resources.getText(resourceId);
        Intrinsics.checkNotNullExpressionValue(text, "getText(resourceId)");
        return SpannableExtensionsKt.getClickableSpanText(text, clickCallback);
    }
}
