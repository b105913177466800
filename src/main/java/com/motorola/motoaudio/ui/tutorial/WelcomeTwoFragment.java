/*
 * Implements the second tutorial page. It inflates a data-bound layout, gives it the
 * activity-shared TutorialViewModel, and runs the layout's image animation only between onStart
 * and onStop. The view model comes lazily from the activity's ViewModelStore through a Koin-backed
 * factory, so this page and the other welcome pages share one instance.
 */
package com.motorola.motoaudio.ui.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.databinding.MainScreenTutorialStep2Binding;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class WelcomeTwoFragment extends Fragment {
    /**
     * Two activity producers are built, one for the store and one for the factory, and both
     * resolve to the same activity. Nothing is created until getViewModel first reads the value.
     */
    private final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(TutorialViewModel.class),
            new WelcomeTwoFragment$special$$inlined$sharedViewModel$default$3(
                    new WelcomeTwoFragment$special$$inlined$sharedViewModel$default$1(this)),
            new WelcomeTwoFragment$special$$inlined$sharedViewModel$default$2(
                    new WelcomeTwoFragment$special$$inlined$sharedViewModel$default$1(this),
                    null, null,
                    AndroidKoinScopeExtKt.getKoinScope(this)));

    /**
     * Assigned in onCreateView and read by onStart and onStop, so those callbacks depend on a view
     * having been created first.
     */
    private MainScreenTutorialStep2Binding dataBinding;

    private final TutorialViewModel getViewModel() {
        return (TutorialViewModel) viewModelDelegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater,
                R.layout.main_screen_tutorial_step2, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            inf\u2026          false\n        )");
        // The cast holds because main_screen_tutorial_step2 inflates to this binding type.
        this.dataBinding = (MainScreenTutorialStep2Binding) inflate;
        this.dataBinding.setViewModel(getViewModel());
        // Applies the view model to the views immediately rather than on the next frame, so the
        // returned root is already populated.
        this.dataBinding.executePendingBindings();

        return this.dataBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, so the animation begins only once the fragment is started.
        this.dataBinding.tutorialImage.playAnimation();
    }

    @Override
    public void onStop() {
        // The animation is paused before super.onStop, so it stays stopped whenever the fragment
        // is not started.
        this.dataBinding.tutorialImage.pauseAnimation();
        super.onStop();
    }
}
