/*
 * Shows the about screen. It inflates a data-bound layout, gives the binding this activity and an
 * AboutViewModel, and offers public getters for the version, MPS version and message text. The
 * view model and a check-in event handler are both resolved lazily through Koin, so neither exists
 * until first used. An easter-egg event from the view model logs a debug-mode check-in event and
 * closes the screen. Under the Moto V4 theme the style is swapped before inflation and the
 * background gradient and insets are adjusted to the layout; otherwise only the status bar color
 * is set.
 */
package com.motorola.motoaudio.ui.about;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.checkin.CheckinEventHandler;
import com.motorola.motoaudio.core.extensions.ActivityExtensions;
import com.motorola.motoaudio.core.extensions.AppCompatActivityExtensionsKt;
import com.motorola.motoaudio.core.extensions.ResourcesExtensionsKt;
import com.motorola.motoaudio.databinding.ActivityMotoaudioInfoBinding;
import com.motorola.motoaudio.ui.usecase.AdjustSurfaceGradientUseCase;
import com.motorola.motoaudio.utils.Logger;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

public final class MotoAudioInfoActivity extends AppCompatActivity {
    /**
     * Created with the activity and used only from the layout-change callback to reshape the
     * background gradient.
     */
    private final AdjustSurfaceGradientUseCase adjustSurfaceGradientUseCase;
    private final Lazy checkinEventHandlerDelegate;
    private final Lazy viewModelDelegate;

    /**
     * Only the delegates are built here. The Koin scope is fetched now, but the view model is
     * created on the first getViewModel call and the handler on the first getCheckinEventHandler
     * call.
     */
    public MotoAudioInfoActivity() {
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        this.viewModelDelegate = new ViewModelLazy<AboutViewModel>(Reflection.getOrCreateKotlinClass(AboutViewModel.class), new MotoAudioInfoActivity$special$$inlined$viewModel$default$2(this), new MotoAudioInfoActivity$special$$inlined$viewModel$default$1(this, null, null, scope));
        this.checkinEventHandlerDelegate = LazyKt.lazy(new MotoAudioInfoActivity$special$$inlined$inject$default$1(this, null, null));
        this.adjustSurfaceGradientUseCase = new AdjustSurfaceGradientUseCase();
    }

    private final CheckinEventHandler getCheckinEventHandler() {
        return (CheckinEventHandler) this.checkinEventHandlerDelegate.getValue();
    }

    private final AboutViewModel getViewModel() {
        return (AboutViewModel) this.viewModelDelegate.getValue();
    }

    private final void onActivateEasterEgg() {
        String tag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(tag, "onActivateEasterEgg");
        }
        // The check-in event is logged before finish, so it is recorded even though the screen
        // closes right after.
        getCheckinEventHandler().logActivateDebugModeForLoudspeakers();
        finish();
    }

    /**
     * Observer body for the easter-egg event; the Unit payload carries no data and is ignored.
     */
    public static void onEasterEggEvent(MotoAudioInfoActivity motoAudioInfoActivity, Unit event) {
        Intrinsics.checkNotNullParameter(motoAudioInfoActivity, "this$0");
        motoAudioInfoActivity.onActivateEasterEgg();
    }

    public static void onLayoutChanged(MotoAudioInfoActivity motoAudioInfoActivity, View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(motoAudioInfoActivity, "this$0");
        AdjustSurfaceGradientUseCase adjustSurfaceGradientUseCase = motoAudioInfoActivity.adjustSurfaceGradientUseCase;
        Drawable background = view.getBackground();
        // A background that is not a GradientDrawable is passed as null. The new right and bottom
        // edges of the view are passed as the bounds the gradient is fitted to.
        adjustSurfaceGradientUseCase.invoke(background instanceof GradientDrawable ? (GradientDrawable) background : null, right, bottom);
    }

    public final String getMessage(boolean isLegacy, boolean isStereo) {
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // First picks the legacy or normal pair of string ids. isStereo then goes to the plural
        // helper together with the mono id and the stereo id, and the helper chooses between them.
        return ResourcesExtensionsKt.getPluralString(resources, isStereo, isLegacy ? R.string.about_screen_message_mono_legacy : R.string.about_screen_message_mono, isLegacy ? R.string.about_screen_message_stereo_legacy : R.string.about_screen_message_stereo);
    }

    public final String getMpsVersion() {
        String mpsVersion = getViewModel().getMpsVersion();
        String string = getResources().getString(R.string.mps_version);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.mps_version)");
        // mps_version is used as a format string and given the view model's value as its single
        // argument.
        String format = String.format(string, Arrays.copyOf(new Object[]{mpsVersion}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    public final String getVersion() {
        String string = getResources().getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.app_name)");
        String version = getViewModel().getVersion();
        String string2 = getResources().getString(R.string.app_version);
        Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.app_version)");
        // Two arguments in order, the app name and then the version, so the placeholders in
        // app_version must take them in that order.
        String format = String.format(string2, Arrays.copyOf(new Object[]{string, version}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    /**
     * Constant result; no view-model state affects it.
     */
    public final boolean isMpsVersionVisible() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // setTheme must run before super.onCreate and setContentView so that the inflated views
        // pick up the Moto V4 style.
        if (getViewModel().isMotoV4AppTheme()) {
            setTheme(R.style.AppTheme_MotoV4);
        }
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_motoaudio_info);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(\n        …_motoaudio_info\n        )");
        ActivityMotoaudioInfoBinding activityMotoaudioInfoBinding = (ActivityMotoaudioInfoBinding) contentView;
        ActivityExtensions.setDisplayCutoutModeAlways(this);
        // Both the activity and the view model are set on the binding before any observer or
        // listener is attached.
        activityMotoaudioInfoBinding.setActivity(this);
        activityMotoaudioInfoBinding.setViewModel(getViewModel());
        // Observing with this activity as lifecycle owner stops delivery once the activity is
        // destroyed.
        getViewModel().getEasterEggEvent().observe(this, event -> onEasterEggEvent(this, event));
        if (getViewModel().isMotoV4AppTheme()) {
            // Registered only for the Moto V4 theme; each layout pass refits the background
            // gradient to the new bounds.
            activityMotoaudioInfoBinding.mainLayout.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onLayoutChanged(this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
            ConstraintLayout constraintLayout = activityMotoaudioInfoBinding.mainLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.mainLayout");
            ConstraintLayout constraintLayout2 = activityMotoaudioInfoBinding.mainLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.mainLayout");
            ConstraintLayout constraintLayout3 = activityMotoaudioInfoBinding.mainLayout;
            // The main layout is passed in all four view positions of the inset helper.
            AppCompatActivityExtensionsKt.adjustInsetsForMotoV4Theme(this, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout3);
            // Returns early so the status bar color below applies only when the Moto V4 theme is
            // off.
            return;
        }
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.system_statusbar_color));
    }
}
