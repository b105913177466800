/*
 * Checks that a DynamicMenuItemDataProvider subclass, registered under a test authority, hands its
 * title, visibility, replace id and remove ids to the static reader getProviderValues. Before the
 * read, the caller is set to a system package.
 */
package com.motorola.extensions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.motorola.motoaudio.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A menu-item provider of a library caller serves its item to the settings app. */
public class DynamicMenuItemDataProviderTest extends AppTest {

    static final String AUTHORITY = "com.example.menuitem";

    /** A library caller's provider: replaces menu item 5 by a hidden "Equalizer" item and removes items 3 and 7. */
    public static class EqualizerMenuItem extends DynamicMenuItemDataProvider {
        @Override
        public String getTitle() {
            return "Equalizer";
        }

        @Override
        public boolean isVisible() {
            return false;
        }

        @Override
        public int getReplaceId() {
            return 5;
        }

        @Override
        public int[] getRemoveIds() {
            return new int[] {3, 7};
        }
    }

    @Test
    public void settingsReadsTheMenuItem() {
        // Registers the provider under AUTHORITY, so getProviderValues finds it by that name.
        EqualizerMenuItem provider = Robolectric.setupContentProvider(EqualizerMenuItem.class, AUTHORITY);
        // Reuses the preference test's helper to make the settings package, flagged as system, the
        // provider's caller.
        DynamicPreferenceDataProviderTest.calledBy(app(), provider, "com.android.settings", true);

        DynamicMenuItemDataProvider.DynamicMenuItemData item = DynamicMenuItemDataProvider.getProviderValues(app(), AUTHORITY);
        assertEquals("Equalizer", item.getTitle());
        assertFalse(item.isVisible());
        assertEquals(5, item.getReplaceId());
        // Array order matters, so {7, 3} would fail.
        assertArrayEquals(new int[] {3, 7}, item.getRemoveIds());
    }
}
