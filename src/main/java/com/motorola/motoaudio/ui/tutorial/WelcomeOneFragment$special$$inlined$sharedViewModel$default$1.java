/*
 * A zero-argument Kotlin function object that yields the hosting activity of the fragment it was
 * built with. Its callers use that activity as the owner of the shared TutorialViewModel.
 */
package com.motorola.motoaudio.ui.tutorial;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WelcomeOneFragment$special$$inlined$sharedViewModel$default$1 extends Lambda<FragmentActivity>
        implements Function0<FragmentActivity> {

    public final Fragment $this_sharedViewModel;

    public WelcomeOneFragment$special$$inlined$sharedViewModel$default$1(Fragment fragment) {
        super(0);
        this.$this_sharedViewModel = fragment;
    }

    @Override
    public final FragmentActivity invoke() {
        // requireActivity throws IllegalStateException while the fragment is detached, so invoke
        // must only run after attachment.
        FragmentActivity requireActivity = this.$this_sharedViewModel.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return requireActivity;
    }
}
