/*
 * Selects the first tab of a TabLayout whose tag equals the given string, and does nothing when no
 * tab matches.
 */
package com.motorola.motoaudio.core.extensions;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TabViewExtensionsKt {
    public static final void selectTab(TabLayout tabLayout, String tag) {
        Intrinsics.checkNotNullParameter(tabLayout, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        int tabCount = tabLayout.getTabCount();
        // i runs from 0 through tabCount inclusive. getTabAt returns null for the last index,
        // which compares unequal to the non-null tag, so the loop ends without selecting anything.
        if (tabCount >= 0) {
            int i = 0;
            while (true) {
                TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                if (Intrinsics.areEqual(tabAt != null ? tabAt.getTag() : null, tag)) {
                    tabAt.select();
                    return;
                } else if (i != tabCount) {
                    i++;
                } else {
                    return;
                }
            }
        }
    }
}
