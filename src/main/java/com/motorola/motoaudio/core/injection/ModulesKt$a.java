package com.motorola.motoaudio.core.injection;

import a2.h_2;

import android.content.SharedPreferences;

import com.motorola.motoaudio.boostDialog.BoostDialogClarityController;
import com.motorola.motoaudio.boostDialog.NoisyEnvironmentDetector;
import com.motorola.motoaudio.checkin.CheckinEventHandler;
import com.motorola.motoaudio.checkin.CheckinProcessor;
import com.motorola.motoaudio.common.AnalyticsManager;
import com.motorola.motoaudio.common.FeedbackManager;
import com.motorola.motoaudio.core.AppExecutors;
import com.motorola.motoaudio.core.livedata.AppThemeLiveData;
import com.motorola.motoaudio.core.livedata.DbPreparedLiveData;
import com.motorola.motoaudio.core.livedata.IsAppInitializingLiveData;
import com.motorola.motoaudio.core.livedata.ServicePreparedLiveData;
import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.local.DeviceDao;
import com.motorola.motoaudio.data.local.GeqPresetDao;
import com.motorola.motoaudio.data.local.ProfileDao;
import com.motorola.motoaudio.data.remote.RemoteService;
import com.motorola.motoaudio.data.repository.AudioRepository;
import com.motorola.motoaudio.data.repository.GlobalSettingsRepository;
import com.motorola.motoaudio.data.repository.WelcomeRepository;
import com.motorola.motoaudio.data.repository.hardware.HardwareSupport;
import com.motorola.motoaudio.data.repository.reset.DefaultProfileSettingsFetcher;
import com.motorola.motoaudio.data.repository.reset.ResetRepository;
import com.motorola.motoaudio.debug.DebugPreferenceProvider;
import com.motorola.motoaudio.debug.NoiseApiActiveLiveData;
import com.motorola.motoaudio.debug.NoiseLevelLiveData;
import com.motorola.motoaudio.debug.NoiseThresholdLevelLiveData;
import com.motorola.motoaudio.device.AudioOutputDeviceListener;
import com.motorola.motoaudio.device.ConnectedDeviceVerifier;
import com.motorola.motoaudio.device.DeviceSettingsManager;
import com.motorola.motoaudio.device.DeviceSettingsRepository;
import com.motorola.motoaudio.gamemode.GameModeManager;
import com.motorola.motoaudio.motoaudiostate.MotoAudioStateProvider;
import com.motorola.motoaudio.notification.NewDeviceNotificationFactory;
import com.motorola.motoaudio.provider.moto.resolver.MotoEngineVersionResolver;
import com.motorola.motoaudio.provider.settings.AudioEffectDynamicPrefProvider;
import com.motorola.motoaudio.provider.settings.MotoAudioServiceState;
import com.motorola.motoaudio.ui.about.AboutViewModel;
import com.motorola.motoaudio.ui.introduction.IntroductionViewModel;
import com.motorola.motoaudio.ui.license.MotoAudioLicenseViewModel;
import com.motorola.motoaudio.ui.main.FeedbackViewModel;
import com.motorola.motoaudio.ui.main.MainViewModel;
import com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel;
import com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel;
import com.motorola.motoaudio.ui.tutorial.TutorialViewModel;
import com.motorola.motoaudio.utils.AppTray;
import com.motorola.motoaudio.utils.MotoAudioEntryPoints;
import com.motorola.motoaudio.utils.region.RegionProvider;
import com.priteza.maxxclientbase.MaxxHandle;

import j2.l_2;

import k2.j_2;
import k2.q_2;

import l3.c_2;

import n3.a_2;

import p3.b_2;

import s2.a0_2;

/**
 * Module body that registers every definition the app resolves. Each type appears once. Context is
 * not registered here and must come from the application configuration.
 */
public final class ModulesKt$a extends j_2 implements l_2 {
    public static final ModulesKt$a INSTANCE = new ModulesKt$a();

    /**
     * Registration order does not follow dependency order. PreferenceProvider is added before
     * SharedPreferences, which it needs, and AudioRepository before the DAOs it takes. This works
     * because a definition block runs only when its type is first requested, by which time
     * everything below has been added.
     */
    public final void invoke(a_2 module) {
        a0_2.x(module, "$this$module");
        // Definition kind: 1 registers a single, 2 a factory.
        ModulesKt$a$k preferenceProviderBlock = ModulesKt$a$k.INSTANCE;
        // Every definition below passes this same value as its first argument, so definitions
        // differ only by their class. Two definitions for one class could not be told apart.
        b_2 defaultQualifier = q3.a_2.f;
        // Kind-1 definitions are built with a.b_2.q and added to module.c when module.a is true.
        // This check repeats after each kind-1 registration, so a new single must copy both steps.
        c_2 instanceFactory = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(PreferenceProvider.class), preferenceProviderBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory);
        }
        // HardwareSupport must stay registered: the RemoteService block reads its editing flag to
        // choose between WavesService and WavesServiceLegacy0100.
        ModulesKt$a$v hardwareSupportBlock = ModulesKt$a$v.INSTANCE;
        c_2 instanceFactory2 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(HardwareSupport.class), hardwareSupportBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory2);
        }
        ModulesKt$a$g0 appTrayBlock = ModulesKt$a$g0.INSTANCE;
        c_2 instanceFactory3 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(AppTray.class), appTrayBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory3);
        }
        ModulesKt$a$r0 motoAudioEntryPointsBlock = ModulesKt$a$r0.INSTANCE;
        c_2 instanceFactory4 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(MotoAudioEntryPoints.class), motoAudioEntryPointsBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory4);
        }
        ModulesKt$a$s0 maxxHandleBlock = ModulesKt$a$s0.INSTANCE;
        c_2 instanceFactory5 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(MaxxHandle.class), maxxHandleBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory5);
        }
        // The RemoteService definition is the one place the service implementation is chosen.
        // AudioRepository, ResetRepository and DefaultProfileSettingsFetcher all receive this one
        // instance.
        ModulesKt$a$t0 remoteServiceBlock = ModulesKt$a$t0.INSTANCE;
        c_2 instanceFactory6 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(RemoteService.class), remoteServiceBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory6);
        }
        ModulesKt$a$u0 motoAudioServiceStateBlock = ModulesKt$a$u0.INSTANCE;
        c_2 instanceFactory7 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(MotoAudioServiceState.class), motoAudioServiceStateBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory7);
        }
        // This SharedPreferences definition feeds PreferenceProvider, DebugPreferenceProvider,
        // AudioRepository and every LiveData single, so all of them read one preferences instance.
        ModulesKt$a$v0 sharedPreferencesBlock = ModulesKt$a$v0.INSTANCE;
        c_2 instanceFactory8 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(SharedPreferences.class), sharedPreferencesBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory8);
        }
        ModulesKt$a$w0 appThemeLiveDataBlock = ModulesKt$a$w0.INSTANCE;
        c_2 instanceFactory9 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(AppThemeLiveData.class), appThemeLiveDataBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory9);
        }
        ModulesKt$a$a servicePreparedLiveDataBlock = ModulesKt$a$a.INSTANCE;
        c_2 instanceFactory10 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(ServicePreparedLiveData.class), servicePreparedLiveDataBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory10);
        }
        ModulesKt$a$b isAppInitializingLiveDataBlock = ModulesKt$a$b.INSTANCE;
        c_2 instanceFactory11 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(IsAppInitializingLiveData.class), isAppInitializingLiveDataBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory11);
        }
        ModulesKt$a$c dbPreparedLiveDataBlock = ModulesKt$a$c.INSTANCE;
        c_2 instanceFactory12 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(DbPreparedLiveData.class), dbPreparedLiveDataBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory12);
        }
        ModulesKt$a$d checkinProcessorBlock = ModulesKt$a$d.INSTANCE;
        // Kind-2 definitions skip a.b_2.q and the module.a check and go straight through
        // module.a(...). CheckinProcessor is therefore rebuilt on every request.
        j3.a_2 beanDefinition = new j3.a_2<>(defaultQualifier, q_2.a(CheckinProcessor.class), checkinProcessorBlock, 2);
        module.a(new l3.a_2<>(beanDefinition));
        ModulesKt$a$e checkinEventHandlerBlock = ModulesKt$a$e.INSTANCE;
        c_2 instanceFactory13 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(CheckinEventHandler.class), checkinEventHandlerBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory13);
        }
        // MotoAudioStateProvider is also kind 2, unlike most Context-based definitions here, so
        // every request gets a new provider.
        ModulesKt$a$f motoAudioStateProviderBlock = ModulesKt$a$f.INSTANCE;
        j3.a_2 beanDefinition2 = new j3.a_2<>(defaultQualifier, q_2.a(MotoAudioStateProvider.class), motoAudioStateProviderBlock, 2);
        module.a(new l3.a_2<>(beanDefinition2));
        ModulesKt$a$g regionProviderBlock = ModulesKt$a$g.INSTANCE;
        c_2 instanceFactory14 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(RegionProvider.class), regionProviderBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory14);
        }
        ModulesKt$a$h analyticsManagerBlock = ModulesKt$a$h.INSTANCE;
        c_2 instanceFactory15 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(AnalyticsManager.class), analyticsManagerBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory15);
        }
        ModulesKt$a$i feedbackManagerBlock = ModulesKt$a$i.INSTANCE;
        c_2 instanceFactory16 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(FeedbackManager.class), feedbackManagerBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory16);
        }
        ModulesKt$a$j deviceSettingsManagerBlock = ModulesKt$a$j.INSTANCE;
        c_2 instanceFactory17 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(DeviceSettingsManager.class), deviceSettingsManagerBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory17);
        }
        ModulesKt$a$l deviceSettingsRepositoryBlock = ModulesKt$a$l.INSTANCE;
        c_2 instanceFactory18 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(DeviceSettingsRepository.class), deviceSettingsRepositoryBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory18);
        }
        ModulesKt$a$m connectedDeviceVerifierBlock = ModulesKt$a$m.INSTANCE;
        c_2 instanceFactory19 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(ConnectedDeviceVerifier.class), connectedDeviceVerifierBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory19);
        }
        ModulesKt$a$n audioEffectDynamicPrefProviderBlock = ModulesKt$a$n.INSTANCE;
        c_2 instanceFactory20 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(AudioEffectDynamicPrefProvider.class), audioEffectDynamicPrefProviderBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory20);
        }
        ModulesKt$a$o newDeviceNotificationFactoryBlock = ModulesKt$a$o.INSTANCE;
        c_2 instanceFactory21 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(NewDeviceNotificationFactory.class), newDeviceNotificationFactoryBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory21);
        }
        ModulesKt$a$p gameModeManagerBlock = ModulesKt$a$p.INSTANCE;
        c_2 instanceFactory22 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(GameModeManager.class), gameModeManagerBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory22);
        }
        ModulesKt$a$q audioOutputDeviceListenerBlock = ModulesKt$a$q.INSTANCE;
        c_2 instanceFactory23 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(AudioOutputDeviceListener.class), audioOutputDeviceListenerBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory23);
        }
        ModulesKt$a$r audioRepositoryBlock = ModulesKt$a$r.INSTANCE;
        c_2 instanceFactory24 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(AudioRepository.class), audioRepositoryBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory24);
        }
        ModulesKt$a$s welcomeRepositoryBlock = ModulesKt$a$s.INSTANCE;
        c_2 instanceFactory25 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(WelcomeRepository.class), welcomeRepositoryBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory25);
        }
        ModulesKt$a$t resetRepositoryBlock = ModulesKt$a$t.INSTANCE;
        c_2 instanceFactory26 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(ResetRepository.class), resetRepositoryBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory26);
        }
        ModulesKt$a$u globalSettingsRepositoryBlock = ModulesKt$a$u.INSTANCE;
        c_2 instanceFactory27 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(GlobalSettingsRepository.class), globalSettingsRepositoryBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory27);
        }
        ModulesKt$a$w profileSettingsFetcherBlock = ModulesKt$a$w.INSTANCE;
        c_2 instanceFactory28 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(DefaultProfileSettingsFetcher.class), profileSettingsFetcherBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory28);
        }
        // View models from here to AboutViewModel are all kind 2. Each one is new per request,
        // while the repositories they take are the kind-1 singles above.
        ModulesKt$a$x motoAudioLicenseViewModelBlock = ModulesKt$a$x.INSTANCE;
        j3.a_2 beanDefinition3 = new j3.a_2<>(defaultQualifier, q_2.a(MotoAudioLicenseViewModel.class), motoAudioLicenseViewModelBlock, 2);
        module.a(new l3.a_2<>(beanDefinition3));
        ModulesKt$a$y tutorialViewModelBlock = ModulesKt$a$y.INSTANCE;
        j3.a_2 beanDefinition4 = new j3.a_2<>(defaultQualifier, q_2.a(TutorialViewModel.class), tutorialViewModelBlock, 2);
        module.a(new l3.a_2<>(beanDefinition4));
        ModulesKt$a$z introductionViewModelBlock = ModulesKt$a$z.INSTANCE;
        j3.a_2 beanDefinition5 = new j3.a_2<>(defaultQualifier, q_2.a(IntroductionViewModel.class), introductionViewModelBlock, 2);
        module.a(new l3.a_2<>(beanDefinition5));
        ModulesKt$a$a0 feedbackViewModelBlock = ModulesKt$a$a0.INSTANCE;
        j3.a_2 beanDefinition6 = new j3.a_2<>(defaultQualifier, q_2.a(FeedbackViewModel.class), feedbackViewModelBlock, 2);
        module.a(new l3.a_2<>(beanDefinition6));
        ModulesKt$a$b0 mainViewModelBlock = ModulesKt$a$b0.INSTANCE;
        j3.a_2 beanDefinition7 = new j3.a_2<>(defaultQualifier, q_2.a(MainViewModel.class), mainViewModelBlock, 2);
        module.a(new l3.a_2<>(beanDefinition7));
        ModulesKt$a$c0 deviceSettingsViewModelBlock = ModulesKt$a$c0.INSTANCE;
        j3.a_2 beanDefinition8 = new j3.a_2<>(defaultQualifier, q_2.a(DeviceSettingsViewModel.class), deviceSettingsViewModelBlock, 2);
        module.a(new l3.a_2<>(beanDefinition8));
        ModulesKt$a$d0 profileSettingsViewModelBlock = ModulesKt$a$d0.INSTANCE;
        j3.a_2 beanDefinition9 = new j3.a_2<>(defaultQualifier, q_2.a(ProfileSettingsViewModel.class), profileSettingsViewModelBlock, 2);
        module.a(new l3.a_2<>(beanDefinition9));
        ModulesKt$a$e0 aboutViewModelBlock = ModulesKt$a$e0.INSTANCE;
        j3.a_2 beanDefinition10 = new j3.a_2<>(defaultQualifier, q_2.a(AboutViewModel.class), aboutViewModelBlock, 2);
        module.a(new l3.a_2<>(beanDefinition10));
        // The three DAO singles each come from AppDatabase.Companion_2.getInstance. No AppDatabase
        // definition exists in this module, and AudioRepository depends on ProfileDao and
        // GeqPresetDao registered here.
        ModulesKt$a$f0 deviceDaoBlock = ModulesKt$a$f0.INSTANCE;
        c_2 instanceFactory29 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(DeviceDao.class), deviceDaoBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory29);
        }
        ModulesKt$a$h0 profileDaoBlock = ModulesKt$a$h0.INSTANCE;
        c_2 instanceFactory30 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(ProfileDao.class), profileDaoBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory30);
        }
        ModulesKt$a$i0 geqPresetDaoBlock = ModulesKt$a$i0.INSTANCE;
        c_2 instanceFactory31 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(GeqPresetDao.class), geqPresetDaoBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory31);
        }
        // NoisyEnvironmentDetector depends on DebugPreferenceProvider, which is registered later
        // in this block; this is fine because resolution happens on first request.
        ModulesKt$a$j0 noisyEnvironmentDetectorBlock = ModulesKt$a$j0.INSTANCE;
        c_2 instanceFactory32 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(NoisyEnvironmentDetector.class), noisyEnvironmentDetectorBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory32);
        }
        ModulesKt$a$k0 boostDialogClarityControllerBlock = ModulesKt$a$k0.INSTANCE;
        c_2 instanceFactory33 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(BoostDialogClarityController.class), boostDialogClarityControllerBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory33);
        }
        ModulesKt$a$l0 debugPreferenceProviderBlock = ModulesKt$a$l0.INSTANCE;
        c_2 instanceFactory34 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(DebugPreferenceProvider.class), debugPreferenceProviderBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory34);
        }
        ModulesKt$a$m0 noiseLevelLiveDataBlock = ModulesKt$a$m0.INSTANCE;
        c_2 instanceFactory35 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(NoiseLevelLiveData.class), noiseLevelLiveDataBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory35);
        }
        ModulesKt$a$n0 noiseThresholdLevelLiveDataBlock = ModulesKt$a$n0.INSTANCE;
        c_2 instanceFactory36 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(NoiseThresholdLevelLiveData.class), noiseThresholdLevelLiveDataBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory36);
        }
        ModulesKt$a$o0 noiseApiActiveLiveDataBlock = ModulesKt$a$o0.INSTANCE;
        c_2 instanceFactory37 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(NoiseApiActiveLiveData.class), noiseApiActiveLiveDataBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory37);
        }
        // AppExecutors is registered near the end though AudioRepository, ResetRepository and
        // DefaultProfileSettingsFetcher above depend on it.
        ModulesKt$a$p0 appExecutorsBlock = ModulesKt$a$p0.INSTANCE;
        c_2 instanceFactory38 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(AppExecutors.class), appExecutorsBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory38);
        }
        ModulesKt$a$q0 motoEngineVersionResolverBlock = ModulesKt$a$q0.INSTANCE;
        c_2 instanceFactory39 = a.b_2.q(new j3.a_2<>(defaultQualifier, q_2.a(MotoEngineVersionResolver.class), motoEngineVersionResolverBlock, 1), module);
        if (module.a) {
            module.c.add(instanceFactory39);
        }
    }

    public ModulesKt$a() {
        super(1);
    }

    /**
     * Untyped entry point that casts to a_2 and delegates; any other argument type throws
     * ClassCastException before a registration happens.
     */
    @Override
    public Object invoke(Object module) {
        invoke((a_2) module);
        return h_2.a;
    }
}
