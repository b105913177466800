/*
 * Decides which audio features the current hardware supports and records device facts in
 * preferences. checkHardwareSupport stores the hardware name, distribution and noise-measuring
 * support through PreferenceProvider. It then derives five flags by looking the hardware name up
 * in static product sets, choosing the after-R set when androidVersion is 30 or higher. The
 * getters just return those flags, so they all read false until checkHardwareSupport has run, and
 * calling it again overwrites every flag. The Companion exposes the sets to the instance code.
 */
package com.motorola.motoaudio.data.repository.hardware;

import android.util.Log;

import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.utils.Logger;
import com.motorola.noiseservice.NoiseService;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class HardwareSupport implements KoinComponent {
   /**
    * Assigned only in the constructor; holds the preferences that checkHardwareSupport writes to.
    */
   private PreferenceProvider preferenceProvider;
   /**
    * The five flags are fields rather than locals so the getters can return the result of the last
    * check.
    */
   private boolean supportCommunicationProfile;
   private boolean supportPodcastProfile;
   private boolean boostDialogDisabledForHardware;
   private boolean editSupported;
   private boolean supportsAudioTuningForUsbHeadset;
   /**
    * Empty, so from API 30 on, editing is supported for every hardware name.
    */
   @Deprecated
   private static final Set<String> PRODUCTS_WITHOUT_EDIT_SUPPORT_AFTER_R = SetsKt.emptySet();
   @Deprecated
   private static final Set<String> PRODUCTS_WITHOUT_EDIT_SUPPORT = SetsKt.setOf("burton");
   @Deprecated
   private static final Set<String> PRODUCTS_WITHOUT_BOOST_DIALOG = SetsKt.setOf(new String[]{"racer", "burton"});
   /**
    * Used for every Android version; this list has no after-R variant.
    */
   @Deprecated
   private static final Set<String> PRODUCTS_WITHOUT_COMMUNICATION_PROFILE = SetsKt.setOf(new String[]{"racer", "burton", "burton_npi", "nairo", "pstar", "berlin", "berlna"});
   /**
    * The only opt-in list: membership turns USB headset tuning on, whereas membership in the other
    * sets turns a feature off.
    */
   @Deprecated
   private static final Set<String> PRODUCTS_WITH_AUDIO_TUNING_FOR_USB_HEADSET = SetsKt.setOf("pstar");
   @Deprecated
   private static final Set<String> PRODUCTS_WITHOUT_BOOST_DIALOG_AFTER_R = SetsKt.setOf(new String[]{"racer", "burton", "burton_npi", "pstar", "berlin", "berlna"});
   @Deprecated
   private static final Set<String> PRODUCTS_WITHOUT_PODCAST_PROFILE = SetsKt.setOf(new String[]{"racer", "burton"});
   @Deprecated
   private static final Set<String> PRODUCTS_WITHOUT_PODCAST_PROFILE_AFTER_R = SetsKt.setOf(new String[]{"racer", "burton", "burton_npi"});
   /**
    * Private singleton through which the instance code reaches the sets.
    */
   private static final HardwareSupport.Companion companion = new HardwareSupport.Companion((DefaultConstructorMarker)null);

   public final void checkHardwareSupport(int androidVersion, String hardwareName, String distribution) {
      Intrinsics.checkNotNullParameter(hardwareName, "hardwareName");
      Intrinsics.checkNotNullParameter(distribution, "distribution");
      // The preference writes happen first and unconditionally, before any flag is derived.
      this.preferenceProvider.getHardwareName().put(hardwareName);
      this.preferenceProvider.getReleaseDistribution().put(distribution);
      // Queried once per call; the value is both stored and logged.
      boolean deviceSupportsNoiseMeasuring = NoiseService.Companion.deviceSupportsNoiseMeasuring();
      this.preferenceProvider.getNoiseMeasuringSupport().put(deviceSupportsNoiseMeasuring);
      // API level 30 is Android R, so 30 and above use the _AFTER_R sets. For example, pstar on 30
      // keeps edit support (its set is empty) but has the boost dialog disabled, while on 29 it
      // has neither restriction.
      if (androidVersion >= 30) {
         this.editSupported = !HardwareSupport.companion.getPRODUCTS_WITHOUT_EDIT_SUPPORT_AFTER_R().contains(hardwareName);
      } else {
         this.editSupported = !HardwareSupport.companion.getPRODUCTS_WITHOUT_EDIT_SUPPORT().contains(hardwareName);
      }

      boolean boostDialogDisabled;
      // Unlike the other flags, this one stores set membership without negation, so true means the
      // dialog is disabled.
      if (androidVersion >= 30) {
         Set<String> productsAfterR = HardwareSupport.companion.getPRODUCTS_WITHOUT_BOOST_DIALOG_AFTER_R();
         boostDialogDisabled = productsAfterR.contains(hardwareName);
      } else {
         Set<String> products = HardwareSupport.companion.getPRODUCTS_WITHOUT_BOOST_DIALOG();
         boostDialogDisabled = products.contains(hardwareName);
      }

      this.boostDialogDisabledForHardware = boostDialogDisabled;
      // burton_npi loses the podcast profile only from 30 on, while racer and burton lose it on
      // every version.
      if (androidVersion >= 30) {
         this.supportPodcastProfile = !HardwareSupport.companion.getPRODUCTS_WITHOUT_PODCAST_PROFILE_AFTER_R().contains(hardwareName);
      } else {
         this.supportPodcastProfile = !HardwareSupport.companion.getPRODUCTS_WITHOUT_PODCAST_PROFILE().contains(hardwareName);
      }

      // No version split here: for example, berlin lacks the communication profile on any Android
      // version.
      this.supportCommunicationProfile = !HardwareSupport.companion.getPRODUCTS_WITHOUT_COMMUNICATION_PROFILE().contains(hardwareName);
      HardwareSupport.Companion supportCompanion = companion;
      // Opposite sense to the lists above: only pstar, the one listed product, gets true.
      this.supportsAudioTuningForUsbHeadset = supportCompanion.getPRODUCTS_WITH_AUDIO_TUNING_FOR_USB_HEADSET().contains(hardwareName);
      String tag = Logger.getTag();
      // One info line summarizing all inputs and derived flags, written without checking Logger's
      // level.
      StringBuilder messageBuilder = (new StringBuilder()).append("checkHardwareSupport: androidVersion=").append(androidVersion).append(", hardwareName=").append(hardwareName).append(", distribution=").append(distribution).append(", noiseMeasuringSupport=").append(deviceSupportsNoiseMeasuring).append(", boostDialogDisabledForHardware=").append(this.boostDialogDisabledForHardware).append(", editSupported=").append(this.editSupported).append(", supportPodcastProfile=").append(this.supportPodcastProfile).append(", supportsAudioTuningForUsbHeadset=").append(this.supportsAudioTuningForUsbHeadset).append("supportCommunicProfile=");
      boolean communicationProfile = this.supportCommunicationProfile;
      StringBuilder fullMessage = messageBuilder.append(communicationProfile);
      String message = fullMessage.toString();
      Log.i(tag, message);
   }

   @Override
   public Koin getKoin() {
      return KoinComponent.DefaultImpls.getKoin(this);
   }

   public final boolean getBoostDialogDisabledForHardware() {
      return this.boostDialogDisabledForHardware;
   }

   public final boolean getEditSupported() {
      return this.editSupported;
   }

   public final boolean getSupportCommunicationProfile() {
      return this.supportCommunicationProfile;
   }

   public final boolean getSupportPodcastProfile() {
      return this.supportPodcastProfile;
   }

   public final boolean getSupportsAudioTuningForUsbHeadset() {
      return this.supportsAudioTuningForUsbHeadset;
   }

   /**
    * Only stores the provider; no flag is computed until checkHardwareSupport is called.
    */
   public HardwareSupport(PreferenceProvider preferenceProvider) {
      Intrinsics.checkNotNullParameter(preferenceProvider, "preferenceProvider");
      this.preferenceProvider = preferenceProvider;
   }

   /**
    * Each getter returns the same shared set object on every call.
    */
   public static final class Companion {
      public final Set<String> getPRODUCTS_WITHOUT_EDIT_SUPPORT_AFTER_R() {
         return HardwareSupport.PRODUCTS_WITHOUT_EDIT_SUPPORT_AFTER_R;
      }

      public final Set<String> getPRODUCTS_WITHOUT_EDIT_SUPPORT() {
         return HardwareSupport.PRODUCTS_WITHOUT_EDIT_SUPPORT;
      }

      public final Set<String> getPRODUCTS_WITHOUT_BOOST_DIALOG() {
         return HardwareSupport.PRODUCTS_WITHOUT_BOOST_DIALOG;
      }

      public final Set<String> getPRODUCTS_WITHOUT_COMMUNICATION_PROFILE() {
         return HardwareSupport.PRODUCTS_WITHOUT_COMMUNICATION_PROFILE;
      }

      public final Set<String> getPRODUCTS_WITH_AUDIO_TUNING_FOR_USB_HEADSET() {
         return HardwareSupport.PRODUCTS_WITH_AUDIO_TUNING_FOR_USB_HEADSET;
      }

      public final Set<String> getPRODUCTS_WITHOUT_BOOST_DIALOG_AFTER_R() {
         return HardwareSupport.PRODUCTS_WITHOUT_BOOST_DIALOG_AFTER_R;
      }

      public final Set<String> getPRODUCTS_WITHOUT_PODCAST_PROFILE() {
         return HardwareSupport.PRODUCTS_WITHOUT_PODCAST_PROFILE;
      }

      public final Set<String> getPRODUCTS_WITHOUT_PODCAST_PROFILE_AFTER_R() {
         return HardwareSupport.PRODUCTS_WITHOUT_PODCAST_PROFILE_AFTER_R;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
