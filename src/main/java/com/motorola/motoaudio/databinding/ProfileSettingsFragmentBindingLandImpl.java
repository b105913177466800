/*
 * Keeps a profile settings screen's views in step with a ProfileSettingsViewModel and a
 * ProfileSettingsFragment, and sends user edits and taps back to them. Setters and LiveData change
 * notifications only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, re-reads just the values whose bits are set, and pushes them into the views
 * and into ten included layout bindings. Inverse listeners copy widget values back into the view
 * model's or fragment's LiveData. Numbered callback wrappers route taps, seekbar drags, tab clicks
 * and tooltip runnables through the _internalCallback switches to fragment methods.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.binding.GeqViewDataBindingKt;
import com.motorola.motoaudio.core.binding.MotoSeekbarBindingKt;
import com.motorola.motoaudio.core.binding.TabViewDataBindingKt;
import com.motorola.motoaudio.core.binding.TextViewBindingKt;
import com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt;
import com.motorola.motoaudio.core.binding.ViewBindingKt;
import com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData;
import com.motorola.motoaudio.debug.EditTextBindingKt;
import com.motorola.motoaudio.generated.callback.OnClickListener;
import com.motorola.motoaudio.generated.callback.OnTabClickListener;
import com.motorola.motoaudio.generated.callback.OnUserChangeListener;
import com.motorola.motoaudio.ui.profileSettings.ProfileSettingsFragment;
import com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel;

import java.util.List;

import kotlin.Pair;

/**
 * The four Listener interfaces let each callback wrapper built in the constructor with `this` call
 * back into the matching _internalCallback method, passing the id it was built with. The
 * superclass ProfileSettingsFragmentBinding holds the public view fields such as bassSeekBar and
 * geqSelection, plus mFragment and mProfileViewModel. This class assigns and reads those fields
 * but does not declare them.
 */
public class ProfileSettingsFragmentBindingLandImpl extends ProfileSettingsFragmentBinding implements com.motorola.motoaudio.generated.callback.Runnable.Listener, OnClickListener.Listener, OnUserChangeListener.Listener, OnTabClickListener.Listener {

    /**
     * Table of include layouts, indexed by binding slot. The first int passed to setIncludes is
     * the slot of the parent view that hosts the include. The inner int array gives the slot where
     * the included binding is stored. For example, slot 3 (the tooltipGeq RelativeLayout) hosts
     * tooltip_layout_graphic_eq, and that binding is stored at slot 39, which the constructor
     * assigns to mboundView3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to binding slots 49 to 55 for views that mapBindings finds by id rather
     * than by a numbered tag. The constructor passes these slots to the superclass as the two
     * guidelines pairs, the two NestedScrollViews and the bottom gap view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Root LinearLayout taken from slot 0. Its tag is cleared in the constructor, and it gets no
     * data-driven attributes in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the include hosted by slot 3 and stored at slot 39; the name suffix is the parent
     * slot. Like the other included bindings, it is invalidated with this one, checked in
     * hasPendingBindings, handed the lifecycle owner and the view model, and executed at the end
     * of executeBindings.
     */
    @Nullable
    private final com.motorola.motoaudio.databinding.TooltipLayoutGraphicEqBinding mboundView3;
    /**
     * The included bindings mboundView31 through mboundView38 follow the same scheme: suffixes 31
     * to 38 are the host slots, and the bindings themselves live at slots 41 to 48, as the static
     * includes table records.
     */
    @Nullable
    private final com.motorola.motoaudio.databinding.TooltipLayoutPredefEqModesBinding mboundView31;
    @Nullable
    private final com.motorola.motoaudio.databinding.TooltipLayoutBassBoostBinding mboundView32;
    @Nullable
    private final com.motorola.motoaudio.databinding.TooltipLayoutTrebleBoostBinding mboundView33;
    @Nullable
    private final com.motorola.motoaudio.databinding.TooltipLayoutDialogBinding mboundView34;
    @Nullable
    private final com.motorola.motoaudio.databinding.TooltipLayoutStereoBinding mboundView35;
    @Nullable
    private final com.motorola.motoaudio.databinding.TooltipLayoutReviveBinding mboundView36;
    @Nullable
    private final com.motorola.motoaudio.databinding.TooltipLayoutBoostDialogBinding mboundView37;
    @Nullable
    private final com.motorola.motoaudio.databinding.TooltipLayoutVolumeLevelerBinding mboundView38;
    /**
     * ConstraintLayout at slot 6. It hosts the moto_equalizer_presets include, whose binding at
     * slot 40 becomes the superclass field geqSelection.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    /**
     * The callback wrappers are final and built once in the constructor. Each numeric suffix
     * equals the sourceId given to the wrapper, and the _internalCallback switches below match on
     * that id. Runnables 15 and 16 are attached to tooltipBoostDialog and tooltipVolumeLeveler.
     */
    @Nullable
    private final java.lang.Runnable mCallback15;
    @Nullable
    private final java.lang.Runnable mCallback16;
    /**
     * Runnable 9 is attached to tooltipPredefGeq and leads to focusGeqOnComponent with the geqText
     * id.
     */
    @Nullable
    private final java.lang.Runnable mCallback9;
    @Nullable
    private final java.lang.Runnable mCallback13;
    /**
     * The only OnClickListener wrapper. executeBindings installs it on volumeLevelerSwitch through
     * ViewBindingAdapter.setOnClick, and it leads to analyticsOnVolumeLevelerClicked with the
     * clicked view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final java.lang.Runnable mCallback14;
    /**
     * User change listener 7 is set on reviveSeekBar and leads to analyticsMaxxReviveUpdated in
     * _internalCallbackOnSeekbarDrag.
     */
    @Nullable
    private final com.motorola.motoaudio.ui.custom.MotoSeekBar.OnUserChangeListener mCallback7;
    @Nullable
    private final java.lang.Runnable mCallback11;
    @Nullable
    private final java.lang.Runnable mCallback12;
    @Nullable
    private final java.lang.Runnable mCallback10;
    /**
     * Tab click listener 2 is set on geqCarousel and leads to onGraphicEqualizerPresetChanged with
     * the tab's String. It is separate from geqCarouselselectionAttrChanged, which writes the
     * selection into the view model.
     */
    @Nullable
    private final com.motorola.motoaudio.ui.custom.TabView.OnTabClickListener mCallback2;
    /**
     * Runnable 1 is attached to tooltipGeq and leads to focusGeqOnComponent with the geqView id.
     */
    @Nullable
    private final java.lang.Runnable mCallback1;
    /**
     * User change listeners 6, 5, 4 and 3 belong to the stereo, dialog, treble and bass seekbars
     * respectively, matching cases 6, 5, 4 and 3 of _internalCallbackOnSeekbarDrag.
     */
    @Nullable
    private final com.motorola.motoaudio.ui.custom.MotoSeekBar.OnUserChangeListener mCallback6;
    @Nullable
    private final com.motorola.motoaudio.ui.custom.MotoSeekBar.OnUserChangeListener mCallback5;
    @Nullable
    private final com.motorola.motoaudio.ui.custom.MotoSeekBar.OnUserChangeListener mCallback4;
    @Nullable
    private final com.motorola.motoaudio.ui.custom.MotoSeekBar.OnUserChangeListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener bassSeekBarprogressAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for bassSeekBar. MotoSeekbarBindingKt.setProgressListener registers this
        // listener during a full rebind. It reads the seekbar's progress as a double and stores
        // it, boxed as a Double, into the view model's bass LiveData. If the view model or that
        // LiveData is null, the value is read but dropped.
        @Override
        public void onChange() {
            // The progress is read before the null checks, so the getter adapter runs even when no
            // view model is bound.
            double callbackArg_0 = com.motorola.motoaudio.core.binding.MotoSeekbarBindingKt.getProgressValue(bassSeekBar);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bassValue
            com.motorola.motoaudio.core.livedata.base.BasicMediatorLiveData viewModelBassValue = null;
            // viewModel
            com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel viewModel = mProfileViewModel;
            // viewModel.bassValue != null
            boolean viewModelBassValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBassValue = viewModel.getBassValue();

                viewModelBassValueJavaLangObjectNull = (viewModelBassValue) != (null);
                if (viewModelBassValueJavaLangObjectNull) {




                    // This LiveData is the one registered at local field 5. Under an active
                    // lifecycle owner, setting it reaches onFieldChange case 5, which marks 0x20
                    // and schedules a pass that writes the value back through setProgressValue.
                    viewModelBassValue.setValue(((java.lang.Double) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for the boost dialog noise threshold EditText.
     * EditTextBindingKt.setThresholdChangedListener registers it during a full rebind. It reads an
     * int through getThresholdValue and stores it in the view model's thresholdLevel
     * SharedPreferencesLiveData. Nothing is stored when the view model or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener boostDialogNoiseThresholdValuethresholdAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg_0 = com.motorola.motoaudio.debug.EditTextBindingKt.getThresholdValue(boostDialogNoiseThresholdValue);
            // localize variables for thread safety
            // viewModel.thresholdLevel != null
            boolean viewModelThresholdLevelJavaLangObjectNull = false;
            // viewModel.thresholdLevel
            com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData viewModelThresholdLevel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel viewModel = mProfileViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelThresholdLevel = viewModel.getThresholdLevel();

                viewModelThresholdLevelJavaLangObjectNull = (viewModelThresholdLevel) != (null);
                if (viewModelThresholdLevelJavaLangObjectNull) {






                    // The cast keeps the value an int, which autoboxes to Integer for setValue.
                    // executeBindings later reads the value back as an Integer through the
                    // 0x400000 bit.
                    viewModelThresholdLevel.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for boostDialogTextViewSwitch. Unlike the other inverse listeners, it writes
     * into the fragment's boostDialogToggleState rather than the view model, so no fragment means
     * the toggle is not recorded. That LiveData is registered at local field 24, whose bit
     * 0x1000000 drives setChecked on the same switch.
     */
    private androidx.databinding.InverseBindingListener boostDialogTextViewSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The checked state is read directly from the SwitchCompat rather than through a
            // binding adapter.
            boolean callbackArg_0 = boostDialogTextViewSwitch.isChecked();
            // localize variables for thread safety
            // fragment
            com.motorola.motoaudio.ui.profileSettings.ProfileSettingsFragment fragment = mFragment;
            // fragment.boostDialogToggleState
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> fragmentBoostDialogToggleState = null;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.boostDialogToggleState != null
            boolean fragmentBoostDialogToggleStateJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentBoostDialogToggleState = fragment.getBoostDialogToggleState();

                fragmentBoostDialogToggleStateJavaLangObjectNull = (fragmentBoostDialogToggleState) != (null);
                if (fragmentBoostDialogToggleStateJavaLangObjectNull) {

                    fragmentBoostDialogToggleState.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for dialogSeekBar into the view model's dialog LiveData, which is registered at
     * local field 3. A change there marks 0x8 and sets the progress on the next pass.
     */
    private androidx.databinding.InverseBindingListener dialogSeekBarprogressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The double progress is boxed to Double below to match the LiveData's value type.
            double callbackArg_0 = com.motorola.motoaudio.core.binding.MotoSeekbarBindingKt.getProgressValue(dialogSeekBar);
            // localize variables for thread safety
            // viewModel.dialogValue
            com.motorola.motoaudio.core.livedata.base.BasicMediatorLiveData viewModelDialogValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dialogValue != null
            boolean viewModelDialogValueJavaLangObjectNull = false;
            // viewModel
            com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel viewModel = mProfileViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDialogValue = viewModel.getDialogValue();

                viewModelDialogValueJavaLangObjectNull = (viewModelDialogValue) != (null);
                if (viewModelDialogValueJavaLangObjectNull) {




                    viewModelDialogValue.setValue(((java.lang.Double) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for the geqCarousel selection. The String from
     * TabViewDataBindingKt.getSelection goes into graphicEqualizerPreset (local field 6, bit
     * 0x40). On the next pass, that bit sets both the carousel selection and the geqView preset.
     */
    private androidx.databinding.InverseBindingListener geqCarouselselectionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = com.motorola.motoaudio.core.binding.TabViewDataBindingKt.getSelection(geqCarousel);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel viewModel = mProfileViewModel;
            // viewModel.graphicEqualizerPreset
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGraphicEqualizerPreset = null;
            // viewModel.graphicEqualizerPreset != null
            boolean viewModelGraphicEqualizerPresetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGraphicEqualizerPreset = viewModel.getGraphicEqualizerPreset();

                viewModelGraphicEqualizerPresetJavaLangObjectNull = (viewModelGraphicEqualizerPreset) != (null);
                if (viewModelGraphicEqualizerPresetJavaLangObjectNull) {

                    viewModelGraphicEqualizerPreset.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for geqView levels. The Float array goes straight to setGraphicEqualizerLevels,
     * not through a LiveData, so this binding gets no field notification for it. The levels reach
     * the view again only through the 0x30004000 block: on a full rebind, a view model swap, or
     * when the view model reports property 4.
     */
    private androidx.databinding.InverseBindingListener geqViewvaluesAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.Float[] callbackArg_0 = com.motorola.motoaudio.core.binding.GeqViewDataBindingKt.getValues(geqView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel viewModel = mProfileViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The array from GeqViewDataBindingKt.getValues is passed as is; this method
                // neither copies nor checks it.
                viewModel.setGraphicEqualizerLevels(((java.lang.Float[]) (callbackArg_0)));
            }
        }
    };
    /**
     * Two-way path for reviveSeekBar into the view model's revive LiveData at local field 15. A
     * change there marks 0x8000 and updates the progress on the next pass.
     */
    private androidx.databinding.InverseBindingListener reviveSeekBarprogressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            double callbackArg_0 = com.motorola.motoaudio.core.binding.MotoSeekbarBindingKt.getProgressValue(reviveSeekBar);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reviveValue != null
            boolean viewModelReviveValueJavaLangObjectNull = false;
            // viewModel
            com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel viewModel = mProfileViewModel;
            // viewModel.reviveValue
            com.motorola.motoaudio.core.livedata.base.BasicMediatorLiveData viewModelReviveValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReviveValue = viewModel.getReviveValue();

                viewModelReviveValueJavaLangObjectNull = (viewModelReviveValue) != (null);
                if (viewModelReviveValueJavaLangObjectNull) {




                    viewModelReviveValue.setValue(((java.lang.Double) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for stereoSeekBar into the view model's stereo LiveData at local field 8. A
     * change there marks 0x100 and updates the progress on the next pass.
     */
    private androidx.databinding.InverseBindingListener stereoSeekBarprogressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            double callbackArg_0 = com.motorola.motoaudio.core.binding.MotoSeekbarBindingKt.getProgressValue(stereoSeekBar);
            // localize variables for thread safety
            // viewModel.stereoValue != null
            boolean viewModelStereoValueJavaLangObjectNull = false;
            // viewModel.stereoValue
            com.motorola.motoaudio.core.livedata.base.BasicMediatorLiveData viewModelStereoValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel viewModel = mProfileViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStereoValue = viewModel.getStereoValue();

                viewModelStereoValueJavaLangObjectNull = (viewModelStereoValue) != (null);
                if (viewModelStereoValueJavaLangObjectNull) {




                    viewModelStereoValue.setValue(((java.lang.Double) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for trebleSeekBar into the view model's treble LiveData at local field 1. A
     * change there marks 0x2 and updates the progress on the next pass.
     */
    private androidx.databinding.InverseBindingListener trebleSeekBarprogressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            double callbackArg_0 = com.motorola.motoaudio.core.binding.MotoSeekbarBindingKt.getProgressValue(trebleSeekBar);
            // localize variables for thread safety
            // viewModel.trebleValue
            com.motorola.motoaudio.core.livedata.base.BasicMediatorLiveData viewModelTrebleValue = null;
            // viewModel
            com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel viewModel = mProfileViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.trebleValue != null
            boolean viewModelTrebleValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTrebleValue = viewModel.getTrebleValue();

                viewModelTrebleValueJavaLangObjectNull = (viewModelTrebleValue) != (null);
                if (viewModelTrebleValueJavaLangObjectNull) {




                    viewModelTrebleValue.setValue(((java.lang.Double) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for volumeLevelerSwitch into volumeLevelerEnabled at local field 7. A change
     * there marks 0x80, so the next pass calls setChecked with the stored value.
     */
    private androidx.databinding.InverseBindingListener volumeLevelerSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = volumeLevelerSwitch.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.volumeLevelerEnabled
            com.motorola.motoaudio.core.livedata.base.BasicMediatorLiveData viewModelVolumeLevelerEnabled = null;
            // viewModel.volumeLevelerEnabled != null
            boolean viewModelVolumeLevelerEnabledJavaLangObjectNull = false;
            // viewModel
            com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel viewModel = mProfileViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVolumeLevelerEnabled = viewModel.getVolumeLevelerEnabled();

                viewModelVolumeLevelerEnabledJavaLangObjectNull = (viewModelVolumeLevelerEnabled) != (null);
                if (viewModelVolumeLevelerEnabledJavaLangObjectNull) {




                    viewModelVolumeLevelerEnabled.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending work, one bit per reason. Bits 0 to 26 match local field ids 0 to 26 in
     * onFieldChange. 0x8000000 means the fragment was set, 0x10000000 means the view model
     * reported property 4, and 0x20000000 means a full rebind. Bits 30 and 31 appear only in
     * executeBindings' local copy. The initial -1L is replaced by invalidateAll at the end of the
     * constructor. Reads and writes happen under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    static {
        // 56 is the size of the bindings array, slots 0 to 55: numbered tag slots 0 to 38,
        // included bindings 39 to 48, and id-only views 49 to 55.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        sIncludes.setIncludes(3, 
            new String[] {"tooltip_layout_graphic_eq"},
            new int[] {39},
            new int[] {com.motorola.motoaudio.R.layout.tooltip_layout_graphic_eq});
        // Slot 6 hosts the preset picker include, stored at slot 40 and handed to the superclass
        // as geqSelection.
        sIncludes.setIncludes(6, 
            new String[] {"moto_equalizer_presets"},
            new int[] {40},
            new int[] {com.motorola.motoaudio.R.layout.moto_equalizer_presets});
        sIncludes.setIncludes(31, 
            new String[] {"tooltip_layout_predef_eq_modes"},
            new int[] {41},
            new int[] {com.motorola.motoaudio.R.layout.tooltip_layout_predef_eq_modes});
        sIncludes.setIncludes(32, 
            new String[] {"tooltip_layout_bass_boost"},
            new int[] {42},
            new int[] {com.motorola.motoaudio.R.layout.tooltip_layout_bass_boost});
        sIncludes.setIncludes(33, 
            new String[] {"tooltip_layout_treble_boost"},
            new int[] {43},
            new int[] {com.motorola.motoaudio.R.layout.tooltip_layout_treble_boost});
        sIncludes.setIncludes(34, 
            new String[] {"tooltip_layout_dialog"},
            new int[] {44},
            new int[] {com.motorola.motoaudio.R.layout.tooltip_layout_dialog});
        sIncludes.setIncludes(35, 
            new String[] {"tooltip_layout_stereo"},
            new int[] {45},
            new int[] {com.motorola.motoaudio.R.layout.tooltip_layout_stereo});
        sIncludes.setIncludes(36, 
            new String[] {"tooltip_layout_revive"},
            new int[] {46},
            new int[] {com.motorola.motoaudio.R.layout.tooltip_layout_revive});
        sIncludes.setIncludes(37, 
            new String[] {"tooltip_layout_boost_dialog"},
            new int[] {47},
            new int[] {com.motorola.motoaudio.R.layout.tooltip_layout_boost_dialog});
        sIncludes.setIncludes(38, 
            new String[] {"tooltip_layout_volume_leveler"},
            new int[] {48},
            new int[] {com.motorola.motoaudio.R.layout.tooltip_layout_volume_leveler});
        // The id-to-slot map makes mapBindings place each view at the slot that the private
        // constructor casts and passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.motorola.motoaudio.R.id.nestedScrollGeqView, 49);
        sViewsWithIds.put(com.motorola.motoaudio.R.id.guidelineGeqLeft, 50);
        sViewsWithIds.put(com.motorola.motoaudio.R.id.guidelineGeqRight, 51);
        sViewsWithIds.put(com.motorola.motoaudio.R.id.nestedScrollView, 52);
        sViewsWithIds.put(com.motorola.motoaudio.R.id.profileSettingsContentBottomGap, 53);
        sViewsWithIds.put(com.motorola.motoaudio.R.id.guidelineLeft, 54);
        sViewsWithIds.put(com.motorola.motoaudio.R.id.guidelineRight, 55);
    }

    /**
     * Entry point for inflating code. mapBindings walks the view tree under root and fills a
     * 56-slot array with tagged views, included bindings and id-mapped views. That array is then
     * unpacked by the private constructor.
     */
    public ProfileSettingsFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * The 27 passed to super is the number of observable local fields, matching cases 0 to 26 in
     * onFieldChange. The casts below fix which slot feeds which superclass field; a wrong slot
     * index would surface as a ClassCastException here.
     */
    private ProfileSettingsFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 27
            , (android.widget.TextView) bindings[9]
            , (com.motorola.motoaudio.ui.custom.MotoSeekBar) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (com.motorola.motoaudio.ui.custom.MotoSeekBar) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.motorola.motoaudio.ui.custom.TabView) bindings[8]
            , (com.motorola.motoaudio.databinding.MotoEqualizerPresetsBinding) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (com.motorola.motoaudio.ui.custom.GeqView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[55]
            , (androidx.core.widget.NestedScrollView) bindings[49]
            , (androidx.core.widget.NestedScrollView) bindings[52]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (com.motorola.motoaudio.ui.custom.MotoSeekBar) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.motorola.motoaudio.ui.custom.MotoSeekBar) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[38]
            , (com.motorola.motoaudio.ui.custom.MotoSeekBar) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // Clearing each tag drops the layout tag that mapBindings used to locate the view, leaving
        // the tag free once the view is bound.
        this.audioEffectsText.setTag(null);
        this.bassSeekBar.setTag(null);
        this.bassTextView.setTag(null);
        this.boostDialogDescriptionTextView.setTag(null);
        this.boostDialogNoiseApiEnabled.setTag(null);
        this.boostDialogNoiseLevel.setTag(null);
        this.boostDialogNoiseThresholdLabel.setTag(null);
        this.boostDialogNoiseThresholdValue.setTag(null);
        this.boostDialogTextView.setTag(null);
        this.boostDialogTextViewSwitch.setTag(null);
        this.dialogSeekBar.setTag(null);
        this.dialogTextView.setTag(null);
        this.geqCarousel.setTag(null);
        // setContainedBinding links an included binding to this one, so its rebind requests go
        // through this binding rather than being scheduled separately.
        setContainedBinding(this.geqSelection);
        this.geqText.setTag(null);
        this.geqView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Included bindings come from slots 39 and 41 to 48 and are linked the same way as
        // geqSelection.
        this.mboundView3 = (com.motorola.motoaudio.databinding.TooltipLayoutGraphicEqBinding) bindings[39];
        setContainedBinding(this.mboundView3);
        this.mboundView31 = (com.motorola.motoaudio.databinding.TooltipLayoutPredefEqModesBinding) bindings[41];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.motorola.motoaudio.databinding.TooltipLayoutBassBoostBinding) bindings[42];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.motorola.motoaudio.databinding.TooltipLayoutTrebleBoostBinding) bindings[43];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (com.motorola.motoaudio.databinding.TooltipLayoutDialogBinding) bindings[44];
        setContainedBinding(this.mboundView34);
        this.mboundView35 = (com.motorola.motoaudio.databinding.TooltipLayoutStereoBinding) bindings[45];
        setContainedBinding(this.mboundView35);
        this.mboundView36 = (com.motorola.motoaudio.databinding.TooltipLayoutReviveBinding) bindings[46];
        setContainedBinding(this.mboundView36);
        this.mboundView37 = (com.motorola.motoaudio.databinding.TooltipLayoutBoostDialogBinding) bindings[47];
        setContainedBinding(this.mboundView37);
        this.mboundView38 = (com.motorola.motoaudio.databinding.TooltipLayoutVolumeLevelerBinding) bindings[48];
        setContainedBinding(this.mboundView38);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.profileSettingsDivisor.setTag(null);
        this.profileSettingsSectionDivisor.setTag(null);
        this.profileSettingsSectionDivisorTutorialOverlay.setTag(null);
        this.reviveSeekBar.setTag(null);
        this.reviveTextView.setTag(null);
        this.stereoSeekBar.setTag(null);
        this.stereoTextView.setTag(null);
        this.tooltipBassBoost.setTag(null);
        this.tooltipBoostDialog.setTag(null);
        this.tooltipDialog.setTag(null);
        this.tooltipGeq.setTag(null);
        this.tooltipPredefGeq.setTag(null);
        this.tooltipRevive.setTag(null);
        this.tooltipStereo.setTag(null);
        this.tooltipTrebleBoost.setTag(null);
        this.tooltipVolumeLeveler.setTag(null);
        this.trebleSeekBar.setTag(null);
        this.trebleTextView.setTag(null);
        this.tutorialOverlayGeqLayout.setTag(null);
        this.tutorialOverlayLayout.setTag(null);
        this.volumeLevelerSwitch.setTag(null);
        this.volumeLevelerTextView.setTag(null);
        // Stores this binding as the root's tag, so the binding can be looked up again from the
        // root view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.motorola.motoaudio.generated.callback.Runnable(this, 15);
        // The callback wrappers are created after the views are mapped and before invalidateAll,
        // so the first full pass can attach them in the 0x20000000 block.
        mCallback16 = new com.motorola.motoaudio.generated.callback.Runnable(this, 16);
        mCallback9 = new com.motorola.motoaudio.generated.callback.Runnable(this, 9);
        mCallback13 = new com.motorola.motoaudio.generated.callback.Runnable(this, 13);
        mCallback8 = new com.motorola.motoaudio.generated.callback.OnClickListener(this, 8);
        mCallback14 = new com.motorola.motoaudio.generated.callback.Runnable(this, 14);
        mCallback7 = new com.motorola.motoaudio.generated.callback.OnUserChangeListener(this, 7);
        mCallback11 = new com.motorola.motoaudio.generated.callback.Runnable(this, 11);
        mCallback12 = new com.motorola.motoaudio.generated.callback.Runnable(this, 12);
        mCallback10 = new com.motorola.motoaudio.generated.callback.Runnable(this, 10);
        mCallback2 = new com.motorola.motoaudio.generated.callback.OnTabClickListener(this, 2);
        mCallback1 = new com.motorola.motoaudio.generated.callback.Runnable(this, 1);
        mCallback6 = new com.motorola.motoaudio.generated.callback.OnUserChangeListener(this, 6);
        mCallback5 = new com.motorola.motoaudio.generated.callback.OnUserChangeListener(this, 5);
        mCallback4 = new com.motorola.motoaudio.generated.callback.OnUserChangeListener(this, 4);
        mCallback3 = new com.motorola.motoaudio.generated.callback.OnUserChangeListener(this, 3);
        // Marks a full rebind and requests it, so the views receive their first values on the next
        // scheduled pass or on an explicit executePendingBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough: each value block in executeBindings except the
        // bit-30 block also tests 0x20000000, so the finer bits it overwrites would be recomputed
        // anyway.
        synchronized(this) {
                mDirtyFlags = 0x20000000L;
        }
        // The included bindings are invalidated as well, so their own views are fully refreshed
        // when executeBindingsOn runs them at the end of the pass.
        mboundView3.invalidateAll();
        geqSelection.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        mboundView35.invalidateAll();
        mboundView36.invalidateAll();
        mboundView37.invalidateAll();
        mboundView38.invalidateAll();
        // The rebind request comes last, after this binding and every included binding have been
        // marked.
        requestRebind();
    }

    /**
     * Returns true as soon as any pending work is found, checking this binding's bits first and
     * then each included binding in turn. It returns false only when all of them are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only the read of mDirtyFlags. The child checks run outside it
            // because they lock their own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (geqSelection.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (mboundView35.hasPendingBindings()) {
            return true;
        }
        if (mboundView36.hasPendingBindings()) {
            return true;
        }
        if (mboundView37.hasPendingBindings()) {
            return true;
        }
        if (mboundView38.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by its numeric id: 3 sets the fragment, and 7 sets the view model. Any other
     * id returns false, telling the caller this layout has no such variable. A value of the wrong
     * type fails with a ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setFragment((com.motorola.motoaudio.ui.profileSettings.ProfileSettingsFragment) variable);
        }
        else if (7 == variableId) {
            setProfileViewModel((com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment without registering an observer on it, since the fragment is not
     * observed. The only effect on rendering is bit 0x8000000, which enters just the 0x29000000
     * block and re-reads boostDialogToggleState. The callbacks read mFragment when they fire, so
     * they switch to the new fragment without a rebind.
     */
    @Override
    public void setFragment(@Nullable com.motorola.motoaudio.ui.profileSettings.ProfileSettingsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        // Notifies listeners on this binding that variable 3 changed, then schedules the pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Swaps the view model. updateRegistration at slot 14 moves the property-change observer from
     * the old instance to the new one, so later changes arrive as local field 14. Bit 0x4000 is
     * tested by nearly every value block, so one swap re-reads each LiveData and re-registers it
     * against the new instance.
     */
    @Override
    public void setProfileViewModel(@Nullable com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel ProfileViewModel) {
        updateRegistration(14, ProfileViewModel);
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies listeners on this binding that variable 7 changed before the rebind is
        // requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Passes the owner on to every included binding so their LiveData observers follow the same
     * lifecycle. Without this, the included layouts would stop updating from LiveData while this
     * one still did.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        geqSelection.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView35.setLifecycleOwner(lifecycleOwner);
        mboundView36.setLifecycleOwner(lifecycleOwner);
        mboundView37.setLifecycleOwner(lifecycleOwner);
        mboundView38.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives change notifications from registered sources. localFieldId is the slot used at
     * registration, and fieldId is the property that changed. Returning true tells the base class
     * to request a rebind. Example: the bass LiveData changes, case 5 runs, fieldId is 0,
     * mDirtyFlags gains 0x20, and the method returns true. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelIsTooltipGeqPresetVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProfileViewModelTrebleValue((com.motorola.motoaudio.core.livedata.MaxxTrebleLiveData) object, fieldId);
            case 2 :
                return onChangeProfileViewModelIsTooltipTrebleBoostVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeProfileViewModelDialogValue((com.motorola.motoaudio.core.livedata.MaxxDialogLiveData) object, fieldId);
            case 4 :
                return onChangeProfileViewModelNoiseLevel((com.motorola.motoaudio.debug.NoiseLevelLiveData) object, fieldId);
            case 5 :
                return onChangeProfileViewModelBassValue((com.motorola.motoaudio.core.livedata.MaxxBassLiveData) object, fieldId);
            case 6 :
                return onChangeProfileViewModelGraphicEqualizerPreset((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeProfileViewModelVolumeLevelerEnabled((com.motorola.motoaudio.core.livedata.MaxxVolumeLiveData) object, fieldId);
            case 8 :
                return onChangeProfileViewModelStereoValue((com.motorola.motoaudio.core.livedata.MaxxStereoLiveData) object, fieldId);
            case 9 :
                return onChangeProfileViewModelAppTheme((com.motorola.motoaudio.core.livedata.AppThemeLiveData) object, fieldId);
            case 10 :
                return onChangeProfileViewModelIsEditEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeProfileViewModelIsStereoSupported((com.motorola.motoaudio.core.livedata.base.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeProfileViewModelIsTooltipStereoVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeProfileViewModelIsTooltipDialogVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeProfileViewModel((com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel) object, fieldId);
            case 15 :
                return onChangeProfileViewModelReviveValue((com.motorola.motoaudio.core.livedata.MaxxBandwidthExtLiveData) object, fieldId);
            case 16 :
                return onChangeProfileViewModelIsTooltipGeqVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeProfileViewModelIsTooltipsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeProfileViewModelIsTooltipBassBoostVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeProfileViewModelIsBoostClarityDebugModeOn((com.motorola.motoaudio.core.livedata.base.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeProfileViewModelNoiseApiActive((com.motorola.motoaudio.debug.NoiseApiActiveLiveData) object, fieldId);
            case 21 :
                return onChangeProfileViewModelIsTooltipReviveVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeProfileViewModelThresholdLevel((com.motorola.motoaudio.debug.NoiseThresholdLevelLiveData) object, fieldId);
            case 23 :
                return onChangeProfileViewModelIsTooltipVolumeLevelerVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeFragmentBoostDialogToggleState((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeGeqSelection((com.motorola.motoaudio.databinding.MotoEqualizerPresetsBinding) object, fieldId);
            case 26 :
                return onChangeProfileViewModelIsTooltipDialogBoostVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData sources report fieldId 0; only then is a bit set. Here 0x1 drives the
     * predefined-preset tooltip and, together with the GEQ tooltip state, the focus styling of
     * geqText.
     */
    private boolean onChangeProfileViewModelIsTooltipGeqPresetVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileViewModelIsTooltipGeqPresetVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes trebleSeekBar's progress from the treble LiveData.
     */
    private boolean onChangeProfileViewModelTrebleValue(com.motorola.motoaudio.core.livedata.MaxxTrebleLiveData ProfileViewModelTrebleValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes tooltipTrebleBoost visibility and the bold, elevated and selected state of
     * trebleTextView.
     */
    private boolean onChangeProfileViewModelIsTooltipTrebleBoostVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileViewModelIsTooltipTrebleBoostVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes dialogSeekBar's progress.
     */
    private boolean onChangeProfileViewModelDialogValue(com.motorola.motoaudio.core.livedata.MaxxDialogLiveData ProfileViewModelDialogValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rebuilds the noise level text of boostDialogNoiseLevel.
     */
    private boolean onChangeProfileViewModelNoiseLevel(com.motorola.motoaudio.debug.NoiseLevelLiveData ProfileViewModelNoiseLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes bassSeekBar's progress.
     */
    private boolean onChangeProfileViewModelBassValue(com.motorola.motoaudio.core.livedata.MaxxBassLiveData ProfileViewModelBassValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the carousel selection and the geqView preset together.
     */
    private boolean onChangeProfileViewModelGraphicEqualizerPreset(androidx.lifecycle.MutableLiveData<java.lang.String> ProfileViewModelGraphicEqualizerPreset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes volumeLevelerSwitch's checked state.
     */
    private boolean onChangeProfileViewModelVolumeLevelerEnabled(com.motorola.motoaudio.core.livedata.MaxxVolumeLiveData ProfileViewModelVolumeLevelerEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes stereoSeekBar's progress.
     */
    private boolean onChangeProfileViewModelStereoValue(com.motorola.motoaudio.core.livedata.MaxxStereoLiveData ProfileViewModelStereoValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reapplies the theme attributes block to texts, seekbars, switches, dividers and
     * geqView.
     */
    private boolean onChangeProfileViewModelAppTheme(com.motorola.motoaudio.core.livedata.AppThemeLiveData ProfileViewModelAppTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reapplies the clickable and enabled states of the editable controls.
     */
    private boolean onChangeProfileViewModelIsEditEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ProfileViewModelIsEditEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes the visibility of stereoSeekBar and stereoTextView.
     */
    private boolean onChangeProfileViewModelIsStereoSupported(com.motorola.motoaudio.core.livedata.base.SingleLiveEvent<java.lang.Boolean> ProfileViewModelIsStereoSupported, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes tooltipStereo visibility and stereoTextView styling.
     */
    private boolean onChangeProfileViewModelIsTooltipStereoVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileViewModelIsTooltipStereoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes tooltipDialog visibility and dialogTextView styling.
     */
    private boolean onChangeProfileViewModelIsTooltipDialogVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileViewModelIsTooltipDialogVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model itself is observed at slot 14. Property 0 sets 0x4000, as if the view model
     * were reassigned, which re-reads almost everything. Property 4 sets 0x10000000, which reaches
     * only the graphic equalizer levels block. Other properties are ignored and return false.
     */
    private boolean onChangeProfileViewModel(com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel ProfileViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 refreshes reviveSeekBar's progress.
     */
    private boolean onChangeProfileViewModelReviveValue(com.motorola.motoaudio.core.livedata.MaxxBandwidthExtLiveData ProfileViewModelReviveValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 re-evaluates the GEQ tooltip. That result feeds geqView elevation, tooltipGeq
     * visibility and geqText focus, and when it is false it also triggers the second read of the
     * preset tooltip.
     */
    private boolean onChangeProfileViewModelIsTooltipGeqVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileViewModelIsTooltipGeqVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 toggles the tutorial overlays and the overlay divider.
     */
    private boolean onChangeProfileViewModelIsTooltipsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileViewModelIsTooltipsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 refreshes tooltipBassBoost visibility and bassTextView styling.
     */
    private boolean onChangeProfileViewModelIsTooltipBassBoostVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileViewModelIsTooltipBassBoostVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 shows or hides the four boost dialog noise views together.
     */
    private boolean onChangeProfileViewModelIsBoostClarityDebugModeOn(com.motorola.motoaudio.core.livedata.base.SingleLiveEvent<java.lang.Boolean> ProfileViewModelIsBoostClarityDebugModeOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 rebuilds the noise API text.
     */
    private boolean onChangeProfileViewModelNoiseApiActive(com.motorola.motoaudio.debug.NoiseApiActiveLiveData ProfileViewModelNoiseApiActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 refreshes tooltipRevive visibility and reviveTextView styling.
     */
    private boolean onChangeProfileViewModelIsTooltipReviveVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileViewModelIsTooltipReviveVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 pushes the threshold into the EditText.
     */
    private boolean onChangeProfileViewModelThresholdLevel(com.motorola.motoaudio.debug.NoiseThresholdLevelLiveData ProfileViewModelThresholdLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 refreshes tooltipVolumeLeveler visibility and volumeLevelerTextView styling.
     */
    private boolean onChangeProfileViewModelIsTooltipVolumeLevelerVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileViewModelIsTooltipVolumeLevelerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The fragment's toggle LiveData at slot 24 sets 0x1000000, which enters only the 0x29000000
     * block and updates the boost dialog switch.
     */
    private boolean onChangeFragmentBoostDialogToggleState(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> FragmentBoostDialogToggleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * geqSelection reports at slot 25. fieldId 0 sets 0x2000000 and returns true, so the change
     * requests a rebind of this binding.
     */
    private boolean onChangeGeqSelection(com.motorola.motoaudio.databinding.MotoEqualizerPresetsBinding GeqSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 refreshes tooltipBoostDialog visibility and boostDialogTextView styling.
     */
    private boolean onChangeProfileViewModelIsTooltipDialogBoostVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileViewModelIsTooltipDialogBoostVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it computes local values for only the bits that are set,
     * registering each LiveData it reads. Then it applies those values to views in blocks guarded
     * by the same masks. Last, it runs the included bindings. Example: only 0x20 set, so the bass
     * LiveData is read and setProgressValue runs on bassSeekBar, while every other block is
     * skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A change that arrives mid-pass sets
        // fresh bits and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals. With a null view model, every value keeps the
        // default declared below: false, 0.0, 0 or null.
        ProfileSettingsFragment fragment = mFragment;
        ProfileSettingsViewModel profileViewModel = mProfileViewModel;
        boolean boostDialogToggleChecked = false;
        double reviveValue = 0.0;
        boolean volumeLevelerEnabled = false;
        double dialogValue = 0.0;
        boolean carouselMotoV4AppTheme = false;
        boolean graphicEqualizerSupported = false;
        boolean boostDialogSupported = false;
        List<Pair<String, Integer>> geqPresetsValues = null;
        boolean dialogSupported = false;
        double trebleValue = 0.0;
        double stereoValue = 0.0;
        boolean editEnabled = false;
        LiveData tooltipGeqPresetVisible = null;
        String noiseApiEnabledText = null;
        int thresholdLevel = 0;
        Float[] graphicEqualizerLevels = null;
        Boolean tooltipGeqPresetVisibleValue = null;
        boolean motoV4AppTheme = false;
        double bassValue = 0.0;
        boolean bassSupported = false;
        String noiseLevelText = null;
        boolean tooltipGeqPresetVisibleChecked = false;
        String appTheme = null;
        boolean reviveSupported = false;
        boolean trebleSupported = false;
        boolean volumeLevelerSupported = false;
        boolean tooltipBassBoostVisible = false;
        boolean boostClarityDebugModeOn = false;
        boolean tooltipDialogBoostVisible = false;
        boolean tooltipDialogVisible = false;
        String graphicEqualizerPreset = null;
        boolean tooltipGeqVisible = false;
        boolean tooltipsVisible = false;
        boolean tooltipReviveVisible = false;
        boolean stereoSupported = false;
        boolean tooltipStereoVisible = false;
        boolean tooltipTrebleBoostVisible = false;
        boolean tooltipVolumeLevelerVisible = false;

        // Runs on a full rebind, a new fragment, or a toggle-state change. Re-registering slot 24
        // moves the observer to the current fragment's LiveData; a null fragment drops it. A
        // missing fragment or value unboxes to false, leaving the switch unchecked.
        if ((dirtyFlags & 0x29000000L) != 0) {
            LiveData boostDialogToggleStateData = fragment != null ? fragment.getBoostDialogToggleState() : null;
            updateLiveDataRegistration(24, boostDialogToggleStateData);
            boostDialogToggleChecked = safeUnbox(boostDialogToggleStateData != null ? (Boolean) boostDialogToggleStateData.getValue() : null);
        }
        // 0x34ffffff covers bits 0 to 23, 26, 28 and 29, which are all the view model-derived
        // reasons. A pass triggered only by fragment bits 24 and 27 or by bit 25 skips this whole
        // section.
        if ((dirtyFlags & 0x34ffffffL) != 0) {
            // Keeps the preset tooltip LiveData and its boxed value in locals. The bit-30 block
            // later falls back to both when the view model is null.
            if ((dirtyFlags & 0x20004001L) != 0) {
                tooltipGeqPresetVisible = profileViewModel != null ? profileViewModel.isTooltipGeqPresetVisible() : null;
                updateLiveDataRegistration(0, tooltipGeqPresetVisible);
                tooltipGeqPresetVisibleValue = tooltipGeqPresetVisible != null ? (Boolean) tooltipGeqPresetVisible.getValue() : null;
                tooltipGeqPresetVisibleChecked = safeUnbox(tooltipGeqPresetVisibleValue);
            }
            // These are plain getters, not LiveData. Changes behind them reach the views only when
            // the view model is reassigned or the whole binding is invalidated. isMotoV4AppTheme
            // is read twice into two locals: one for the carousel and one for the seekbars and
            // geqSelection.
            if ((dirtyFlags & 0x20004000L) != 0 && profileViewModel != null) {
                trebleSupported = profileViewModel.isTrebleSupported();
                volumeLevelerSupported = profileViewModel.isVolumeLevelerSupported();
                carouselMotoV4AppTheme = profileViewModel.isMotoV4AppTheme();
                graphicEqualizerSupported = profileViewModel.isGraphicEqualizerSupported();
                motoV4AppTheme = profileViewModel.isMotoV4AppTheme();
                boostDialogSupported = profileViewModel.isBoostDialogSupported();
                geqPresetsValues = profileViewModel.geqPresetsValues();
                dialogSupported = profileViewModel.isDialogSupported();
                bassSupported = profileViewModel.isBassSupported();
                reviveSupported = profileViewModel.isReviveSupported();
            }
            // Each LiveData block follows one pattern: fetch it, re-register it at its fixed slot,
            // then unbox its value. Re-registering matters after a view model swap, which may
            // return a different LiveData instance to observe.
            if ((dirtyFlags & 0x20004002L) != 0) {
                LiveData trebleValueData = profileViewModel != null ? profileViewModel.getTrebleValue() : null;
                updateLiveDataRegistration(1, trebleValueData);
                // safeUnbox turns a null Double into 0.0, so a missing view model or value shows
                // zero progress.
                trebleValue = safeUnbox(trebleValueData != null ? (Double) trebleValueData.getValue() : null);
            }
            if ((dirtyFlags & 0x20004004L) != 0) {
                LiveData tooltipTrebleBoostVisibleData = profileViewModel != null ? profileViewModel.isTooltipTrebleBoostVisible() : null;
                updateLiveDataRegistration(2, tooltipTrebleBoostVisibleData);
                tooltipTrebleBoostVisible = safeUnbox(tooltipTrebleBoostVisibleData != null ? (Boolean) tooltipTrebleBoostVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x20004008L) != 0) {
                LiveData dialogValueData = profileViewModel != null ? profileViewModel.getDialogValue() : null;
                updateLiveDataRegistration(3, dialogValueData);
                dialogValue = safeUnbox(dialogValueData != null ? (Double) dialogValueData.getValue() : null);
            }
            // The noise level stays a boxed Integer and may be null, in which case it is passed on
            // as a null format argument.
            if ((dirtyFlags & 0x20004010L) != 0) {
                SharedPreferencesLiveData noiseLevelData = profileViewModel != null ? profileViewModel.getNoiseLevel() : null;
                updateLiveDataRegistration(4, noiseLevelData);
                Integer noiseLevel = noiseLevelData != null ? (Integer) noiseLevelData.getValue() : null;
                // The text is formatted with boostDialogNoiseLevel's own resources, using the
                // Integer as the argument to the boost_dialog_noise_level string.
                noiseLevelText = boostDialogNoiseLevel.getResources().getString(R.string.boost_dialog_noise_level, noiseLevel);
            }
            if ((dirtyFlags & 0x20004020L) != 0) {
                LiveData bassValueData = profileViewModel != null ? profileViewModel.getBassValue() : null;
                updateLiveDataRegistration(5, bassValueData);
                bassValue = safeUnbox(bassValueData != null ? (Double) bassValueData.getValue() : null);
            }
            // The preset String is kept nullable and given unchanged to both the carousel and
            // geqView.
            if ((dirtyFlags & 0x20004040L) != 0) {
                LiveData graphicEqualizerPresetData = profileViewModel != null ? profileViewModel.getGraphicEqualizerPreset() : null;
                updateLiveDataRegistration(6, graphicEqualizerPresetData);
                graphicEqualizerPreset = graphicEqualizerPresetData != null ? (String) graphicEqualizerPresetData.getValue() : null;
            }
            if ((dirtyFlags & 0x20004080L) != 0) {
                LiveData volumeLevelerEnabledData = profileViewModel != null ? profileViewModel.getVolumeLevelerEnabled() : null;
                updateLiveDataRegistration(7, volumeLevelerEnabledData);
                volumeLevelerEnabled = safeUnbox(volumeLevelerEnabledData != null ? (Boolean) volumeLevelerEnabledData.getValue() : null);
            }
            if ((dirtyFlags & 0x20004100L) != 0) {
                LiveData stereoValueData = profileViewModel != null ? profileViewModel.getStereoValue() : null;
                updateLiveDataRegistration(8, stereoValueData);
                stereoValue = safeUnbox(stereoValueData != null ? (Double) stereoValueData.getValue() : null);
            }
            if ((dirtyFlags & 0x20004200L) != 0) {
                // The theme String is passed raw to each theme helper in the 0x20004200 block; it
                // is null when the view model is missing.
                SharedPreferencesLiveData appThemeData = profileViewModel != null ? profileViewModel.getAppTheme() : null;
                updateLiveDataRegistration(9, appThemeData);
                appTheme = appThemeData != null ? (String) appThemeData.getValue() : null;
            }
            if ((dirtyFlags & 0x20004400L) != 0) {
                LiveData editEnabledData = profileViewModel != null ? profileViewModel.isEditEnabled() : null;
                updateLiveDataRegistration(10, editEnabledData);
                editEnabled = safeUnbox(editEnabledData != null ? (Boolean) editEnabledData.getValue() : null);
            }
            // The levels come from a plain getter and have no registration. They are refreshed on
            // bit 28 (view model property 4), bit 14 or bit 29. Example: the view model reports
            // property 4, so only 0x10000000 is set; the outer 0x34ffffff test passes, this line
            // re-reads the levels, and every other block is skipped.
            graphicEqualizerLevels = (dirtyFlags & 0x30004000L) != 0 && profileViewModel != null
                    ? profileViewModel.getGraphicEqualizerLevels() : null;
            // Unlike the other support flags, stereo support is a LiveData at slot 11, so it can
            // change stereo visibility without a view model swap.
            if ((dirtyFlags & 0x20004800L) != 0) {
                LiveData stereoSupportedData = profileViewModel != null ? profileViewModel.isStereoSupported() : null;
                updateLiveDataRegistration(11, stereoSupportedData);
                stereoSupported = safeUnbox(stereoSupportedData != null ? (Boolean) stereoSupportedData.getValue() : null);
            }
            if ((dirtyFlags & 0x20005000L) != 0) {
                LiveData tooltipStereoVisibleData = profileViewModel != null ? profileViewModel.isTooltipStereoVisible() : null;
                updateLiveDataRegistration(12, tooltipStereoVisibleData);
                tooltipStereoVisible = safeUnbox(tooltipStereoVisibleData != null ? (Boolean) tooltipStereoVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x20006000L) != 0) {
                LiveData tooltipDialogVisibleData = profileViewModel != null ? profileViewModel.isTooltipDialogVisible() : null;
                updateLiveDataRegistration(13, tooltipDialogVisibleData);
                tooltipDialogVisible = safeUnbox(tooltipDialogVisibleData != null ? (Boolean) tooltipDialogVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x2000c000L) != 0) {
                LiveData reviveValueData = profileViewModel != null ? profileViewModel.getReviveValue() : null;
                updateLiveDataRegistration(15, reviveValueData);
                reviveValue = safeUnbox(reviveValueData != null ? (Double) reviveValueData.getValue() : null);
            }
            // The mask also includes bit 0, so a change in the preset tooltip re-evaluates the GEQ
            // tooltip too, keeping both inputs to geqTextFocused current.
            if ((dirtyFlags & 0x20014001L) != 0) {
                LiveData tooltipGeqVisibleData = profileViewModel != null ? profileViewModel.isTooltipGeqVisible() : null;
                updateLiveDataRegistration(16, tooltipGeqVisibleData);
                tooltipGeqVisible = safeUnbox(tooltipGeqVisibleData != null ? (Boolean) tooltipGeqVisibleData.getValue() : null);
                // Bits 31 and 30 are added only to the local copy and are never stored back into
                // mDirtyFlags. Bit 30 triggers the second preset-tooltip read below. Example:
                // tooltipGeqVisible is false, so 0x40000000 is set and the block after this
                // section runs.
                if (tooltipGeqVisible) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x20024000L) != 0) {
                LiveData tooltipsVisibleData = profileViewModel != null ? profileViewModel.isTooltipsVisible() : null;
                updateLiveDataRegistration(17, tooltipsVisibleData);
                tooltipsVisible = safeUnbox(tooltipsVisibleData != null ? (Boolean) tooltipsVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x20044000L) != 0) {
                LiveData tooltipBassBoostVisibleData = profileViewModel != null ? profileViewModel.isTooltipBassBoostVisible() : null;
                updateLiveDataRegistration(18, tooltipBassBoostVisibleData);
                tooltipBassBoostVisible = safeUnbox(tooltipBassBoostVisibleData != null ? (Boolean) tooltipBassBoostVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x20084000L) != 0) {
                LiveData boostClarityDebugModeOnData = profileViewModel != null ? profileViewModel.isBoostClarityDebugModeOn() : null;
                updateLiveDataRegistration(19, boostClarityDebugModeOnData);
                boostClarityDebugModeOn = safeUnbox(boostClarityDebugModeOnData != null ? (Boolean) boostClarityDebugModeOnData.getValue() : null);
            }
            if ((dirtyFlags & 0x20104000L) != 0) {
                SharedPreferencesLiveData noiseApiActiveData = profileViewModel != null ? profileViewModel.getNoiseApiActive() : null;
                updateLiveDataRegistration(20, noiseApiActiveData);
                Boolean noiseApiActive = noiseApiActiveData != null ? (Boolean) noiseApiActiveData.getValue() : null;
                noiseApiEnabledText = boostDialogNoiseApiEnabled.getResources().getString(R.string.boost_dialog_noise_api_enabled, noiseApiActive);
            }
            if ((dirtyFlags & 0x20204000L) != 0) {
                LiveData tooltipReviveVisibleData = profileViewModel != null ? profileViewModel.isTooltipReviveVisible() : null;
                updateLiveDataRegistration(21, tooltipReviveVisibleData);
                tooltipReviveVisible = safeUnbox(tooltipReviveVisibleData != null ? (Boolean) tooltipReviveVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x20404000L) != 0) {
                SharedPreferencesLiveData thresholdLevelData = profileViewModel != null ? profileViewModel.getThresholdLevel() : null;
                updateLiveDataRegistration(22, thresholdLevelData);
                thresholdLevel = safeUnbox(thresholdLevelData != null ? (Integer) thresholdLevelData.getValue() : null);
            }
            if ((dirtyFlags & 0x20804000L) != 0) {
                LiveData tooltipVolumeLevelerVisibleData = profileViewModel != null ? profileViewModel.isTooltipVolumeLevelerVisible() : null;
                updateLiveDataRegistration(23, tooltipVolumeLevelerVisibleData);
                tooltipVolumeLevelerVisible = safeUnbox(tooltipVolumeLevelerVisibleData != null ? (Boolean) tooltipVolumeLevelerVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x24004000L) != 0) {
                LiveData tooltipDialogBoostVisibleData = profileViewModel != null ? profileViewModel.isTooltipDialogBoostVisible() : null;
                updateLiveDataRegistration(26, tooltipDialogBoostVisibleData);
                tooltipDialogBoostVisible = safeUnbox(tooltipDialogBoostVisibleData != null ? (Boolean) tooltipDialogBoostVisibleData.getValue() : null);
            }
        }
        // the preset tooltip state is read again when the geq tooltip is hidden
        if ((dirtyFlags & 0x40000000L) != 0) {
            // With a view model present, this fetches its preset tooltip LiveData and registers
            // slot 0 again. Without one, it falls back to the LiveData read earlier, which is then
            // null as well, so the result comes from the fallback value.
            LiveData tooltipGeqPresetVisibleData = profileViewModel != null ? profileViewModel.isTooltipGeqPresetVisible() : tooltipGeqPresetVisible;
            updateLiveDataRegistration(0, tooltipGeqPresetVisibleData);
            // When neither the LiveData nor the earlier boxed value exists, safeUnbox yields
            // false, so tooltipPredefGeq and geqText focus treat the preset tooltip as hidden.
            tooltipGeqPresetVisibleChecked = safeUnbox(tooltipGeqPresetVisibleData != null ? (Boolean) tooltipGeqPresetVisibleData.getValue() : tooltipGeqPresetVisibleValue);
        }
        // geqTextFocused is true when the GEQ tooltip shows, and otherwise follows the preset
        // tooltip. Examples: (true, false) gives true, (false, true) gives true, and (false,
        // false) gives false. It stays false unless the 0x20014001 mask matched.
        boolean geqTextFocused = false;
        if ((dirtyFlags & 0x20014001L) != 0) {
            geqTextFocused = tooltipGeqVisible ? true : tooltipGeqPresetVisibleChecked;
        }
        // Applies theme-dependent attributes whenever the theme String, the view model, or the
        // whole binding changes. Colors and dimensions are resolved through each view's own
        // resources on every pass through this block.
        if ((dirtyFlags & 0x20004200L) != 0) {
            // The two Float arguments come from R.dimen.geq_title_font_size_v4. Other null or zero
            // arguments are passed as they stand to the helper.
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.audioEffectsText, appTheme, 0,
                    getColorFromResource(this.audioEffectsText, R.color.profile_settings_feature_text_color_v4), 0, 0, 0,
                    0, 0, 0, null, null, null, null, null, null, null, null, null, null,
                    Float.valueOf(this.audioEffectsText.getResources().getDimension(R.dimen.geq_title_font_size_v4)), null);
            ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.bassSeekBar, appTheme, 0, 0, null, null, null, null,
                    null, null, null, null, null, null);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.bassTextView, appTheme, 0,
                    getColorFromResource(this.bassTextView, R.color.profile_settings_feature_text_color_v4), 0, 0, 0,
                    0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.boostDialogDescriptionTextView, appTheme, 0,
                    getColorFromResource(this.boostDialogDescriptionTextView, R.color.profile_settings_feature_text_color_v4),
                    0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.boostDialogTextView, appTheme, 0,
                    getColorFromResource(this.boostDialogTextView, R.color.profile_settings_feature_text_color_v4),
                    0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            // Track and thumb drawables are loaded through AppCompatResources with the switch's
            // own context, as is the volume leveler switch below.
            SwitchCompat boostDialogSwitch = this.boostDialogTextViewSwitch;
            ViewBindingForAppThemeKt.setSwitchAttributesForTheme(boostDialogSwitch, appTheme, 0,
                    AppCompatResources.getDrawable(boostDialogSwitch.getContext(), R.drawable.switch_moto_v4_track),
                    AppCompatResources.getDrawable(this.boostDialogTextViewSwitch.getContext(), R.drawable.switch_moto_v4_thumb));
            ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.dialogSeekBar, appTheme, 0, 0, null, null, null, null,
                    null, null, null, null, null, null);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.dialogTextView, appTheme, 0,
                    getColorFromResource(this.dialogTextView, R.color.profile_settings_feature_text_color_v4), 0, 0,
                    0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            // geqText also gets a padding-top dimension in addition to the title font size
            // dimension.
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.geqText, appTheme, 0,
                    getColorFromResource(this.geqText, R.color.profile_settings_feature_text_color_v4), 0, 0, 0, 0,
                    0, 0, null, null, null, null, null, null, null,
                    Float.valueOf(this.geqText.getResources().getDimension(R.dimen.geq_title_padding_top_v4)), null, null,
                    Float.valueOf(this.geqText.getResources().getDimension(R.dimen.geq_title_font_size_v4)), null);
            // geqView receives only the theme String, with no color or dimension arguments.
            ViewBindingForAppThemeKt.setUseAppThemeV4(this.geqView, appTheme);
            // The three dividers get the same divider color, converted to a drawable by
            // Converters.convertColorToDrawable.
            View divisor = this.profileSettingsDivisor;
            ViewBindingForAppThemeKt.setViewAttributesForAppTheme(divisor, appTheme, 0, 0, null,
                    Converters.convertColorToDrawable(getColorFromResource(divisor, R.color.profiles_settings_divider_color_v4)),
                    null, null, null, null, null, null, null, null);
            View sectionDivisor = this.profileSettingsSectionDivisor;
            ViewBindingForAppThemeKt.setViewAttributesForAppTheme(sectionDivisor, appTheme, 0, 0, null,
                    Converters.convertColorToDrawable(getColorFromResource(sectionDivisor, R.color.profiles_settings_divider_color_v4)),
                    null, null, null, null, null, null, null, null);
            View sectionDivisorTutorialOverlay = this.profileSettingsSectionDivisorTutorialOverlay;
            ViewBindingForAppThemeKt.setViewAttributesForAppTheme(sectionDivisorTutorialOverlay, appTheme, 0, 0, null,
                    Converters.convertColorToDrawable(getColorFromResource(sectionDivisorTutorialOverlay, R.color.profiles_settings_divider_color_v4)),
                    null, null, null, null, null, null, null, null);
            ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.reviveSeekBar, appTheme, 0, 0, null, null, null, null,
                    null, null, null, null, null, null);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.reviveTextView, appTheme, 0,
                    getColorFromResource(this.reviveTextView, R.color.profile_settings_feature_text_color_v4), 0, 0,
                    0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.stereoSeekBar, appTheme, 0, 0, null, null, null, null,
                    null, null, null, null, null, null);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.stereoTextView, appTheme, 0,
                    getColorFromResource(this.stereoTextView, R.color.profile_settings_feature_text_color_v4), 0, 0,
                    0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.trebleSeekBar, appTheme, 0, 0, null, null, null, null,
                    null, null, null, null, null, null);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.trebleTextView, appTheme, 0,
                    getColorFromResource(this.trebleTextView, R.color.profile_settings_feature_text_color_v4), 0, 0,
                    0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            SwitchCompat volumeLevelerSwitchView = this.volumeLevelerSwitch;
            ViewBindingForAppThemeKt.setSwitchAttributesForTheme(volumeLevelerSwitchView, appTheme, 0,
                    AppCompatResources.getDrawable(volumeLevelerSwitchView.getContext(), R.drawable.switch_moto_v4_track),
                    AppCompatResources.getDrawable(this.volumeLevelerSwitch.getContext(), R.drawable.switch_moto_v4_thumb));
            TextView volumeLevelerText = this.volumeLevelerTextView;
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(volumeLevelerText, appTheme, 0,
                    getColorFromResource(volumeLevelerText, R.color.profile_settings_feature_text_color_v4),
                    0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        // Seekbars get both clickable and enabled from editEnabled. The boost dialog switch,
        // carousel and geqView get clickable only. setOnClick installs mCallback8 on
        // volumeLevelerSwitch and then applies editEnabled as its clickable flag.
        if ((dirtyFlags & 0x20004400L) != 0) {
            this.bassSeekBar.setClickable(editEnabled);
            this.bassSeekBar.setEnabled(editEnabled);
            this.boostDialogTextViewSwitch.setClickable(editEnabled);
            this.dialogSeekBar.setClickable(editEnabled);
            this.dialogSeekBar.setEnabled(editEnabled);
            this.geqCarousel.setClickable(editEnabled);
            this.geqView.setClickable(editEnabled);
            this.reviveSeekBar.setClickable(editEnabled);
            this.reviveSeekBar.setEnabled(editEnabled);
            this.stereoSeekBar.setClickable(editEnabled);
            this.stereoSeekBar.setEnabled(editEnabled);
            this.trebleSeekBar.setClickable(editEnabled);
            this.trebleSeekBar.setEnabled(editEnabled);
            ViewBindingAdapter.setOnClick(this.volumeLevelerSwitch, mCallback8, editEnabled);
        }
        // Runs on a view model swap or full rebind. It hides unsupported features with
        // setVisibleOrGone and hands the view model to every included binding. This block is the
        // only place the included bindings receive the view model, so they follow a swap only
        // through it.
        if ((dirtyFlags & 0x20004000L) != 0) {
            ViewBindingForAppThemeKt.setSeekBarThemeV4(this.bassSeekBar, motoV4AppTheme);
            ViewBindingKt.setVisibleOrGone(this.bassSeekBar, bassSupported);
            ViewBindingKt.setVisibleOrGone(this.bassTextView, bassSupported);
            ViewBindingKt.setVisibleOrGone(this.boostDialogDescriptionTextView, boostDialogSupported);
            ViewBindingKt.setVisibleOrGone(this.boostDialogTextView, boostDialogSupported);
            ViewBindingKt.setVisibleOrGone(this.boostDialogTextViewSwitch, boostDialogSupported);
            ViewBindingForAppThemeKt.setSeekBarThemeV4(this.dialogSeekBar, motoV4AppTheme);
            ViewBindingKt.setVisibleOrGone(this.dialogSeekBar, dialogSupported);
            ViewBindingKt.setVisibleOrGone(this.dialogTextView, dialogSupported);
            ViewBindingForAppThemeKt.setUseAppThemeV4(this.geqCarousel, carouselMotoV4AppTheme);
            // The carousel tabs come from a list of String and Integer pairs returned by
            // geqPresetsValues; the list is passed as is.
            this.geqCarousel.setValues(geqPresetsValues);
            ViewBindingKt.setVisibleOrGone(this.geqCarousel, graphicEqualizerSupported);
            // geqSelection's root visibility follows the theme flag, not graphic equalizer
            // support.
            ViewBindingKt.setVisibleOrGone(this.geqSelection.getRoot(), motoV4AppTheme);
            this.geqSelection.setProfileViewModel(profileViewModel);
            ViewBindingKt.setVisibleOrGone(this.geqText, graphicEqualizerSupported);
            ViewBindingKt.setVisibleOrGone(this.geqView, graphicEqualizerSupported);
            this.mboundView3.setProfileViewModel(profileViewModel);
            this.mboundView31.setProfileViewModel(profileViewModel);
            this.mboundView32.setProfileViewModel(profileViewModel);
            this.mboundView33.setProfileViewModel(profileViewModel);
            this.mboundView34.setProfileViewModel(profileViewModel);
            this.mboundView35.setProfileViewModel(profileViewModel);
            this.mboundView36.setProfileViewModel(profileViewModel);
            this.mboundView37.setProfileViewModel(profileViewModel);
            this.mboundView38.setProfileViewModel(profileViewModel);
            ViewBindingForAppThemeKt.setSeekBarThemeV4(this.reviveSeekBar, motoV4AppTheme);
            ViewBindingKt.setVisibleOrGone(this.reviveSeekBar, reviveSupported);
            ViewBindingKt.setVisibleOrGone(this.reviveTextView, reviveSupported);
            // The stereo seekbar gets its theme here, but its visibility comes from the stereo
            // LiveData block further down.
            ViewBindingForAppThemeKt.setSeekBarThemeV4(this.stereoSeekBar, motoV4AppTheme);
            ViewBindingForAppThemeKt.setSeekBarThemeV4(this.trebleSeekBar, motoV4AppTheme);
            ViewBindingKt.setVisibleOrGone(this.trebleSeekBar, trebleSupported);
            ViewBindingKt.setVisibleOrGone(this.trebleTextView, trebleSupported);
            ViewBindingKt.setVisibleOrGone(this.volumeLevelerSwitch, volumeLevelerSupported);
            ViewBindingKt.setVisibleOrGone(this.volumeLevelerTextView, volumeLevelerSupported);
        }
        // Pushes the bass value, which defaults to 0.0 without a view model, into the seekbar
        // through the progress adapter.
        if ((dirtyFlags & 0x20004020L) != 0) {
            MotoSeekbarBindingKt.setProgressValue(this.bassSeekBar, bassValue);
        }
        // Listeners are attached only on a full rebind. The objects are fixed fields and do not
        // depend on data, so other bits never need to reattach them.
        if ((dirtyFlags & 0x20000000L) != 0) {
            MotoSeekbarBindingKt.setProgressListener(this.bassSeekBar, bassSeekBarprogressAttrChanged);
            MotoSeekbarBindingKt.setUserChangeListener(this.bassSeekBar, mCallback3);
            // The threshold listener is attached to the EditText through the EditTextBindingKt
            // adapter and writes back into thresholdLevel.
            EditTextBindingKt.setThresholdChangedListener(this.boostDialogNoiseThresholdValue,
                    boostDialogNoiseThresholdValuethresholdAttrChanged);
            // The null fills the adapter's plain OnCheckedChangeListener slot; only the inverse
            // listener is attached to the boost dialog switch.
            CompoundButtonBindingAdapter.setListeners(this.boostDialogTextViewSwitch, null,
                    boostDialogTextViewSwitchandroidCheckedAttrChanged);
            MotoSeekbarBindingKt.setProgressListener(this.dialogSeekBar, dialogSeekBarprogressAttrChanged);
            MotoSeekbarBindingKt.setUserChangeListener(this.dialogSeekBar, mCallback5);
            // The carousel gets two listeners: mCallback2 for tab clicks to the fragment, and the
            // inverse listener for selection write-back to the view model.
            TabViewDataBindingKt.onTabItemClickListener(this.geqCarousel, mCallback2);
            TabViewDataBindingKt.setListener(this.geqCarousel, geqCarouselselectionAttrChanged);
            GeqViewDataBindingKt.setListener(this.geqView, geqViewvaluesAttrChanged);
            MotoSeekbarBindingKt.setProgressListener(this.reviveSeekBar, reviveSeekBarprogressAttrChanged);
            MotoSeekbarBindingKt.setUserChangeListener(this.reviveSeekBar, mCallback7);
            MotoSeekbarBindingKt.setProgressListener(this.stereoSeekBar, stereoSeekBarprogressAttrChanged);
            MotoSeekbarBindingKt.setUserChangeListener(this.stereoSeekBar, mCallback6);
            // Each tooltip view gets its own Runnable. The sourceId selects the focus target in
            // _internalCallbackRun: 10 bass, 15 boost dialog, 12 dialog, 1 GEQ, 9 preset, 14
            // revive, 13 stereo, 11 treble, 16 volume leveler.
            ViewBindingKt.setOnGetVisibleListener(this.tooltipBassBoost, mCallback10);
            ViewBindingKt.setOnGetVisibleListener(this.tooltipBoostDialog, mCallback15);
            ViewBindingKt.setOnGetVisibleListener(this.tooltipDialog, mCallback12);
            ViewBindingKt.setOnGetVisibleListener(this.tooltipGeq, mCallback1);
            ViewBindingKt.setOnGetVisibleListener(this.tooltipPredefGeq, mCallback9);
            ViewBindingKt.setOnGetVisibleListener(this.tooltipRevive, mCallback14);
            ViewBindingKt.setOnGetVisibleListener(this.tooltipStereo, mCallback13);
            ViewBindingKt.setOnGetVisibleListener(this.tooltipTrebleBoost, mCallback11);
            ViewBindingKt.setOnGetVisibleListener(this.tooltipVolumeLeveler, mCallback16);
            MotoSeekbarBindingKt.setProgressListener(this.trebleSeekBar, trebleSeekBarprogressAttrChanged);
            MotoSeekbarBindingKt.setUserChangeListener(this.trebleSeekBar, mCallback4);
            CompoundButtonBindingAdapter.setListeners(this.volumeLevelerSwitch, null,
                    volumeLevelerSwitchandroidCheckedAttrChanged);
        }
        // One flag drives four effects: bold text, elevation, selected state and tooltip
        // visibility. Example: tooltipBassBoostVisible is true, so bassTextView is bold, elevated
        // and selected and tooltipBassBoost is shown; when it is false, all four are reversed.
        if ((dirtyFlags & 0x20044000L) != 0) {
            TextViewBindingKt.setBold(this.bassTextView, tooltipBassBoostVisible);
            ViewBindingKt.setElevatedOnFocus(this.bassTextView, tooltipBassBoostVisible);
            this.bassTextView.setSelected(tooltipBassBoostVisible);
            ViewBindingKt.setVisibleOrGone(this.tooltipBassBoost, tooltipBassBoostVisible);
        }
        // The text set here may contain a null Boolean argument, formatted by the
        // boost_dialog_noise_api_enabled string.
        if ((dirtyFlags & 0x20104000L) != 0) {
            TextViewBindingAdapter.setText(this.boostDialogNoiseApiEnabled, noiseApiEnabledText);
        }
        // Debug mode alone controls all four noise views; the values shown in them are refreshed
        // by separate bits.
        if ((dirtyFlags & 0x20084000L) != 0) {
            ViewBindingKt.setVisibleOrGone(this.boostDialogNoiseApiEnabled, boostClarityDebugModeOn);
            ViewBindingKt.setVisibleOrGone(this.boostDialogNoiseLevel, boostClarityDebugModeOn);
            ViewBindingKt.setVisibleOrGone(this.boostDialogNoiseThresholdLabel, boostClarityDebugModeOn);
            ViewBindingKt.setVisibleOrGone(this.boostDialogNoiseThresholdValue, boostClarityDebugModeOn);
        }
        if ((dirtyFlags & 0x20004010L) != 0) {
            TextViewBindingAdapter.setText(this.boostDialogNoiseLevel, noiseLevelText);
        }
        // A missing threshold LiveData or value reaches the EditText as 0.
        if ((dirtyFlags & 0x20404000L) != 0) {
            EditTextBindingKt.setThresholdValue(this.boostDialogNoiseThresholdValue, thresholdLevel);
        }
        // The boost dialog text and tooltip follow the same four-way styling as the other tooltip
        // pairs.
        if ((dirtyFlags & 0x24004000L) != 0) {
            TextViewBindingKt.setBold(this.boostDialogTextView, tooltipDialogBoostVisible);
            ViewBindingKt.setElevatedOnFocus(this.boostDialogTextView, tooltipDialogBoostVisible);
            this.boostDialogTextView.setSelected(tooltipDialogBoostVisible);
            ViewBindingKt.setVisibleOrGone(this.tooltipBoostDialog, tooltipDialogBoostVisible);
        }
        // The switch mirrors the fragment's LiveData, or false when the fragment or value is
        // missing.
        if ((dirtyFlags & 0x29000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.boostDialogTextViewSwitch, boostDialogToggleChecked);
        }
        if ((dirtyFlags & 0x20004008L) != 0) {
            MotoSeekbarBindingKt.setProgressValue(this.dialogSeekBar, dialogValue);
        }
        if ((dirtyFlags & 0x20006000L) != 0) {
            TextViewBindingKt.setBold(this.dialogTextView, tooltipDialogVisible);
            ViewBindingKt.setElevatedOnFocus(this.dialogTextView, tooltipDialogVisible);
            this.dialogTextView.setSelected(tooltipDialogVisible);
            ViewBindingKt.setVisibleOrGone(this.tooltipDialog, tooltipDialogVisible);
        }
        // One preset String drives both the carousel selection and the graphic equalizer view.
        if ((dirtyFlags & 0x20004040L) != 0) {
            TabViewDataBindingKt.setSelection(this.geqCarousel, graphicEqualizerPreset);
            this.geqView.setPreset(graphicEqualizerPreset);
        }
        // geqText uses the combined flag, so it stays highlighted while either GEQ tooltip is
        // shown.
        if ((dirtyFlags & 0x20014001L) != 0) {
            ViewBindingKt.setElevatedOnFocus(this.geqText, geqTextFocused);
            this.geqText.setSelected(geqTextFocused);
        }
        // geqView elevation and tooltipGeq visibility depend on the GEQ tooltip alone; this mask
        // leaves out bit 0.
        if ((dirtyFlags & 0x20014000L) != 0) {
            ViewBindingKt.setElevatedOnFocus(this.geqView, tooltipGeqVisible);
            ViewBindingKt.setVisibleOrGone(this.tooltipGeq, tooltipGeqVisible);
        }
        // The levels array, null when the view model is missing, goes through
        // GeqViewDataBindingKt.setValues.
        if ((dirtyFlags & 0x30004000L) != 0) {
            GeqViewDataBindingKt.setValues(this.geqView, graphicEqualizerLevels);
        }
        // One flag shows or hides both tutorial overlay layouts and the overlay divider together.
        if ((dirtyFlags & 0x20024000L) != 0) {
            ViewBindingKt.setVisibleOrGone(this.profileSettingsSectionDivisorTutorialOverlay, tooltipsVisible);
            ViewBindingKt.setVisibleOrGone(this.tutorialOverlayGeqLayout, tooltipsVisible);
            ViewBindingKt.setVisibleOrGone(this.tutorialOverlayLayout, tooltipsVisible);
        }
        if ((dirtyFlags & 0x2000c000L) != 0) {
            MotoSeekbarBindingKt.setProgressValue(this.reviveSeekBar, reviveValue);
        }
        if ((dirtyFlags & 0x20204000L) != 0) {
            TextViewBindingKt.setBold(this.reviveTextView, tooltipReviveVisible);
            ViewBindingKt.setElevatedOnFocus(this.reviveTextView, tooltipReviveVisible);
            this.reviveTextView.setSelected(tooltipReviveVisible);
            ViewBindingKt.setVisibleOrGone(this.tooltipRevive, tooltipReviveVisible);
        }
        if ((dirtyFlags & 0x20004100L) != 0) {
            MotoSeekbarBindingKt.setProgressValue(this.stereoSeekBar, stereoValue);
        }
        // Stereo visibility comes from the LiveData read under 0x20004800, unlike the other
        // features whose visibility is set in the 0x20004000 block.
        if ((dirtyFlags & 0x20004800L) != 0) {
            ViewBindingKt.setVisibleOrGone(this.stereoSeekBar, stereoSupported);
            ViewBindingKt.setVisibleOrGone(this.stereoTextView, stereoSupported);
        }
        if ((dirtyFlags & 0x20005000L) != 0) {
            TextViewBindingKt.setBold(this.stereoTextView, tooltipStereoVisible);
            ViewBindingKt.setElevatedOnFocus(this.stereoTextView, tooltipStereoVisible);
            this.stereoTextView.setSelected(tooltipStereoVisible);
            ViewBindingKt.setVisibleOrGone(this.tooltipStereo, tooltipStereoVisible);
        }
        // The predefined-preset tooltip uses the unboxed value, which the bit-30 block may have
        // replaced earlier in this pass.
        if ((dirtyFlags & 0x20004001L) != 0) {
            ViewBindingKt.setVisibleOrGone(this.tooltipPredefGeq, tooltipGeqPresetVisibleChecked);
        }
        if ((dirtyFlags & 0x20004004L) != 0) {
            ViewBindingKt.setVisibleOrGone(this.tooltipTrebleBoost, tooltipTrebleBoostVisible);
            TextViewBindingKt.setBold(this.trebleTextView, tooltipTrebleBoostVisible);
            ViewBindingKt.setElevatedOnFocus(this.trebleTextView, tooltipTrebleBoostVisible);
            this.trebleTextView.setSelected(tooltipTrebleBoostVisible);
        }
        if ((dirtyFlags & 0x20804000L) != 0) {
            ViewBindingKt.setVisibleOrGone(this.tooltipVolumeLeveler, tooltipVolumeLevelerVisible);
            TextViewBindingKt.setBold(this.volumeLevelerTextView, tooltipVolumeLevelerVisible);
            ViewBindingKt.setElevatedOnFocus(this.volumeLevelerTextView, tooltipVolumeLevelerVisible);
            this.volumeLevelerTextView.setSelected(tooltipVolumeLevelerVisible);
        }
        // The treble value defaults to 0.0 without a view model, like the other seekbar values.
        if ((dirtyFlags & 0x20004002L) != 0) {
            MotoSeekbarBindingKt.setProgressValue(this.trebleSeekBar, trebleValue);
        }
        // The volume leveler switch is checked from the LiveData, or false when the view model or
        // value is missing.
        if ((dirtyFlags & 0x20004080L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.volumeLevelerSwitch, volumeLevelerEnabled);
        }
        // The included bindings run last, after this pass has handed them the view model, so their
        // own pending work sees the current instance.
        executeBindingsOn(mboundView3);
        executeBindingsOn(geqSelection);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView35);
        executeBindingsOn(mboundView36);
        executeBindingsOn(mboundView37);
        executeBindingsOn(mboundView38);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTabItemClicked(int sourceId , java.lang.String callbackArg_0) {
        // Handles the carousel tab click from mCallback2 by passing the tab's String to
        // onGraphicEqualizerPresetChanged. sourceId is not checked because mCallback2 is the only
        // tab click wrapper. The click is ignored when no fragment is set.
        com.motorola.motoaudio.ui.profileSettings.ProfileSettingsFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.onGraphicEqualizerPresetChanged(callbackArg_0);
        }
    }
    /**
     * Maps seekbar user changes to fragment methods by sourceId: 3 bass, 4 treble, 5 dialog, 6
     * stereo, 7 revive. Unknown ids fall to the empty default, and each case does nothing without
     * a fragment.
     */
    @Override
    public final void _internalCallbackOnSeekbarDrag(int sourceId) {
        switch(sourceId) {
            // Id 3 comes from bassSeekBar through mCallback3.
            case 3: {
                com.motorola.motoaudio.ui.profileSettings.ProfileSettingsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.analyticsMaxxBassUpdated();
                }
                break;
            }
            // Id 4 comes from trebleSeekBar through mCallback4.
            case 4: {
                com.motorola.motoaudio.ui.profileSettings.ProfileSettingsFragment fragment1 = mFragment;
                // fragment1 != null
                boolean fragment1JavaLangObjectNull = false;

                fragment1JavaLangObjectNull = (fragment1) != (null);
                if (fragment1JavaLangObjectNull) {


                    fragment1.analyticsMaxxTrebleUpdated();
                }
                break;
            }
            // Id 5 comes from dialogSeekBar through mCallback5.
            case 5: {
                com.motorola.motoaudio.ui.profileSettings.ProfileSettingsFragment fragment2 = mFragment;
                // fragment2 != null
                boolean fragment2JavaLangObjectNull = false;

                fragment2JavaLangObjectNull = (fragment2) != (null);
                if (fragment2JavaLangObjectNull) {


                    fragment2.analyticsMaxxDialogUpdated();
                }
                break;
            }
            // Id 6 comes from stereoSeekBar through mCallback6.
            case 6: {
                com.motorola.motoaudio.ui.profileSettings.ProfileSettingsFragment fragment3 = mFragment;
                // fragment3 != null
                boolean fragment3JavaLangObjectNull = false;

                fragment3JavaLangObjectNull = (fragment3) != (null);
                if (fragment3JavaLangObjectNull) {


                    fragment3.analyticsMaxxStereoUpdated();
                }
                break;
            }
            // Id 7 comes from reviveSeekBar through mCallback7.
            case 7: {
                com.motorola.motoaudio.ui.profileSettings.ProfileSettingsFragment fragment4 = mFragment;
                // fragment4 != null
                boolean fragment4JavaLangObjectNull = false;

                fragment4JavaLangObjectNull = (fragment4) != (null);
                if (fragment4JavaLangObjectNull) {


                    fragment4.analyticsMaxxReviveUpdated();
                }
                break;
            }
            default: {
            }
        }
    }
    /**
     * Runs the tooltip Runnables. Ids 1 and 9 call focusGeqOnComponent with the geqView and
     * geqText ids; ids 10 to 16 call focusOnComponent with the id of the tooltip view that owns
     * the Runnable. Unknown ids do nothing, and so does any case while mFragment is null.
     */
    @Override
    public final void _internalCallbackRun(int sourceId) {
        switch(sourceId) {
            // Id 1 belongs to tooltipGeq and focuses the graphic equalizer view.
            case 1: {
                com.motorola.motoaudio.ui.profileSettings.ProfileSettingsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.focusGeqOnComponent(com.motorola.motoaudio.R.id.geqView);
                }
                break;
            }
            // Id 9 belongs to tooltipPredefGeq and focuses geqText rather than the carousel.
            case 9: {
                com.motorola.motoaudio.ui.profileSettings.ProfileSettingsFragment fragment1 = mFragment;
                // fragment1 != null
                boolean fragment1JavaLangObjectNull = false;

                fragment1JavaLangObjectNull = (fragment1) != (null);
                if (fragment1JavaLangObjectNull) {


                    fragment1.focusGeqOnComponent(com.motorola.motoaudio.R.id.geqText);
                }
                break;
            }
            // Ids 10 to 16 each pass their own tooltip's id, so the fragment gets back the view
            // whose Runnable fired.
            case 10: {
                com.motorola.motoaudio.ui.profileSettings.ProfileSettingsFragment fragment2 = mFragment;
                // fragment2 != null
                boolean fragment2JavaLangObjectNull = false;

                fragment2JavaLangObjectNull = (fragment2) != (null);
                if (fragment2JavaLangObjectNull) {


                    fragment2.focusOnComponent(com.motorola.motoaudio.R.id.tooltipBassBoost);
                }
                break;
            }
            case 11: {
                com.motorola.motoaudio.ui.profileSettings.ProfileSettingsFragment fragment3 = mFragment;
                // fragment3 != null
                boolean fragment3JavaLangObjectNull = false;

                fragment3JavaLangObjectNull = (fragment3) != (null);
                if (fragment3JavaLangObjectNull) {


                    fragment3.focusOnComponent(com.motorola.motoaudio.R.id.tooltipTrebleBoost);
                }
                break;
            }
            case 12: {
                com.motorola.motoaudio.ui.profileSettings.ProfileSettingsFragment fragment4 = mFragment;
                // fragment4 != null
                boolean fragment4JavaLangObjectNull = false;

                fragment4JavaLangObjectNull = (fragment4) != (null);
                if (fragment4JavaLangObjectNull) {


                    fragment4.focusOnComponent(com.motorola.motoaudio.R.id.tooltipDialog);
                }
                break;
            }
            case 13: {
                com.motorola.motoaudio.ui.profileSettings.ProfileSettingsFragment fragment5 = mFragment;
                // fragment5 != null
                boolean fragment5JavaLangObjectNull = false;

                fragment5JavaLangObjectNull = (fragment5) != (null);
                if (fragment5JavaLangObjectNull) {


                    fragment5.focusOnComponent(com.motorola.motoaudio.R.id.tooltipStereo);
                }
                break;
            }
            case 14: {
                com.motorola.motoaudio.ui.profileSettings.ProfileSettingsFragment fragment6 = mFragment;
                // fragment6 != null
                boolean fragment6JavaLangObjectNull = false;

                fragment6JavaLangObjectNull = (fragment6) != (null);
                if (fragment6JavaLangObjectNull) {


                    fragment6.focusOnComponent(com.motorola.motoaudio.R.id.tooltipRevive);
                }
                break;
            }
            case 15: {
                com.motorola.motoaudio.ui.profileSettings.ProfileSettingsFragment fragment7 = mFragment;
                // fragment7 != null
                boolean fragment7JavaLangObjectNull = false;

                fragment7JavaLangObjectNull = (fragment7) != (null);
                if (fragment7JavaLangObjectNull) {


                    fragment7.focusOnComponent(com.motorola.motoaudio.R.id.tooltipBoostDialog);
                }
                break;
            }
            case 16: {
                com.motorola.motoaudio.ui.profileSettings.ProfileSettingsFragment fragment8 = mFragment;
                // fragment8 != null
                boolean fragment8JavaLangObjectNull = false;

                fragment8JavaLangObjectNull = (fragment8) != (null);
                if (fragment8JavaLangObjectNull) {


                    fragment8.focusOnComponent(com.motorola.motoaudio.R.id.tooltipVolumeLeveler);
                }
                break;
            }
            default: {
            }
        }
    }
    /**
     * Handles the only click wrapper, mCallback8 on volumeLevelerSwitch, by passing the clicked
     * view to analyticsOnVolumeLevelerClicked. It is skipped when no fragment is set. The switch's
     * checked state reaches the view model separately through
     * volumeLevelerSwitchandroidCheckedAttrChanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.motorola.motoaudio.ui.profileSettings.ProfileSettingsFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.analyticsOnVolumeLevelerClicked(callbackArg_0);
        }
    }
}
