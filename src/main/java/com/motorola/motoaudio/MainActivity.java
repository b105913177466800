/*
 * Hosts the main screen, choosing a theme and fragment variant from the view model's app theme
 * value before inflating. Permission requests flow from view model observers to the system, and
 * results flow back to the view model; once the initial result arrives, audio output verification
 * is dispatched if a Bluetooth audio route is active. It also toggles the launcher menu items from
 * view model state and logs each resume through the check-in handler. Every dependency comes from
 * Koin through lazies, so nothing is resolved until first read.
 */
package com.motorola.motoaudio;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;

import com.motorola.motoaudio.audio.AudioUtils;
import com.motorola.motoaudio.checkin.CheckinEventHandler;
import com.motorola.motoaudio.core.extensions.ActivityExtensions;
import com.motorola.motoaudio.device.AudioOutputDeviceListener;
import com.motorola.motoaudio.provider.moto.model.MotoSupportVersion;
import com.motorola.motoaudio.ui.main.MainFragment;
import com.motorola.motoaudio.ui.main.MainFragmentV4;
import com.motorola.motoaudio.ui.main.MainViewModel;
import com.motorola.motoaudio.utils.Logger;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class MainActivity extends AppCompatActivity {
  private Menu currentMenu;

  /**
   * Koin lookup of CheckinEventHandler, deferred until onResume first reads it.
   */
  private final Lazy checkinEventHandlerLazy;

  /**
   * Continues if every permission was granted or, failing that, if the view model still reports
   * Bluetooth device info access; then, only while A2DP or SCO is active for the current device
   * type, it dispatches audio output verification with the application context.
   */
  private final void onReceivePermissionsResult(boolean granted) {
    String tag = Logger.getTag();
    if (Logger.INSTANCE.getLogLevel() <= 10) {
      Log.d(tag, "onReceiveResultForInitialPermissionsRequest, all permissions granted="+granted);
    }
    if (!granted && !getMainViewModel().hasPermissionToAccessBluetoothDevicesInfo(this)) {
      return;
    }
    Context context = this;
    int deviceType = AudioUtils.getDeviceType(context);
    if (AudioUtils.isA2dpActive(deviceType) || AudioUtils.isBtScoActive(deviceType)) {
      tag = Logger.getTag();
      if (Logger.INSTANCE.getLogLevel() <= 10) {
        Log.d(tag, "onReceiveResultForInitialPermissionsRequest, BT permission granted. Dispatch new device identification");
      }

      // A new lazy is built on each call, so the listener is looked up through Koin every time
      // this branch runs rather than cached on the activity.
      AudioOutputDeviceListener audioOutputDeviceListener = getAudioOutputDeviceListener(LazyKt.lazy(new AudioOutputDeviceListenerInjector(this, null, null)));

      Context appContext = getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
      audioOutputDeviceListener.dispatchAudioOutputVerification(appContext, false);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The theme must be set before super.onCreate and setContentView so the inflated views use it;
    // the same flag later picks the V4 fragment.
    boolean isMotoThemeEnabled = Intrinsics.areEqual(getMainViewModel().getAppTheme().getValue(), MotoSupportVersion.V4.toString());
    if (isMotoThemeEnabled) {
      setTheme(R.style.AppTheme_MotoV4);
    }
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main_activity);

    ActivityExtensions.setDisplayCutoutModeAlways(this);
    registerObservers();

    // On recreation the fragment manager restores the existing fragment, so one is added only on a
    // fresh start; commitNow applies it before onCreate returns.
    if (savedInstanceState == null) {
      MainFragment fragment;
      if (isMotoThemeEnabled) {
        fragment = MainFragmentV4.Companion.newInstance();
      } else {
        fragment = MainFragment.Companion.newInstance();
      }

      String tag = Logger.getTag();
      if (Logger.INSTANCE.getLogLevel() <= 10) {
        Log.d(tag, "onCreate: loading UI for MotoVersion="+ getMainViewModel().getAppTheme().getValue());
      }

      getSupportFragmentManager()
              .beginTransaction()
              .replace(R.id.container, fragment)
              .commitNow();
    }
  }

  /**
   * Both view model lazies target MainViewModel in this activity's ViewModelStore through
   * Koin-backed factories; nothing resolves until a getter reads them.
   */
  public MainActivity() {
    checkinEventHandlerLazy = LazyKt.lazy(new CheckinEventHandlerInjector(this, null, null));
    mainViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new MainViewModelStoreProvider(this), new MainViewModelFactoryProvider(this, null, null, AndroidKoinScopeExtKt.getKoinScope(this)));
    viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this, null, null, AndroidKoinScopeExtKt.getKoinScope(this)));
  }

  /**
   * Sends the pair's code and permissions to the system request; the outcome returns through
   * onRequestPermissionsResult to the view model.
   */
  private static final void handleRequestPermissions(MainActivity activity, Pair requestPermissions) {
    Intrinsics.checkNotNullParameter(activity, "this$0");
    String tag = Logger.getTag();
    if (Logger.INSTANCE.getLogLevel() <= 10) {
      StringBuilder builder = (new StringBuilder()).append("onRequestPermissions, code=");
      Object requestCode = requestPermissions.getFirst();

      Log.d(tag, builder.append(((Number)requestCode).intValue()).append(", permissions=").append(Arrays.toString((Object[])requestPermissions.getSecond())).toString());
    }
    // The casts expect first (the code) to hold a Number and second (the permissions) a
    // String[]; anything else throws ClassCastException.
    int code = ((Number)requestPermissions.getFirst()).intValue();
    String[] permissions = (String[])requestPermissions.getSecond();
    activity.requestPermissions(permissions, code);
  }

  /**
   * Static bridges called from the observer lambdas in registerObservers.
   */
  public static void onRequestPermissionsChanged(MainActivity activity, Pair data) {
    handleRequestPermissions(activity, (Pair)data);
  }

  public static void onInitialPermissionsResult(MainActivity activity, boolean granted) {
    activity.onReceivePermissionsResult(granted);
  }

  private final CheckinEventHandler getCheckinEventHandler() {
    return (CheckinEventHandler)checkinEventHandlerLazy.getValue();
  }

  private final Lazy mainViewModelLazy;

  private final MainViewModel getMainViewModel() {
    return (MainViewModel)mainViewModelLazy.getValue();
  }

  private final Lazy viewModelLazy;

  private final MainViewModel getViewModel() {
    return (MainViewModel)viewModelLazy.getValue();
  }

  private static final AudioOutputDeviceListener getAudioOutputDeviceListener(Lazy<AudioOutputDeviceListener> listenerLazy) {
    return listenerLazy.getValue();
  }

  /**
   * Both observers use this activity as lifecycle owner and are registered in onCreate before the
   * first fragment is added.
   */
  private final void registerObservers() {
    getMainViewModel().getOnRequestPermissions().observe(this, data -> onRequestPermissionsChanged(this, data));
    getMainViewModel().getOnRequestInitialPermissionsResult().observe(this, granted -> onInitialPermissionsResult(this, granted));
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // Each launcher item shows only when entry points are enabled and the launcher state calls for
    // it, so at most one shows: visible true with disabled false shows only hide, and disabled
    // true hides both; a missing item is skipped.
    currentMenu = menu;
    if (menu == null) return super.onPrepareOptionsMenu(menu);
    MenuItem showAppLauncher = menu.findItem(R.id.action_show_app_launcher);
    MenuItem hideAppLauncher = menu.findItem(R.id.action_hide_app_launcher);

    boolean visible = getViewModel().isAppLauncherVisible();
    boolean entryPointsDisabled = getViewModel().areEntryPointsDisabled();
    if (showAppLauncher != null) {
      showAppLauncher.setVisible(!visible && !entryPointsDisabled);
    }
    if (hideAppLauncher != null) {
      hideAppLauncher.setVisible(visible && !entryPointsDisabled);
    }
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    Intrinsics.checkNotNullParameter(permissions, "permissions");
    Intrinsics.checkNotNullParameter(grantResults, "grantResults");
    // Hands the code and grant results to the view model before the default handling.
    getMainViewModel().onReceivePermissionResult(requestCode, grantResults);
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so each return to the foreground is logged; the first call resolves
    // the handler.
    getCheckinEventHandler().logUiForeground();
  }
}
