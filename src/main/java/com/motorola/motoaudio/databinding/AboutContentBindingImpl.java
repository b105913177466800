/*
 * Concrete binding for the about screen that turns activity and view-model state into view
 * properties and routes three click sources back to them. Setters and LiveData change
 * notifications only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, recomputes only the values whose inputs changed, then
 * applies them. The app-theme and edit-supported LiveData are watched through local field slots 0
 * and 1, and re-registered whenever the view model may have changed. Clicks arrive through three
 * OnClickListener wrappers and are dispatched by source id in _internalCallbackOnClick.
 */
package com.motorola.motoaudio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt;
import com.motorola.motoaudio.core.binding.ViewBindingKt;
import com.motorola.motoaudio.core.livedata.AppThemeLiveData;
import com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData;
import com.motorola.motoaudio.generated.callback.OnClickListener;
import com.motorola.motoaudio.ui.about.AboutViewModel;
import com.motorola.motoaudio.ui.about.MotoAudioInfoActivity;

public class AboutContentBindingImpl extends AboutContentBinding implements OnClickListener.Listener {
    /**
     * There are no included layouts and no extra id-only views, so mapBindings fills the array
     * only from the layout's tagged views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // Dirty bits: 1 app theme, 2 edit supported, 4 activity, 8 view model, 16 full rebind
    private long mDirtyFlags = -1;
    /**
     * The three click wrappers are built once in the constructor and reused on every rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;

    public AboutContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 7 tagged views of the layout and returns them in an array indexed
        // by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AboutContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order: 0 main layout, 1 title, 2 inner layout, 3 message, 4 version, 5 mpsVersion,
        // 6 finish button. The 2 is the number of observed LiveData slots handled in
        // onFieldChange.
        super(bindingComponent, root, 2, (Button) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[5], (ConstraintLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // The binding markers left on the views by the layout are cleared once the views are
        // mapped.
        this.finishButton.setTag((Object) null);
        this.mainLayout.setTag((Object) null);
        this.mainTutorialTitle.setTag((Object) null);
        this.mpsVersion.setTag((Object) null);
        this.relativeLayout.setTag((Object) null);
        this.tutorialMessage.setTag((Object) null);
        this.version.setTag((Object) null);
        setRootTag(root);
        // Source ids 3, 2 and 1 belong to the finish button, the inner layout and the main layout,
        // matching the cases in _internalCallbackOnClick.
        this.mCallback33 = new OnClickListener(this, 3);
        this.mCallback32 = new OnClickListener(this, 2);
        this.mCallback31 = new OnClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings sets every view property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough, because every mask tested in executeBindings includes it, so
            // all values are recomputed and applied.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is the activity and 9 is the view model; any other id returns false to
        // report it was not handled.
        if (1 == variableId) {
            setActivity((MotoAudioInfoActivity) variable);
        } else if (9 != variableId) {
            return false;
        } else {
            setViewModel((AboutViewModel) variable);
        }
        return true;
    }

    @Override
    public void setActivity(@Nullable MotoAudioInfoActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Bit 4 makes the next pass reread the version texts and rebuild the message.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AboutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 makes the next pass re-register both LiveData slots and recompute theme,
            // clickability and message.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model's app-theme LiveData and slot 1 its edit-supported LiveData;
        // changes from any other slot are ignored.
        if (localFieldId == 0) {
            return onChangeViewModelAppTheme((AppThemeLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelIsEditSupported((MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelAppTheme(AppThemeLiveData viewModelAppTheme, int fieldId) {
        // Field id 0 stands for the whole value changing; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEditSupported(MutableLiveData<Boolean> viewModelIsEditSupported, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits in one locked step means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MotoAudioInfoActivity activity = this.mActivity;
        AboutViewModel viewModel = this.mViewModel;
        // Mask 30 is bits 2, 4, 8 and 16, since the message depends on edit support, the activity
        // and the view model.
        long messageDirtyFlags = dirtyFlags & 30;
        boolean clickable = false;
        String versionText;
        String mpsVersionText;
        boolean mpsVersionVisible;
        // The version texts come only from the activity, so they are read only when bit 4 or 16 is
        // set. With no activity, both texts become null and mpsVersionVisible is false.
        if (messageDirtyFlags != 0 && (dirtyFlags & 20) != 0 && activity != null) {
            versionText = activity.getVersion();
            mpsVersionText = activity.getMpsVersion();
            mpsVersionVisible = activity.isMpsVersionVisible();
        } else {
            mpsVersionVisible = false;
            versionText = null;
            mpsVersionText = null;
        }
        String message = null;
        String appThemeValue = null;
        if ((dirtyFlags & 31) != 0) {
            // Mask 25 is bits 1, 8 and 16: the theme value is reread when its LiveData changes or
            // a new view model may supply another one.
            if ((dirtyFlags & 25) != 0) {
                SharedPreferencesLiveData appTheme = viewModel != null ? viewModel.getAppTheme() : null;
                // Re-registering moves slot 0 to the current view model's LiveData; a null value
                // stops observing that slot.
                updateLiveDataRegistration(0, appTheme);
                if (appTheme != null) {
                    appThemeValue = (String) appTheme.getValue();
                }
            }
            if ((dirtyFlags & 24) != 0) {
                // The layouts are clickable unless debug mode is active, so with no view model
                // they are clickable.
                clickable = !(viewModel != null ? viewModel.isDebugModeActive() : false);
            }
            // Example: when only edit support changes, dirtyFlags is 2. Since 2 & 30 is non-zero,
            // the message is rebuilt, while 2 & 25, 2 & 24 and 2 & 20 are zero, so theme, clicks
            // and version texts are left alone.
            if (messageDirtyFlags != 0) {
                LiveData editSupported;
                boolean monoSpeaker;
                if (viewModel != null) {
                    editSupported = viewModel.isEditSupported();
                    monoSpeaker = viewModel.isMonoSpeaker();
                } else {
                    monoSpeaker = false;
                    editSupported = null;
                }
                updateLiveDataRegistration(1, editSupported);
                // safeUnbox turns a null or unset value into false, so the message is then built
                // as if editing were unsupported.
                boolean isEditSupported = ViewDataBinding.safeUnbox(editSupported != null ? (Boolean) editSupported.getValue() : null);
                if (activity != null) {
                    // With no activity, the message stays null and the message view is cleared
                    // below.
                    message = activity.getMessage(isEditSupported, monoSpeaker);
                }
            }
        }
        // Set only on a full rebind, because the listener and the marquee depend on no variable.
        if ((dirtyFlags & 16) != 0) {
            this.finishButton.setOnClickListener(this.mCallback33);
            ViewBindingKt.setMarqueeActive(this.finishButton, true);
        }
        // Each view is restyled for the current theme value using fixed color and drawable
        // resources; a null theme value is passed on as is.
        if ((dirtyFlags & 25) != 0) {
            int finishButtonTextColor = getColorFromResource(this.finishButton, R.color.mainscreen_button_learn_more_text_enabled_v4);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.finishButton, appThemeValue, 0, finishButtonTextColor, 0, 0, 0, 0, 0, 0, null, AppCompatResources.getDrawable(this.finishButton.getContext(), R.drawable.mainscreen_button_tryitout), null, null, null, null, null, null, null, null, null, null);
            View mainLayoutView = this.mainLayout;
            ViewBindingForAppThemeKt.setViewAttributesForAppTheme(mainLayoutView, appThemeValue, 0, 0, null, null, null, null, null, null, null, mainLayoutView.getResources().getDimension(R.dimen.main_tutorial_padding_top_v4), null, null);
            int titleTextColor = getColorFromResource(this.mainTutorialTitle, R.color.activity_tutorial_text_color_v4);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.mainTutorialTitle, appThemeValue, 0, titleTextColor, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            int mpsVersionTextColor = getColorFromResource(this.mpsVersion, R.color.activity_tutorial_message_color_v4);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.mpsVersion, appThemeValue, 0, mpsVersionTextColor, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            int messageTextColor = getColorFromResource(this.tutorialMessage, R.color.activity_tutorial_message_color_v4);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tutorialMessage, appThemeValue, 0, messageTextColor, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            int versionTextColor = getColorFromResource(this.version, R.color.activity_tutorial_message_color_v4);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.version, appThemeValue, 0, versionTextColor, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        // Both layouts share one clickability value, and their callbacks 1 and 2 both end in
        // onEasterEggClicked.
        if ((dirtyFlags & 24) != 0) {
            ViewBindingAdapter.setOnClick(this.mainLayout, this.mCallback31, clickable);
            ViewBindingAdapter.setOnClick(this.relativeLayout, this.mCallback32, clickable);
        }
        // Applied under the same bits that read the values, so the null defaults from other passes
        // never overwrite real text.
        if ((dirtyFlags & 20) != 0) {
            TextViewBindingAdapter.setText(this.mpsVersion, mpsVersionText);
            ViewBindingKt.setVisibleOrGone(this.mpsVersion, mpsVersionVisible);
            TextViewBindingAdapter.setText(this.version, versionText);
        }
        if (messageDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.tutorialMessage, message);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 3 finishes the activity, and sources 1 and 2 report an easter-egg click to the
        // view model. Each does nothing when its target is null, and unknown ids are ignored.
        boolean z = false;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    MotoAudioInfoActivity activity = this.mActivity;
                    if (activity != null) {
                        z = true;
                    }
                    if (z) {
                        activity.finish();
                    }
                    return;
                }
                return;
            }
            AboutViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                z = true;
            }
            if (z) {
                viewModel.onEasterEggClicked();
            }
        } else {
            AboutViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                z = true;
            }
            if (z) {
                viewModel.onEasterEggClicked();
            }
        }
    }
}
