/*
 * Shared base for the Waves remote services: it obtains a MaxxHandle from Koin on first use and
 * drives the handle's lifecycle. start sets the MaxxMobile2 algorithm type and MAM2 name on the
 * handle and then connects, stop disconnects, and lostFocus asks the handle to save the user
 * preset. OnServiceConnected only logs. Debug lines are written only when Logger's level is 10 or
 * lower, so level 10 logs and level 11 does not. The class is abstract and leaves the remaining
 * RemoteService methods to subclasses.
 */
package com.motorola.motoaudio.data.remote;

import android.util.Log;

import com.motorola.motoaudio.utils.Logger;
import com.priteza.maxxclientbase.MaxxHandle;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public abstract class BaseWavesService implements MaxxHandle.ServiceConnectListener, KoinComponent,
    RemoteService {

  public static final boolean SUPPORT_MSG_IS_SYNC = false;

  public static final Companion Companion = new Companion(null);
  /**
   * SYNCHRONIZED makes concurrent first callers of getMaxxHandle share one Koin resolution instead
   * of each resolving separately.
   */
  private final Lazy maxxHandle$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
      new BaseWavesService$special$$inlined$inject$default$1(this, null, null));

  @Override
  public void OnServiceConnected() {
    Log.i(Logger.getTag(), "OnServiceConnected");
  }

  @Override
  public Koin getKoin() {
    return KoinComponent.DefaultImpls.getKoin(this);
  }

  public final MaxxHandle getMaxxHandle() {
    return (MaxxHandle) this.maxxHandle$delegate.getValue();
  }

  @Override
  public void lostFocus() {
    String tag = Logger.getTag();
    boolean active = true;
    if (Logger.INSTANCE.getLogLevel() > 10) {
      active = false;
    }
    if (active) {
      Log.d(tag, "lostFocus");
    }
    getMaxxHandle().SaveUserPreset(false);
  }

  @Override
  public void start() {
    String tag = Logger.getTag();
    Logger logger = Logger.INSTANCE;
    boolean isLoggable = true;
    if (logger.getLogLevel() > 10) {
      isLoggable = false;
    }
    if (isLoggable) {
      Log.d(tag, "start");
    }
    // Type and name are set on the handle before connectService is called. A false result is only
    // logged at error level; nothing is retried or thrown.
    getMaxxHandle().SetAlgType("MaxxMobile2");
    getMaxxHandle().SetAlgName("MAM2");
    if (!getMaxxHandle().connectService()) {
      Log.e(Logger.getTag(), "service connection failed");
    } else {
      String tag1 = Logger.getTag();
      if (logger.getLogLevel() <= 10) {
        Log.d(tag1, "Service connection successful");
      }
    }
  }

  @Override
  public void stop() {
    String tag = Logger.getTag();
    if (Logger.INSTANCE.getLogLevel() <= 10) {
      Log.d(tag, "stop");
    }
    getMaxxHandle().disconnectService();
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
