package com.motorola.motoaudio.core.injection;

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

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Module body that registers every definition the app resolves. Each type appears once. Context is
 * not registered here and must come from the application configuration.
 */
public final class ModulesKt$a extends Lambda implements Function1 {
    public static final ModulesKt$a INSTANCE = new ModulesKt$a();

    /**
     * Registration order does not follow dependency order. PreferenceProvider is added before
     * SharedPreferences, which it needs, and AudioRepository before the DAOs it takes. This works
     * because a definition block runs only when its type is first requested, by which time
     * everything below has been added.
     */
    public final void invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Definition kind: Kind.Singleton registers a single, Kind.Factory a factory.
        ModulesKt$a$k preferenceProviderBlock = ModulesKt$a$k.INSTANCE;
        // Every definition below passes this same value as its first argument, so definitions
        // differ only by their class. Two definitions for one class could not be told apart.
        StringQualifier defaultQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Singles are indexed, and added to the eager instances when the module is createdAtStart.
        // This check repeats after each single registration, so a new single must copy both steps.
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(PreferenceProvider.class), null, preferenceProviderBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory);
        }
        // HardwareSupport must stay registered: the RemoteService block reads its editing flag to
        // choose between WavesService and WavesServiceLegacy0100.
        ModulesKt$a$v hardwareSupportBlock = ModulesKt$a$v.INSTANCE;
        SingleInstanceFactory instanceFactory2 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(HardwareSupport.class), null, hardwareSupportBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory2);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory2);
        }
        ModulesKt$a$g0 appTrayBlock = ModulesKt$a$g0.INSTANCE;
        SingleInstanceFactory instanceFactory3 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(AppTray.class), null, appTrayBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory3);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory3);
        }
        ModulesKt$a$r0 motoAudioEntryPointsBlock = ModulesKt$a$r0.INSTANCE;
        SingleInstanceFactory instanceFactory4 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(MotoAudioEntryPoints.class), null, motoAudioEntryPointsBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory4);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory4);
        }
        ModulesKt$a$s0 maxxHandleBlock = ModulesKt$a$s0.INSTANCE;
        SingleInstanceFactory instanceFactory5 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(MaxxHandle.class), null, maxxHandleBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory5);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory5);
        }
        // The RemoteService definition is the one place the service implementation is chosen.
        // AudioRepository, ResetRepository and DefaultProfileSettingsFetcher all receive this one
        // instance.
        ModulesKt$a$t0 remoteServiceBlock = ModulesKt$a$t0.INSTANCE;
        SingleInstanceFactory instanceFactory6 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(RemoteService.class), null, remoteServiceBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory6);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory6);
        }
        ModulesKt$a$u0 motoAudioServiceStateBlock = ModulesKt$a$u0.INSTANCE;
        SingleInstanceFactory instanceFactory7 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(MotoAudioServiceState.class), null, motoAudioServiceStateBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory7);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory7);
        }
        // This SharedPreferences definition feeds PreferenceProvider, DebugPreferenceProvider,
        // AudioRepository and every LiveData single, so all of them read one preferences instance.
        ModulesKt$a$v0 sharedPreferencesBlock = ModulesKt$a$v0.INSTANCE;
        SingleInstanceFactory instanceFactory8 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, sharedPreferencesBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory8);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory8);
        }
        ModulesKt$a$w0 appThemeLiveDataBlock = ModulesKt$a$w0.INSTANCE;
        SingleInstanceFactory instanceFactory9 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(AppThemeLiveData.class), null, appThemeLiveDataBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory9);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory9);
        }
        ModulesKt$a$a servicePreparedLiveDataBlock = ModulesKt$a$a.INSTANCE;
        SingleInstanceFactory instanceFactory10 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(ServicePreparedLiveData.class), null, servicePreparedLiveDataBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory10);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory10);
        }
        ModulesKt$a$b isAppInitializingLiveDataBlock = ModulesKt$a$b.INSTANCE;
        SingleInstanceFactory instanceFactory11 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(IsAppInitializingLiveData.class), null, isAppInitializingLiveDataBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory11);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory11);
        }
        ModulesKt$a$c dbPreparedLiveDataBlock = ModulesKt$a$c.INSTANCE;
        SingleInstanceFactory instanceFactory12 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(DbPreparedLiveData.class), null, dbPreparedLiveDataBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory12);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory12);
        }
        ModulesKt$a$d checkinProcessorBlock = ModulesKt$a$d.INSTANCE;
        // Factory definitions skip the createdAtStart check and go straight through
        // indexPrimaryType(...). CheckinProcessor is therefore rebuilt on every request.
        BeanDefinition beanDefinition = new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(CheckinProcessor.class), null, checkinProcessorBlock, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition));
        ModulesKt$a$e checkinEventHandlerBlock = ModulesKt$a$e.INSTANCE;
        SingleInstanceFactory instanceFactory13 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(CheckinEventHandler.class), null, checkinEventHandlerBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory13);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory13);
        }
        // MotoAudioStateProvider is also a factory, unlike most Context-based definitions here, so
        // every request gets a new provider.
        ModulesKt$a$f motoAudioStateProviderBlock = ModulesKt$a$f.INSTANCE;
        BeanDefinition beanDefinition2 = new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(MotoAudioStateProvider.class), null, motoAudioStateProviderBlock, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition2));
        ModulesKt$a$g regionProviderBlock = ModulesKt$a$g.INSTANCE;
        SingleInstanceFactory instanceFactory14 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(RegionProvider.class), null, regionProviderBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory14);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory14);
        }
        ModulesKt$a$h analyticsManagerBlock = ModulesKt$a$h.INSTANCE;
        SingleInstanceFactory instanceFactory15 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, analyticsManagerBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory15);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory15);
        }
        ModulesKt$a$i feedbackManagerBlock = ModulesKt$a$i.INSTANCE;
        SingleInstanceFactory instanceFactory16 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(FeedbackManager.class), null, feedbackManagerBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory16);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory16);
        }
        ModulesKt$a$j deviceSettingsManagerBlock = ModulesKt$a$j.INSTANCE;
        SingleInstanceFactory instanceFactory17 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(DeviceSettingsManager.class), null, deviceSettingsManagerBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory17);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory17);
        }
        ModulesKt$a$l deviceSettingsRepositoryBlock = ModulesKt$a$l.INSTANCE;
        SingleInstanceFactory instanceFactory18 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(DeviceSettingsRepository.class), null, deviceSettingsRepositoryBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory18);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory18);
        }
        ModulesKt$a$m connectedDeviceVerifierBlock = ModulesKt$a$m.INSTANCE;
        SingleInstanceFactory instanceFactory19 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(ConnectedDeviceVerifier.class), null, connectedDeviceVerifierBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory19);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory19);
        }
        ModulesKt$a$n audioEffectDynamicPrefProviderBlock = ModulesKt$a$n.INSTANCE;
        SingleInstanceFactory instanceFactory20 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(AudioEffectDynamicPrefProvider.class), null, audioEffectDynamicPrefProviderBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory20);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory20);
        }
        ModulesKt$a$o newDeviceNotificationFactoryBlock = ModulesKt$a$o.INSTANCE;
        SingleInstanceFactory instanceFactory21 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(NewDeviceNotificationFactory.class), null, newDeviceNotificationFactoryBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory21);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory21);
        }
        ModulesKt$a$p gameModeManagerBlock = ModulesKt$a$p.INSTANCE;
        SingleInstanceFactory instanceFactory22 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(GameModeManager.class), null, gameModeManagerBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory22);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory22);
        }
        ModulesKt$a$q audioOutputDeviceListenerBlock = ModulesKt$a$q.INSTANCE;
        SingleInstanceFactory instanceFactory23 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(AudioOutputDeviceListener.class), null, audioOutputDeviceListenerBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory23);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory23);
        }
        ModulesKt$a$r audioRepositoryBlock = ModulesKt$a$r.INSTANCE;
        SingleInstanceFactory instanceFactory24 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(AudioRepository.class), null, audioRepositoryBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory24);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory24);
        }
        ModulesKt$a$s welcomeRepositoryBlock = ModulesKt$a$s.INSTANCE;
        SingleInstanceFactory instanceFactory25 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(WelcomeRepository.class), null, welcomeRepositoryBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory25);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory25);
        }
        ModulesKt$a$t resetRepositoryBlock = ModulesKt$a$t.INSTANCE;
        SingleInstanceFactory instanceFactory26 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(ResetRepository.class), null, resetRepositoryBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory26);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory26);
        }
        ModulesKt$a$u globalSettingsRepositoryBlock = ModulesKt$a$u.INSTANCE;
        SingleInstanceFactory instanceFactory27 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(GlobalSettingsRepository.class), null, globalSettingsRepositoryBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory27);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory27);
        }
        ModulesKt$a$w profileSettingsFetcherBlock = ModulesKt$a$w.INSTANCE;
        SingleInstanceFactory instanceFactory28 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(DefaultProfileSettingsFetcher.class), null, profileSettingsFetcherBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory28);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory28);
        }
        // View models from here to AboutViewModel are all factories. Each one is new per request,
        // while the repositories they take are the singles above.
        ModulesKt$a$x motoAudioLicenseViewModelBlock = ModulesKt$a$x.INSTANCE;
        BeanDefinition beanDefinition3 = new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(MotoAudioLicenseViewModel.class), null, motoAudioLicenseViewModelBlock, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition3));
        ModulesKt$a$y tutorialViewModelBlock = ModulesKt$a$y.INSTANCE;
        BeanDefinition beanDefinition4 = new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(TutorialViewModel.class), null, tutorialViewModelBlock, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition4));
        ModulesKt$a$z introductionViewModelBlock = ModulesKt$a$z.INSTANCE;
        BeanDefinition beanDefinition5 = new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(IntroductionViewModel.class), null, introductionViewModelBlock, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition5));
        ModulesKt$a$a0 feedbackViewModelBlock = ModulesKt$a$a0.INSTANCE;
        BeanDefinition beanDefinition6 = new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), null, feedbackViewModelBlock, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition6));
        ModulesKt$a$b0 mainViewModelBlock = ModulesKt$a$b0.INSTANCE;
        BeanDefinition beanDefinition7 = new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, mainViewModelBlock, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition7));
        ModulesKt$a$c0 deviceSettingsViewModelBlock = ModulesKt$a$c0.INSTANCE;
        BeanDefinition beanDefinition8 = new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(DeviceSettingsViewModel.class), null, deviceSettingsViewModelBlock, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition8));
        ModulesKt$a$d0 profileSettingsViewModelBlock = ModulesKt$a$d0.INSTANCE;
        BeanDefinition beanDefinition9 = new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(ProfileSettingsViewModel.class), null, profileSettingsViewModelBlock, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition9));
        ModulesKt$a$e0 aboutViewModelBlock = ModulesKt$a$e0.INSTANCE;
        BeanDefinition beanDefinition10 = new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(AboutViewModel.class), null, aboutViewModelBlock, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition10));
        // The three DAO singles each come from AppDatabase.Companion.getInstance. No AppDatabase
        // definition exists in this module, and AudioRepository depends on ProfileDao and
        // GeqPresetDao registered here.
        ModulesKt$a$f0 deviceDaoBlock = ModulesKt$a$f0.INSTANCE;
        SingleInstanceFactory instanceFactory29 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(DeviceDao.class), null, deviceDaoBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory29);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory29);
        }
        ModulesKt$a$h0 profileDaoBlock = ModulesKt$a$h0.INSTANCE;
        SingleInstanceFactory instanceFactory30 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(ProfileDao.class), null, profileDaoBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory30);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory30);
        }
        ModulesKt$a$i0 geqPresetDaoBlock = ModulesKt$a$i0.INSTANCE;
        SingleInstanceFactory instanceFactory31 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(GeqPresetDao.class), null, geqPresetDaoBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory31);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory31);
        }
        // NoisyEnvironmentDetector depends on DebugPreferenceProvider, which is registered later
        // in this block; this is fine because resolution happens on first request.
        ModulesKt$a$j0 noisyEnvironmentDetectorBlock = ModulesKt$a$j0.INSTANCE;
        SingleInstanceFactory instanceFactory32 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(NoisyEnvironmentDetector.class), null, noisyEnvironmentDetectorBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory32);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory32);
        }
        ModulesKt$a$k0 boostDialogClarityControllerBlock = ModulesKt$a$k0.INSTANCE;
        SingleInstanceFactory instanceFactory33 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(BoostDialogClarityController.class), null, boostDialogClarityControllerBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory33);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory33);
        }
        ModulesKt$a$l0 debugPreferenceProviderBlock = ModulesKt$a$l0.INSTANCE;
        SingleInstanceFactory instanceFactory34 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(DebugPreferenceProvider.class), null, debugPreferenceProviderBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory34);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory34);
        }
        ModulesKt$a$m0 noiseLevelLiveDataBlock = ModulesKt$a$m0.INSTANCE;
        SingleInstanceFactory instanceFactory35 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(NoiseLevelLiveData.class), null, noiseLevelLiveDataBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory35);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory35);
        }
        ModulesKt$a$n0 noiseThresholdLevelLiveDataBlock = ModulesKt$a$n0.INSTANCE;
        SingleInstanceFactory instanceFactory36 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(NoiseThresholdLevelLiveData.class), null, noiseThresholdLevelLiveDataBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory36);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory36);
        }
        ModulesKt$a$o0 noiseApiActiveLiveDataBlock = ModulesKt$a$o0.INSTANCE;
        SingleInstanceFactory instanceFactory37 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(NoiseApiActiveLiveData.class), null, noiseApiActiveLiveDataBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory37);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory37);
        }
        // AppExecutors is registered near the end though AudioRepository, ResetRepository and
        // DefaultProfileSettingsFetcher above depend on it.
        ModulesKt$a$p0 appExecutorsBlock = ModulesKt$a$p0.INSTANCE;
        SingleInstanceFactory instanceFactory38 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(AppExecutors.class), null, appExecutorsBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory38);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory38);
        }
        ModulesKt$a$q0 motoEngineVersionResolverBlock = ModulesKt$a$q0.INSTANCE;
        SingleInstanceFactory instanceFactory39 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(MotoEngineVersionResolver.class), null, motoEngineVersionResolverBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory39);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory39);
        }
    }

    public ModulesKt$a() {
        super(1);
    }

    /**
     * Untyped entry point that casts to Module and delegates; any other argument type throws
     * ClassCastException before a registration happens.
     */
    @Override
    public Object invoke(Object module) {
        invoke((Module) module);
        return Unit.INSTANCE;
    }
}
