/*
 * Supplies ViewPager2 with tutorial pages. The page count is fixed at construction, and each
 * requested position is mapped to a newly created welcome fragment.
 */
package com.motorola.motoaudio.ui.tutorial;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialViewPageAdapter extends FragmentStateAdapter {

    /**
     * Returned unchanged by getItemCount and never checked against the three page types the
     * adapter can build.
     */
    private final int numberOfStates;

    public TutorialViewPageAdapter(FragmentActivity fragmentActivity, int numberOfStates) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        this.numberOfStates = numberOfStates;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        // Positions 0 and 1 map to the first and second pages, and every other position falls to
        // the third. With a count of 5, positions 2, 3 and 4 would all show the third page.
        switch (position) {
            case 0:
                fragment = new WelcomeOneFragment();
                break;
            case 1:
                fragment = new WelcomeTwoFragment();
                break;
            default:
                fragment = new WelcomeThreeFragment();
        }

        return fragment;
    }

    @Override
    public int getItemCount() {
        return this.numberOfStates;
    }
}
