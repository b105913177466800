package com.motorola.motoaudio.ui.tutorial;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import j2.a_2;

import k2.j_2;

import s2.a0_2;

/**
 * Produces the fragment's host activity, whose ViewModelStore holds the shared view model.
 */
public final class WelcomeTwoFragment$special$$inlined$sharedViewModel$default$1 extends j_2<FragmentActivity>
        implements a_2<FragmentActivity> {

    public final Fragment $this_sharedViewModel;

    public WelcomeTwoFragment$special$$inlined$sharedViewModel$default$1(Fragment fragment) {
        super(0);
        this.$this_sharedViewModel = fragment;
    }

    @Override
    public final FragmentActivity invoke() {
        FragmentActivity requireActivity = this.$this_sharedViewModel.requireActivity();
        a0_2.w(requireActivity, "requireActivity()");
        return requireActivity;
    }
}
