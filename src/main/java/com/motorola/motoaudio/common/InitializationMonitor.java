/*
 * Watches three boolean live-data sources taken from the Koin root scope (database prepared,
 * service prepared, app initializing) and tells a listener whenever their combined readiness
 * flips. start resolves the sources on first use and registers one shared observer on all three.
 * Any emission triggers checkState, which recomputes readiness and calls the listener only on a
 * change. stop removes the observer, and the synchronized start and stop are guarded by
 * isMonitoring, so repeated calls do nothing. Readiness starts false, so the first callback comes
 * only when everything becomes ready.
 */
package com.motorola.motoaudio.common;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.motorola.motoaudio.core.livedata.DbPreparedLiveData;
import com.motorola.motoaudio.core.livedata.IsAppInitializingLiveData;
import com.motorola.motoaudio.core.livedata.ServicePreparedLiveData;
import com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData;
import com.motorola.motoaudio.utils.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class InitializationMonitor implements KoinComponent {
   private final InitializationListener initializationListener;
   /**
    * One observer instance is shared by all three sources, so removeObserver in stop detaches the
    * same object that start attached.
    */
   private final Observer<Boolean> generalStateObserver;
   private ServicePreparedLiveData servicePreparedLiveData;
   /**
    * Despite the field name, this holds the app-initializing flag, and readiness needs it to be
    * false.
    */
   private IsAppInitializingLiveData isCleanInstall;
   private DbPreparedLiveData dbPreparedLiveData;
   /**
    * Stops a second start from registering the observer twice and a second stop from removing it
    * twice.
    */
   private boolean isMonitoring;
   /**
    * Last readiness reported to the listener. It starts false, so an initial not-ready state
    * produces no callback.
    */
   private boolean allRequirementsPrepared;

   public InitializationMonitor(InitializationListener initializationListener) {
      Intrinsics.checkNotNullParameter(initializationListener, "initializationListener");
      this.initializationListener = initializationListener;
      // The emitted value is ignored; checkState rereads all three sources, so the order of
      // emissions does not matter.
      this.generalStateObserver = value -> generalStateObserver$lambda$0(this, value);
   }

   private static final void generalStateObserver$lambda$0(InitializationMonitor monitor, Boolean value) {
      Intrinsics.checkNotNullParameter(monitor, "this$0");
      monitor.checkState();
   }

   @Override
   public Koin getKoin() {
      return KoinComponent.DefaultImpls.getKoin(this);
   }

   // Resolves the live data dependencies lazily on first start
   private final void init() {
      // The three fields are set together, so checking one is enough, and once resolved they are
      // reused across stop and restart.
      if (this.servicePreparedLiveData == null) {
         ServicePreparedLiveData servicePrepared = (ServicePreparedLiveData)((KoinComponent)this).getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ServicePreparedLiveData.class), null, null);
         this.servicePreparedLiveData = servicePrepared;
         IsAppInitializingLiveData appInitializing = (IsAppInitializingLiveData)((KoinComponent)this).getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(IsAppInitializingLiveData.class), null, null);
         this.isCleanInstall = appInitializing;
         DbPreparedLiveData dbPrepared = (DbPreparedLiveData)((KoinComponent)this).getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DbPreparedLiveData.class), null, null);
         this.dbPreparedLiveData = dbPrepared;
      }
   }

   /**
    * Requires each source to hold a non-null value, since each one is unboxed to a primitive
    * boolean.
    */
   private final void checkState() {
      DbPreparedLiveData dbPrepared = this.dbPreparedLiveData;
      if (dbPrepared == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dbPreparedLiveData");
         dbPrepared = null;
      }

      boolean isDbPrepared = (Boolean)dbPrepared.getValue();
      SharedPreferencesLiveData servicePrepared = this.servicePreparedLiveData;
      if (servicePrepared == null) {
         Intrinsics.throwUninitializedPropertyAccessException("servicePreparedLiveData");
         servicePrepared = null;
      }

      boolean isServicePrepared = (Boolean)servicePrepared.getValue();
      SharedPreferencesLiveData appInitializing = this.isCleanInstall;
      if (appInitializing == null) {
         Intrinsics.throwUninitializedPropertyAccessException("isCleanInstall");
         appInitializing = null;
      }

      boolean isAppInitializing = (Boolean)appInitializing.getValue();
      boolean allPrepared;
      // For example, db=true, service=true, initializing=true gives false; when initializing turns
      // false, the result becomes true.
      if (isDbPrepared && isServicePrepared && !isAppInitializing) {
         allPrepared = true;
      } else {
         allPrepared = false;
      }

      Log.i(Logger.getTag(), "checkState: dbPrepared=" + isDbPrepared + ", servicePrepared=" + isServicePrepared + ", isAppInitializing=" + isAppInitializing + ", allPrepared=" + allPrepared);

      // Only transitions reach the listener. Repeated emissions that leave the result unchanged
      // are dropped.
      if (this.allRequirementsPrepared != allPrepared) {
         this.allRequirementsPrepared = allPrepared;
         this.initializationListener.stateChanged(allPrepared);
      }

   }

   public final synchronized void start() {
      if (!this.isMonitoring) {
         // init must run before the observers are added, because it fills the fields they are read
         // from.
         this.init();
         this.isMonitoring = true;
         String tag = Logger.getTag();
         if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(tag, "start");
         }

         DbPreparedLiveData dbPrepared = this.dbPreparedLiveData;
         if (dbPrepared == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dbPreparedLiveData");
            dbPrepared = null;
         }

         // observeForever is not tied to a lifecycle, so the observer stays until stop. LiveData
         // requires the main thread here and delivers any value it already holds right away, so
         // checkState can run during start.
         dbPrepared.observeForever(this.generalStateObserver);
         SharedPreferencesLiveData liveData = this.servicePreparedLiveData;
         if (liveData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("servicePreparedLiveData");
            liveData = null;
         }

         liveData.observeForever(this.generalStateObserver);
         liveData = this.isCleanInstall;
         if (liveData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("isCleanInstall");
            liveData = null;
         }

         liveData.observeForever(this.generalStateObserver);
      }

   }

   /**
    * allRequirementsPrepared is kept, so after a restart the listener hears only changes relative
    * to the last reported state.
    */
   public final synchronized void stop() {
      if (this.isMonitoring) {
         this.isMonitoring = false;
         String tag = Logger.getTag();
         if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(tag, "stop");
         }

         DbPreparedLiveData dbPrepared = this.dbPreparedLiveData;
         if (dbPrepared == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dbPreparedLiveData");
            dbPrepared = null;
         }

         dbPrepared.removeObserver(this.generalStateObserver);
         SharedPreferencesLiveData liveData = this.servicePreparedLiveData;
         if (liveData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("servicePreparedLiveData");
            liveData = null;
         }

         liveData.removeObserver(this.generalStateObserver);
         liveData = this.isCleanInstall;
         if (liveData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("isCleanInstall");
            liveData = null;
         }

         liveData.removeObserver(this.generalStateObserver);
      }

   }

   /**
    * Implemented by the owner to react when overall readiness turns true or back to false.
    */
   public interface InitializationListener {
      void stateChanged(boolean allPrepared);
   }
}
