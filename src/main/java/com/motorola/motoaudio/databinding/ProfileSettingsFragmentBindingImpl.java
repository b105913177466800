/*
 * Keeps the profile settings screen's views in step with a view model and a fragment, in both
 * directions. Changes to LiveData values and observable properties set bits in a 64-bit dirty
 * mask. executeBindings reads only the sources whose bits are set and pushes their values into
 * seek bars, switches, text, tooltip visibility and theme attributes. Inverse listeners copy user
 * edits from seek bars, the threshold field, switches, the preset carousel and the equalizer view
 * back into the matching view-model or fragment state. Numbered callback wrappers route clicks,
 * tab picks, seek-bar changes and tooltip-visibility events to fragment methods by source id, and
 * ten included layouts are held as child bindings that share the view model, lifecycle owner,
 * invalidation and rebinds.
 */
package com.motorola.motoaudio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.binding.GeqViewDataBindingKt;
import com.motorola.motoaudio.core.binding.MotoSeekbarBindingKt;
import com.motorola.motoaudio.core.binding.TabViewDataBindingKt;
import com.motorola.motoaudio.core.binding.TextViewBindingKt;
import com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt;
import com.motorola.motoaudio.core.binding.ViewBindingKt;
import com.motorola.motoaudio.core.livedata.AppThemeLiveData;
import com.motorola.motoaudio.core.livedata.MaxxBandwidthExtLiveData;
import com.motorola.motoaudio.core.livedata.MaxxBassLiveData;
import com.motorola.motoaudio.core.livedata.MaxxDialogLiveData;
import com.motorola.motoaudio.core.livedata.MaxxStereoLiveData;
import com.motorola.motoaudio.core.livedata.MaxxTrebleLiveData;
import com.motorola.motoaudio.core.livedata.MaxxVolumeLiveData;
import com.motorola.motoaudio.core.livedata.base.BasicMediatorLiveData;
import com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData;
import com.motorola.motoaudio.core.livedata.base.SingleLiveEvent;
import com.motorola.motoaudio.debug.EditTextBindingKt;
import com.motorola.motoaudio.debug.NoiseApiActiveLiveData;
import com.motorola.motoaudio.debug.NoiseLevelLiveData;
import com.motorola.motoaudio.debug.NoiseThresholdLevelLiveData;
import com.motorola.motoaudio.generated.callback.OnClickListener;
import com.motorola.motoaudio.generated.callback.OnTabClickListener;
import com.motorola.motoaudio.generated.callback.OnUserChangeListener;
import com.motorola.motoaudio.ui.custom.GeqView;
import com.motorola.motoaudio.ui.custom.MotoSeekBar;
import com.motorola.motoaudio.ui.custom.TabView;
import com.motorola.motoaudio.ui.profileSettings.ProfileSettingsFragment;
import com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel;

import java.util.List;

import kotlin.Pair;

/**
 * Implements four listener interfaces so that one object receives every wrapped callback. Each
 * wrapper built in the constructor carries a numeric source id, and the matching _internalCallback
 * method switches on that id to choose the fragment method to call.
 */
public class ProfileSettingsFragmentBindingImpl extends ProfileSettingsFragmentBinding implements com.motorola.motoaudio.generated.callback.Runnable.Listener, OnUserChangeListener.Listener, OnClickListener.Listener, OnTabClickListener.Listener {

    /**
     * Describes which layouts are included inside which container views, so that mapBindings can
     * inflate their bindings into fixed slots of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids, rather than binding tags, to the slots mapBindings should fill for
     * views that take part in no expression but still need a field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 51 slots split as follows: indices 0–36 are tagged views of this layout, 37–46 are
        // the bindings of the ten included layouts, and 47–50 are the id-only views registered in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        // Each entry gives the container slot, the include tag, the slot where the child binding
        // lands and the layout resource. For example, the ConstraintLayout in slot 1 hosts the
        // equalizer presets layout, whose binding lands in slot 37 and is passed to the superclass
        // as geqSelection.
        sIncludes.setIncludes(1, 
            new String[] {"moto_equalizer_presets"},
            new int[] {37},
            new int[] {com.motorola.motoaudio.R.layout.moto_equalizer_presets});
        // Slot 28 is the tooltipGeq RelativeLayout, and its child binding lands in slot 38 before
        // being stored as mboundView28. The mboundView field names follow the container slot, not
        // the slot of the child binding.
        sIncludes.setIncludes(28, 
            new String[] {"tooltip_layout_graphic_eq"},
            new int[] {38},
            new int[] {com.motorola.motoaudio.R.layout.tooltip_layout_graphic_eq});
        sIncludes.setIncludes(29, 
            new String[] {"tooltip_layout_predef_eq_modes"},
            new int[] {39},
            new int[] {com.motorola.motoaudio.R.layout.tooltip_layout_predef_eq_modes});
        sIncludes.setIncludes(30, 
            new String[] {"tooltip_layout_bass_boost"},
            new int[] {40},
            new int[] {com.motorola.motoaudio.R.layout.tooltip_layout_bass_boost});
        sIncludes.setIncludes(31, 
            new String[] {"tooltip_layout_treble_boost"},
            new int[] {41},
            new int[] {com.motorola.motoaudio.R.layout.tooltip_layout_treble_boost});
        sIncludes.setIncludes(32, 
            new String[] {"tooltip_layout_dialog"},
            new int[] {42},
            new int[] {com.motorola.motoaudio.R.layout.tooltip_layout_dialog});
        sIncludes.setIncludes(33, 
            new String[] {"tooltip_layout_stereo"},
            new int[] {43},
            new int[] {com.motorola.motoaudio.R.layout.tooltip_layout_stereo});
        sIncludes.setIncludes(34, 
            new String[] {"tooltip_layout_revive"},
            new int[] {44},
            new int[] {com.motorola.motoaudio.R.layout.tooltip_layout_revive});
        sIncludes.setIncludes(35, 
            new String[] {"tooltip_layout_boost_dialog"},
            new int[] {45},
            new int[] {com.motorola.motoaudio.R.layout.tooltip_layout_boost_dialog});
        sIncludes.setIncludes(36, 
            new String[] {"tooltip_layout_volume_leveler"},
            new int[] {46},
            new int[] {com.motorola.motoaudio.R.layout.tooltip_layout_volume_leveler});
    }

    static {
        // These four slots reach the superclass constructor as the nested scroll view, the bottom
        // gap view and the two guidelines. They get no binding expressions, so they are only
        // located, never updated.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 47);
        sViewsWithIds.put(R.id.profileSettingsContentBottomGap, 48);
        sViewsWithIds.put(R.id.guidelineLeft, 49);
        sViewsWithIds.put(R.id.guidelineRight, 50);
    }

    /**
     * Runs when the seek-bar helper reports a progress change on the bass bar. It reads the bar's
     * progress as a double and stores it in the view model's bass LiveData. Nothing is written
     * while either the view model or that LiveData is null. While slot 5 is observed, the write
     * comes back as bit 0x20, and the next pass pushes the value to the bar again.
     */
    private InverseBindingListener bassSeekBarprogressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileViewModel.bassValue.getValue()
            //         is profileViewModel.bassValue.setValue((java.lang.Double) callbackArg_0)
            double callbackArg_0 = MotoSeekbarBindingKt.getProgressValue(bassSeekBar);
            ProfileSettingsViewModel profileViewModel = mProfileViewModel;
            if (profileViewModel != null) {
                BasicMediatorLiveData profileViewModelBassValue = profileViewModel.getBassValue();
                if (profileViewModelBassValue != null) {
                    profileViewModelBassValue.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reads the integer that the threshold EditText helper extracts from the field and stores it
     * in the view model's threshold LiveData. While observed, the write returns through slot 22 as
     * bit 0x400000, and that block calls setThresholdValue on the same field.
     */
    private InverseBindingListener boostDialogNoiseThresholdValuethresholdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileViewModel.thresholdLevel.getValue()
            //         is profileViewModel.thresholdLevel.setValue((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = EditTextBindingKt.getThresholdValue(boostDialogNoiseThresholdValue);
            ProfileSettingsViewModel profileViewModel = mProfileViewModel;
            if (profileViewModel != null) {
                SharedPreferencesLiveData profileViewModelThresholdLevel = profileViewModel.getThresholdLevel();
                if (profileViewModelThresholdLevel != null) {
                    profileViewModelThresholdLevel.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Unlike the other inverse listeners, this one writes into the fragment's toggle-state
     * LiveData, not into the view model. mFragment is read when the switch changes, not when the
     * listener is attached, so a fragment set after the first pass is still reached. The value
     * comes back through slot 24, bit 0x1000000.
     */
    private InverseBindingListener boostDialogTextViewSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.getBoostDialogToggleState().getValue()
            //         is fragment.getBoostDialogToggleState().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = boostDialogTextViewSwitch.isChecked();
            ProfileSettingsFragment fragment = mFragment;
            if (fragment != null) {
                MutableLiveData fragmentBoostDialogToggleState = fragment.getBoostDialogToggleState();
                if (fragmentBoostDialogToggleState != null) {
                    fragmentBoostDialogToggleState.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the dialog seek bar's progress into the view model's dialog LiveData. The echo
     * arrives as bit 0x8 and drives setProgressValue on the same bar.
     */
    private InverseBindingListener dialogSeekBarprogressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileViewModel.dialogValue.getValue()
            //         is profileViewModel.dialogValue.setValue((java.lang.Double) callbackArg_0)
            double callbackArg_0 = MotoSeekbarBindingKt.getProgressValue(dialogSeekBar);
            ProfileSettingsViewModel profileViewModel = mProfileViewModel;
            if (profileViewModel != null) {
                BasicMediatorLiveData profileViewModelDialogValue = profileViewModel.getDialogValue();
                if (profileViewModelDialogValue != null) {
                    profileViewModelDialogValue.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Takes the carousel's selected preset string and stores it in the graphic equalizer preset
     * LiveData. The resulting bit 0x40 makes the next pass reapply that string both as the
     * carousel selection and as the equalizer view's preset, so one pick updates both controls.
     */
    private InverseBindingListener geqCarouselselectionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileViewModel.graphicEqualizerPreset.getValue()
            //         is profileViewModel.graphicEqualizerPreset.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TabViewDataBindingKt.getSelection(geqCarousel);
            ProfileSettingsViewModel profileViewModel = mProfileViewModel;
            if (profileViewModel != null) {
                MutableLiveData<String> profileViewModelGraphicEqualizerPreset = profileViewModel.getGraphicEqualizerPreset();
                if (profileViewModelGraphicEqualizerPreset != null) {
                    profileViewModelGraphicEqualizerPreset.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The equalizer levels are a plain view-model property, not a LiveData, so the array goes
     * through a setter. The view reflects it again only when the view model reports property 4,
     * which onChangeProfileViewModel turns into bit 0x10000000.
     */
    private InverseBindingListener geqViewvaluesAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileViewModel.graphicEqualizerLevels
            //         is profileViewModel.setGraphicEqualizerLevels((java.lang.Float[]) callbackArg_0)
            Float[] callbackArg_0 = GeqViewDataBindingKt.getValues(geqView);
            ProfileSettingsViewModel profileViewModel = mProfileViewModel;
            if (profileViewModel != null) {
                profileViewModel.setGraphicEqualizerLevels(callbackArg_0);
            }
        }
    };
    /**
     * Copies the revive seek bar's progress into the view model's revive LiveData. That LiveData
     * is observed in slot 15, not 14, because slot 14 holds the view model itself.
     */
    private InverseBindingListener reviveSeekBarprogressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileViewModel.reviveValue.getValue()
            //         is profileViewModel.reviveValue.setValue((java.lang.Double) callbackArg_0)
            double callbackArg_0 = MotoSeekbarBindingKt.getProgressValue(reviveSeekBar);
            ProfileSettingsViewModel profileViewModel = mProfileViewModel;
            if (profileViewModel != null) {
                BasicMediatorLiveData profileViewModelReviveValue = profileViewModel.getReviveValue();
                if (profileViewModelReviveValue != null) {
                    profileViewModelReviveValue.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the stereo seek bar's progress into the stereo LiveData. The echo is bit 0x100, and
     * only the stereo progress block reacts to it.
     */
    private InverseBindingListener stereoSeekBarprogressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileViewModel.stereoValue.getValue()
            //         is profileViewModel.stereoValue.setValue((java.lang.Double) callbackArg_0)
            double callbackArg_0 = MotoSeekbarBindingKt.getProgressValue(stereoSeekBar);
            ProfileSettingsViewModel profileViewModel = mProfileViewModel;
            if (profileViewModel != null) {
                BasicMediatorLiveData profileViewModelStereoValue = profileViewModel.getStereoValue();
                if (profileViewModelStereoValue != null) {
                    profileViewModelStereoValue.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the treble seek bar's progress into the treble LiveData. The echo is bit 0x2, which
     * drives setProgressValue on the treble bar.
     */
    private InverseBindingListener trebleSeekBarprogressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileViewModel.trebleValue.getValue()
            //         is profileViewModel.trebleValue.setValue((java.lang.Double) callbackArg_0)
            double callbackArg_0 = MotoSeekbarBindingKt.getProgressValue(trebleSeekBar);
            ProfileSettingsViewModel profileViewModel = mProfileViewModel;
            if (profileViewModel != null) {
                BasicMediatorLiveData profileViewModelTrebleValue = profileViewModel.getTrebleValue();
                if (profileViewModelTrebleValue != null) {
                    profileViewModelTrebleValue.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the volume leveler switch's checked state into the view model's volumeLevelerEnabled
     * LiveData. The echo is bit 0x80, and the setChecked adapter only calls through when the state
     * differs, so the echo does not toggle the switch again.
     */
    private InverseBindingListener volumeLevelerSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileViewModel.volumeLevelerEnabled.getValue()
            //         is profileViewModel.volumeLevelerEnabled.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = volumeLevelerSwitch.isChecked();
            ProfileSettingsViewModel profileViewModel = mProfileViewModel;
            if (profileViewModel != null) {
                BasicMediatorLiveData profileViewModelVolumeLevelerEnabled = profileViewModel.getVolumeLevelerEnabled();
                if (profileViewModelVolumeLevelerEnabled != null) {
                    profileViewModelVolumeLevelerEnabled.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Change mask, guarded by synchronized(this). Bits 0–26 match the observer slots of the same
     * number (bit 14 is the view model object, 24 the fragment's toggle LiveData, 25 the presets
     * binding). Bit 27 means the fragment was replaced, 28 means view-model property 4 changed, 29
     * requests a full refresh, and 30–31 are only set inside executeBindings. The all-ones start
     * is overwritten by invalidateAll before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Root FrameLayout from slot 0. It has no expressions and is held only so that its tag can be
     * cleared.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Container from slot 1 that hosts the equalizer presets include.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Child bindings of the nine tooltip includes, taken from slots 38–46. executeBindings,
     * hasPendingBindings, invalidateAll and setLifecycleOwner call them without null checks, so
     * the layout has to supply all nine.
     */
    @Nullable
    private final TooltipLayoutGraphicEqBinding mboundView28;
    @Nullable
    private final TooltipLayoutPredefEqModesBinding mboundView29;
    @Nullable
    private final TooltipLayoutBassBoostBinding mboundView30;
    @Nullable
    private final TooltipLayoutTrebleBoostBinding mboundView31;
    @Nullable
    private final TooltipLayoutDialogBinding mboundView32;
    @Nullable
    private final TooltipLayoutStereoBinding mboundView33;
    @Nullable
    private final TooltipLayoutReviveBinding mboundView34;
    @Nullable
    private final TooltipLayoutBoostDialogBinding mboundView35;
    @Nullable
    private final TooltipLayoutVolumeLevelerBinding mboundView36;
    /**
     * Callback wrappers built once in the constructor. Runnable wrappers use ids 8–16 and serve
     * the tooltip visibility listeners. OnUserChangeListener wrappers use ids 2–6 for the five
     * seek bars. The OnClickListener uses id 7 for the volume leveler switch, and the
     * OnTabClickListener uses id 1 for the preset carousel.
     */
    @Nullable
    private final Runnable mCallback49;
    /**
     * Id 6 routes to the revive seek bar's analytics call in _internalCallbackOnSeekbarDrag.
     */
    @Nullable
    private final MotoSeekBar.OnUserChangeListener mCallback47;
    /**
     * Id 7: the only click wrapper. It is attached to the volume leveler switch with a clickable
     * flag taken from editEnabled.
     */
    @Nullable
    private final View.OnClickListener mCallback48;
    @Nullable
    private final MotoSeekBar.OnUserChangeListener mCallback45;
    @Nullable
    private final Runnable mCallback57;
    @Nullable
    private final MotoSeekBar.OnUserChangeListener mCallback46;
    @Nullable
    private final MotoSeekBar.OnUserChangeListener mCallback43;
    @Nullable
    private final Runnable mCallback55;
    /**
     * Id 1: the only tab wrapper, so _internalCallbackOnTabItemClicked ignores the source id.
     */
    @Nullable
    private final TabView.OnTabClickListener mCallback42;
    @Nullable
    private final Runnable mCallback56;
    @Nullable
    private final MotoSeekBar.OnUserChangeListener mCallback44;
    @Nullable
    private final Runnable mCallback52;
    @Nullable
    private final Runnable mCallback54;
    @Nullable
    private final Runnable mCallback53;
    @Nullable
    private final Runnable mCallback50;
    @Nullable
    private final Runnable mCallback51;

    /**
     * mapBindings walks the inflated tree under root and fills the 51-slot array using sIncludes
     * and sViewsWithIds. The private constructor then reads typed views out of that array.
     */
    public ProfileSettingsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    /**
     * Hands the views to the superclass in its field order. The argument 27 is the number of
     * observer slots, ids 0–26, that updateLiveDataRegistration and updateRegistration may use.
     */
    private ProfileSettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 27, (TextView) bindings[6], (MotoSeekBar) bindings[8], (TextView) bindings[7],
                (TextView) bindings[21], (TextView) bindings[26], (TextView) bindings[23], (TextView) bindings[24],
                (EditText) bindings[25], (TextView) bindings[20], (SwitchCompat) bindings[22],
                (MotoSeekBar) bindings[12], (TextView) bindings[11], (TabView) bindings[4],
                (MotoEqualizerPresetsBinding) bindings[37], (TextView) bindings[3], (GeqView) bindings[2], null, null,
                (Guideline) bindings[49], (Guideline) bindings[50], null, (NestedScrollView) bindings[47],
                (View) bindings[48], (View) bindings[17], (View) bindings[5], null, (MotoSeekBar) bindings[16],
                (TextView) bindings[15], (MotoSeekBar) bindings[14], (TextView) bindings[13],
                (RelativeLayout) bindings[30], (RelativeLayout) bindings[35], (RelativeLayout) bindings[32],
                (RelativeLayout) bindings[28], (RelativeLayout) bindings[29], (RelativeLayout) bindings[34],
                (RelativeLayout) bindings[33], (RelativeLayout) bindings[31], (RelativeLayout) bindings[36],
                (MotoSeekBar) bindings[10], (TextView) bindings[9], null, (View) bindings[27],
                (SwitchCompat) bindings[19], (TextView) bindings[18]);
        // Clears the tags that mapBindings used to locate each bound view, so the tags no longer
        // carry layout markers once the views are held in fields.
        audioEffectsText.setTag(null);
        bassSeekBar.setTag(null);
        bassTextView.setTag(null);
        boostDialogDescriptionTextView.setTag(null);
        boostDialogNoiseApiEnabled.setTag(null);
        boostDialogNoiseLevel.setTag(null);
        boostDialogNoiseThresholdLabel.setTag(null);
        boostDialogNoiseThresholdValue.setTag(null);
        boostDialogTextView.setTag(null);
        boostDialogTextViewSwitch.setTag(null);
        dialogSeekBar.setTag(null);
        dialogTextView.setTag(null);
        geqCarousel.setTag(null);
        // Registers the presets include as a child binding of this one.
        setContainedBinding(geqSelection);
        geqText.setTag(null);
        geqView.setTag(null);
        // Slots 0 and 1 are kept as private fields because the superclass has no field for them.
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        // Each tooltip include's binding comes from slots 38–46 and is registered as a child, in
        // the same order as the sIncludes entries.
        mboundView28 = (TooltipLayoutGraphicEqBinding) bindings[38];
        setContainedBinding(mboundView28);
        mboundView29 = (TooltipLayoutPredefEqModesBinding) bindings[39];
        setContainedBinding(mboundView29);
        mboundView30 = (TooltipLayoutBassBoostBinding) bindings[40];
        setContainedBinding(mboundView30);
        mboundView31 = (TooltipLayoutTrebleBoostBinding) bindings[41];
        setContainedBinding(mboundView31);
        mboundView32 = (TooltipLayoutDialogBinding) bindings[42];
        setContainedBinding(mboundView32);
        mboundView33 = (TooltipLayoutStereoBinding) bindings[43];
        setContainedBinding(mboundView33);
        mboundView34 = (TooltipLayoutReviveBinding) bindings[44];
        setContainedBinding(mboundView34);
        mboundView35 = (TooltipLayoutBoostDialogBinding) bindings[45];
        setContainedBinding(mboundView35);
        mboundView36 = (TooltipLayoutVolumeLevelerBinding) bindings[46];
        setContainedBinding(mboundView36);
        profileSettingsDivisor.setTag(null);
        profileSettingsSectionDivisor.setTag(null);
        reviveSeekBar.setTag(null);
        reviveTextView.setTag(null);
        stereoSeekBar.setTag(null);
        stereoTextView.setTag(null);
        tooltipBassBoost.setTag(null);
        tooltipBoostDialog.setTag(null);
        tooltipDialog.setTag(null);
        tooltipGeq.setTag(null);
        tooltipPredefGeq.setTag(null);
        tooltipRevive.setTag(null);
        tooltipStereo.setTag(null);
        tooltipTrebleBoost.setTag(null);
        tooltipVolumeLeveler.setTag(null);
        trebleSeekBar.setTag(null);
        trebleTextView.setTag(null);
        tutorialOverlayLayout.setTag(null);
        volumeLevelerSwitch.setTag(null);
        volumeLevelerTextView.setTag(null);
        // Stores this binding on the root view so that the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback49 = new com.motorola.motoaudio.generated.callback.Runnable(this, 8);
        mCallback47 = new OnUserChangeListener(this, 6);
        mCallback48 = new OnClickListener(this, 7);
        mCallback45 = new OnUserChangeListener(this, 4);
        mCallback57 = new com.motorola.motoaudio.generated.callback.Runnable(this, 16);
        mCallback46 = new OnUserChangeListener(this, 5);
        mCallback43 = new OnUserChangeListener(this, 2);
        mCallback55 = new com.motorola.motoaudio.generated.callback.Runnable(this, 14);
        mCallback42 = new OnTabClickListener(this, 1);
        mCallback56 = new com.motorola.motoaudio.generated.callback.Runnable(this, 15);
        mCallback44 = new OnUserChangeListener(this, 3);
        mCallback52 = new com.motorola.motoaudio.generated.callback.Runnable(this, 11);
        mCallback54 = new com.motorola.motoaudio.generated.callback.Runnable(this, 13);
        mCallback53 = new com.motorola.motoaudio.generated.callback.Runnable(this, 12);
        mCallback50 = new com.motorola.motoaudio.generated.callback.Runnable(this, 9);
        mCallback51 = new com.motorola.motoaudio.generated.callback.Runnable(this, 10);
        // Sets bit 29 and requests a rebind. The first pass therefore reads every source,
        // registers every observer and attaches all listeners, which only a bit-29 pass does.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags raised by observers while this pass runs land in the cleared mask and trigger the
        // next pass, so they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once so that a setter called during the pass cannot mix an old and
        // a new view model within one update.
        ProfileSettingsFragment fragment = mFragment;
        ProfileSettingsViewModel profileViewModel = mProfileViewModel;
        // These defaults are what a view would receive if its source were null: safeUnbox turns a
        // missing Boolean, Double or Integer into false, 0.0 or 0.
        boolean boostDialogToggleStateChecked = false;
        double reviveProgress = 0.0;
        Float[] graphicEqualizerLevels = null;
        double dialogProgress = 0.0;
        double bassProgress = 0.0;
        double trebleProgress = 0.0;
        boolean motoV4AppTheme = false;
        boolean motoV4AppTheme1 = false;
        boolean boostDialogSupported = false;
        boolean dialogSupported = false;
        boolean bassSupported = false;
        String noiseLevelText = null;
        boolean volumeLevelerChecked = false;
        double stereoProgress = 0.0;
        boolean editEnabled = false;
        LiveData tooltipGeqPresetVisible = null;
        boolean tooltipsShown = false;
        String noiseApiEnabledText = null;
        int thresholdValue = 0;
        Boolean tooltipGeqPresetVisibleValue = null;
        boolean geqPresetTooltipShown = false;
        String appThemeValue = null;
        List<Pair<String, Integer>> geqPresetsValues = null;
        boolean graphicEqualizerSupported = false;
        boolean reviveSupported = false;
        boolean trebleSupported = false;
        boolean volumeLevelerSupported = false;
        boolean bassTooltipShown = false;
        boolean boostClarityDebugModeOn = false;
        boolean boostDialogTooltipShown = false;
        boolean dialogTooltipShown = false;
        String graphicEqualizerPresetValue = null;
        boolean geqTooltipShown = false;
        boolean reviveTooltipShown = false;
        boolean stereoSupported = false;
        boolean stereoTooltipShown = false;
        boolean trebleTooltipShown = false;
        boolean volumeLevelerTooltipShown = false;

        // Runs when the fragment is replaced (bit 27), when its toggle LiveData changes (bit 24)
        // or on a full refresh. A null fragment passes null to slot 24, which drops any earlier
        // observer there and leaves the switch unchecked.
        if ((dirtyFlags & 0x29000000L) != 0) {
            LiveData fragmentBoostDialogToggleState = null;
            if (fragment != null) {
                // read fragment.getBoostDialogToggleState()
                fragmentBoostDialogToggleState = fragment.getBoostDialogToggleState();
            }
            updateLiveDataRegistration(24, fragmentBoostDialogToggleState);
            boostDialogToggleStateChecked = ViewDataBinding.safeUnbox(fragmentBoostDialogToggleState != null
                    ? (Boolean) fragmentBoostDialogToggleState.getValue() : null);
        }
        // 0x34ffffff covers bits 0–23, 26, 28 and 29, which are every source that comes from the
        // view model. It excludes 24, 25 and 27, which concern the fragment and the presets
        // binding, so a fragment-only change skips all of these reads.
        if ((dirtyFlags & 0x34ffffffL) != 0) {
            // The preset-tooltip visibility is read here on bit 0, on a new view model or on a
            // full refresh. When only the equalizer-tooltip bit changed, it is instead read lazily
            // under bit 30 further down.
            if ((dirtyFlags & 0x20004001L) != 0) {
                if (profileViewModel != null) {
                    // read profileViewModel.isTooltipGeqPresetVisible
                    tooltipGeqPresetVisible = profileViewModel.isTooltipGeqPresetVisible();
                }
                updateLiveDataRegistration(0, tooltipGeqPresetVisible);
                if (tooltipGeqPresetVisible != null) {
                    tooltipGeqPresetVisibleValue = (Boolean) tooltipGeqPresetVisible.getValue();
                }
                geqPresetTooltipShown = ViewDataBinding.safeUnbox(tooltipGeqPresetVisibleValue);
            }
            // These are plain method results, not observed LiveData. They refresh only when a new
            // view model is set, when the view model reports a whole-object change or on a full
            // refresh, and a change inside the view model stays invisible until then.
            if ((dirtyFlags & 0x20004000L) != 0) {
                if (profileViewModel != null) {
                    trebleSupported = profileViewModel.isTrebleSupported();
                    volumeLevelerSupported = profileViewModel.isVolumeLevelerSupported();
                    motoV4AppTheme = profileViewModel.isMotoV4AppTheme();
                    graphicEqualizerSupported = profileViewModel.isGraphicEqualizerSupported();
                    motoV4AppTheme1 = profileViewModel.isMotoV4AppTheme();
                    boostDialogSupported = profileViewModel.isBoostDialogSupported();
                    // A list of label and number pairs that is handed unchanged to the carousel's
                    // setValues.
                    geqPresetsValues = profileViewModel.geqPresetsValues();
                    dialogSupported = profileViewModel.isDialogSupported();
                    bassSupported = profileViewModel.isBassSupported();
                    reviveSupported = profileViewModel.isReviveSupported();
                }
            }
            // The pattern for observed sources: fetch the LiveData, register it in its slot so
            // that later changes set the matching bit, then unbox its current value. For example,
            // after a treble change only bit 0x2 is set, this block and the treble
            // setProgressValue block run, and the other blocks are skipped.
            if ((dirtyFlags & 0x20004002L) != 0) {
                LiveData profileViewModelTrebleValue = null;
                if (profileViewModel != null) {
                    profileViewModelTrebleValue = profileViewModel.getTrebleValue();
                }
                updateLiveDataRegistration(1, profileViewModelTrebleValue);
                trebleProgress = ViewDataBinding.safeUnbox(profileViewModelTrebleValue != null
                        ? (Double) profileViewModelTrebleValue.getValue() : null);
            }
            if ((dirtyFlags & 0x20004004L) != 0) {
                LiveData profileViewModelIsTooltipTrebleBoostVisible = null;
                if (profileViewModel != null) {
                    profileViewModelIsTooltipTrebleBoostVisible = profileViewModel.isTooltipTrebleBoostVisible();
                }
                updateLiveDataRegistration(2, profileViewModelIsTooltipTrebleBoostVisible);
                trebleTooltipShown = ViewDataBinding.safeUnbox(profileViewModelIsTooltipTrebleBoostVisible != null
                        ? (Boolean) profileViewModelIsTooltipTrebleBoostVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x20004008L) != 0) {
                LiveData profileViewModelDialogValue = null;
                if (profileViewModel != null) {
                    profileViewModelDialogValue = profileViewModel.getDialogValue();
                }
                updateLiveDataRegistration(3, profileViewModelDialogValue);
                dialogProgress = ViewDataBinding.safeUnbox(profileViewModelDialogValue != null
                        ? (Double) profileViewModelDialogValue.getValue() : null);
            }
            // The noise level is kept boxed, so a missing LiveData or value is handed to getString
            // as null and formatted into the resource text, not replaced by zero.
            if ((dirtyFlags & 0x20004010L) != 0) {
                SharedPreferencesLiveData profileViewModelNoiseLevel = null;
                if (profileViewModel != null) {
                    profileViewModelNoiseLevel = profileViewModel.getNoiseLevel();
                }
                updateLiveDataRegistration(4, profileViewModelNoiseLevel);
                Integer noiseLevelValue = profileViewModelNoiseLevel != null
                        ? (Integer) profileViewModelNoiseLevel.getValue() : null;
                noiseLevelText = boostDialogNoiseLevel.getResources()
                        .getString(R.string.boost_dialog_noise_level, noiseLevelValue);
            }
            if ((dirtyFlags & 0x20004020L) != 0) {
                LiveData profileViewModelBassValue = null;
                if (profileViewModel != null) {
                    profileViewModelBassValue = profileViewModel.getBassValue();
                }
                updateLiveDataRegistration(5, profileViewModelBassValue);
                bassProgress = ViewDataBinding.safeUnbox(profileViewModelBassValue != null
                        ? (Double) profileViewModelBassValue.getValue() : null);
            }
            // The preset string stays null when the view model or its value is absent, and that
            // null then reaches both the carousel selection and the equalizer view.
            if ((dirtyFlags & 0x20004040L) != 0) {
                LiveData profileViewModelGraphicEqualizerPreset = null;
                if (profileViewModel != null) {
                    profileViewModelGraphicEqualizerPreset = profileViewModel.getGraphicEqualizerPreset();
                }
                updateLiveDataRegistration(6, profileViewModelGraphicEqualizerPreset);
                if (profileViewModelGraphicEqualizerPreset != null) {
                    graphicEqualizerPresetValue = (String) profileViewModelGraphicEqualizerPreset.getValue();
                }
            }
            if ((dirtyFlags & 0x20004080L) != 0) {
                LiveData profileViewModelVolumeLevelerEnabled = null;
                if (profileViewModel != null) {
                    profileViewModelVolumeLevelerEnabled = profileViewModel.getVolumeLevelerEnabled();
                }
                updateLiveDataRegistration(7, profileViewModelVolumeLevelerEnabled);
                volumeLevelerChecked = ViewDataBinding.safeUnbox(profileViewModelVolumeLevelerEnabled != null
                        ? (Boolean) profileViewModelVolumeLevelerEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x20004100L) != 0) {
                LiveData profileViewModelStereoValue = null;
                if (profileViewModel != null) {
                    profileViewModelStereoValue = profileViewModel.getStereoValue();
                }
                updateLiveDataRegistration(8, profileViewModelStereoValue);
                stereoProgress = ViewDataBinding.safeUnbox(profileViewModelStereoValue != null
                        ? (Double) profileViewModelStereoValue.getValue() : null);
            }
            // The raw theme string from the theme LiveData. Every themed view in the bit-0x200
            // block receives it, and the helpers decide what it means.
            if ((dirtyFlags & 0x20004200L) != 0) {
                SharedPreferencesLiveData profileViewModelAppTheme = null;
                if (profileViewModel != null) {
                    profileViewModelAppTheme = profileViewModel.getAppTheme();
                }
                updateLiveDataRegistration(9, profileViewModelAppTheme);
                if (profileViewModelAppTheme != null) {
                    appThemeValue = (String) profileViewModelAppTheme.getValue();
                }
            }
            // editEnabled defaults to false, so a missing view model or value makes the seek bars,
            // carousel and switches non-clickable.
            if ((dirtyFlags & 0x20004400L) != 0) {
                LiveData profileViewModelIsEditEnabled = null;
                if (profileViewModel != null) {
                    profileViewModelIsEditEnabled = profileViewModel.isEditEnabled();
                }
                updateLiveDataRegistration(10, profileViewModelIsEditEnabled);
                editEnabled = ViewDataBinding.safeUnbox(profileViewModelIsEditEnabled != null
                        ? (Boolean) profileViewModelIsEditEnabled.getValue() : null);
            }
            // Bit 28 is raised when the view model reports property 4. The levels array stays null
            // when there is no view model, and that null is still passed to setValues on the
            // equalizer view.
            if ((dirtyFlags & 0x30004000L) != 0 && profileViewModel != null) {
                graphicEqualizerLevels = profileViewModel.getGraphicEqualizerLevels();
            }
            // Unlike the other feature support flags, which come from plain method calls, stereo
            // support is observed through slot 11. Its visibility can therefore change without a
            // new view model.
            if ((dirtyFlags & 0x20004800L) != 0) {
                LiveData profileViewModelIsStereoSupported = null;
                if (profileViewModel != null) {
                    profileViewModelIsStereoSupported = profileViewModel.isStereoSupported();
                }
                updateLiveDataRegistration(11, profileViewModelIsStereoSupported);
                stereoSupported = ViewDataBinding.safeUnbox(profileViewModelIsStereoSupported != null
                        ? (Boolean) profileViewModelIsStereoSupported.getValue() : null);
            }
            if ((dirtyFlags & 0x20005000L) != 0) {
                LiveData profileViewModelIsTooltipStereoVisible = null;
                if (profileViewModel != null) {
                    profileViewModelIsTooltipStereoVisible = profileViewModel.isTooltipStereoVisible();
                }
                updateLiveDataRegistration(12, profileViewModelIsTooltipStereoVisible);
                stereoTooltipShown = ViewDataBinding.safeUnbox(profileViewModelIsTooltipStereoVisible != null
                        ? (Boolean) profileViewModelIsTooltipStereoVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x20006000L) != 0) {
                LiveData profileViewModelIsTooltipDialogVisible = null;
                if (profileViewModel != null) {
                    profileViewModelIsTooltipDialogVisible = profileViewModel.isTooltipDialogVisible();
                }
                updateLiveDataRegistration(13, profileViewModelIsTooltipDialogVisible);
                dialogTooltipShown = ViewDataBinding.safeUnbox(profileViewModelIsTooltipDialogVisible != null
                        ? (Boolean) profileViewModelIsTooltipDialogVisible.getValue() : null);
            }
            // The mask 0x2000c000 is bit 15 (the revive value, since slot 14 is the view model),
            // plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x2000c000L) != 0) {
                LiveData profileViewModelReviveValue = null;
                if (profileViewModel != null) {
                    profileViewModelReviveValue = profileViewModel.getReviveValue();
                }
                updateLiveDataRegistration(15, profileViewModelReviveValue);
                reviveProgress = ViewDataBinding.safeUnbox(profileViewModelReviveValue != null
                        ? (Double) profileViewModelReviveValue.getValue() : null);
            }
            // The mask also includes bit 0, so a change to the preset-tooltip visibility re-reads
            // this value as well. The geqText highlight combines both values, so both must be
            // current whenever one changes.
            if ((dirtyFlags & 0x20014001L) != 0) {
                LiveData profileViewModelIsTooltipGeqVisible = null;
                if (profileViewModel != null) {
                    profileViewModelIsTooltipGeqVisible = profileViewModel.isTooltipGeqVisible();
                }
                updateLiveDataRegistration(16, profileViewModelIsTooltipGeqVisible);
                geqTooltipShown = ViewDataBinding.safeUnbox(profileViewModelIsTooltipGeqVisible != null
                        ? (Boolean) profileViewModelIsTooltipGeqVisible.getValue() : null);
                // the preset tooltip is only needed when the graphic equalizer tooltip is hidden
                if (geqTooltipShown) {
                    // Marks which branch of the highlight expression is live. Bit 31 has no
                    // reader. Bit 30 triggers the lazy read of the preset visibility below. For
                    // example, if only bit 0x10000 is set and this tooltip is hidden, bit 30 is
                    // added and the preset value is fetched. If the tooltip is shown, the preset
                    // value stays false but is not needed.
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            // This flag drives only the tutorial overlay's visibility.
            if ((dirtyFlags & 0x20024000L) != 0) {
                LiveData profileViewModelIsTooltipsVisible = null;
                if (profileViewModel != null) {
                    profileViewModelIsTooltipsVisible = profileViewModel.isTooltipsVisible();
                }
                updateLiveDataRegistration(17, profileViewModelIsTooltipsVisible);
                tooltipsShown = ViewDataBinding.safeUnbox(profileViewModelIsTooltipsVisible != null
                        ? (Boolean) profileViewModelIsTooltipsVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x20044000L) != 0) {
                LiveData profileViewModelIsTooltipBassBoostVisible = null;
                if (profileViewModel != null) {
                    profileViewModelIsTooltipBassBoostVisible = profileViewModel.isTooltipBassBoostVisible();
                }
                updateLiveDataRegistration(18, profileViewModelIsTooltipBassBoostVisible);
                bassTooltipShown = ViewDataBinding.safeUnbox(profileViewModelIsTooltipBassBoostVisible != null
                        ? (Boolean) profileViewModelIsTooltipBassBoostVisible.getValue() : null);
            }
            // Debug mode controls the visibility of the four noise views together: API state,
            // level, threshold label and threshold field.
            if ((dirtyFlags & 0x20084000L) != 0) {
                LiveData profileViewModelIsBoostClarityDebugModeOn = null;
                if (profileViewModel != null) {
                    profileViewModelIsBoostClarityDebugModeOn = profileViewModel.isBoostClarityDebugModeOn();
                }
                updateLiveDataRegistration(19, profileViewModelIsBoostClarityDebugModeOn);
                boostClarityDebugModeOn = ViewDataBinding.safeUnbox(profileViewModelIsBoostClarityDebugModeOn != null
                        ? (Boolean) profileViewModelIsBoostClarityDebugModeOn.getValue() : null);
            }
            // The API-active flag stays a boxed Boolean, so a null is formatted into the text as
            // null and is not treated as false.
            if ((dirtyFlags & 0x20104000L) != 0) {
                SharedPreferencesLiveData profileViewModelNoiseApiActive = null;
                if (profileViewModel != null) {
                    profileViewModelNoiseApiActive = profileViewModel.getNoiseApiActive();
                }
                updateLiveDataRegistration(20, profileViewModelNoiseApiActive);
                Boolean noiseApiActiveValue = profileViewModelNoiseApiActive != null
                        ? (Boolean) profileViewModelNoiseApiActive.getValue() : null;
                noiseApiEnabledText = boostDialogNoiseApiEnabled.getResources()
                        .getString(R.string.boost_dialog_noise_api_enabled, noiseApiActiveValue);
            }
            if ((dirtyFlags & 0x20204000L) != 0) {
                LiveData profileViewModelIsTooltipReviveVisible = null;
                if (profileViewModel != null) {
                    profileViewModelIsTooltipReviveVisible = profileViewModel.isTooltipReviveVisible();
                }
                updateLiveDataRegistration(21, profileViewModelIsTooltipReviveVisible);
                reviveTooltipShown = ViewDataBinding.safeUnbox(profileViewModelIsTooltipReviveVisible != null
                        ? (Boolean) profileViewModelIsTooltipReviveVisible.getValue() : null);
            }
            // A missing threshold value becomes 0 through safeUnbox before it is written into the
            // field.
            if ((dirtyFlags & 0x20404000L) != 0) {
                SharedPreferencesLiveData profileViewModelThresholdLevel = null;
                if (profileViewModel != null) {
                    profileViewModelThresholdLevel = profileViewModel.getThresholdLevel();
                }
                updateLiveDataRegistration(22, profileViewModelThresholdLevel);
                thresholdValue = ViewDataBinding.safeUnbox(profileViewModelThresholdLevel != null
                        ? (Integer) profileViewModelThresholdLevel.getValue() : null);
            }
            if ((dirtyFlags & 0x20804000L) != 0) {
                LiveData profileViewModelIsTooltipVolumeLevelerVisible = null;
                if (profileViewModel != null) {
                    profileViewModelIsTooltipVolumeLevelerVisible = profileViewModel.isTooltipVolumeLevelerVisible();
                }
                updateLiveDataRegistration(23, profileViewModelIsTooltipVolumeLevelerVisible);
                volumeLevelerTooltipShown = ViewDataBinding.safeUnbox(profileViewModelIsTooltipVolumeLevelerVisible != null
                        ? (Boolean) profileViewModelIsTooltipVolumeLevelerVisible.getValue() : null);
            }
            // Slot 26 is used because 24 and 25 are taken by the fragment's toggle state and the
            // presets binding.
            if ((dirtyFlags & 0x24004000L) != 0) {
                LiveData profileViewModelIsTooltipDialogBoostVisible = null;
                if (profileViewModel != null) {
                    profileViewModelIsTooltipDialogBoostVisible = profileViewModel.isTooltipDialogBoostVisible();
                }
                updateLiveDataRegistration(26, profileViewModelIsTooltipDialogBoostVisible);
                boostDialogTooltipShown = ViewDataBinding.safeUnbox(profileViewModelIsTooltipDialogBoostVisible != null
                        ? (Boolean) profileViewModelIsTooltipDialogBoostVisible.getValue() : null);
            }
        }
        // Reached only when bit 30 was added above, that is, when the equalizer tooltip is hidden.
        // Re-registering slot 0 with the same LiveData keeps the existing observer. If the earlier
        // preset read also ran in this pass, the same value is simply read again.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (profileViewModel != null) {
                // read profileViewModel.isTooltipGeqPresetVisible
                tooltipGeqPresetVisible = profileViewModel.isTooltipGeqPresetVisible();
            }
            updateLiveDataRegistration(0, tooltipGeqPresetVisible);
            if (tooltipGeqPresetVisible != null) {
                tooltipGeqPresetVisibleValue = (Boolean) tooltipGeqPresetVisible.getValue();
            }
            geqPresetTooltipShown = ViewDataBinding.safeUnbox(tooltipGeqPresetVisibleValue);
        }
        // Captured after bits 30 and 31 may have been added. The mask contains neither, so those
        // internal bits do not affect whether geqText is updated.
        long geqTextFlags = dirtyFlags & 0x20014001L;
        // geqText is highlighted when either tooltip is shown. For example, with the equalizer
        // tooltip false and the preset tooltip true the result is true, and with the equalizer
        // tooltip true the result is true whatever the preset value is. When neither bit 0 nor 16
        // nor 14 nor 29 is set, the result is unused.
        boolean geqTextHighlighted = geqTextFlags != 0 ? (geqTooltipShown ? true : geqPresetTooltipShown) : false;
        // batch finished
        if ((dirtyFlags & 0x20004200L) != 0) {
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.audioEffectsText, appThemeValue, 0,
                    getColorFromResource(this.audioEffectsText, R.color.profile_settings_feature_text_color_v4),
                    0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null,
                    Float.valueOf(this.audioEffectsText.getResources().getDimension(R.dimen.geq_title_font_size_v4)), null);
            ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.bassSeekBar, appThemeValue, 0, 0, null, null,
                    null, null, null, null, null, null, null, null);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.bassTextView, appThemeValue, 0,
                    getColorFromResource(this.bassTextView, R.color.profile_settings_feature_text_color_v4),
                    0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null,
                    Float.valueOf(this.bassTextView.getResources().getDimension(R.dimen.profile_settings_item_text_size_v4)), null);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.boostDialogDescriptionTextView, appThemeValue,
                    0, getColorFromResource(this.boostDialogDescriptionTextView,
                    R.color.profile_settings_feature_text_color_v4),
                    0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null,
                    Float.valueOf(this.boostDialogDescriptionTextView.getResources().getDimension(R.dimen.profile_settings_item_description_text_size_v4)), null);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.boostDialogNoiseLevel, appThemeValue, 0, 0,
                    0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null,
                    Float.valueOf(this.boostDialogNoiseLevel.getResources().getDimension(R.dimen.profile_settings_item_text_size_v4)),
                    null);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.boostDialogNoiseThresholdLabel, appThemeValue,
                    0, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null,
                    Float.valueOf(this.boostDialogNoiseThresholdLabel.getResources().getDimension(R.dimen.profile_settings_item_description_text_size_v4)), null);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.boostDialogTextView, appThemeValue, 0,
                    getColorFromResource(this.boostDialogTextView, R.color.profile_settings_feature_text_color_v4),
                    0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null,
                    Float.valueOf(this.boostDialogTextView.getResources().getDimension(R.dimen.profile_settings_item_text_size_v4)),
                    null);
            ViewBindingForAppThemeKt.setSwitchAttributesForTheme(this.boostDialogTextViewSwitch, appThemeValue, 0,
                    AppCompatResources.getDrawable(this.boostDialogTextViewSwitch.getContext(),
                    R.drawable.switch_moto_v4_track),
                    AppCompatResources.getDrawable(this.boostDialogTextViewSwitch.getContext(),
                    R.drawable.switch_moto_v4_thumb));
            ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.dialogSeekBar, appThemeValue, 0, 0, null, null,
                    null, null, null, null, null, null, null, null);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.dialogTextView, appThemeValue, 0,
                    getColorFromResource(this.dialogTextView, R.color.profile_settings_feature_text_color_v4),
                    0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null,
                    Float.valueOf(this.dialogTextView.getResources().getDimension(R.dimen.profile_settings_item_text_size_v4)), null);
            // Here the dimension is a title padding value and is passed in a different argument
            // position from the text-size dimensions used for the other labels.
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.geqText, appThemeValue, 0,
                    getColorFromResource(this.geqText, R.color.profile_settings_feature_text_color_v4),
                    0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null,
                    Float.valueOf(this.geqText.getResources().getDimension(R.dimen.geq_title_padding_top_v4)), null, null, null, null);
            // The equalizer view gets the theme string twice: once as a theme switch and once with
            // its top padding dimension.
            ViewBindingForAppThemeKt.setUseAppThemeV4(this.geqView, appThemeValue);
            ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.geqView, appThemeValue, 0, 0, null, null, null,
                    null, null, null, null, this.geqView.getResources().getDimension(R.dimen.geqview_padding_top_v4),
                    null, null);
            // Both dividers get the divider colour wrapped as a drawable, so that the theme helper
            // receives a drawable rather than an int.
            ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.profileSettingsDivisor, appThemeValue, 0, 0,
                    null, Converters.convertColorToDrawable(getColorFromResource(this.profileSettingsDivisor,
                    R.color.profiles_settings_divider_color_v4)), null, null, null, null, null, null, null, null);
            ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.profileSettingsSectionDivisor, appThemeValue,
                    0, 0, null, Converters.convertColorToDrawable(getColorFromResource(
                    this.profileSettingsSectionDivisor, R.color.profiles_settings_divider_color_v4)), null, null, null,
                    null, null, null, null, null);
            ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.reviveSeekBar, appThemeValue, 0, 0, null, null,
                    null, null, null, null, null, null, null, null);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.reviveTextView, appThemeValue, 0,
                    getColorFromResource(this.reviveTextView, R.color.profile_settings_feature_text_color_v4),
                    0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null,
                    Float.valueOf(this.reviveTextView.getResources().getDimension(R.dimen.profile_settings_item_text_size_v4)), null);
            ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.stereoSeekBar, appThemeValue, 0, 0, null, null,
                    null, null, null, null, null, null, null, null);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.stereoTextView, appThemeValue, 0,
                    getColorFromResource(this.stereoTextView, R.color.profile_settings_feature_text_color_v4),
                    0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null,
                    Float.valueOf(this.stereoTextView.getResources().getDimension(R.dimen.profile_settings_item_text_size_v4)), null);
            ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.trebleSeekBar, appThemeValue, 0, 0, null, null,
                    null, null, null, null, null, null, null, null);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.trebleTextView, appThemeValue, 0,
                    getColorFromResource(this.trebleTextView, R.color.profile_settings_feature_text_color_v4),
                    0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null,
                    Float.valueOf(this.trebleTextView.getResources().getDimension(R.dimen.profile_settings_item_text_size_v4)), null);
            ViewBindingForAppThemeKt.setSwitchAttributesForTheme(this.volumeLevelerSwitch, appThemeValue, 0,
                    AppCompatResources.getDrawable(this.volumeLevelerSwitch.getContext(),
                    R.drawable.switch_moto_v4_track),
                    AppCompatResources.getDrawable(this.volumeLevelerSwitch.getContext(),
                    R.drawable.switch_moto_v4_thumb));
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.volumeLevelerTextView, appThemeValue, 0,
                    getColorFromResource(this.volumeLevelerTextView, R.color.profile_settings_feature_text_color_v4),
                    0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null,
                    Float.valueOf(this.volumeLevelerTextView.getResources().getDimension(R.dimen.profile_settings_item_text_size_v4)),
                    null);
        }
        // Locks or unlocks editing. The seek bars are made both clickable and enabled, while the
        // boost switch, carousel and equalizer view only get their clickable flag. The volume
        // leveler switch goes through setOnClick, which attaches the id-7 click callback and sets
        // its clickability from the same flag.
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
            ViewBindingAdapter.setOnClick(this.volumeLevelerSwitch, mCallback48, editEnabled);
        }
        if ((dirtyFlags & 0x20004020L) != 0) {
            MotoSeekbarBindingKt.setProgressValue(this.bassSeekBar, bassProgress);
        }
        // Runs only when bit 29 is set, which only invalidateAll sets, so listeners are attached
        // once and kept across later passes. The callbacks read mFragment and mProfileViewModel
        // when they fire, so replacing either does not require attaching them again.
        if ((dirtyFlags & 0x20000000L) != 0) {
            MotoSeekbarBindingKt.setProgressListener(this.bassSeekBar, bassSeekBarprogressAttrChanged);
            MotoSeekbarBindingKt.setUserChangeListener(this.bassSeekBar, mCallback43);
            // Ties the threshold field to its inverse listener, so edits flow back into the
            // threshold LiveData.
            EditTextBindingKt.setThresholdChangedListener(this.boostDialogNoiseThresholdValue,
                    boostDialogNoiseThresholdValuethresholdAttrChanged);
            // A null change listener means only the inverse listener reacts to the switch, keeping
            // the fragment's toggle state in step.
            CompoundButtonBindingAdapter.setListeners(this.boostDialogTextViewSwitch, null,
                    boostDialogTextViewSwitchandroidCheckedAttrChanged);
            MotoSeekbarBindingKt.setProgressListener(this.dialogSeekBar, dialogSeekBarprogressAttrChanged);
            MotoSeekbarBindingKt.setUserChangeListener(this.dialogSeekBar, mCallback45);
            // The carousel gets two hooks: id 1 reports a tab click to the fragment, and the
            // selection listener writes the chosen preset into the view model.
            TabViewDataBindingKt.onTabItemClickListener(this.geqCarousel, mCallback42);
            TabViewDataBindingKt.setListener(this.geqCarousel, geqCarouselselectionAttrChanged);
            GeqViewDataBindingKt.setListener(this.geqView, geqViewvaluesAttrChanged);
            MotoSeekbarBindingKt.setProgressListener(this.reviveSeekBar, reviveSeekBarprogressAttrChanged);
            MotoSeekbarBindingKt.setUserChangeListener(this.reviveSeekBar, mCallback47);
            MotoSeekbarBindingKt.setProgressListener(this.stereoSeekBar, stereoSeekBarprogressAttrChanged);
            MotoSeekbarBindingKt.setUserChangeListener(this.stereoSeekBar, mCallback46);
            // Each tooltip container gets a Runnable wrapper. When that wrapper fires, the
            // fragment moves focus to the matching component.
            ViewBindingKt.setOnGetVisibleListener(this.tooltipBassBoost, mCallback51);
            ViewBindingKt.setOnGetVisibleListener(this.tooltipBoostDialog, mCallback56);
            ViewBindingKt.setOnGetVisibleListener(this.tooltipDialog, mCallback53);
            ViewBindingKt.setOnGetVisibleListener(this.tooltipGeq, mCallback49);
            ViewBindingKt.setOnGetVisibleListener(this.tooltipPredefGeq, mCallback50);
            ViewBindingKt.setOnGetVisibleListener(this.tooltipRevive, mCallback55);
            ViewBindingKt.setOnGetVisibleListener(this.tooltipStereo, mCallback54);
            ViewBindingKt.setOnGetVisibleListener(this.tooltipTrebleBoost, mCallback52);
            ViewBindingKt.setOnGetVisibleListener(this.tooltipVolumeLeveler, mCallback57);
            MotoSeekbarBindingKt.setProgressListener(this.trebleSeekBar, trebleSeekBarprogressAttrChanged);
            MotoSeekbarBindingKt.setUserChangeListener(this.trebleSeekBar, mCallback44);
            CompoundButtonBindingAdapter.setListeners(this.volumeLevelerSwitch, null,
                    volumeLevelerSwitchandroidCheckedAttrChanged);
        }
        // Applied on a new view model or on a full refresh. It sets theme flags on the bars and
        // carousel, sets visibility from the support flags, fills the carousel and passes the view
        // model to every include. The stereo bar is themed here, but its visibility comes from the
        // observed stereo-support block.
        if ((dirtyFlags & 0x20004000L) != 0) {
            ViewBindingForAppThemeKt.setSeekBarThemeV4(this.bassSeekBar, motoV4AppTheme1);
            ViewBindingKt.setVisibleOrGone(this.bassSeekBar, bassSupported);
            ViewBindingKt.setVisibleOrGone(this.bassTextView, bassSupported);
            ViewBindingKt.setVisibleOrGone(this.boostDialogDescriptionTextView, boostDialogSupported);
            ViewBindingKt.setVisibleOrGone(this.boostDialogTextView, boostDialogSupported);
            ViewBindingKt.setVisibleOrGone(this.boostDialogTextViewSwitch, boostDialogSupported);
            ViewBindingForAppThemeKt.setSeekBarThemeV4(this.dialogSeekBar, motoV4AppTheme1);
            ViewBindingKt.setVisibleOrGone(this.dialogSeekBar, dialogSupported);
            ViewBindingKt.setVisibleOrGone(this.dialogTextView, dialogSupported);
            ViewBindingForAppThemeKt.setUseAppThemeV4(this.geqCarousel, motoV4AppTheme);
            // Replaces the carousel's entries before the preset selection is applied later in the
            // pass, so the selection refers to the new list.
            this.geqCarousel.setValues(geqPresetsValues);
            ViewBindingKt.setVisibleOrGone(this.geqCarousel, graphicEqualizerSupported);
            // The presets include is shown only when the theme flag is true, and the carousel uses
            // the other read of the same flag.
            ViewBindingKt.setVisibleOrGone(this.geqSelection.getRoot(), motoV4AppTheme1);
            this.geqSelection.setProfileViewModel(profileViewModel);
            ViewBindingKt.setVisibleOrGone(this.geqText, graphicEqualizerSupported);
            ViewBindingKt.setVisibleOrGone(this.geqView, graphicEqualizerSupported);
            // The tooltip includes only receive the view model here. Their own views update when
            // executeBindingsOn runs them at the end of this pass.
            this.mboundView28.setProfileViewModel(profileViewModel);
            this.mboundView29.setProfileViewModel(profileViewModel);
            this.mboundView30.setProfileViewModel(profileViewModel);
            this.mboundView31.setProfileViewModel(profileViewModel);
            this.mboundView32.setProfileViewModel(profileViewModel);
            this.mboundView33.setProfileViewModel(profileViewModel);
            this.mboundView34.setProfileViewModel(profileViewModel);
            this.mboundView35.setProfileViewModel(profileViewModel);
            this.mboundView36.setProfileViewModel(profileViewModel);
            ViewBindingForAppThemeKt.setSeekBarThemeV4(this.reviveSeekBar, motoV4AppTheme1);
            ViewBindingKt.setVisibleOrGone(this.reviveSeekBar, reviveSupported);
            ViewBindingKt.setVisibleOrGone(this.reviveTextView, reviveSupported);
            ViewBindingForAppThemeKt.setSeekBarThemeV4(this.stereoSeekBar, motoV4AppTheme1);
            ViewBindingForAppThemeKt.setSeekBarThemeV4(this.trebleSeekBar, motoV4AppTheme1);
            ViewBindingKt.setVisibleOrGone(this.trebleSeekBar, trebleSupported);
            ViewBindingKt.setVisibleOrGone(this.trebleTextView, trebleSupported);
            ViewBindingKt.setVisibleOrGone(this.volumeLevelerSwitch, volumeLevelerSupported);
            ViewBindingKt.setVisibleOrGone(this.volumeLevelerTextView, volumeLevelerSupported);
        }
        // The highlight pattern for each feature: while its tooltip is shown, the label turns
        // bold, gets the focus elevation and is selected, and the tooltip container becomes
        // visible. Each feature repeats this under its own tooltip bit.
        if ((dirtyFlags & 0x20044000L) != 0) {
            TextViewBindingKt.setBold(this.bassTextView, bassTooltipShown);
            ViewBindingKt.setElevatedOnFocus(this.bassTextView, bassTooltipShown);
            this.bassTextView.setSelected(bassTooltipShown);
            ViewBindingKt.setVisibleOrGone(this.tooltipBassBoost, bassTooltipShown);
        }
        // Sets the formatted noise API text. It runs whenever bit 20 is set, even when the view is
        // hidden because debug mode is off.
        if ((dirtyFlags & 0x20104000L) != 0) {
            TextViewBindingAdapter.setText(this.boostDialogNoiseApiEnabled, noiseApiEnabledText);
        }
        // All four debug views follow one flag, so they always appear or hide together.
        if ((dirtyFlags & 0x20084000L) != 0) {
            ViewBindingKt.setVisibleOrGone(this.boostDialogNoiseApiEnabled, boostClarityDebugModeOn);
            ViewBindingKt.setVisibleOrGone(this.boostDialogNoiseLevel, boostClarityDebugModeOn);
            ViewBindingKt.setVisibleOrGone(this.boostDialogNoiseThresholdLabel, boostClarityDebugModeOn);
            ViewBindingKt.setVisibleOrGone(this.boostDialogNoiseThresholdValue, boostClarityDebugModeOn);
        }
        if ((dirtyFlags & 0x20004010L) != 0) {
            TextViewBindingAdapter.setText(this.boostDialogNoiseLevel, noiseLevelText);
        }
        if ((dirtyFlags & 0x20404000L) != 0) {
            // Writes the threshold through the EditText helper, and the helper's inverse listener
            // reports user edits back.
            EditTextBindingKt.setThresholdValue(this.boostDialogNoiseThresholdValue, thresholdValue);
        }
        if ((dirtyFlags & 0x24004000L) != 0) {
            TextViewBindingKt.setBold(this.boostDialogTextView, boostDialogTooltipShown);
            ViewBindingKt.setElevatedOnFocus(this.boostDialogTextView, boostDialogTooltipShown);
            this.boostDialogTextView.setSelected(boostDialogTooltipShown);
            ViewBindingKt.setVisibleOrGone(this.tooltipBoostDialog, boostDialogTooltipShown);
        }
        // The checked-state adapter skips the call when the switch already matches, which keeps
        // the echo from the toggle LiveData from re-firing the inverse listener.
        if ((dirtyFlags & 0x29000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.boostDialogTextViewSwitch, boostDialogToggleStateChecked);
        }
        if ((dirtyFlags & 0x20004008L) != 0) {
            MotoSeekbarBindingKt.setProgressValue(this.dialogSeekBar, dialogProgress);
        }
        if ((dirtyFlags & 0x20006000L) != 0) {
            TextViewBindingKt.setBold(this.dialogTextView, dialogTooltipShown);
            ViewBindingKt.setElevatedOnFocus(this.dialogTextView, dialogTooltipShown);
            this.dialogTextView.setSelected(dialogTooltipShown);
            ViewBindingKt.setVisibleOrGone(this.tooltipDialog, dialogTooltipShown);
        }
        // One preset string updates both the carousel selection and the equalizer view, keeping
        // the two controls on the same preset.
        if ((dirtyFlags & 0x20004040L) != 0) {
            TabViewDataBindingKt.setSelection(this.geqCarousel, graphicEqualizerPresetValue);
            this.geqView.setPreset(graphicEqualizerPresetValue);
        }
        // Updated on bits 0, 14, 16 or 29, because the highlight depends on both tooltip flags.
        if (geqTextFlags != 0) {
            ViewBindingKt.setElevatedOnFocus(this.geqText, geqTextHighlighted);
            this.geqText.setSelected(geqTextHighlighted);
        }
        // Unlike geqText, this uses only the equalizer-tooltip bit. The preset tooltip does not
        // affect the equalizer view's elevation or the tooltipGeq container.
        if ((dirtyFlags & 0x20014000L) != 0) {
            ViewBindingKt.setElevatedOnFocus(this.geqView, geqTooltipShown);
            ViewBindingKt.setVisibleOrGone(this.tooltipGeq, geqTooltipShown);
        }
        // Pushes the level array on bit 28, on a new view model or on a full refresh. Its inverse
        // listener is what reports slider edits back to the view model.
        if ((dirtyFlags & 0x30004000L) != 0) {
            GeqViewDataBindingKt.setValues(this.geqView, graphicEqualizerLevels);
        }
        if ((dirtyFlags & 0x2000c000L) != 0) {
            MotoSeekbarBindingKt.setProgressValue(this.reviveSeekBar, reviveProgress);
        }
        if ((dirtyFlags & 0x20204000L) != 0) {
            TextViewBindingKt.setBold(this.reviveTextView, reviveTooltipShown);
            ViewBindingKt.setElevatedOnFocus(this.reviveTextView, reviveTooltipShown);
            this.reviveTextView.setSelected(reviveTooltipShown);
            ViewBindingKt.setVisibleOrGone(this.tooltipRevive, reviveTooltipShown);
        }
        if ((dirtyFlags & 0x20004100L) != 0) {
            MotoSeekbarBindingKt.setProgressValue(this.stereoSeekBar, stereoProgress);
        }
        if ((dirtyFlags & 0x20004800L) != 0) {
            ViewBindingKt.setVisibleOrGone(this.stereoSeekBar, stereoSupported);
            ViewBindingKt.setVisibleOrGone(this.stereoTextView, stereoSupported);
        }
        if ((dirtyFlags & 0x20005000L) != 0) {
            TextViewBindingKt.setBold(this.stereoTextView, stereoTooltipShown);
            ViewBindingKt.setElevatedOnFocus(this.stereoTextView, stereoTooltipShown);
            this.stereoTextView.setSelected(stereoTooltipShown);
            ViewBindingKt.setVisibleOrGone(this.tooltipStereo, stereoTooltipShown);
        }
        // The preset tooltip container is updated only on bits 0, 14 or 29. The lazy bit-30 read
        // feeds only the geqText highlight, not this visibility.
        if ((dirtyFlags & 0x20004001L) != 0) {
            ViewBindingKt.setVisibleOrGone(this.tooltipPredefGeq, geqPresetTooltipShown);
        }
        if ((dirtyFlags & 0x20004004L) != 0) {
            ViewBindingKt.setVisibleOrGone(this.tooltipTrebleBoost, trebleTooltipShown);
            TextViewBindingKt.setBold(this.trebleTextView, trebleTooltipShown);
            ViewBindingKt.setElevatedOnFocus(this.trebleTextView, trebleTooltipShown);
            this.trebleTextView.setSelected(trebleTooltipShown);
        }
        if ((dirtyFlags & 0x20804000L) != 0) {
            ViewBindingKt.setVisibleOrGone(this.tooltipVolumeLeveler, volumeLevelerTooltipShown);
            TextViewBindingKt.setBold(this.volumeLevelerTextView, volumeLevelerTooltipShown);
            ViewBindingKt.setElevatedOnFocus(this.volumeLevelerTextView, volumeLevelerTooltipShown);
            this.volumeLevelerTextView.setSelected(volumeLevelerTooltipShown);
        }
        if ((dirtyFlags & 0x20004002L) != 0) {
            MotoSeekbarBindingKt.setProgressValue(this.trebleSeekBar, trebleProgress);
        }
        // The tutorial overlay follows the general tooltips flag, independently of the individual
        // tooltip containers.
        if ((dirtyFlags & 0x20024000L) != 0) {
            ViewBindingKt.setVisibleOrGone(this.tutorialOverlayLayout, tooltipsShown);
        }
        if ((dirtyFlags & 0x20004080L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.volumeLevelerSwitch, volumeLevelerChecked);
        }
        // The child bindings run last, after this pass has handed them the current view model, so
        // they never apply values from the previous one.
        executeBindingsOn(geqSelection);
        executeBindingsOn(mboundView28);
        executeBindingsOn(mboundView29);
        executeBindingsOn(mboundView30);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView35);
        executeBindingsOn(mboundView36);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnSeekbarDrag(int sourceId) {
        // Source ids come from the seek-bar change wrappers: 2 bass, 3 treble, 4 dialog, 5 stereo,
        // 6 revive. Each only triggers a fragment analytics method. Without a fragment, or for any
        // other id, nothing happens.
        ProfileSettingsFragment fragment = mFragment;
        switch (sourceId) {
            case 2: {
                if (fragment != null) {
                    fragment.analyticsMaxxBassUpdated();
                }
                break;
            }
            case 3: {
                if (fragment != null) {
                    fragment.analyticsMaxxTrebleUpdated();
                }
                break;
            }
            case 4: {
                if (fragment != null) {
                    fragment.analyticsMaxxDialogUpdated();
                }
                break;
            }
            case 5: {
                if (fragment != null) {
                    fragment.analyticsMaxxStereoUpdated();
                }
                break;
            }
            case 6: {
                if (fragment != null) {
                    fragment.analyticsMaxxReviveUpdated();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackRun(int sourceId) {
        // Ids 8 and 9 come from the equalizer tooltip and the preset tooltip, and both move focus
        // to geqText. Ids 10–16 each focus the tooltip container that owns the wrapper. Without a
        // fragment the event is dropped.
        ProfileSettingsFragment fragment = mFragment;
        switch (sourceId) {
            case 8:
            case 9: {
                if (fragment != null) {
                    fragment.focusOnComponent(R.id.geqText);
                }
                break;
            }
            case 10: {
                if (fragment != null) {
                    fragment.focusOnComponent(R.id.tooltipBassBoost);
                }
                break;
            }
            case 11: {
                if (fragment != null) {
                    fragment.focusOnComponent(R.id.tooltipTrebleBoost);
                }
                break;
            }
            case 12: {
                if (fragment != null) {
                    fragment.focusOnComponent(R.id.tooltipDialog);
                }
                break;
            }
            case 13: {
                if (fragment != null) {
                    fragment.focusOnComponent(R.id.tooltipStereo);
                }
                break;
            }
            case 14: {
                if (fragment != null) {
                    fragment.focusOnComponent(R.id.tooltipRevive);
                }
                break;
            }
            case 15: {
                if (fragment != null) {
                    fragment.focusOnComponent(R.id.tooltipBoostDialog);
                }
                break;
            }
            case 16: {
                if (fragment != null) {
                    fragment.focusOnComponent(R.id.tooltipVolumeLeveler);
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnTabItemClicked(int sourceId, String callbackArg_0) {
        // Only one tab wrapper exists (id 1), so sourceId is ignored and the clicked preset string
        // goes straight to the fragment.
        ProfileSettingsFragment fragment = mFragment;
        if (fragment != null) {
            fragment.onGraphicEqualizerPresetChanged(callbackArg_0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Only the volume leveler switch uses a click wrapper (id 7). The clicked view is passed
        // on to the fragment's analytics call.
        ProfileSettingsFragment fragment = mFragment;
        if (fragment != null) {
            fragment.analyticsOnVolumeLevelerClicked(callbackArg_0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is checked under the lock first, then each child in turn. The result is
        // true as soon as any of them still has pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked outside the lock because each has its own state. A pending child
        // alone is enough to make the answer true.
        if (geqSelection.hasPendingBindings()) {
            return true;
        }
        if (mboundView28.hasPendingBindings()) {
            return true;
        }
        if (mboundView29.hasPendingBindings()) {
            return true;
        }
        if (mboundView30.hasPendingBindings()) {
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
        return false;
    }

    @Override
    public void invalidateAll() {
        // Overwrites any pending bits with bit 29 alone. Every mask in executeBindings includes
        // bit 29, so no pending change is lost.
        synchronized(this) {
                mDirtyFlags = 0x20000000L;
        }
        // Children are invalidated as well, so a full refresh reaches every include, not only this
        // layout.
        geqSelection.invalidateAll();
        mboundView28.invalidateAll();
        mboundView29.invalidateAll();
        mboundView30.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        mboundView35.invalidateAll();
        mboundView36.invalidateAll();
        // Schedules a pass rather than running one, so several invalidations in a row lead to a
        // single executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 3 is the fragment and 7 is the view model. Any other id returns false so
        // that the caller can tell the variable was not handled. An object of the wrong type fails
        // on the cast.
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

    @Override
    public void setProfileViewModel(@Nullable com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel ProfileViewModel) {
        // Registers the new view model in slot 14, dropping the previous one, so that its property
        // notifications reach onChangeProfileViewModel. Bit 0x4000 then re-reads every view-model
        // source and re-registers their LiveData slots.
        updateRegistration(14, ProfileViewModel);
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies listeners of this binding that variable 7 changed, then requests a rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable com.motorola.motoaudio.ui.profileSettings.ProfileSettingsFragment fragment) {
        // The fragment is not registered as an observable. Bit 27 only re-reads its toggle-state
        // LiveData, and the callbacks use whatever fragment is in the field when they fire.
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed to every include so that their LiveData expressions are observed with the same
        // owner. Without an owner, LiveData changes do not reach onFieldChange.
        super.setLifecycleOwner(lifecycleOwner);
        geqSelection.setLifecycleOwner(lifecycleOwner);
        mboundView28.setLifecycleOwner(lifecycleOwner);
        mboundView29.setLifecycleOwner(lifecycleOwner);
        mboundView30.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView35.setLifecycleOwner(lifecycleOwner);
        mboundView36.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot. Each cast must match the object registered in that slot
        // during executeBindings. A true return makes the binding request a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelIsTooltipGeqPresetVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeProfileViewModelTrebleValue((MaxxTrebleLiveData) object, fieldId);
            case 2 :
                return onChangeProfileViewModelIsTooltipTrebleBoostVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeProfileViewModelDialogValue((MaxxDialogLiveData) object, fieldId);
            case 4 :
                return onChangeProfileViewModelNoiseLevel((NoiseLevelLiveData) object, fieldId);
            case 5 :
                return onChangeProfileViewModelBassValue((MaxxBassLiveData) object, fieldId);
            case 6 :
                return onChangeProfileViewModelGraphicEqualizerPreset((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeProfileViewModelVolumeLevelerEnabled((MaxxVolumeLiveData) object, fieldId);
            case 8 :
                return onChangeProfileViewModelStereoValue((MaxxStereoLiveData) object, fieldId);
            case 9 :
                return onChangeProfileViewModelAppTheme((AppThemeLiveData) object, fieldId);
            case 10 :
                return onChangeProfileViewModelIsEditEnabled((MediatorLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeProfileViewModelIsStereoSupported((SingleLiveEvent<Boolean>) object, fieldId);
            case 12 :
                return onChangeProfileViewModelIsTooltipStereoVisible((MutableLiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeProfileViewModelIsTooltipDialogVisible((MutableLiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeProfileViewModel((ProfileSettingsViewModel) object, fieldId);
            case 15 :
                return onChangeProfileViewModelReviveValue((MaxxBandwidthExtLiveData) object, fieldId);
            case 16 :
                return onChangeProfileViewModelIsTooltipGeqVisible((MutableLiveData<Boolean>) object, fieldId);
            case 17 :
                return onChangeProfileViewModelIsTooltipsVisible((MutableLiveData<Boolean>) object, fieldId);
            case 18 :
                return onChangeProfileViewModelIsTooltipBassBoostVisible((MutableLiveData<Boolean>) object, fieldId);
            case 19 :
                return onChangeProfileViewModelIsBoostClarityDebugModeOn((SingleLiveEvent<Boolean>) object, fieldId);
            case 20 :
                return onChangeProfileViewModelNoiseApiActive((NoiseApiActiveLiveData) object, fieldId);
            case 21 :
                return onChangeProfileViewModelIsTooltipReviveVisible((MutableLiveData<Boolean>) object, fieldId);
            case 22 :
                return onChangeProfileViewModelThresholdLevel((NoiseThresholdLevelLiveData) object, fieldId);
            case 23 :
                return onChangeProfileViewModelIsTooltipVolumeLevelerVisible((MutableLiveData<Boolean>) object, fieldId);
            case 24 :
                return onChangeFragmentBoostDialogToggleState((MediatorLiveData<Boolean>) object, fieldId);
            case 25 :
                return onChangeGeqSelection((MotoEqualizerPresetsBinding) object, fieldId);
            case 26 :
                return onChangeProfileViewModelIsTooltipDialogBoostVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, preset-tooltip visibility. Bit 0x1 refreshes the preset tooltip container and the
     * geqText highlight, and also forces a re-read of the equalizer-tooltip flag.
     */
    private boolean onChangeProfileViewModelIsTooltipGeqPresetVisible(MutableLiveData<Boolean> ProfileViewModelIsTooltipGeqPresetVisible, int fieldId) {
        // Field 0 is the whole-object notification that LiveData observers report. Any other field
        // id is ignored and does not cause a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 1, treble value. Bit 0x2 moves only the treble seek bar.
     */
    private boolean onChangeProfileViewModelTrebleValue(MaxxTrebleLiveData ProfileViewModelTrebleValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 2, treble tooltip flag. Bit 0x4 updates the treble tooltip container and the treble
     * label's bold, elevation and selected state.
     */
    private boolean onChangeProfileViewModelIsTooltipTrebleBoostVisible(MutableLiveData<Boolean> ProfileViewModelIsTooltipTrebleBoostVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 3, dialog value. Bit 0x8 moves only the dialog seek bar.
     */
    private boolean onChangeProfileViewModelDialogValue(MaxxDialogLiveData ProfileViewModelDialogValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 4, noise level. Bit 0x10 reformats the noise-level text.
     */
    private boolean onChangeProfileViewModelNoiseLevel(NoiseLevelLiveData ProfileViewModelNoiseLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 5, bass value. Bit 0x20 moves only the bass seek bar.
     */
    private boolean onChangeProfileViewModelBassValue(MaxxBassLiveData ProfileViewModelBassValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 6, preset string. Bit 0x40 reapplies the carousel selection and the equalizer view's
     * preset.
     */
    private boolean onChangeProfileViewModelGraphicEqualizerPreset(MutableLiveData<String> ProfileViewModelGraphicEqualizerPreset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 7, volume leveler enabled. Bit 0x80 sets the switch's checked state.
     */
    private boolean onChangeProfileViewModelVolumeLevelerEnabled(MaxxVolumeLiveData ProfileViewModelVolumeLevelerEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 8, stereo value. Bit 0x100 moves only the stereo seek bar.
     */
    private boolean onChangeProfileViewModelStereoValue(MaxxStereoLiveData ProfileViewModelStereoValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 9, theme string. Bit 0x200 re-runs the whole theme block for every themed view.
     */
    private boolean onChangeProfileViewModelAppTheme(AppThemeLiveData ProfileViewModelAppTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 10, edit flag. Bit 0x400 toggles clickability and enabled state across the editable
     * controls.
     */
    private boolean onChangeProfileViewModelIsEditEnabled(MediatorLiveData<Boolean> ProfileViewModelIsEditEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 11, stereo support. Bit 0x800 shows or hides the stereo bar and label.
     */
    private boolean onChangeProfileViewModelIsStereoSupported(SingleLiveEvent<Boolean> ProfileViewModelIsStereoSupported, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 12, stereo tooltip. Bit 0x1000 updates the stereo label highlight and the tooltip
     * container.
     */
    private boolean onChangeProfileViewModelIsTooltipStereoVisible(MutableLiveData<Boolean> ProfileViewModelIsTooltipStereoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 13, dialog tooltip. Bit 0x2000 updates the dialog label highlight and the tooltip
     * container.
     */
    private boolean onChangeProfileViewModelIsTooltipDialogVisible(MutableLiveData<Boolean> ProfileViewModelIsTooltipDialogVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 14, the view model object. Field 0 sets 0x4000, which re-runs every view-model block.
     * Field 4 sets only 0x10000000, which refreshes just the equalizer levels. Other property ids
     * are ignored.
     */
    private boolean onChangeProfileViewModel(ProfileSettingsViewModel ProfileViewModel, int fieldId) {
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
     * Slot 15, revive value. Bit 0x8000 moves only the revive seek bar.
     */
    private boolean onChangeProfileViewModelReviveValue(MaxxBandwidthExtLiveData ProfileViewModelReviveValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 16, equalizer tooltip. Bit 0x10000 updates the geqText highlight, the equalizer view's
     * elevation and the tooltipGeq container.
     */
    private boolean onChangeProfileViewModelIsTooltipGeqVisible(MutableLiveData<Boolean> ProfileViewModelIsTooltipGeqVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 17, general tooltips flag. Bit 0x20000 shows or hides the tutorial overlay.
     */
    private boolean onChangeProfileViewModelIsTooltipsVisible(MutableLiveData<Boolean> ProfileViewModelIsTooltipsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 18, bass tooltip. Bit 0x40000 updates the bass label highlight and the tooltip
     * container.
     */
    private boolean onChangeProfileViewModelIsTooltipBassBoostVisible(MutableLiveData<Boolean> ProfileViewModelIsTooltipBassBoostVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 19, debug mode. Bit 0x80000 shows or hides the four noise debug views together.
     */
    private boolean onChangeProfileViewModelIsBoostClarityDebugModeOn(SingleLiveEvent<Boolean> ProfileViewModelIsBoostClarityDebugModeOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 20, noise API state. Bit 0x100000 reformats the API-enabled text.
     */
    private boolean onChangeProfileViewModelNoiseApiActive(NoiseApiActiveLiveData ProfileViewModelNoiseApiActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 21, revive tooltip. Bit 0x200000 updates the revive label highlight and the tooltip
     * container.
     */
    private boolean onChangeProfileViewModelIsTooltipReviveVisible(MutableLiveData<Boolean> ProfileViewModelIsTooltipReviveVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 22, threshold level. Bit 0x400000 writes the value back into the threshold field.
     */
    private boolean onChangeProfileViewModelThresholdLevel(NoiseThresholdLevelLiveData ProfileViewModelThresholdLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 23, volume leveler tooltip. Bit 0x800000 updates that label highlight and the tooltip
     * container.
     */
    private boolean onChangeProfileViewModelIsTooltipVolumeLevelerVisible(MutableLiveData<Boolean> ProfileViewModelIsTooltipVolumeLevelerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 24, the fragment's toggle state. Bit 0x1000000 re-reads the value and sets the boost
     * switch's checked state.
     */
    private boolean onChangeFragmentBoostDialogToggleState(MediatorLiveData<Boolean> FragmentBoostDialogToggleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 25, the presets include. No block in executeBindings tests bit 0x2000000 on its own,
     * but every pass still ends by running that child binding.
     */
    private boolean onChangeGeqSelection(MotoEqualizerPresetsBinding GeqSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 26, boost tooltip. Bit 0x4000000 updates the boost label highlight and the tooltip
     * container.
     */
    private boolean onChangeProfileViewModelIsTooltipDialogBoostVisible(MutableLiveData<Boolean> ProfileViewModelIsTooltipDialogBoostVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
            return false;
    }

}
