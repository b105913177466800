/*
 * Hosts the profile settings screen: it picks the theme, inflates a data-bound layout tied to a
 * Koin-provided view model, sets up the toolbar and watches the view model for state changes. When
 * Moto audio turns off, the screen closes at once. When a new output device is reported, it closes
 * right away if focused or a menu is open; otherwise it sets a flag and closes on the next focus
 * gain. The options menu is tracked between prepare and close so it can be dismissed, and its
 * items follow the view model's edit-enabled state.
 */
package com.motorola.motoaudio.ui.profileSettings;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.extensions.ActivityExtensions;
import com.motorola.motoaudio.core.extensions.AppCompatActivityExtensionsKt;
import com.motorola.motoaudio.core.extensions.ToolbarExtensionsKt;
import com.motorola.motoaudio.databinding.ActivityProfileSettingsBinding;
import com.motorola.motoaudio.provider.moto.model.MotoSupportVersion;
import com.motorola.motoaudio.ui.usecase.AdjustSurfaceGradientUseCase;
import com.motorola.motoaudio.utils.Logger;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class ProfileSettingsActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate. Every later read checks it and throws if it is still unset, so toolbar
     * setup and layout wiring must run after that assignment.
     */
    private ActivityProfileSettingsBinding binding;
    /**
     * Non-null from onPrepareOptionsMenu until onOptionsMenuClosed. It lets a closing screen
     * dismiss the menu, and it counts as a reason to finish at once.
     */
    private Menu currentMenu;
    /**
     * Set when finishing is deferred. onWindowFocusChanged finishes the screen on regaining focus,
     * and a later switch that is not a new device clears it.
     */
    private boolean finishOnResume;
    private final AdjustSurfaceGradientUseCase adjustSurfaceGradientUseCase = new AdjustSurfaceGradientUseCase();
    /**
     * Resolved on the first getViewModel call. The theme check in onCreate makes that call, before
     * super.onCreate runs.
     */
    private final Lazy viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ProfileSettingsViewModel.class), new ProfileSettingsActivity$special$$inlined$viewModel$default$2(this), new ProfileSettingsActivity$special$$inlined$viewModel$default$1(this, null, null, AndroidKoinScopeExtKt.getKoinScope(this)));

    private final void dismissMenu() {
        Menu menu = this.currentMenu;
        if (menu != null) {
            menu.close();
        }
    }

    private static final void onMotoAudioStateChanged(ProfileSettingsActivity activity, Boolean isMotoAudioOn) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The state is unboxed directly, so a null value would throw. Only false closes the
        // screen; true is ignored.
        if (!isMotoAudioOn.booleanValue()) {
            String tag = Logger.getTag();
            if (Logger.INSTANCE.getLogLevel() <= 10) {
                Log.d(tag, "motoAudio has been turned off");
            }
            activity.dismissMenu();
            activity.finish();
        }
    }

    private final ProfileSettingsViewModel getViewModel() {
        return (ProfileSettingsViewModel) this.viewModelLazy.getValue();
    }

    private static final void onLayoutChanged(ProfileSettingsActivity activity, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AdjustSurfaceGradientUseCase adjustSurfaceGradientUseCase = activity.adjustSurfaceGradientUseCase;
        Drawable background = v.getBackground();
        // Only a gradient background can be adjusted. Any other background is passed as null,
        // along with the new right and bottom edges.
        adjustSurfaceGradientUseCase.invoke(background instanceof GradientDrawable ? (GradientDrawable) background : null, right, bottom);
    }

    private final boolean isBoostDialogDebugSupported() {
        // Always false, so the debug boost dialog menu item is always hidden.
        return false;
    }

    private final void registerObservers() {
        // Both observers are bound to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        getViewModel().getMotoAudioState().observe(this, isMotoAudioOn -> onMotoAudioStateChanged(this, isMotoAudioOn));
        getViewModel().getOnDeviceSwitched().observe(this, isNewDevice -> onDeviceSwitched(this, isNewDevice));
    }

    private static final void onDeviceSwitched(ProfileSettingsActivity activity, Boolean isNewDevice) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String tag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(tag, "device state has been updated isNewDevice=" + isNewDevice);
        }
        Intrinsics.checkNotNullExpressionValue(isNewDevice, "isNewDevice");
        // finishWhenPossible reads currentMenu before dismissMenu closes the menu, so an open menu
        // still leads to an immediate finish. A switch that is not a new device cancels any
        // pending deferred finish.
        if (isNewDevice.booleanValue()) {
            activity.finishWhenPossible();
            activity.dismissMenu();
            return;
        }
        activity.finishOnResume = false;
    }

    private final void setupToolbar() {
        Toolbar toolbar;
        // Picks the toolbar from the V4 or V3 app-bar variant, matching the same theme check used
        // in onCreate.
        if (getViewModel().isMotoV4AppTheme()) {
            ActivityProfileSettingsBinding activityProfileSettingsBinding = this.binding;
            if (activityProfileSettingsBinding != null) {
                toolbar = activityProfileSettingsBinding.appBar.appBarV4.toolbar;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ActivityProfileSettingsBinding activityProfileSettingsBinding2 = this.binding;
            if (activityProfileSettingsBinding2 != null) {
                toolbar = activityProfileSettingsBinding2.appBar.appBarV3.toolbar;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        Intrinsics.checkNotNullExpressionValue(toolbar, "if (viewModel.isMotoV4Ap…g.appBar.appBarV3.toolbar");
        setSupportActionBar(toolbar);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
            bar.setDisplayShowHomeEnabled(true);
        }
        ToolbarExtensionsKt.initPaddings(toolbar, R.dimen.toolbar_start_padding, R.dimen.toolbar_menu_padding);
    }

    @Override
    public void onBackPressed() {
        // While tooltips are showing, back ends the help overlay instead of leaving the screen. A
        // null tooltip value counts as not showing.
        if (Intrinsics.areEqual(getViewModel().isTooltipsVisible().getValue(), (Object) Boolean.TRUE)) {
            getViewModel().finishHelp(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView, or the inflated views
        // would not use it. This line also creates the view model early.
        if (Intrinsics.areEqual(getViewModel().getAppTheme().getValue(), MotoSupportVersion.V4.toString())) {
            setTheme(R.style.AppTheme_MotoV4);
        }
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_profile_settings);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…ctivity_profile_settings)");
        ActivityProfileSettingsBinding profileSettingsBinding = (ActivityProfileSettingsBinding) contentView;
        this.binding = profileSettingsBinding;
        // The layout binds to the view model and observes its LiveData through this activity's
        // lifecycle.
        profileSettingsBinding.setViewModel(getViewModel());
        profileSettingsBinding.setLifecycleOwner(this);
        ActivityExtensions.setDisplayCutoutModeAlways(this);
        setupToolbar();
        registerObservers();
        // With the V4 theme, the background gradient follows layout changes and insets are
        // adjusted for the app bar and main layout. Otherwise only the status bar color is set.
        if (getViewModel().isMotoV4AppTheme()) {
            ActivityProfileSettingsBinding activityProfileSettingsBinding = this.binding;
            if (activityProfileSettingsBinding != null) {
                activityProfileSettingsBinding.mainLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onLayoutChanged(this, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
                ActivityProfileSettingsBinding activityProfileSettingsBinding2 = this.binding;
                if (activityProfileSettingsBinding2 != null) {
                    View root = activityProfileSettingsBinding2.appBar.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.appBar.root");
                    ActivityProfileSettingsBinding activityProfileSettingsBinding3 = this.binding;
                    if (activityProfileSettingsBinding3 != null) {
                        ConstraintLayout constraintLayout = activityProfileSettingsBinding3.mainLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.mainLayout");
                        ActivityProfileSettingsBinding activityProfileSettingsBinding4 = this.binding;
                        if (activityProfileSettingsBinding4 != null) {
                            ConstraintLayout constraintLayout2 = activityProfileSettingsBinding4.mainLayout;
                            ActivityProfileSettingsBinding activityProfileSettingsBinding5 = this.binding;
                            if (activityProfileSettingsBinding5 != null) {
                                AppCompatActivityExtensionsKt.adjustInsetsForMotoV4Theme(this, root, constraintLayout, constraintLayout2, activityProfileSettingsBinding5.mainLayout);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Window window = getWindow();
            int color = ContextCompat.getColor(this, R.color.system_statusbar_color);
            window.setStatusBarColor(color);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_custom, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        switch (item.getItemId()) {
            // The toolbar's up arrow goes through onBackPressed, so the tooltip check applies to
            // it too.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        super.onOptionsMenuClosed(menu);
        this.currentMenu = null;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Recorded here so dismissMenu and finishWhenPossible can see that a menu is open. It is
        // cleared again in onOptionsMenuClosed.
        this.currentMenu = menu;
        Iterator<MenuItem> it = MenuKt.iterator(menu);
        while (it.hasNext()) {
            MenuItem menuItem = it.next();
            Boolean isEditEnabled = (Boolean) getViewModel().isEditEnabled().getValue();
            // The edit-enabled value is read again for every item. Until it has a value, items
            // stay enabled.
            menuItem.setEnabled(isEditEnabled == null ? true : isEditEnabled.booleanValue());
            // The debug boost item is hidden whenever debug support is off, which that method
            // always reports.
            if (menuItem.getItemId() == R.id.action_debug_boost_dialog && !isBoostDialogDebugSupported()) {
                menuItem.setVisible(false);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        String tag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(tag, "onWindowFocusChanged: hasFocus=" + hasFocus + ", finishOnResume=" + this.finishOnResume);
        }
        // Completes a finish deferred by finishWhenPossible once the window regains focus. Losing
        // focus alone does nothing.
        if (hasFocus && this.finishOnResume) {
            finish();
        }
    }

    // Without focus and with no open menu, finishing is deferred until focus returns.
    private final void finishWhenPossible() {
        // The flag is the only record of the pending finish, and a later switch that is not a new
        // device clears it before focus returns.
        boolean inFocus = hasWindowFocus();
        String tag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(tag, "finishWhenPossible: inFocus=" + inFocus);
        }
        if (inFocus || this.currentMenu != null) {
            finish();
        } else {
            this.finishOnResume = true;
        }
    }
}
