package com.motorola.motoaudio.ui.profileSettings

import android.util.Log
import com.motorola.motoaudio.data.model.GeqPreset
import com.motorola.motoaudio.utils.Logger

/**
 * Drives the profile settings tooltip tutorial: one tooltip at a time, in the fixed component
 * order, through LiveData on the view model.
 */
class ProfileSettingsTutorialHelper(private val profileSettingsViewModel: ProfileSettingsViewModel) {

    interface OnTutorialListener {
        fun onFinish()

        fun onShow()
    }

    companion object {
        /**
         * Maps component ids to the tag strings under which the view model records a tooltip as
         * seen.
         */
        private val TOOLTIPS_TAGS = HashMap<Int, String>()
        /**
         * The order of this array, not the numeric ids, sets the order in which tooltips appear.
         * For example, DIALOG (7) comes before REVIVE (5).
         */
        private val PROFILE_SETTINGS_TOOLTIPS: Array<Int> =
            arrayOf(
                ProfileSettings.GRAPHIC_EQUALIZER_MANUAL,
                ProfileSettings.GRAPHIC_EQUALIZER_PRESETS,
                ProfileSettings.BASS_BOOST,
                ProfileSettings.TREBLE_BOOST,
                ProfileSettings.DIALOG,
                ProfileSettings.REVIVE,
                ProfileSettings.STEREO,
                ProfileSettings.VOLUME_LEVELER,
                ProfileSettings.BOOST_DIALOG,
            )

        /**
         * In order to show the tooltip at the last viewed position, this variable store the current
         * tooltip index that correspond to a certain component.
         */
        var sCurrentTooltipIndex: Int? = null

        init {
            TOOLTIPS_TAGS[ProfileSettings.GRAPHIC_EQUALIZER_MANUAL] =
                ProfileSettings.GRAPHIC_EQUALIZER_TAG
            TOOLTIPS_TAGS[ProfileSettings.VOLUME_LEVELER] = ProfileSettings.VOLUME_LEVELER_TAG
            TOOLTIPS_TAGS[ProfileSettings.GRAPHIC_EQUALIZER_PRESETS] =
                ProfileSettings.GRAPHIC_EQUALIZER_PRESETS_TAG
            TOOLTIPS_TAGS[ProfileSettings.BASS_BOOST] = ProfileSettings.BASS_BOOST_TAG
            TOOLTIPS_TAGS[ProfileSettings.TREBLE_BOOST] = ProfileSettings.TREBLE_BOOST_TAG
            TOOLTIPS_TAGS[ProfileSettings.REVIVE] = ProfileSettings.REVIVE_TAG
            TOOLTIPS_TAGS[ProfileSettings.STEREO] = ProfileSettings.STEREO_TAG
            TOOLTIPS_TAGS[ProfileSettings.DIALOG] = ProfileSettings.DIALOG_TAG
            TOOLTIPS_TAGS[ProfileSettings.BOOST_DIALOG] = ProfileSettings.BOOST_DIALOG_TAG
            TOOLTIPS_TAGS[ProfileSettings.BOOST_DIALOG] = ProfileSettings.BOOST_DIALOG_TAG
        }
    }

    var isTutorialVisible: Boolean = false
        private set

    object ProfileSettings {
        internal const val GRAPHIC_EQUALIZER_MANUAL = 1
        internal const val GRAPHIC_EQUALIZER_PRESETS = 2
        internal const val BASS_BOOST = 3
        internal const val TREBLE_BOOST = 4
        internal const val REVIVE = 5
        internal const val STEREO = 6
        internal const val DIALOG = 7
        internal const val BOOST_DIALOG = 8
        internal const val VOLUME_LEVELER = 9

        const val GRAPHIC_EQUALIZER_TAG = "graphic_equalizer"
        const val GRAPHIC_EQUALIZER_PRESETS_TAG = "graphic_equalizer_presets"
        const val BASS_BOOST_TAG = "bass_boost"
        const val TREBLE_BOOST_TAG = "treble_boost"
        const val REVIVE_TAG = "revive"
        const val STEREO_TAG = "stereo"
        const val DIALOG_TAG = "dialog"
        const val BOOST_DIALOG_TAG = "boost_dialog"
        const val VOLUME_LEVELER_TAG = "volume_leveler"
    }

    private var mTutorialStep: Int? = null
    private var mVerifyTooltipsAlreadyShown = true
    private var mOnTutorialFinishedListener: OnTutorialListener? = null

    private val mProfileAvailableComponents = mutableListOf<Int>()
    private var mCurrentProfileId: String? = null
    private var mTutorialManuallyCancelled = false

    /**
     * Set by loadTooltipsForProfile. It must not be read before a tutorial has been loaded.
     */
    lateinit var tooltipsForProfile: List<Int>

    /** Fill all available tooltips for profile settings screen. */
    private fun fillAllAvailableTooltips(tooltips: MutableList<Int>) {
        // check if tooltip must be shown

        val tooltipMapping =
            mapOf(
                ProfileSettings.GRAPHIC_EQUALIZER_MANUAL to
                    (profileSettingsViewModel.isGraphicEqualizerSupported &&
                        profileSettingsViewModel.getGraphicEqualizerPreset().value ==
                            GeqPreset.Companion.GeqPresetType.MANUAL_PRESET.presetName),
                ProfileSettings.GRAPHIC_EQUALIZER_PRESETS to
                    profileSettingsViewModel.isGraphicEqualizerSupported,
                ProfileSettings.BASS_BOOST to profileSettingsViewModel.isBassSupported,
                ProfileSettings.TREBLE_BOOST to profileSettingsViewModel.isTrebleSupported,
                ProfileSettings.DIALOG to profileSettingsViewModel.isDialogSupported,
                ProfileSettings.STEREO to (profileSettingsViewModel.isStereoSupported.value ?: false),
                ProfileSettings.REVIVE to profileSettingsViewModel.isReviveSupported,
                ProfileSettings.BOOST_DIALOG to profileSettingsViewModel.isBoostDialogSupported,
                ProfileSettings.VOLUME_LEVELER to
                    profileSettingsViewModel.isVolumeLevelerSupported,
            )

        // A component missing from the mapping counts as unavailable. The manual equalizer tooltip
        // is included only while the manual preset is selected.
        for (tooltip in PROFILE_SETTINGS_TOOLTIPS) {
            if (tooltipMapping[tooltip] == true) {
                tooltips.add(tooltip)
            }
        }
    }

    /**
     * Returns the list of components for the specified profile.
     *
     * @param profileId The profile ID to get the list of components for.
     * @param filterViewedFeatures A boolean indicating whether or not to filter out tooltips that
     *   have already been shown, based on feature names.
     * @return A list of components for the specified profile.
     */
    private fun getTooltipsForProfile(
        profileId: String?,
        filterViewedFeatures: Boolean
    ): List<Int> {
        val profileFeatureIds = mutableListOf<Int>()
        // Any other profile id, including null, leaves the list empty, so the tutorial counts as
        // already shown and finishes at once if started.
        when (profileId) {
            "custom" -> fillAllAvailableTooltips(
                profileFeatureIds
            )
            "game" -> fillAllAvailableTooltips(profileFeatureIds)
            "movie" -> fillAllAvailableTooltips(profileFeatureIds)
            "music" -> fillAllAvailableTooltips(profileFeatureIds)
            "voice" -> fillAllAvailableTooltips(profileFeatureIds)
        }
        if (filterViewedFeatures) {
            // Iterates over a copy so removing from profileFeatureIds inside the loop doesn't
            // throw ConcurrentModificationException. Components with no entry in TOOLTIPS_TAGS are
            // never filtered out.
            profileFeatureIds.toTypedArray().forEach { feature ->
                val featureTag = TOOLTIPS_TAGS[feature]
                featureTag?.let {
                    if (hasShownTutorialTooltip(it)) {
                        profileFeatureIds.remove(feature)
                    }
                }
            }
        }
        return profileFeatureIds
    }

    /**
     * Gets the index of the given component in the list of available profile components.
     *
     * @param component The component to get the index of, or null if no component was specified.
     * @return The index of the given component, or null if it is not in the list of available profile
     *   components.
     */
    private fun getTutorialIndexForComponent(component: Int?): Int? {
        if (component == null) return null

        val index = mProfileAvailableComponents.indexOf(component)
        return if (index != -1) index else null
    }

    private fun hasShownAllTutorialTooltips(profileId: String?): Boolean {
        val tooltipsForProfile = getTooltipsForProfile(profileId, true)
        // True also for profiles that have no tooltips at all.
        return tooltipsForProfile.isEmpty()
    }

    private fun hasShownTutorialTooltip(feature: String) =
        profileSettingsViewModel.isFeatureTooltipShown(feature)

    /**
     * Finishes the tutorial by resetting all the tooltips' values, removing available profile
     * components, and setting necessary values.
     */
    private fun internalFinishTutorial() {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "internalFinishTutorial")
        }
        mTutorialStep = null
        sCurrentTooltipIndex = null
        mVerifyTooltipsAlreadyShown = true
        // The listener is notified before the tooltips are hidden and before isTutorialVisible is
        // cleared.
        mOnTutorialFinishedListener?.onFinish()
        // -1 matches no ProfileSettings id, so every tooltip flag is posted false and the counter
        // is not touched.
        showTooltip(-1)
        isTutorialVisible = false
    }

    private fun isTutorialShownForProfile(profileId: String?): Boolean {
        return hasShownAllTutorialTooltips(profileId)
    }

    /**
     * Load tooltips for the specified profile.
     *
     * @param profileId The ID of the profile to load tooltips for.
     */
    private fun loadTooltipsForProfile(profileId: String?) {
        mProfileAvailableComponents.clear()
        tooltipsForProfile = getTooltipsForProfile(profileId, true)

        // Posts the filtered count. showTutorialTooltip later overwrites it with the size of the
        // list actually shown.
        profileSettingsViewModel._tooltipsCount.postValue(tooltipsForProfile.size)

        // add tooltips
        val availableComponents =
            if (mVerifyTooltipsAlreadyShown) {
                tooltipsForProfile
            } else {
                getTooltipsForProfile(profileId, false)
            }
        mProfileAvailableComponents.addAll(availableComponents)
    }

    /**
     * Show or hide a tooltip for a specific feature at the given position.
     *
     * @param position The position of the feature to show the tooltip for.
     */
    private fun showTooltip(position: Int) {
        // This index is taken from the list of components actually shown. A component not in
        // that list leaves the counter as showTutorialTooltip posted it.
        val tooltipIndex = mProfileAvailableComponents.indexOf(position)
        if (tooltipIndex != -1) {
            profileSettingsViewModel._tooltipCurrent.postValue(tooltipIndex + 1)
        }
        val showGEQ = ProfileSettings.GRAPHIC_EQUALIZER_MANUAL == position
        val showGEQPresets = ProfileSettings.GRAPHIC_EQUALIZER_PRESETS == position
        val showBass = ProfileSettings.BASS_BOOST == position
        val showTreble = ProfileSettings.TREBLE_BOOST == position
        val showDialog = ProfileSettings.DIALOG == position
        val showStereo = ProfileSettings.STEREO == position
        val showRevive = ProfileSettings.REVIVE == position

        val showDialogBoost = ProfileSettings.BOOST_DIALOG == position
        val showVolumeLeveler = ProfileSettings.VOLUME_LEVELER == position
        // Ids are distinct, so at most one flag is true; every flag is posted so the previous
        // tooltip is hidden.
        val visible =
            showGEQ or
                showGEQPresets or
                showBass or
                showTreble or
                showDialog or
                showStereo or
                showRevive or showVolumeLeveler or showDialogBoost

        profileSettingsViewModel.isTooltipsVisible.postValue(visible)
        profileSettingsViewModel.isTooltipGeqVisible.postValue(showGEQ)
        profileSettingsViewModel.isTooltipGeqPresetVisible.postValue(showGEQPresets)
        profileSettingsViewModel.isTooltipBassBoostVisible.postValue(showBass)
        profileSettingsViewModel.isTooltipTrebleBoostVisible.postValue(showTreble)
        profileSettingsViewModel.isTooltipDialogVisible.postValue(showDialog)
        profileSettingsViewModel.isTooltipStereoVisible.postValue(showStereo)
        profileSettingsViewModel.isTooltipReviveVisible.postValue(showRevive)
        profileSettingsViewModel.isTooltipVolumeLevelerVisible.postValue(showVolumeLeveler)
        profileSettingsViewModel.isTooltipDialogBoostVisible.postValue(showDialogBoost)
    }

    /**
     * Shows the tutorial for the given profile ID and with the given parameters.
     * @param profileId The ID of the profile to show the tutorial for.
     * @param verifyTooltipsAlreadyShown Whether to verify if tooltips have already been shown for this
     * profile.
     * @param tutorialStep The step in the tutorial to show.
     */
    private fun showTutorial(
        profileId: String,
        verifyTooltipsAlreadyShown: Boolean,
        tutorialStep: Int?,
    ) {
        val tag = Logger.getTag()
        if (Logger.logLevel <= 10) {
            Log.d(tag, "showTutorial")
        }

        mCurrentProfileId = profileId
        mVerifyTooltipsAlreadyShown = verifyTooltipsAlreadyShown
        loadTooltipsForProfile(mCurrentProfileId)
        // Resumes at the same component's position in the freshly loaded list. It is null when the
        // component is absent, and showTutorialTooltip then starts at 0.
        sCurrentTooltipIndex = getTutorialIndexForComponent(tutorialStep)
        showTutorialTooltip()
    }

    private fun showTutorialForComponent(component: Int) {
        mTutorialStep = component
        // -1 hides all tooltips if no step is set.
        showTooltip(mTutorialStep ?: -1)
    }

    /**
     * Display tutorial tooltip on the screen.
     *
     * @see finishTutorial()
     */
    private fun showTutorialTooltip() {
        if (sCurrentTooltipIndex == null) {
            sCurrentTooltipIndex = 0
        }
        val index = sCurrentTooltipIndex ?: 0
        // The counter is 1-based: index 0 is posted as 1.
        profileSettingsViewModel._tooltipCurrent.postValue(index + 1)
        profileSettingsViewModel._tooltipsCount.postValue(mProfileAvailableComponents.size)
        // An empty list, for example when every tooltip was already seen with verification on,
        // ends the tutorial instead of indexing into it.
        if (mProfileAvailableComponents.size > 0) {
            showTutorialForComponent(mProfileAvailableComponents[index])
            isTutorialVisible = true
            mOnTutorialFinishedListener?.onShow()
        } else {
            internalFinishTutorial()
        }
    }

    /**
     * Finishes the tutorial and returns true if successful.
     * @returns true if the tutorial was finished successfully, false otherwise.
     */
    fun finishTutorial(): Boolean {
        // Returns true only while a tutorial step is active. Setting the cancel flag keeps
        // showTutorialIfNeeded from reopening it for the same profile.
        val retVal = mTutorialStep != null
        if (retVal) {
            mTutorialManuallyCancelled = true
            internalFinishTutorial()
        }
        return retVal
    }

    /**
     * Called when the user selects a new profile. If the tutorial is currently visible and the new
     * profile ID doesn't match the current one, the tutorial will be dismissed.
     *
     * @param profileId The ID of the new profile that was selected.
     */
    fun onProfileChanged(profileId: String) {
        // A null mCurrentProfileId means no tutorial has been started, so there is nothing to
        // dismiss.
        if (isTutorialVisible && mCurrentProfileId != null && mCurrentProfileId != profileId) {
            val tag = Logger.getTag()
            if (Logger.logLevel <= 10) {
                Log.d(
                    tag,
                    "onProfileChanged, profile has been updated. Tutorial will be dismissed.",
                )
            }
            internalFinishTutorial()
        }
    }

    /** Sets all tooltips visible status for profile settings screen as acknowledged. */
    fun setAllTooltipsAsShown() {
        // Marks every loaded component, including ones already seen. Components without a tag are
        // skipped.
        mProfileAvailableComponents.forEach { feature ->
            TOOLTIPS_TAGS[feature]?.let {
                profileSettingsViewModel.setFeatureTooltipShown(it)
            }
        }
    }

    /**
     * Shows the tutorial for the specified profile ID, and sets the necessary state variables.
     *
     * @param profileId The ID of the profile to show the tutorial for.
     */
    fun showTutorial(profileId: String) {
        mTutorialManuallyCancelled = false
        showTutorial(profileId, false, null)
    }

    /**
     * Will show the tutorial for the given profile, if it is applicable to do so.
     *
     * @param profileId The profile ID to show the tutorial for.
     */
    fun showTutorialIfNeeded(profileId: String) {
        // State resets only when the profile changes. For the same profile, a manual cancel stays
        // in effect and an in-progress step is resumed.
        if (mCurrentProfileId == null || profileId != mCurrentProfileId) {
            mTutorialStep = null
            mVerifyTooltipsAlreadyShown = true
            mTutorialManuallyCancelled = false
        }
        val tutorialAlreadyShown = isTutorialShownForProfile(profileId)

        // Shows the tutorial when a step is still in progress or unseen tooltips remain, unless
        // the user cancelled it for this profile.
        if (!mTutorialManuallyCancelled && (mTutorialStep != null || !tutorialAlreadyShown)) {
            showTutorial(profileId, mVerifyTooltipsAlreadyShown, mTutorialStep)
        }
    }

    fun tutorialNext() {
        var index = 0

        // Marks the component being left as seen before advancing. If no index is set, index stays
        // 0 and the first tooltip is shown. For example, with 3 components at index 2, the third
        // is marked, index becomes 3 == size, and the tutorial finishes.
        sCurrentTooltipIndex?.let {
            index = it
            // Requires sCurrentTooltipIndex to be a valid position in the current
            // mProfileAvailableComponents.
            val feature = mProfileAvailableComponents[index]
            val tag = TOOLTIPS_TAGS[feature]
            if (tag != null) profileSettingsViewModel.setFeatureTooltipShown(tag)
            index++
        }

        sCurrentTooltipIndex = index
        if (index != mProfileAvailableComponents.size) {
            showTutorialTooltip()
        } else {
            internalFinishTutorial()
        }
    }
}
