/*
 * Registers the app's Koin definitions into a module. Each entry wraps a definition block's shared
 * INSTANCE in a BeanDefinition keyed by class. That BeanDefinition then goes into a
 * SingleInstanceFactory, which keeps one cached instance, or a FactoryInstanceFactory, which makes
 * a new instance per request. Every entry uses the root scope qualifier, no named qualifier and an
 * empty secondary-type list, so a type is found only by the exact class it was registered under.
 * Singles are also queued for eager creation when the module's createdAtStart flag is set. A
 * caller passing a Module to the untyped invoke gets every entry added in one pass.
 */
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
public final class AppModuleDeclaration extends Lambda implements Function1 {
    /**
     * The instance keeps no state of its own; everything it writes goes into the Module passed to
     * invoke, so running it on a second Module fills that module independently.
     */
    public static final AppModuleDeclaration INSTANCE = new AppModuleDeclaration();

    /**
     * Registration order does not follow dependency order. PreferenceProvider is added before
     * SharedPreferences, which it needs, and AudioRepository before the DAOs it takes. This works
     * because a definition block runs only when its type is first requested, by which time
     * everything below has been added.
     */
    public final void invoke(Module module) {
        // A null module is rejected before any entry is added, so a failed call leaves no partial
        // registration behind.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Definition kind: Kind.Singleton registers a single, Kind.Factory a factory.
        PreferenceProviderDefinition preferenceProviderBlock = PreferenceProviderDefinition.INSTANCE;
        // Every definition below passes this same value as its first argument, so definitions
        // differ only by their class. Two definitions for one class could not be told apart.
        StringQualifier defaultQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Singles are indexed, and added to the eager instances when the module is createdAtStart.
        // This check repeats after each single registration, so a new single must copy both steps.
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(PreferenceProvider.class), null, preferenceProviderBlock, Kind.Singleton, CollectionsKt.emptyList()));
        // indexPrimaryType stores the factory under a key built from the PreferenceProvider class,
        // the null qualifier and the root scope qualifier. Because the secondary-type list is
        // empty, no interface or supertype of PreferenceProvider maps to this entry.
        module.indexPrimaryType(instanceFactory);
        // get_createdAtStart reads the module's own flag, so eager creation is decided by how the
        // Module was constructed, not here. With the flag off, the single is built on its first
        // get.
        if (module.get_createdAtStart()) {
            // The eager set receives the same SingleInstanceFactory that was indexed. The object
            // built at startup is therefore the one later lookups return.
            module.prepareForCreationAtStart(instanceFactory);
        }
        // HardwareSupport must stay registered: the RemoteService block reads its editing flag to
        // choose between WavesService and WavesServiceLegacy0100.
        HardwareSupportDefinition hardwareSupportBlock = HardwareSupportDefinition.INSTANCE;
        // As a single, the HardwareSupport built on first request is the one every later lookup
        // receives while this Koin instance lives. Any state it holds is seen by every consumer.
        SingleInstanceFactory instanceFactory2 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(HardwareSupport.class), null, hardwareSupportBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory2);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory2);
        }
        // The block object is only stored here, not run. AppTray is constructed when the first get
        // for it reaches this SingleInstanceFactory.
        AppTrayDefinition appTrayBlock = AppTrayDefinition.INSTANCE;
        SingleInstanceFactory instanceFactory3 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(AppTray.class), null, appTrayBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory3);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory3);
        }
        // Kind.Singleton and SingleInstanceFactory go together on every single entry. Changing one
        // without the other would leave the BeanDefinition's kind and its instance factory
        // disagreeing.
        MotoAudioEntryPointsDefinition motoAudioEntryPointsBlock = MotoAudioEntryPointsDefinition.INSTANCE;
        SingleInstanceFactory instanceFactory4 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(MotoAudioEntryPoints.class), null, motoAudioEntryPointsBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory4);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory4);
        }
        // MaxxHandle comes from a package outside the app's own. It is keyed by that library
        // class, so consumers must request exactly that type, and they share one handle because it
        // is a single.
        MaxxHandleDefinition maxxHandleBlock = MaxxHandleDefinition.INSTANCE;
        SingleInstanceFactory instanceFactory5 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(MaxxHandle.class), null, maxxHandleBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory5);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory5);
        }
        // The RemoteService definition is the one place the service implementation is chosen.
        // AudioRepository, ResetRepository and DefaultProfileSettingsFetcher all receive this one
        // instance.
        RemoteServiceDefinition remoteServiceBlock = RemoteServiceDefinition.INSTANCE;
        // Consumers must ask for RemoteService, the registered primary type. A request for
        // whatever concrete class the block returns finds no entry, since the secondary-type list
        // is empty.
        SingleInstanceFactory instanceFactory6 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(RemoteService.class), null, remoteServiceBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory6);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory6);
        }
        // MotoAudioServiceState is cached like the singles above. With createdAtStart on, the
        // check below adds it to the eager set, so it is built during startup.
        MotoAudioServiceStateDefinition motoAudioServiceStateBlock = MotoAudioServiceStateDefinition.INSTANCE;
        SingleInstanceFactory instanceFactory7 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(MotoAudioServiceState.class), null, motoAudioServiceStateBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory7);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory7);
        }
        // This SharedPreferences definition feeds PreferenceProvider, DebugPreferenceProvider,
        // AudioRepository and every LiveData single, so all of them read one preferences instance.
        SharedPreferencesDefinition sharedPreferencesBlock = SharedPreferencesDefinition.INSTANCE;
        // The key is the platform SharedPreferences interface, so any get of SharedPreferences
        // without a qualifier resolves to this entry.
        SingleInstanceFactory instanceFactory8 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, sharedPreferencesBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory8);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory8);
        }
        AppThemeLiveDataDefinition appThemeLiveDataBlock = AppThemeLiveDataDefinition.INSTANCE;
        // As a single, this LiveData object is shared. Every observer that resolves
        // AppThemeLiveData watches the same instance, so a value set through one reference reaches
        // all of them.
        SingleInstanceFactory instanceFactory9 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(AppThemeLiveData.class), null, appThemeLiveDataBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory9);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory9);
        }
        ServicePreparedLiveDataDefinition servicePreparedLiveDataBlock = ServicePreparedLiveDataDefinition.INSTANCE;
        // ServicePreparedLiveData is likewise one shared object. A factory here would hand each
        // requester its own LiveData, and updates would no longer reach other observers.
        SingleInstanceFactory instanceFactory10 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(ServicePreparedLiveData.class), null, servicePreparedLiveDataBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory10);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory10);
        }
        IsAppInitializingLiveDataDefinition isAppInitializingLiveDataBlock = IsAppInitializingLiveDataDefinition.INSTANCE;
        // Each LiveData type in this run has its own class key, so these entries never resolve to
        // one another, even if their classes share a base type.
        SingleInstanceFactory instanceFactory11 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(IsAppInitializingLiveData.class), null, isAppInitializingLiveDataBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory11);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory11);
        }
        DbPreparedLiveDataDefinition dbPreparedLiveDataBlock = DbPreparedLiveDataDefinition.INSTANCE;
        // DbPreparedLiveData closes this run of LiveData singles. Like them, it is created at most
        // once per Koin instance.
        SingleInstanceFactory instanceFactory12 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(DbPreparedLiveData.class), null, dbPreparedLiveDataBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory12);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory12);
        }
        CheckinProcessorDefinition checkinProcessorBlock = CheckinProcessorDefinition.INSTANCE;
        // Factory definitions skip the createdAtStart check and go straight through
        // indexPrimaryType(...). CheckinProcessor is therefore rebuilt on every request.
        BeanDefinition beanDefinition = new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(CheckinProcessor.class), null, checkinProcessorBlock, Kind.Factory, CollectionsKt.emptyList());
        // Wrapping the definition in a FactoryInstanceFactory means nothing is cached. Any state a
        // CheckinProcessor keeps lasts only as long as the caller holds that instance.
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition));
        CheckinEventHandlerDefinition checkinEventHandlerBlock = CheckinEventHandlerDefinition.INSTANCE;
        // CheckinEventHandler is a single, unlike CheckinProcessor just above, so all callers
        // share one handler even though each may obtain a fresh processor.
        SingleInstanceFactory instanceFactory13 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(CheckinEventHandler.class), null, checkinEventHandlerBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory13);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory13);
        }
        // MotoAudioStateProvider is also a factory, unlike most Context-based definitions here, so
        // every request gets a new provider.
        MotoAudioStateProviderDefinition motoAudioStateProviderBlock = MotoAudioStateProviderDefinition.INSTANCE;
        BeanDefinition beanDefinition2 = new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(MotoAudioStateProvider.class), null, motoAudioStateProviderBlock, Kind.Factory, CollectionsKt.emptyList());
        // A factory entry is only indexed and never passed to prepareForCreationAtStart, so it is
        // not built at startup even when the module's createdAtStart flag is on.
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition2));
        RegionProviderDefinition regionProviderBlock = RegionProviderDefinition.INSTANCE;
        // RegionProvider is a single again: it is built once on first request and reused, so
        // whatever it computes at construction stays fixed for this Koin instance.
        SingleInstanceFactory instanceFactory14 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(RegionProvider.class), null, regionProviderBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory14);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory14);
        }
        AnalyticsManagerDefinition analyticsManagerBlock = AnalyticsManagerDefinition.INSTANCE;
        // The AnalyticsManager block makes no scope lookups, so eager creation under
        // createdAtStart cannot fail for lack of another entry.
        SingleInstanceFactory instanceFactory15 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, analyticsManagerBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory15);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory15);
        }
        FeedbackManagerDefinition feedbackManagerBlock = FeedbackManagerDefinition.INSTANCE;
        // FeedbackManager is a single, while FeedbackViewModel further down is a factory. Separate
        // view model instances that request the manager all receive this one object.
        SingleInstanceFactory instanceFactory16 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(FeedbackManager.class), null, feedbackManagerBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory16);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory16);
        }
        DeviceSettingsManagerDefinition deviceSettingsManagerBlock = DeviceSettingsManagerDefinition.INSTANCE;
        // DeviceSettingsManager and DeviceSettingsRepository are separate keys. A request for one
        // never yields the other, whatever their relation in code.
        SingleInstanceFactory instanceFactory17 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(DeviceSettingsManager.class), null, deviceSettingsManagerBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory17);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory17);
        }
        DeviceSettingsRepositoryDefinition deviceSettingsRepositoryBlock = DeviceSettingsRepositoryDefinition.INSTANCE;
        // DeviceSettingsRepository's single is created on its own first request, independent of
        // when DeviceSettingsManager is first built.
        SingleInstanceFactory instanceFactory18 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(DeviceSettingsRepository.class), null, deviceSettingsRepositoryBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory18);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory18);
        }
        ConnectedDeviceVerifierDefinition connectedDeviceVerifierBlock = ConnectedDeviceVerifierDefinition.INSTANCE;
        // Each SingleInstanceFactory wraps its own BeanDefinition, and no BeanDefinition object is
        // shared between entries, so each type stays paired with its kind.
        SingleInstanceFactory instanceFactory19 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(ConnectedDeviceVerifier.class), null, connectedDeviceVerifierBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory19);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory19);
        }
        AudioEffectDynamicPrefProviderDefinition audioEffectDynamicPrefProviderBlock = AudioEffectDynamicPrefProviderDefinition.INSTANCE;
        // An exception from this block surfaces at the get that first triggers it. With
        // createdAtStart on, that first trigger is startup instead.
        SingleInstanceFactory instanceFactory20 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(AudioEffectDynamicPrefProvider.class), null, audioEffectDynamicPrefProviderBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory20);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory20);
        }
        NewDeviceNotificationFactoryDefinition newDeviceNotificationFactoryBlock = NewDeviceNotificationFactoryDefinition.INSTANCE;
        // Despite its name, NewDeviceNotificationFactory is registered as a Koin single, not a
        // factory. Kind.Singleton and the SingleInstanceFactory decide that, not the class name.
        SingleInstanceFactory instanceFactory21 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(NewDeviceNotificationFactory.class), null, newDeviceNotificationFactoryBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory21);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory21);
        }
        GameModeManagerDefinition gameModeManagerBlock = GameModeManagerDefinition.INSTANCE;
        // GameModeManager is one shared instance, so code holding it from separate components acts
        // on the same object.
        SingleInstanceFactory instanceFactory22 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(GameModeManager.class), null, gameModeManagerBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory22);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory22);
        }
        AudioOutputDeviceListenerDefinition audioOutputDeviceListenerBlock = AudioOutputDeviceListenerDefinition.INSTANCE;
        // Only one AudioOutputDeviceListener exists per Koin instance, and every consumer that
        // requests it gets the same listener object.
        SingleInstanceFactory instanceFactory23 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(AudioOutputDeviceListener.class), null, audioOutputDeviceListenerBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory23);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory23);
        }
        AudioRepositoryDefinition audioRepositoryBlock = AudioRepositoryDefinition.INSTANCE;
        // AudioRepository is resolved by the AboutViewModel block through scope.get with no
        // qualifier. That lookup matches this unqualified entry, and each view model it builds
        // shares the one repository.
        SingleInstanceFactory instanceFactory24 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(AudioRepository.class), null, audioRepositoryBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory24);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory24);
        }
        WelcomeRepositoryDefinition welcomeRepositoryBlock = WelcomeRepositoryDefinition.INSTANCE;
        // The repository singles from here through DefaultProfileSettingsFetcher sit back to back.
        // Their relative order has no effect, since each has its own key and is built on demand.
        SingleInstanceFactory instanceFactory25 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(WelcomeRepository.class), null, welcomeRepositoryBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory25);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory25);
        }
        ResetRepositoryDefinition resetRepositoryBlock = ResetRepositoryDefinition.INSTANCE;
        // ResetRepository resolves only by this exact class. A same-named class in another package
        // would be a different KClass and therefore a different key.
        SingleInstanceFactory instanceFactory26 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(ResetRepository.class), null, resetRepositoryBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory26);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory26);
        }
        GlobalSettingsRepositoryDefinition globalSettingsRepositoryBlock = GlobalSettingsRepositoryDefinition.INSTANCE;
        // With createdAtStart on, GlobalSettingsRepository is added to the module's eager set by
        // the check that follows, like every other single.
        SingleInstanceFactory instanceFactory27 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(GlobalSettingsRepository.class), null, globalSettingsRepositoryBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory27);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory27);
        }
        DefaultProfileSettingsFetcherDefinition profileSettingsFetcherBlock = DefaultProfileSettingsFetcherDefinition.INSTANCE;
        // DefaultProfileSettingsFetcher is the last repository-layer single before the view model
        // factories. Its block is held at this point, not called.
        SingleInstanceFactory instanceFactory28 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(DefaultProfileSettingsFetcher.class), null, profileSettingsFetcherBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory28);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory28);
        }
        // View models from here to AboutViewModel are all factories. Each one is new per request,
        // while the repositories they take are the singles above.
        MotoAudioLicenseViewModelDefinition motoAudioLicenseViewModelBlock = MotoAudioLicenseViewModelDefinition.INSTANCE;
        BeanDefinition beanDefinition3 = new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(MotoAudioLicenseViewModel.class), null, motoAudioLicenseViewModelBlock, Kind.Factory, CollectionsKt.emptyList());
        // View model factories index a FactoryInstanceFactory created inline with no local
        // variable, because nothing else, such as the eager set, needs a reference to it.
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition3));
        TutorialViewModelDefinition tutorialViewModelBlock = TutorialViewModelDefinition.INSTANCE;
        BeanDefinition beanDefinition4 = new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(TutorialViewModel.class), null, tutorialViewModelBlock, Kind.Factory, CollectionsKt.emptyList());
        // Each get of TutorialViewModel runs its block again and returns a new object. Any reuse
        // has to come from the caller keeping the instance.
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition4));
        IntroductionViewModelDefinition introductionViewModelBlock = IntroductionViewModelDefinition.INSTANCE;
        BeanDefinition beanDefinition5 = new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(IntroductionViewModel.class), null, introductionViewModelBlock, Kind.Factory, CollectionsKt.emptyList());
        // Kind.Factory here matches the FactoryInstanceFactory on the next line, and the two stay
        // paired on every view model entry.
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition5));
        FeedbackViewModelDefinition feedbackViewModelBlock = FeedbackViewModelDefinition.INSTANCE;
        BeanDefinition beanDefinition6 = new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), null, feedbackViewModelBlock, Kind.Factory, CollectionsKt.emptyList());
        // FeedbackViewModel instances are created per request, while the FeedbackManager
        // registered above stays one object across all of them.
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition6));
        MainViewModelDefinition mainViewModelBlock = MainViewModelDefinition.INSTANCE;
        BeanDefinition beanDefinition7 = new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, mainViewModelBlock, Kind.Factory, CollectionsKt.emptyList());
        // MainViewModel is rebuilt on every request, so two gets return two distinct instances.
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition7));
        DeviceSettingsViewModelDefinition deviceSettingsViewModelBlock = DeviceSettingsViewModelDefinition.INSTANCE;
        BeanDefinition beanDefinition8 = new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(DeviceSettingsViewModel.class), null, deviceSettingsViewModelBlock, Kind.Factory, CollectionsKt.emptyList());
        // Class keys keep DeviceSettingsViewModel apart from the DeviceSettingsManager and
        // DeviceSettingsRepository singles, though the names are alike.
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition8));
        ProfileSettingsViewModelDefinition profileSettingsViewModelBlock = ProfileSettingsViewModelDefinition.INSTANCE;
        BeanDefinition beanDefinition9 = new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(ProfileSettingsViewModel.class), null, profileSettingsViewModelBlock, Kind.Factory, CollectionsKt.emptyList());
        // Every entry uses the root scope qualifier, so nothing here ties ProfileSettingsViewModel
        // to a narrower Koin scope.
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition9));
        AboutViewModelDefinition aboutViewModelBlock = AboutViewModelDefinition.INSTANCE;
        BeanDefinition beanDefinition10 = new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(AboutViewModel.class), null, aboutViewModelBlock, Kind.Factory, CollectionsKt.emptyList());
        // AboutViewModelDefinition pulls AudioRepository and PreferenceProvider through scope.get.
        // Both must stay registered under those exact classes with no qualifier, or requesting
        // this view model fails.
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition10));
        // The three DAO singles each come from AppDatabase.Companion.getInstance. No AppDatabase
        // definition exists in this module, and AudioRepository depends on ProfileDao and
        // GeqPresetDao registered here.
        DeviceDaoDefinition deviceDaoBlock = DeviceDaoDefinition.INSTANCE;
        SingleInstanceFactory instanceFactory29 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(DeviceDao.class), null, deviceDaoBlock, Kind.Singleton, CollectionsKt.emptyList()));
        // DeviceDao is cached as a single, so the DAO object obtained on first request is reused
        // afterwards.
        module.indexPrimaryType(instanceFactory29);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory29);
        }
        ProfileDaoDefinition profileDaoBlock = ProfileDaoDefinition.INSTANCE;
        SingleInstanceFactory instanceFactory30 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(ProfileDao.class), null, profileDaoBlock, Kind.Singleton, CollectionsKt.emptyList()));
        // ProfileDao gets its own single slot, separate from DeviceDao and GeqPresetDao.
        module.indexPrimaryType(instanceFactory30);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory30);
        }
        GeqPresetDaoDefinition geqPresetDaoBlock = GeqPresetDaoDefinition.INSTANCE;
        SingleInstanceFactory instanceFactory31 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(GeqPresetDao.class), null, geqPresetDaoBlock, Kind.Singleton, CollectionsKt.emptyList()));
        // GeqPresetDao is keyed separately from ProfileDao. The two singles are created
        // independently, each on its own first request.
        module.indexPrimaryType(instanceFactory31);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory31);
        }
        // NoisyEnvironmentDetector depends on DebugPreferenceProvider, which is registered later
        // in this block; this is fine because resolution happens on first request.
        NoisyEnvironmentDetectorDefinition noisyEnvironmentDetectorBlock = NoisyEnvironmentDetectorDefinition.INSTANCE;
        SingleInstanceFactory instanceFactory32 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(NoisyEnvironmentDetector.class), null, noisyEnvironmentDetectorBlock, Kind.Singleton, CollectionsKt.emptyList()));
        // As a single, one NoisyEnvironmentDetector exists per Koin instance, and every consumer
        // shares that same detector object.
        module.indexPrimaryType(instanceFactory32);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory32);
        }
        BoostDialogClarityControllerDefinition boostDialogClarityControllerBlock = BoostDialogClarityControllerDefinition.INSTANCE;
        SingleInstanceFactory instanceFactory33 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(BoostDialogClarityController.class), null, boostDialogClarityControllerBlock, Kind.Singleton, CollectionsKt.emptyList()));
        // BoostDialogClarityController is registered right after NoisyEnvironmentDetector, but
        // that order has no effect on which of them is built first.
        module.indexPrimaryType(instanceFactory33);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory33);
        }
        DebugPreferenceProviderDefinition debugPreferenceProviderBlock = DebugPreferenceProviderDefinition.INSTANCE;
        SingleInstanceFactory instanceFactory34 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(DebugPreferenceProvider.class), null, debugPreferenceProviderBlock, Kind.Singleton, CollectionsKt.emptyList()));
        // DebugPreferenceProvider has a key separate from PreferenceProvider, registered at the
        // top, so a get for one never returns the other.
        module.indexPrimaryType(instanceFactory34);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory34);
        }
        NoiseLevelLiveDataDefinition noiseLevelLiveDataBlock = NoiseLevelLiveDataDefinition.INSTANCE;
        SingleInstanceFactory instanceFactory35 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(NoiseLevelLiveData.class), null, noiseLevelLiveDataBlock, Kind.Singleton, CollectionsKt.emptyList()));
        // The noise LiveData singles mirror the earlier LiveData run: one shared object per type,
        // so every observer of a type sees the same updates.
        module.indexPrimaryType(instanceFactory35);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory35);
        }
        NoiseThresholdLevelLiveDataDefinition noiseThresholdLevelLiveDataBlock = NoiseThresholdLevelLiveDataDefinition.INSTANCE;
        SingleInstanceFactory instanceFactory36 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(NoiseThresholdLevelLiveData.class), null, noiseThresholdLevelLiveDataBlock, Kind.Singleton, CollectionsKt.emptyList()));
        // NoiseThresholdLevelLiveData has its own class key, distinct from NoiseLevelLiveData, so
        // requests for the two values never resolve to the same object.
        module.indexPrimaryType(instanceFactory36);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory36);
        }
        NoiseApiActiveLiveDataDefinition noiseApiActiveLiveDataBlock = NoiseApiActiveLiveDataDefinition.INSTANCE;
        SingleInstanceFactory instanceFactory37 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(NoiseApiActiveLiveData.class), null, noiseApiActiveLiveDataBlock, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(instanceFactory37);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory37);
        }
        // AppExecutors is registered near the end though AudioRepository, ResetRepository and
        // DefaultProfileSettingsFetcher above depend on it.
        AppExecutorsDefinition appExecutorsBlock = AppExecutorsDefinition.INSTANCE;
        SingleInstanceFactory instanceFactory38 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(AppExecutors.class), null, appExecutorsBlock, Kind.Singleton, CollectionsKt.emptyList()));
        // AppExecutorsDefinition builds AppExecutors from fixed arguments and makes no scope
        // lookups, so this entry resolves the same way whatever else is registered.
        module.indexPrimaryType(instanceFactory38);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory38);
        }
        MotoEngineVersionResolverDefinition motoEngineVersionResolverBlock = MotoEngineVersionResolverDefinition.INSTANCE;
        SingleInstanceFactory instanceFactory39 = new SingleInstanceFactory<>(new BeanDefinition<>(defaultQualifier, Reflection.getOrCreateKotlinClass(MotoEngineVersionResolver.class), null, motoEngineVersionResolverBlock, Kind.Singleton, CollectionsKt.emptyList()));
        // A definition added after this one needs both the index step and the createdAtStart check
        // if it is a single. A factory needs only the index step.
        module.indexPrimaryType(instanceFactory39);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory39);
        }
    }

    public AppModuleDeclaration() {
        // Arity 1 tells the Kotlin Lambda base that this object takes one argument, matching
        // Function1.
        super(1);
    }

    /**
     * Untyped entry point that casts to Module and delegates; any other argument type throws
     * ClassCastException before a registration happens.
     */
    @Override
    public Object invoke(Object module) {
        // A null argument passes the cast and is then rejected by the null check at the start of
        // the typed overload.
        invoke((Module) module);
        // Returns Kotlin's Unit singleton, the value Function1 callers expect from a body that
        // yields nothing.
        return Unit.INSTANCE;
    }
}
