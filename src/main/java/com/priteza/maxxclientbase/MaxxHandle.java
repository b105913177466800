package com.priteza.maxxclientbase;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priteza.maxxutil.CustomOutputModes;
import com.priteza.maxxutil.IServiceConnection;
import com.priteza.maxxutil.MaxxLogger;
import com.priteza.maxxutil.MaxxSenseAppInfo;
import com.priteza.maxxutil.MessageVersion;
import com.priteza.maxxutil.MessageVersions;
import com.priteza.maxxutil.RemoteServiceHandle;
import com.priteza.maxxutil.Version;
import com.priteza.maxxutil.maxxmessage.MessageDataBuilder;
import com.priteza.maxxutil.maxxmessage.MessageDataParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.TreeSet;

public class MaxxHandle extends RemoteServiceHandle implements IMessenger.MessageListener
{
    private final static String DEFAULT_SERVICE_NAME = "com.priteza.maxxservice.MaxxService";

    /**
     * onMaxxSenseAppsChanged event class - see {@link MaxxHandle#SetMaxxSenseAppsChangeListener}
     */
    public interface MaxxSenseAppsChangeListener
    {
        /**
         * Invoked when the list of MaxxSense apps is reported
         * @param nSequenceNumber id that should be same as the id of the request that caused this notification
         * @param apps list of MaxxSense apps
         */
        void OnMaxxSenseAppsChanged(int nSequenceNumber, @NonNull ArrayList<MaxxSenseAppInfo> apps);
    }
    private MaxxSenseAppsChangeListener mMaxxSenseAppsChangeListener;

    /**
     * onCurrentAppChanged event class - see {@link MaxxHandle#SetCurrentAppChangeListener}
     */
    public interface CurrentAppChangeListener
    {
        /**
         * Invoked when the current application is changed.
         * @param nSequenceNumber id that should be same as the id of the request that caused this notification
         * @param currentAppInfo the current application's info
         */
        void OnCurrentAppChanged(int nSequenceNumber, @NonNull MaxxSenseAppInfo currentAppInfo);
    }
    private CurrentAppChangeListener mCurrentAppChangeListener;

    /**
     * onMaxxSenseDefaultSoundModeChange event class - see {@link MaxxHandle#SetMaxxSenseDefaultSoundModeChangeListener}
     */
    public interface MaxxSenseDefaultSoundModeChangeListener
    {
        /**
         * Invoked when the current default sound mode is changed.
         * @param nSequenceNumber id that should be same as the id of the request that caused this notification
         * @param soundMode the current default sound mode
         */
        void OnMaxxSenseDefaultSoundModeChanged(int nSequenceNumber, int soundMode);
    }
    private MaxxSenseDefaultSoundModeChangeListener mMaxxSenseDefaultSoundModeChangeListener;

    /**
     * onMaxxSenseToastEnableChange event class - see {@link MaxxHandle#SetMaxxSenseToastEnableChangeListener}
     */
    public interface MaxxSenseToastEnableChangeListener
    {
        /**
         * Invoked when MaxxSense toast enable state is changed.
         * @param nSequenceNumber id that should be same as the id of the request that caused this notification
         * @param enabled enabled / disabled
         */
        void OnMaxxSenseToastEnabledChanged(int nSequenceNumber, boolean enabled);
    }
    private MaxxSenseToastEnableChangeListener mMaxxSenseToastEnableChangeListener;

    /**
     * onMaxxSenseEnableChange event class - see {@link MaxxHandle#SetMaxxSenseEnableChangeListener}
     */
    public interface MaxxSenseEnableChangeListener
    {
        /**
         * Invoked when MaxxSense enable state is changed.
         * @param nSequenceNumber id that should be same as the id of the request that caused this notification
         * @param enabled enabled / disabled
         */
        void OnMaxxSenseEnabledChanged(int nSequenceNumber, boolean enabled);
    }
    private MaxxSenseEnableChangeListener mMaxxSenseEnableChangeListener;

    /**
     * onNotificationBarEnableChange event class - see {@link MaxxHandle#SetNotificationBarEnableChangeListener}
     */
    public interface NotificationBarEnableChangeListener
    {

        /**
         * Invoked when notification bar enabled state is changed.
         * @param nSequenceNumber id that should be same as the id of the request that caused this notification
         * @param enabled enabled / disabled
         */
        void OnNotificationBarEnableChanged(int nSequenceNumber, boolean enabled);
    }
    private NotificationBarEnableChangeListener mNotificationBarEnableChangeListener;

    /**
     * onMpsChange event class - see {@link MaxxHandle#SetMpsChangeListener}
     */
    public interface MpsChangeListener
    {
        /**
         * Invoked when Mps email address is changed.
         * @param nSequenceNumber id that should be same as the id of the request that caused this notification
         * @param mps updated Mps email string
         */
        void OnMpsChanged(int nSequenceNumber, @NonNull final String mps);
    }
    private MpsChangeListener mMpsChangeListener;

    /**
     * onError event class - see {@link MaxxHandle#SetErrorListener}
     */
    public interface ErrorListener
    {
        /**
         * Invoked when error occurs
         * @param nSequenceNumber id that should be same as the id of the request that caused this notification
         * @param nErrorCode error code
         * @param strErrorDescription error description
         */
        void OnError(int nSequenceNumber, int nErrorCode, @NonNull final String strErrorDescription);

        /**
         * Invoked when an unsupported command id message is received
         * @param nSequenceNumber sequence number of the onUnsupported message
         * @param nUnsupportedCommandId id of the unsupported command
         * @param nCommandId command id of the onUnsupported message
         */
        void onUnsupported(int nSequenceNumber, int nUnsupportedCommandId, int nCommandId);
    }
    private ErrorListener mErrorListener;

    /**
     * onServiceConnected event class - see {@link MaxxHandle#SetServiceConnectListener}
     */
    public interface ServiceConnectListener
    {
        /**
         * Invoked when service connected
         */
        void OnServiceConnected();
    }
    private ServiceConnectListener mServiceConnectListener;

    /**
     * onEnableChange event class - see {@link MaxxHandle#SetEnableStateChangeListener}
     */
    public interface EnableStateChangeListener
    {
        /**
         * Invoked when enable state changed
         * @param nSequenceNumber id that should be same as the id of the request that caused this notification
         * @param enabled true - enabled / false - disabled
         */
        void OnEnableChanged(int nSequenceNumber, boolean enabled);
    }
    private EnableStateChangeListener mEnableStateChangeListener;

    /**
     * onEffectCreated event class - see {@link MaxxHandle#setEffectCreatedListener}
     */
    public interface EffectCreatedListener
    {
        /**
         * Invoked when an effect is created for this handle instance.
         * @param sequenceNumber id that should be same as the id of the request that caused this notification
         */
        void onEffectCreated(int sequenceNumber);
    }
    private EffectCreatedListener mEffectCreatedListener;

    /**
     * onEffectReleased event class - see {@link MaxxHandle#setEffectReleasedListener}
     */
    public interface EffectReleasedListener
    {
        /**
         * Invoked when an effect is released for this handle instance.
         * @param sequenceNumber id that should be same as the id of the request that caused this notification
         */
        void onEffectReleased(int sequenceNumber);
    }
    private EffectReleasedListener mEffectReleasedListener;

    @SuppressWarnings("unused")
    public interface MaxxConfChangedListener
    {
        void onConfChanged(Map<String, Properties> confSection);
    }
    private MaxxConfChangedListener mMaxxConfChangedListener;

    /**
     * onPresetIndexesChange event class - see {@link MaxxHandle#SetPresetIndexesChangeListener}
     */
    public interface PresetIndexesChangeListener
    {
        /**
         * Invoked when the SoundMode OutputMode or Tag are changed.
         * @param nSequenceNumber id that should be same as the id of the request that caused this notification
         * @param nOutputMode new OutputMode
         * @param nSoundMode new SoundMode
         * @param nTag new tag
         */
        void OnPresetIndexesChanged(int nSequenceNumber, int nOutputMode, int nSoundMode, int nTag);
    }
    private PresetIndexesChangeListener mPresetIndexesChangeListener;

    /**
     * onPresetIndexesChange event class - see {@link MaxxHandle#SetPresetIndexesChangeListenerV2}
     */
    public interface PresetIndexesChangeListenerV2
    {
        /**
         * Invoked when the SoundMode OutputMode or Tag are changed.
         * @param nSequenceNumber id that should be same as the id of the request that caused this notification
         * @param nBasedOutputMode new base OutputMode
         * @param nCurrentOutputMode new OutputMode
         * @param nSoundMode new SoundMode
         * @param nTag new tag
         */
        void OnPresetIndexesChanged(int nSequenceNumber, int nBasedOutputMode, int nCurrentOutputMode, int nSoundMode, int nTag);
    }
    private PresetIndexesChangeListenerV2 mPresetIndexesChangeListenerV2;

    /**
     * onParametersChange event class - see {@link MaxxHandle#SetParametersChangeListener}
     */
    public interface ParametersChangeListener
    {
        /**
         * Invoked when the parameter values are changed.
         * @param nSequenceNumber id that should be same as the id of the request that caused this notification
         * @param arrParameters array with the parameters that were changed
         * @param arrValues array with the parameter values
         * @param nOutputMode output mode code
         * @param nSoundMode sound mode code
         * @param nTag tag code
         */
        void OnParametersChanged(int nSequenceNumber, @NonNull final int[] arrParameters, @NonNull final double[] arrValues, int nOutputMode, int nSoundMode, int nTag);
    }
    private ParametersChangeListener mParametersChangeListener;

    /**
     * onSoundModeChange event class - see {@link MaxxHandle#SetSoundModeChangeListener}
     */
    public interface SoundModeChangeListener
    {
        /**
         * Invoked when the SoundMode is changed.
         * @param nSequenceNumber id that should be same as the id of the request that caused this notification
         * @param nSoundMode new SoundMode
         */
        void OnSoundModeChanged(int nSequenceNumber, int nSoundMode);
    }
    private SoundModeChangeListener mSoundModeChangeListener;

    /**
     * onOutputModeChange event class - see {@link MaxxHandle#SetOutputModeChangeListener}
     */
    public interface OutputModeChangeListener
    {
        /**
         * Invoked when the OutputMode is changed.
         * @param nSequenceNumber id that should be same as the id of the request that caused this notification
         * @param nOutputMode new OutputMode
         */
        void OnOutputModeChanged(int nSequenceNumber, int nOutputMode);
    }
    private OutputModeChangeListener mOutputModeChangeListener;

    /**
     * onOutputModeChange event class - see {@link MaxxHandle#SetOutputModeChangeListenerV2}
     */
    public interface OutputModeChangeListenerV2
    {
        /**
         * Invoked when the OutputMode is changed.
         * @param nSequenceNumber id that should be same as the id of the request that caused this notification
         * @param nBaseOutputMode base OutputMode
         * @param nOutputMode OutputMode
         */
        void OnOutputModeChanged(int nSequenceNumber, int nBaseOutputMode, int nOutputMode);
    }
    private OutputModeChangeListenerV2 mOutputModeChangeListenerV2;

    /**
     * onTagChange event class - see {@link MaxxHandle#SetTagChangeListener}
     */
    public interface TagChangeListener
    {
        /**
         * Invoked when the Tag is changed.
         * @param nSequenceNumber id that should be same as the id of the request that caused this notification
         * @param nTag new tag
         */
        void OnTagChanged(int nSequenceNumber, int nTag);
    }
    private TagChangeListener mTagChangeListener;

    /**
     * onDeviceNameChange event class - see {@link MaxxHandle#SetDeviceNameChangeListener}
     */
    public interface DeviceNameChangeListener
    {
        /**
         * Invoked when the device name is changed.
         */
        void OnDeviceNameChanged(String deviceName);
    }
    private DeviceNameChangeListener mDeviceNameChangeListener;

    /**
     * onPresetGetParameterArrayResponse event class - see {@link MaxxHandle#SetPresetGetParameterArrayResponseListener}
     */
    public interface PresetGetParameterArrayResponseListener
    {
        /**
         * Invoked with the response to PresetGetParameterArray.
         * @param nSequenceNumber id that should be same as the id of the request that caused this notification
         * @param bFindSuccess true if the requested sub-preset parameter values were found and copied to the result lists. otherwise, false
         * @param arrParameters array with the requested parameters
         * @param arrValues array with the parameter values
         * @param nOutputMode output mode code
         * @param nSoundMode sound mode code
         * @param nTag in case of bIsSubtypeCombined == true - hold the combined subtypes, else - hold the original requested subtype
         * @param bIsSubtypeCombined true in case the given tag was combined with other tags, false otherwise.
         */
        void OnPresetGetParameterArrayResponse(int nSequenceNumber, boolean bFindSuccess, @NonNull final int[] arrParameters, @NonNull final double[] arrValues, int nOutputMode, int nSoundMode, int nTag, boolean bIsSubtypeCombined);
    }
    private PresetGetParameterArrayResponseListener mPresetGetParameterArrayResponseListener;

    public interface PresetGetDefaultParameterArrayResponseListener
    {
        /**
         * Invoked with the response to PresetGetDefaultParameterArray.
         * @param nSequenceNumber id that should be same as the id of the request that caused this notification
         * @param bFindSuccess true if the requested sub-preset parameter values were found and copied to the result lists. otherwise, false
         * @param arrParameters array with the requested parameters
         * @param arrValues array with the parameter values
         * @param nOutputMode output mode code
         * @param nSoundMode sound mode code
         * @param nTag in case of bIsSubtypeCombined == true - hold the combined subtypes, else - hold the original requested subtype
         * @param bIsSubtypeCombined true in case the given tag was combined with other tags, false otherwise.
         */
        void onPresetGetDefaultParameterArrayResponse(int nSequenceNumber, boolean bFindSuccess, @NonNull final int[] arrParameters, @NonNull final double[] arrValues, int nOutputMode, int nSoundMode, int nTag, boolean bIsSubtypeCombined);
    }
    private PresetGetDefaultParameterArrayResponseListener mPresetGetDefaultParameterArrayResponseListener;

    /**
     * onSupportedOutputModeNamesUpdated event class - see {@link #SetSupportedOutputModeNamesUpdateListener}
     */
    public interface SupportedOutputModeNamesUpdateListener
    {
        /**
         * Invoked when the supported OutputModes becomes known.
         * @param nSequenceNumber id that should be same as the id of the request that caused this notification
         * @param outputModeNames a collection contains all allowed Output Modes and their names.
         */
        void OnSupportedOutputModeNamesUpdated(int nSequenceNumber, @NonNull final HashMap<Integer, String> outputModeNames);
    }
    private SupportedOutputModeNamesUpdateListener mSupportedOutputModeNamesUpdateListener;

    /**
     * onSupportedTagUpdated event class - see {@link #SetSupportedTagUpdateListener}
     */
    public interface SupportedTagUpdateListener
    {
        /**
         * Invoked when the supported tag is reported.
         * @param nSequenceNumber id that should be same as the id of the request that caused this notification
         * @param tag supported tag
         */
        void OnSupportedTagUpdated(int nSequenceNumber, int tag);
    }
    private SupportedTagUpdateListener mSupportedTagUpdateListener;

    public interface CustomOutputModeUpdateListener
    {
        /**
         * Invoked when the custom Output Modes are updated
         * @param nSequenceNumber id that should be same as the id of the request that caused this notification
         * @param customOutputModes custom output modes
         */
        void onCustomOutputModeUpdate(int nSequenceNumber, @Nullable CustomOutputModes customOutputModes);
    }
    private CustomOutputModeUpdateListener mCustomOutputModeUpdateListener;

    public interface LinkMasterProcessingEnabledListener
    {
        /**
         * Invoked when the LinkMaster Processing in the service was updated
         * @param nSequenceNumber id that should be same as the id of the request that caused this notification
         * @param bEnabled enabled / disabled
         */
        void onLinkMasterProcessingEnabledChanged(int nSequenceNumber, boolean bEnabled);
    }
    private Context mContext;

    private LinkMasterProcessingEnabledListener mLinkMasterProcessingEnabledListener;

    public interface FloatingViewEnableChangeListener
    {
        void OnFloatingViewEnableChanged(int nSequenceNumber, boolean bEnabled);
    }
    private FloatingViewEnableChangeListener mFloatingViewEnableChangeListener;
    private String mAlgName = "";
    private String mAlgType;
    private IMessenger mMessenger;
    private int mUniqueId = 0;
    private TreeSet<Integer> mRegisteredParameters = new TreeSet<>();
    private boolean mShouldUpdateDataAfterConnected = true;
    private int mUniqueSequenceNumber = 0;

    // (command sent by this client, response from the service) pairs whose echoes are ignored
    private HashSet<CommandPair> mSkipCommandPair = new HashSet<CommandPair>() {{
       add(new CommandPair(10004, 1));
       add(new CommandPair(10038, 17));
       add(new CommandPair(10039, 18));
       add(new CommandPair(10009, 0));
       add(new CommandPair(10011, 0));
       add(new CommandPair(10019, 2));
       add(new CommandPair(10023, 6));
       add(new CommandPair(10053, 12));
       add(new CommandPair(10055, 13));
       add(new CommandPair(10049, 4));
       add(new CommandPair(10051, 5));
   }};

    // message ids that are not logged on arrival
    private HashSet<Integer> mBusyCommands = new HashSet<>(Arrays.asList(
            26));

    /**
     * Shared setup for all constructors. The client id is chosen before the messenger is attached.
     * The default message versions apply until the service's version message (id 29) replaces
     * them.
     */
    private void init(Context context, IMessenger messenger) {
        MaxxLogger.Debug(new StringBuilder("CL version ")
                .append(Version.GetChangeListVersion())
                .toString()
        );

        mContext = context;

        // The service is started before binding.
        setStartServiceBeforeBinding(true);

        updateUniqueId();

        setMessenger(messenger);

        // getDefaultMessageVersions is public and runs from the constructor. An override in a
        // subclass therefore runs before that subclass's own fields are initialized.
        mMessageVersions = getDefaultMessageVersions();
    }

    /**
     * The check is done before the builder is obtained, so a missing listener throws without
     * consuming a sequence number. The command carries mAlgName so the service can answer for this
     * algorithm.
     */
    private int getEnabled(boolean isSync, boolean ensureListener) {
        if (ensureListener && mEnableStateChangeListener == null) {
            throw new RuntimeException("please set EnableStateChangeListener");
        }
        MessageDataBuilder builder = obtainMessageDataBuilder(10041);
        builder.setAlgName(mAlgName);
        return SendCommand(10041, builder, isSync);
    }

    /**
     * Event handler of Messages from Service
     */
    public void HandleMessage(int nException, MessageDataParser messageDataParser, boolean isSync) {

        if (!mBusyCommands.contains(nException)) {
            MaxxLogger.Debug("HandleMessage() called with: id = [" + nException + "], isSync = [" + isSync + "]");
        }

        // Returning true from the custom listener ends processing. No built-in listener is then
        // called for that message, and none of its side effects run (such as the follow-up request
        // after id 17 or the version update on id 29).
        if (mMessageListener != null && mMessageListener.HandleMessage(nException, messageDataParser, isSync)) {
            MaxxLogger.Debug("Custom MSG handled by client - " + nException);
            return;
        }

        // A message the current message-version table does not support is reported only through
        // ErrorListener.onUnsupported, with its original and current command ids. It is never
        // dispatched to a regular listener.
        if (!messageDataParser.isSupported()) {
            MaxxLogger.Debug(new StringBuilder("msg id (")
                    .append(messageDataParser.getOriginalCommandId())
                    .append(", ")
                    .append(messageDataParser.getCommandId())
                    .append(") is not supported")
                    .toString());
            synchronized (mListenerOperationLock) {
                if ( mErrorListener != null ) {
                    mErrorListener.onUnsupported(messageDataParser.getSequenceNumber(), messageDataParser.getOriginalCommandId(), messageDataParser.getCommandId());
                }
            }
            return;
        }

        if (shouldSkip(messageDataParser)) {
            MaxxLogger.Debug("skip");
            return;
        }

        switch ( nException ) {
            case 0: // data set update
            {
                MaxxLogger.Debug("MSG_TO_GUI_UPDATE_DATA_SET");

                final int[] arrParameters = messageDataParser.getParameters();
                final double[] arrValues = messageDataParser.getValues();
                final int nOutputMode = messageDataParser.getOutputMode();
                final int nBaseOutputMode = messageDataParser.getBaseOutputMode();
                final int nSoundMode = messageDataParser.getSoundMode();
                final int nTag = messageDataParser.getTag();

                synchronized (mListenerOperationLock) {
                    // PresetIndexesChangeListener wins over PresetIndexesChangeListenerV2. Only
                    // when neither is set are the separate output mode, sound mode and tag
                    // listeners called. Among those, OutputModeChangeListenerV2 wins over
                    // OutputModeChangeListener.
                    if ( mPresetIndexesChangeListener != null ) {
                        mPresetIndexesChangeListener.OnPresetIndexesChanged(messageDataParser.getSequenceNumber(), nOutputMode, nSoundMode, nTag);
                    } else if (mPresetIndexesChangeListenerV2 != null) {
                        mPresetIndexesChangeListenerV2.OnPresetIndexesChanged(messageDataParser.getSequenceNumber(), nBaseOutputMode, nOutputMode, nSoundMode, nTag);
                    } else {
                        if ( mOutputModeChangeListenerV2 != null ) {
                            mOutputModeChangeListenerV2.OnOutputModeChanged(messageDataParser.getSequenceNumber(), nBaseOutputMode, nOutputMode);
                        } else if ( mOutputModeChangeListener != null ) {
                            mOutputModeChangeListener.OnOutputModeChanged(messageDataParser.getSequenceNumber(), nOutputMode);
                        }
                        if ( mSoundModeChangeListener != null ) {
                            mSoundModeChangeListener.OnSoundModeChanged(messageDataParser.getSequenceNumber(), nSoundMode);
                        }
                        if ( mTagChangeListener != null ) {
                            mTagChangeListener.OnTagChanged(messageDataParser.getSequenceNumber(), nTag);
                        }
                    }

                    // Parameter changes are reported independently of the index listeners above. A
                    // null or empty parameter array is not delivered, so the listener only ever
                    // sees at least one parameter.
                    if ( mParametersChangeListener != null )
                    {
                        if ( arrParameters != null && arrParameters.length > 0 ) {
                            mParametersChangeListener.OnParametersChanged(messageDataParser.getSequenceNumber(), arrParameters, arrValues, nOutputMode, nSoundMode, nTag);
                        }
                    }
                }

                break;
            }

            case 21: // preset parameter array response
            {
                // Both getter variants send the same command 10010. The isOnlyDefaultParams flag
                // echoed in the response decides which response listener receives it. A response
                // goes to one listener only, never both.
                final boolean bIsOnlyDefaultParams = messageDataParser.getIsOnlyDefaultParams();

                // Success is just the absence of the error flag in the response. The arrays are
                // passed on as the parser returns them either way.
                final boolean bFindSuccess = !messageDataParser.isErrorOccurred();

                final int[] arrParameters = messageDataParser.getParameters();
                final double[] arrValues = messageDataParser.getValues();
                final int nOutputMode = messageDataParser.getOutputMode();
                final int nSoundMode = messageDataParser.getSoundMode();
                final int nTag = messageDataParser.getTag();
                final Boolean bIsSubtypeCombined = messageDataParser.getIsSubtypeCombined();

                if ( bIsOnlyDefaultParams )
                {
                    synchronized (mListenerOperationLock) {
                        if ( mPresetGetDefaultParameterArrayResponseListener != null )
                        {
                            mPresetGetDefaultParameterArrayResponseListener.onPresetGetDefaultParameterArrayResponse(
                                    messageDataParser.getSequenceNumber(),
                                    bFindSuccess,
                                    arrParameters,
                                    arrValues,
                                    nOutputMode,
                                    nSoundMode,
                                    nTag,
                                    bIsSubtypeCombined);
                        }
                    }
                }
                else
                {
                    synchronized (mListenerOperationLock) {
                        if ( mPresetGetParameterArrayResponseListener != null )
                        {
                            mPresetGetParameterArrayResponseListener.OnPresetGetParameterArrayResponse(
                                    messageDataParser.getSequenceNumber(),
                                    bFindSuccess,
                                    arrParameters,
                                    arrValues,
                                    nOutputMode,
                                    nSoundMode,
                                    nTag,
                                    bIsSubtypeCombined);
                        }
                    }
                }

                break;
            }

            case 1: // enable state changed
            {
                synchronized (mListenerOperationLock) {
                    if ( mEnableStateChangeListener != null )
                    {
                        final boolean bEnabled = messageDataParser.getEnabled();
                        // A notification that names an algorithm reaches the listener only when
                        // the name equals mAlgName exactly. One with a null or empty name is
                        // delivered to every handle.
                        String algName = messageDataParser.getAlgName();
                        if (algName != null && !algName.isEmpty()) {
                            if (algName.equals(mAlgName)) {
                                mEnableStateChangeListener.OnEnableChanged(messageDataParser.getSequenceNumber(), bEnabled);
                            }
                        } else {
                            mEnableStateChangeListener.OnEnableChanged(messageDataParser.getSequenceNumber(), bEnabled);
                        }
                    }
                }

                break;
            }

            case 2: // MaxxSense enable state
            {
                synchronized (mListenerOperationLock) {
                    if ( mMaxxSenseEnableChangeListener != null )
                    {
                        final boolean bEnabled = messageDataParser.getEnabled();
                        mMaxxSenseEnableChangeListener.OnMaxxSenseEnabledChanged(messageDataParser.getSequenceNumber(), bEnabled);
                    }
                }

                break;
            }
            case 23: // MaxxSense toast enable state
            {
                synchronized (mListenerOperationLock) {
                    if ( mMaxxSenseToastEnableChangeListener != null )
                    {
                        final boolean bEnabled = messageDataParser.getEnabled();
                        mMaxxSenseToastEnableChangeListener.OnMaxxSenseToastEnabledChanged(messageDataParser.getSequenceNumber(), bEnabled);
                    }
                }
                break;
            }
            case 3: // notification bar enable state
            {
                synchronized (mListenerOperationLock) {
                    if ( mNotificationBarEnableChangeListener != null )
                    {
                        messageDataParser.getAlgType();
                        final boolean bEnabled = messageDataParser.getEnabled();
                        mNotificationBarEnableChangeListener.OnNotificationBarEnableChanged(messageDataParser.getSequenceNumber(), bEnabled);
                    }
                }

                break;
            }

            case 10: // Mps
            {
                synchronized (mListenerOperationLock) {
                    if ( mMpsChangeListener != null )
                    {
                        final String mps = messageDataParser.getMps();
                        mMpsChangeListener.OnMpsChanged(messageDataParser.getSequenceNumber(), mps);
                    }
                }

                break;
            }

            case 9: // error
            {
                synchronized (mListenerOperationLock) {
                    if ( mErrorListener != null )
                    {
                        final int nErrorCode = messageDataParser.getErrorCode();
                        final String strErrorDescription = messageDataParser.getErrorString();
                        mErrorListener.OnError(messageDataParser.getSequenceNumber(), nErrorCode, strErrorDescription);
                    }
                }

                break;
            }

            case 6: // MaxxSense default sound mode
            {
                synchronized (mListenerOperationLock) {
                    if ( mMaxxSenseDefaultSoundModeChangeListener != null )
                    {
                        final int nDefaultSoundMode = messageDataParser.getSoundMode();
                        mMaxxSenseDefaultSoundModeChangeListener.OnMaxxSenseDefaultSoundModeChanged(messageDataParser.getSequenceNumber(), nDefaultSoundMode);
                    }
                }

                break;
            }

            case 7: // current app
            {
                synchronized (mListenerOperationLock) {
                    if ( mCurrentAppChangeListener != null )
                    {
                        // The class loader is set before reading so that the MaxxSenseAppInfo
                        // Parcelable can be rebuilt in this app's process.
                        messageDataParser.setClassLoader(mContext.getClassLoader());
                        MaxxSenseAppInfo currentAppInfo = messageDataParser.getMaxxSenseAppInfo();
                        mCurrentAppChangeListener.OnCurrentAppChanged(messageDataParser.getSequenceNumber(), currentAppInfo);
                    }
                }

                break;
            }

            case 8: // MaxxSense apps
            {
                synchronized (mListenerOperationLock) {
                    if ( mMaxxSenseAppsChangeListener != null )
                    {
                        messageDataParser.setClassLoader(mContext.getClassLoader());
                        ArrayList<MaxxSenseAppInfo> apps = messageDataParser.getMaxxSenseAppInfos();
                        mMaxxSenseAppsChangeListener.OnMaxxSenseAppsChanged(messageDataParser.getSequenceNumber(), apps);
                    }
                }

                break;
            }

            case 14: // tag
            {
                synchronized (mListenerOperationLock) {
                    if ( mTagChangeListener != null )
                    {
                        int nTag = messageDataParser.getTag();

                        mTagChangeListener.OnTagChanged(messageDataParser.getSequenceNumber(), nTag);
                    }
                }

                break;
            }

            case 16: // supported output mode names
            {
                synchronized (mListenerOperationLock) {
                    if ( mSupportedOutputModeNamesUpdateListener != null )
                    {
                        HashMap<Integer, String> outputModeNames = messageDataParser.getSupportedOutputModeNames();

                        mSupportedOutputModeNamesUpdateListener.OnSupportedOutputModeNamesUpdated(messageDataParser.getSequenceNumber(), outputModeNames);
                    }
                }

                break;
            }

            case 15: // supported tag
            {
                MaxxLogger.Debug("MSG_TO_GUI_UPDATE_SUPPORTED_TAG");
                synchronized (mListenerOperationLock) {
                    if ( mSupportedTagUpdateListener != null )
                    {
                        int tag = messageDataParser.getTag();

                        mSupportedTagUpdateListener.OnSupportedTagUpdated(messageDataParser.getSequenceNumber(), tag);
                    }
                }

                break;
            }

            case 32: // device name
            {
                MaxxLogger.Debug("MSG_TO_GUI_UPDATE_DEVICE_NAME");
                synchronized (mListenerOperationLock) {
                    if ( mDeviceNameChangeListener != null )
                    {
                        mDeviceNameChangeListener.OnDeviceNameChanged(messageDataParser.getDeviceName());
                    }
                }
                break;
            }

            case 17: // effect created
            {
                synchronized (mListenerOperationLock) {
                    if ( mEffectCreatedListener != null )
                    {
                        mEffectCreatedListener.onEffectCreated(messageDataParser.getSequenceNumber());
                    }
                }

                // After an asynchronous effect-created notification, the current preset parameters
                // are requested again without the listener check. A synchronous delivery skips
                // this, so a new request is not started from inside the SendSyncCommand loop.
                if (!isSync) {
                    requestUpdateClientPresetParameters(false, false);
                }
                break;
            }
            case 18: // effect released
            {
                synchronized (mListenerOperationLock) {
                    if ( mEffectReleasedListener != null )
                    {
                        mEffectReleasedListener.onEffectReleased(messageDataParser.getSequenceNumber());
                    }
                }
                break;
            }
            case 20: // custom output modes
            {
                synchronized (mListenerOperationLock) {
                    if ( mCustomOutputModeUpdateListener != null )
                    {
                        CustomOutputModes customOutputModes = messageDataParser.getCustomOutputModes();
                        mCustomOutputModeUpdateListener.onCustomOutputModeUpdate(messageDataParser.getSequenceNumber(), customOutputModes);
                    }
                }
                break;
            }
            case 27: // link master processing enable state
            {
                synchronized (mListenerOperationLock) {
                    if ( mLinkMasterProcessingEnabledListener != null )
                    {
                        final boolean bEnabled = messageDataParser.getEnabled();
                        mLinkMasterProcessingEnabledListener.onLinkMasterProcessingEnabledChanged(messageDataParser.getSequenceNumber(), bEnabled);
                    }
                }
                break;
            }
            case 28: // preset indexes
            {
                final int nOutputMode = messageDataParser.getOutputMode();
                final int nSoundMode = messageDataParser.getSoundMode();
                final int nTag = messageDataParser.getTag();

                synchronized (mListenerOperationLock) {
                    // Unlike message 0, this branch ignores PresetIndexesChangeListenerV2 and
                    // OutputModeChangeListenerV2. Only the first-version listeners receive preset
                    // index messages.
                    if ( mPresetIndexesChangeListener != null ) {
                        mPresetIndexesChangeListener.OnPresetIndexesChanged(messageDataParser.getSequenceNumber(), nOutputMode, nSoundMode, nTag);
                    } else {
                        if ( mOutputModeChangeListener != null ) {
                            mOutputModeChangeListener.OnOutputModeChanged(messageDataParser.getSequenceNumber(), nOutputMode);
                        }
                        if ( mSoundModeChangeListener != null ) {
                            mSoundModeChangeListener.OnSoundModeChanged(messageDataParser.getSequenceNumber(), nSoundMode);
                        }
                        if ( mTagChangeListener != null ) {
                            mTagChangeListener.OnTagChanged(messageDataParser.getSequenceNumber(), nTag);
                        }
                    }
                }
                break;
            }
            case 31: // configuration changed
            {
                synchronized (mListenerOperationLock) {
                    if ( mMaxxConfChangedListener != null )
                    {
                        mMaxxConfChangedListener.onConfChanged(messageDataParser.getConfSections());
                    }
                }
                break;
            }
            case 33: // floating view enable state
            {
                synchronized (mListenerOperationLock) {
                    if ( mFloatingViewEnableChangeListener != null )
                    {
                        final boolean bEnabled = messageDataParser.getEnabled();
                        mFloatingViewEnableChangeListener.OnFloatingViewEnableChanged(messageDataParser.getSequenceNumber(), bEnabled);
                    }
                }
                break;
            }
            case 29: // message versions updated
            {
                // The service's version table replaces the local one completely. From now on
                // isMessageSupported, and with it SendCommand and the unsupported check above,
                // follow the service's answer.
                mMessageVersions = messageDataParser.getMessageVersions();

                // The two loops cover every id this class uses: service-to-client messages 0 to 33
                // and client-to-service commands 10000 to 10069. They only log warnings; nothing
                // is disabled here beyond what the new table already implies.
                for (int msg = 0 ; msg <= 33; msg++) {
                    if (isMessageSupported(msg) == false) {
                        MaxxLogger.Warning("message id " + msg + " is not supported");
                    }
                }
                for (int msg = 10000 ; msg <= 10069; msg++) {
                    if (isMessageSupported(msg) == false) {
                        MaxxLogger.Warning("message id " + msg + " is not supported");
                    }
                }

                synchronized (mListenerOperationLock) {
                    if ( mMessageVersionUpdatedListener != null )
                    {
                        mMessageVersionUpdatedListener.onMessageVersionUpdated();
                    }
                }
                break;
            }
        }
    }

    /**
     * Requires the default-parameter response listener to be set before sending; otherwise it
     * throws and nothing is sent. The response arrives as message 21 with the default-only flag
     * set.
     */
    public int PresetGetDefaultParameterArray(
            boolean isSync,
            @NonNull final int[] arrParameters,
            final int nOutputMode,
            final int nSoundMode,
            final int soundTypeCombination,
            final boolean shouldCombineAllTags,
            final boolean shouldCancelIfSubpresetNotFound)
    {
        MaxxLogger.Debug("PresetGetDefaultParameterArray() called with: isSync = ["
                + isSync
                + "], arrParameters.length = ["
                + arrParameters.length
                + "], nOutputMode = ["
                + nOutputMode
                + "], nSoundMode = ["
                + nSoundMode
                + "], nTag = ["
                + soundTypeCombination
                + "], bIsSubtypeCombined = ["
                + shouldCombineAllTags
                + "], bMustFindAll = ["
                + shouldCancelIfSubpresetNotFound
                + "]"
        );
        if ( mPresetGetDefaultParameterArrayResponseListener == null ) {
            throw new RuntimeException("please set PresetGetDefaultParameterArrayResponseListener");
        }
        return PresetGetParameterArray(
                isSync,
                arrParameters,
                nOutputMode,
                nSoundMode,
                soundTypeCombination,
                shouldCombineAllTags,
                shouldCancelIfSubpresetNotFound,
                true);
    }

    /**
     * Requires the regular response listener to be set before sending; otherwise it throws and
     * nothing is sent. The response arrives as message 21 with the default-only flag cleared.
     */
    public int PresetGetParameterArray(
            boolean isSync,
            @NonNull final int[] arrParameters,
            final int nOutputMode,
            final int nSoundMode,
            final int soundTypeCombination,
            final boolean shouldCombineAllTags,
            final boolean shouldCancelIfSubpresetNotFound)
    {
        MaxxLogger.Debug("PresetGetParameterArray() called with: isSync = ["
                + isSync
                + "], arrParameters.length = ["
                + arrParameters.length
                + "], nOutputMode = ["
                + nOutputMode
                + "], nSoundMode = ["
                + nSoundMode
                + "], nTag = ["
                + soundTypeCombination
                + "], bIsSubtypeCombined = ["
                + shouldCombineAllTags
                + "], bMustFindAll = ["
                + shouldCancelIfSubpresetNotFound
                + "]"
        );
        if ( mPresetGetParameterArrayResponseListener == null ) {
            throw new RuntimeException("please set PresetGetParameterArrayResponseListener");
        }
        return  PresetGetParameterArray(
                isSync,
                arrParameters,
                nOutputMode,
                nSoundMode,
                soundTypeCombination,
                shouldCombineAllTags,
                shouldCancelIfSubpresetNotFound,
                false);
    }

    /**
     * Shared by both public getters. The isOnlyDefaultParams flag travels with the request and
     * comes back in response 21, where it selects the response listener.
     */
    private int PresetGetParameterArray(boolean isSync,
                                        @NonNull final int[] arrParameters,
                                        final int nOutputMode,
                                        final int nSoundMode,
                                        final int soundTypeCombination,
                                        final boolean shouldCombineAllTags,
                                        final boolean shouldCancelIfSubpresetNotFound,
                                        final boolean isOnlyDefaultParams) {
        final int commandId = 10010;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setParameters(arrParameters);
        builder.setOutputMode(nOutputMode);
        builder.setSoundMode(nSoundMode);
        builder.setTag(soundTypeCombination);
        builder.setIsSubtypeCombined(shouldCombineAllTags);
        builder.setMustFindAll(shouldCancelIfSubpresetNotFound);
        builder.setOnlyFindDefaultParams(isOnlyDefaultParams);
        return SendCommand(commandId, builder, isSync);
    }

    /**
     * Only the asynchronous form exists. Passing true throws, because registration is sent before
     * any synchronous round trip is expected.
     */
    private int RegisterMessenger( boolean isSync )
    {
        MaxxLogger.Debug("RegisterMessenger() called with: isSync = [" + isSync + "]");

        if (isSync) {
            throw new RuntimeException("not implemented");
        }

        final int commandId = 10000;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);

        return SendCommand(commandId, builder, isSync);
    }

    /**
     * Asynchronous only, like RegisterMessenger. Passing true throws.
     */
    private int UnRegisterMessenger( boolean isSync )
    {
        MaxxLogger.Debug("UnRegisterMessenger() called with: isSync = [" + isSync + "]");

        if (isSync) {
            throw new RuntimeException("not implemented");
        }

        int commandId = 10001;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);

        return SendCommand(commandId, builder, isSync);
    }

    /**
     * Public callers must set both the effect created and effect released listeners. The connect
     * path passes false to skip the check.
     */
    private int getEffectStatus(boolean isSync, boolean ensureListeners)
    {
        if ( ensureListeners && ( mEffectCreatedListener == null || mEffectReleasedListener == null ) ) {
            throw new RuntimeException("please set EffectCreatedListener and EffectReleasedListener");
        }
        final int commandId = 10040;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    /**
     * Sequence numbers run 1, 2, … up to Integer.MAX_VALUE - 1 and then wrap back to 1. 0 and
     * MAX_VALUE are never returned. Because they are always positive, they cannot be confused with
     * the -2 and -3 failure codes from SendCommand. The lock keeps two threads from receiving the
     * same number.
     */
    private int getUniqueSequenceNumber() {
        synchronized (mGetUniqueSequenceNumberLock) {
            // Pre-increment, so the first number handed out is 1. When the counter reaches
            // MAX_VALUE it is reset to 1 and 1 is returned, so it never overflows into negative
            // values.
            if ( ++mUniqueSequenceNumber == Integer.MAX_VALUE) {
                mUniqueSequenceNumber = 1;
            }
            return mUniqueSequenceNumber;
        }
    }

    /**
     * Compares the client id stamped into the message with this handle's id. This is how
     * shouldSkip tells this handle's own echoes apart from changes made by other clients.
     */
    private boolean isSentFromSelf(MessageDataParser messageDataParser) {
        return messageDataParser.getClientId() == mUniqueId;
    }

    /**
     * Requires either PresetIndexesChangeListener alone, or all three of the sound mode, output
     * mode and tag listeners. PresetIndexesChangeListenerV2 does not satisfy the check. The
     * internal call after effect creation passes false and skips the check.
     */
    private int requestUpdateClientPresetParameters(boolean isSync, boolean ensureListeners)
    {
        // This throws before a builder is obtained, so a failed check consumes no sequence number.
        if ( ensureListeners && mPresetIndexesChangeListener == null && ( mSoundModeChangeListener == null || mOutputModeChangeListener == null || mTagChangeListener == null ) ) {
            throw new RuntimeException("please set PresetIndexesChangeListener, or SoundModeChangeListener, OutputModeChangeListener and TagChangeListener");
        }
        final int commandId = 10003;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    private void setMessenger( IMessenger newMessenger )
    {
        mMessenger = newMessenger;
        mMessenger.setMessageListener(this);
    }

    /**
     * Picks a random non-zero client id. A draw of 0 is rejected and redrawn, so isSentFromSelf
     * never matches on 0. The id is chosen once, in init, and stays fixed for the life of the
     * handle. Every builder from obtainMessageDataBuilder is stamped with it.
     */
    private void updateUniqueId() {
        do {
            mUniqueId = new Random().nextInt();
        } while (mUniqueId == 0);
    }

    private final Object mListenerOperationLock = new Object();
    private final Object mGetUniqueSequenceNumberLock = new Object();

    private MessageVersions mMessageVersions;
    private MessageListener mMessageListener;

    /**
     * The table used until the service answers the version handshake.
     */
    public MessageVersions getDefaultMessageVersions() {
        return MessageVersions.getDefault();
    }

    /**
     * Binds to the given service package and class and uses the default Messenger.
     */
    public MaxxHandle(Context context, String packageName, String serviceClassName) {
        super(context, packageName, serviceClassName);
        init(context, new Messenger(context));
    }

    /**
     * Uses the given connection and messenger instead of building its own.
     */
    public MaxxHandle(Context context, IServiceConnection serviceConnection, IMessenger messenger) {
        super(serviceConnection);
        init(context, messenger);
    }

    /**
     * Binds to the default service package and class.
     */
    public MaxxHandle(Context context) {
        super(context, "com.priteza.maxxservice", DEFAULT_SERVICE_NAME);
        init(context, new Messenger(context));
    }

	/**
	 * Custom hook that sees every incoming message before the built-in handling. Returning true
	 * consumes the message completely.
	 */
	public interface MessageListener {
		/**
		 * Invoked when a message was received.
		 * @return true if this method consumed the message, false otherwise.
		 */
		boolean HandleMessage(int id, MessageDataParser messageDataParser, boolean isSync);
	}

    /**
     * Sets the type of the connected algorithm.
     *
     * @param newAlgType Type of the connected algorithm
     */
    public void SetAlgType(String newAlgType)
    {
        mAlgType = newAlgType;
    }
    /**
     * Set the AlgName
     *
     * The enable state commands carry this name, and enable state notifications for a different non-empty name are ignored.
     *
     * @param newAlgName Name of the connected algorithm
     */
    public void SetAlgName(String newAlgName)
    {
        mAlgName = newAlgName;
    }

    /**
     * Returns the connected algorithm's type
     */
    public String GetAlgType()
    {
        return mAlgType;
    }

    /**
     * Function that should be called once the service is no longer needed by the current remote handle
     */
    @Override
    public void cleanup() {
        // Sends only the asynchronous unregister. The connection itself is left to the base class.
        UnRegisterMessenger(false);
    }

    /**
     * Creates an effect for this remote handle
     * @param isSync set to true to run synchronously
     * @return message sequence number
     */
    public int createEffect(boolean isSync)
    {
        // The effect-created reply (17) to this handle's own request is dropped by the (10038, 17)
        // skip pair, so the effect-created listener fires only for effects created by others.
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10038;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

	/**
	 * Entry point for asynchronous messages. msg.what is the message id, and isSync is always
	 * false here, so the effect-created follow-up request can be sent from this path.
	 */
	@Override
	public void HandleMessage(Message msg) {
        MessageDataParser messageDataParser = new MessageDataParser(msg.getData());
        messageDataParser.setClassLoader(mContext.getClassLoader());
        HandleMessage(msg.what, messageDataParser, false);
	}

    /**
     * One (client-to-service command id, service-to-client response id) pair, used as a key in
     * mSkipCommandPair. Equality and hash depend only on the two ids.
     */
    public final class CommandPair{
        private final int mGuiToServiceCommandId;
        private final int mServiceToGuiCommandId;

        public CommandPair(int guiToServiceCommandId, int serviceToGuiCommandId)
        {
            mGuiToServiceCommandId = guiToServiceCommandId;
            mServiceToGuiCommandId = serviceToGuiCommandId;
        }

        @Override
        public boolean equals(Object o)
        {
            if ( this == o )
                return true;

            if ( ! ( o instanceof CommandPair ) ) {
                return false;
            }

            CommandPair other = (CommandPair) o;
            return mGuiToServiceCommandId == other.mGuiToServiceCommandId && mServiceToGuiCommandId == other.mServiceToGuiCommandId;
        }

        @Override
        public int hashCode()
        {
            // Equal pairs give equal hashes, as HashSet requires. Example: (10004, 1) hashes to
            // 10004 * 10333 + 1 = 103371333. Large ids wrap silently in int arithmetic, which only
            // affects bucket spread, not correctness.
            return mGuiToServiceCommandId * 10333 + mServiceToGuiCommandId;
        }
    }

    /**
     * Drops only the echo of this handle's own successful command. All four conditions must hold:
     * the message carries no error, it is not an error message (id 9), its client id equals this
     * handle's id, and the (original command, response) pair is in mSkipCommandPair. Messages
     * caused by other clients or by the service itself always get through.
     */
    public boolean shouldSkip(MessageDataParser parser) {
        // if the msg originated from server, there might be changes
        if (!parser.isErrorOccurred() && parser.getCommandId() != 9 &&
                isSentFromSelf(parser) &&
                mSkipCommandPair.contains(new CommandPair(parser.getOriginalCommandId(), parser.getCommandId()))) {
            return true;
        }
        return false;
    }

    /**
     * Sends a command to the service.
     *
     * @param commandId message command id.
     * @param messageDataBuilder which data to set.
     * @return The message sequence number, -3 if the command is not supported, -2 if sending failed.
     */
    public int SendCommand(int commandId, MessageDataBuilder messageDataBuilder, boolean isSync) {
        // -3 means the command was never sent because the version table does not support it. -2
        // means the messenger reported a failure. Any other value is the positive sequence number
        // stamped by obtainMessageDataBuilder.
        int currentSequence;

        MaxxLogger.Debug("SendCommand() called with: commandId = [" + commandId + "], isSync = [" + isSync + "]");

        if (!isMessageSupported(commandId)) {
            currentSequence = -3;
            MaxxLogger.Warning("commandId " + commandId + " is not supported");
        } else {
            boolean result;

            if (isSync) {
                // A synchronous send encodes the command as a Uri, an asynchronous send as a
                // Bundle. Both are built from the same builder, so they carry the same sequence
                // number.
                result = SendSyncCommand(commandId, messageDataBuilder.buildUri());
            } else {
                result = SendAsyncCommand(commandId, messageDataBuilder.buildBundle());
            }

            if (!result) {
                currentSequence = -2;
            } else {
                // The sequence number is read back from the built message instead of being passed
                // in, so it always matches what was actually sent.
                currentSequence = new MessageDataParser(messageDataBuilder.buildBundle()).getSequenceNumber();
            }
        }

        return currentSequence;
    }

    /**
     * Builds a command whose only payload is the enabled flag, for commands that need nothing
     * else.
     */
    public int SendEnableCommand(int commandId, boolean enabled, boolean sync) {
        MessageDataBuilder msg = obtainMessageDataBuilder(commandId);
        msg.setEnabled(enabled);
        return this.SendCommand(commandId, msg, sync);
    }

    public boolean SendAsyncCommand(int commandId, Bundle data) {
        return mMessenger.sendAsyncMessage(commandId, data);
    }

    /**
     * Sends one synchronous request and feeds every reply through HandleMessage with isSync set to
     * true, so listeners fire before this method returns. When a reply says more data is pending,
     * the loop sends a follow-up 10061 request. That request carries the pending-data identifier
     * and the original command id, and it repeats until a reply has no pending data. An empty
     * result bundle ends the loop and returns false. A reply that carries an error still counts as
     * delivered and returns true once nothing is pending.
     */
    public boolean SendSyncCommand(int commandId, Uri data) {

        boolean res = false;

        IMessenger messenger = mMessenger;
        Uri uri = data;

        while(true) {
            Bundle resultBundle = messenger.sendSyncMessage(uri);

            // The class loader must be set before the parser reads Parcelable values such as
            // MaxxSenseAppInfo out of the bundle.
            resultBundle.setClassLoader(mContext.getClassLoader());

            if(resultBundle.isEmpty()) {
                MaxxLogger.Warning("get empty bundle in sendSyncMessage()");
                res = false;
                break;
            }

            MessageDataParser parser = new MessageDataParser(resultBundle);

            // A reply flagged as an error is dispatched as id 9, whatever its command id, so it
            // always reaches the error listener branch. shouldSkip also never drops id 9.
            int commandId2 = parser.isErrorOccurred() ? 9 : parser.getCommandId();
            HandleMessage(commandId2, parser, true);

            // check for pending data
            if(parser.hasPendingData()) {
                // Each follow-up gets a fresh sequence number from obtainMessageDataBuilder.
                // SendCommand still returns the sequence number of the first request.
                MessageDataBuilder builder = obtainMessageDataBuilder(10061)
                        .setPendingDataIdentifier(parser.getPendingDataIdentifier())
                        .setOriginalCommandId(commandId)
                ;

                uri = builder.buildUri();
                // The messenger field is read again on each pass instead of reusing the local copy
                // from the first pass.
                messenger = mMessenger;
            } else {
                res = true;
                break;
            }
        }

        return res;
    }

    public static class AlgTypeNotSetException extends RuntimeException {
        public AlgTypeNotSetException() {
            super("AlgTypeNotSetException");
        }
    }

    /**
     * The algorithm type must be set before connecting, because every message built by
     * obtainMessageDataBuilder carries it. Otherwise AlgTypeNotSetException is thrown and no
     * connection is attempted.
     */
    @Override
    public boolean connectService() {
        if (GetAlgType() == null) {
            throw new AlgTypeNotSetException();
        }

        return super.connectService();
    }

    /**
     * Carries mAlgName as well as the flag. The service's answer (message 1) is dropped as this
     * handle's own echo by the (10004, 1) skip pair.
     */
    public int SetEnabled(boolean isSync, boolean bEnabled)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10004;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setAlgName(mAlgName);
        builder.setEnabled(bEnabled);
        return SendCommand(commandId, builder, isSync);
    }

    public int getEnabled(boolean isSync)
    {
        MaxxLogger.Debug("getEnabled() called with: isSync = [" + isSync + "]");
        return getEnabled(isSync, true);
    }

    public int getEffectStatus(boolean isSync)
    {
        MaxxLogger.Debug("getEffectStatus() called with: isSync = [" + isSync + "]");
        return getEffectStatus(isSync, true);
    }

    /**
     * release the current effect of this remote handle
     * @param isSync set to true to run synchronously
     * @return message sequence number
     */
    public int releaseEffect(boolean isSync)
    {
        // The effect-released reply (18) to this handle's own request is dropped by the (10039,
        // 18) skip pair.
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10039;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    /**
     * Every call consumes a new sequence number and stamps the algorithm type, command id and this
     * handle's client id. So a builder should be made per command, and the number it gets is the
     * one SendCommand returns.
     */
    public MessageDataBuilder obtainMessageDataBuilder(int commandId) {
        MessageDataBuilder builder = new MessageDataBuilder()
                .setAlgType(mAlgType)
                .setCommandId(commandId)
                .setClientId(mUniqueId)
                .setSequenceNumber(getUniqueSequenceNumber())
        ;
        return builder;
    }

    public int SetOutputMode(boolean isSync, int nNewOutputMode)
    {
        MaxxLogger.Debug("SetOutputMode() called with: isSync = [" + isSync + "], nOutputMode = [" + nNewOutputMode + "]");
        final int commandId = 10005;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setOutputMode(nNewOutputMode);
        return SendCommand(commandId, builder, isSync);
    }

    public int SetMaxxSenseEnabled(boolean isSync, boolean bEnabled)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10019;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setEnabled(bEnabled);
        return SendCommand(commandId, builder, isSync);
    }
    public int setMaxxSenseToastEnabled(boolean isSync, boolean bEnabled)
    {
        MaxxLogger.Debug("Function Entry: bEnabled=" + bEnabled);
        final int commandId = 10057;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setEnabled(bEnabled);
        return SendCommand(commandId, builder, isSync);
    }
    /**
     * Throws before building the message if the listener is missing, so no sequence number is
     * consumed.
     */
    public int GetMaxxSenseEnabled(boolean isSync)
    {
        MaxxLogger.Debug("Function Entry");
        if ( mMaxxSenseEnableChangeListener == null ) {
            throw new RuntimeException("please set MaxxSenseEnableChangeListener");
        }
        final int commandId = 10020;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    public int GetNotificationBarEnabled(boolean isSync)
    {
        MaxxLogger.Debug("Function Entry");
        if ( mNotificationBarEnableChangeListener == null ) {
            throw new RuntimeException("please set NotificationBarEnableChangeListener");
        }
        final int commandId = 10022;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    public int SetNotificationBarEnabled(boolean isSync, boolean bEnabled)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10021;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setEnabled(bEnabled);
        return SendCommand(commandId, builder, isSync);
    }

    public  int SetMps(boolean isSync, String strMpsEmail)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10015;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setMps(strMpsEmail);
        return SendCommand(commandId, builder, isSync);
    }

    public  int GetMps(boolean isSync)
    {
        MaxxLogger.Debug("Function Entry");

        if ( mMpsChangeListener == null ) {
            throw new RuntimeException("please set MpsChangeListener");
        }

        final int commandId = 10016;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    public int SetMaxxSenseDefaultSoundMode(boolean isSync, int nSoundMode)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10023;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setSoundMode(nSoundMode);
        return SendCommand(commandId, builder, isSync);
    }

    public int GetMaxxSenseDefaultSoundMode(boolean isSync)
    {
        MaxxLogger.Debug("Function Entry");

        if ( mMaxxSenseDefaultSoundModeChangeListener == null ) {
            throw new RuntimeException("please set MaxxSenseDefaultSoundModeChangeListener");
        }

        final int commandId = 10024;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    public int RemoveMaxxSenseApp(boolean isSync, MaxxSenseAppInfo app)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10048;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setMaxxSenseAppInfo(app);
        return SendCommand(commandId, builder, isSync);
    }

    public int SetMaxxSenseApp(boolean isSync, MaxxSenseAppInfo app)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10025;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setMaxxSenseAppInfo(app);
        return SendCommand(commandId, builder, isSync);
    }

    public int GetMaxxSenseApp(boolean isSync)
    {
        MaxxLogger.Debug("Function Entry");

        if ( mMaxxSenseAppsChangeListener == null ) {
            throw new RuntimeException("please set MaxxSenseAppsChangeListener");
        }

        final int commandId = 10026;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    public int GetMaxxSenseCurrentApp(boolean isSync)
    {
        MaxxLogger.Debug("Function Entry");

        if ( mCurrentAppChangeListener == null ) {
            throw new RuntimeException("please set CurrentAppChangeListener");
        }

        final int commandId = 10027;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    public int SavePreset(boolean isSync)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10017;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    public int SaveUserPreset(boolean isSync)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10018;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    public int SetRecordingEnabled(boolean isSync, boolean bEnabled)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10051;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setEnabled(bEnabled);
        return SendCommand(commandId, builder, isSync);
    }

    public int GetRecordingEnabled(boolean isSync)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10052;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    public int SetTCPIPEnabled(boolean isSync, boolean bEnabled)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10049;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setEnabled(bEnabled);
        return SendCommand(commandId, builder, isSync);
    }

    public int GetTCPIPEnabled(boolean isSync)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10050;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    public int SetOrientationEnabled(boolean isSync, boolean bEnabled)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10055;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setEnabled(bEnabled);
        return SendCommand(commandId, builder, isSync);
    }

    public int GetOrientationEnabled(boolean isSync)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10056;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    public int GetMetersServerEnabled(boolean isSync)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10064;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    public int SetMetersServerEnabled(boolean isSync, boolean bEnabled)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10063;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setEnabled(bEnabled);
        return SendCommand(commandId, builder, isSync);
    }

    public int setJackSenseEnabled(boolean isSync, boolean bEnabled)
    {
        MaxxLogger.Debug("setJackSenseEnabled() called with: isSync = [" + isSync + "], bEnabled = [" + bEnabled + "]");
        final int commandId = 10053;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setEnabled(bEnabled);
        return SendCommand(commandId, builder, isSync);
    }

    public int getJackSenseEnabled(boolean isSync)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10054;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    public int getMaxxSenseToastEnabled(boolean isSync){
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10058;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    public int getPresetIndexes(boolean isSync)
    {
        MaxxLogger.Debug("getPresetIndexes() called with:" );

        if ( mPresetIndexesChangeListener == null ) {
            throw new RuntimeException("please set PresetIndexesChangeListener");
        }

        final int commandId = 10060;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }
    /**
     * Begin and end share command 10031 and differ only in the smooth state, 1 for begin and 0 for
     * end. Calls are expected to come in pairs.
     */
    public int SetSmoothingBegin(boolean isSync)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10031;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setSmoothState(1);
        return SendCommand(commandId, builder, isSync);
    }

    public int SetSmoothingEnd(boolean isSync)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10031;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setSmoothState(0);
        return SendCommand(commandId, builder, isSync);
    }

    public int ImportMaxxSenseDatabase(boolean isSync)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10029;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    public int ExportMaxxSenseDatabase(boolean isSync)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10028;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    public int ResetFactorySettings(boolean isSync)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10030;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }


    /**
     * Sends a command to clean up the parameter values of the preset being currently processed.
     * This command should be used to restore default values.
     *
     * @param isSync Set to true to run synchronously
     * @return The message sequence number that will be sent in the OnParametersChanged event.
     */
    public int ClearAllParameters(boolean isSync)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10012;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    public int PresetClearGuiParameters(boolean isSync, int nOutputMode, int nSoundMode)
    {
        // Defaults: tag 0 and clearing the base preset as well.
        return PresetClearGuiParameters(isSync, nOutputMode, nSoundMode, 0, true);
    }

    public int PresetClearGuiParameters(boolean isSync, int nOutputMode, int nSoundMode, int nTag)
    {
        return PresetClearGuiParameters(isSync, nOutputMode, nSoundMode, nTag, true);
    }

    public int PresetClearGuiParameters(boolean isSync, int nOutputMode, int nSoundMode, int nTag, boolean isAlsoClearBasePreset)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10032;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setOutputMode(nOutputMode);
        builder.setSoundMode(nSoundMode);
        builder.setTag(nTag);
        builder.setIsAlsoClearBasePreset(isAlsoClearBasePreset);
        return SendCommand(commandId, builder, isSync);
    }

    /**
     * Sends a command to clean up the specified parameter value of the preset being currently processed.
     *
     * @param isSync              Set to true to run synchronously
     * @param parameterId         parameter id.
     * @param nOutputMode         output mode id
     * @param nSoundMode          sound mode id
     * @return The message sequence number that will be sent in the OnParametersChanged event.
     */
    public int PresetClearParameter(boolean isSync, int parameterId, int nOutputMode, int nSoundMode) {
        // Defaults: tag 0 and clearing the base preset as well.
        return PresetClearParameter(isSync, parameterId, nOutputMode, nSoundMode, 0, true);
    }

    /**
     * Sends a command to clean up the specified parameter value of the preset being currently processed.
     *
     * @param isSync              Set to true to run synchronously
     * @param parameterId         parameter id.
     * @param nOutputMode         output mode id
     * @param nSoundMode          sound mode id
     * @param isAlsoClearBasePreset Set to true if you wanna clear the base preset also.
     * @return The message sequence number that will be sent in the OnParametersChanged event.
     */
    public int PresetClearParameter(boolean isSync, int parameterId, int nOutputMode, int nSoundMode, int typeId, boolean isAlsoClearBasePreset)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10013;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setParameter(parameterId);
        builder.setOutputMode(nOutputMode);
        builder.setSoundMode(nSoundMode);
        builder.setTag(typeId);
        builder.setIsAlsoClearBasePreset(isAlsoClearBasePreset);
        return SendCommand(commandId, builder, isSync);
    }

    /**
     * Sends a command to clean up the parameter values of the preset being currently processed.
     *
     * @param isSync              Set to true to run synchronously
     * @param parameterId         unused.
     * @param nOutputMode         output mode id
     * @param nSoundMode          sound mode id
     * @return The message sequence number that will be sent in the OnParametersChanged event.
     */
    public int PresetClearParameterArray(boolean isSync, int parameterId, int[] arrParameters, int nOutputMode, int nSoundMode)
    {
        return PresetClearParameterArray(isSync, parameterId, arrParameters, nOutputMode, nSoundMode, 0, true);
    }

    /**
     * Sends a command to clean up the parameter values of the preset being currently processed.
     *
     * @param isSync              Set to true to run synchronously
     * @param parameterId         unused.
     * @param nOutputMode         output mode id
     * @param nSoundMode          sound mode id
     * @param isAlsoClearBasePreset Set to true if you wanna clear the base preset also.
     * @return The message sequence number that will be sent in the OnParametersChanged event.
     */
    public int PresetClearParameterArray(boolean isSync, int parameterId, int[] arrParameters, int nOutputMode, int nSoundMode, int typeId, boolean isAlsoClearBasePreset)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10014;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setParameters(arrParameters);
        builder.setOutputMode(nOutputMode);
        builder.setSoundMode(nSoundMode);
        builder.setTag(typeId);
        builder.setIsAlsoClearBasePreset(isAlsoClearBasePreset);
        return SendCommand(commandId, builder, isSync);
    }

    /**
     * Sends a command to update the parameter value of the preset being currently processed.
     *
     * @param isSync                                   Set to true to run synchronously
     * @param parameterId                              parameter id.
     * @param dNewParameterValue                       Parameter value.
     * @param nOutputMode                              output mode id
     * @param nSoundMode                               sound mode id
     * @return The message sequence number that will be sent in the OnParametersChanged event.
     */
    public int PresetSetParameter(boolean isSync, int parameterId, double dNewParameterValue, int nOutputMode, int nSoundMode)
    {
        // Defaults: tag 0, and parameters missing from the base preset are not added to it.
        return PresetSetParameterEx(isSync, parameterId, dNewParameterValue, nOutputMode, nSoundMode, 0, false);
    }

    /**
     * Sends a command to update the parameter value of the preset being currently processed.
     *
     * @param isSync                                   Set to true to run synchronously
     * @param parameterId                              parameter id.
     * @param dNewParameterValue                       Parameter value.
     * @param nOutputMode                              output mode id
     * @param nSoundMode                               sound mode id
     * @param nTag                                     tag
     * @return The message sequence number that will be sent in the OnParametersChanged event.
     */
    public int PresetSetParameter(boolean isSync, int parameterId, double dNewParameterValue, int nOutputMode, int nSoundMode, int nTag)
    {
        return PresetSetParameterEx(isSync, parameterId, dNewParameterValue, nOutputMode, nSoundMode, nTag, false);
    }

    /**
     * Sends a command to update the parameter values of the preset being currently processed.
     *
     * @param isSync Set to true to run synchronously
     * @param parameterId unused.
     * @param arrParameterValues Parameter value.
     * @param nOutputMode output mode id
     * @param nSoundMode sound mode id
     * @return The message sequence number that will be sent in the OnParametersChanged event.
     */
    public int PresetSetParameterArray(boolean isSync, int parameterId, int[] arrParameters, double[] arrParameterValues, int nOutputMode, int nSoundMode)
    {
        // Defaults: tag 0, and parameters missing from the base preset are not added to it.
        return PresetSetParameterArrayEx(isSync, parameterId, arrParameters, arrParameterValues, nOutputMode, nSoundMode, 0, false);
    }

    /**
     * Sends a command to update the parameter values of the preset being currently processed.
     *
     * @param isSync Set to true to run synchronously
     * @param parameterId unused.
     * @param arrParameterValues Parameter value.
     * @param nOutputMode output mode id
     * @param nSoundMode sound mode id
     * @param nTag tag
     * @return The message sequence number that will be sent in the OnParametersChanged event.
     */
    public int PresetSetParameterArray(boolean isSync, int parameterId, int[] arrParameters, double[] arrParameterValues, int nOutputMode, int nSoundMode, int nTag)
    {
        return PresetSetParameterArrayEx(isSync, parameterId, arrParameters, arrParameterValues, nOutputMode, nSoundMode, nTag, false);
    }

    /**
     * Sends a command to update the parameter values of the preset being currently processed.
     *
     * @param isSync Set to true to run synchronously
     * @param parameterId unused.
     * @param arrParameterValues Parameter value.
     * @param nOutputMode output mode id
     * @param nSoundMode sound mode id
     * @param nTag tag
     * @param bAddNonexistingParamsInSubpresetToBasePreset True if you wanna add not-in-base-preset parameters in sub-preset to base-preset
     * @return The message sequence number that will be sent in the OnParametersChanged event.
     */
    public int PresetSetParameterArrayEx(boolean isSync, int parameterId, int[] arrParameters, double[] arrParameterValues, int nOutputMode, int nSoundMode, int nTag, boolean bAddNonexistingParamsInSubpresetToBasePreset)
    {
        MaxxLogger.Debug("Function Entry om " + nOutputMode + " sm " + nSoundMode);
        final int commandId = 10011;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setParameters(arrParameters);
        builder.setValues(arrParameterValues);
        builder.setOutputMode(nOutputMode);
        builder.setSoundMode(nSoundMode);
        builder.setTag(nTag);
        builder.setAddNonexistingParamsInSubpresetToBasePreset(bAddNonexistingParamsInSubpresetToBasePreset);
        return SendCommand(commandId, builder, isSync);
    }

    /**
     * Sends a command to update the parameter value of the preset being currently processed.
     *
     * @param isSync                                   Set to true to run synchronously
     * @param parameterId                              parameter id.
     * @param dNewParameterValue                       Parameter value.
     * @param nOutputMode                              output mode id
     * @param nSoundMode                               sound mode id
     * @param nTag                                     tag
     * @param bAddNonexistingParamsInSubpresetToBasePreset True if you wanna add not-in-base-preset parameters in sub-preset to base-preset
     * @return The message sequence number that will be sent in the OnParametersChanged event.
     */
    public int PresetSetParameterEx(boolean isSync, int parameterId, double dNewParameterValue, int nOutputMode, int nSoundMode, int nTag, boolean bAddNonexistingParamsInSubpresetToBasePreset)
    {
        MaxxLogger.Debug("called with: "
                + "isSync = [" + isSync + "]"
                + ", parameter = [" + parameterId + "]"
                + ", value = [" + dNewParameterValue + "]"
                + ", outputMode = [" + nOutputMode + "]"
                + ", soundMode = [" + nSoundMode + "]"
                + ", subtypes = [" + nTag + "]"
                + ", addNonexistingParamsInSubpresetToBasePreset = [" + bAddNonexistingParamsInSubpresetToBasePreset + "]"
        );
        final int commandId = 10009;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setParameter(parameterId);
        builder.setValue(dNewParameterValue);
        builder.setOutputMode(nOutputMode);
        builder.setSoundMode(nSoundMode);
        builder.setTag(nTag);
        builder.setAddNonexistingParamsInSubpresetToBasePreset(bAddNonexistingParamsInSubpresetToBasePreset);
        return SendCommand(commandId, builder, isSync);
    }

    /**
     * Adds the parameter to the set registered by RegisterClientDataSet.
     */
    public void RegisterParameterUpdate(int nParameter)
    {
        // Duplicates collapse because the set keeps each id once. The change reaches the service
        // only with the next RegisterClientDataSet call or connection.
        mRegisteredParameters.add(nParameter);
    }

    /**
     * Sends the parameters collected by RegisterParameterUpdate in ascending order, because they
     * come from a TreeSet. When the set is empty, no parameter array is attached at all. This also
     * runs on every connection, so parameters registered beforehand take effect when the handle
     * connects.
     */
    public int RegisterClientDataSet(boolean isSync)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10002;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        if (mRegisteredParameters.size() != 0){
            int registered [] = new int[mRegisteredParameters.size()];
            int i=0;
            for(Integer parm: mRegisteredParameters){
                registered[i++] = parm;
            }
            builder.setParameters(registered);
        }
        return SendCommand(commandId, builder, isSync);
    }

    /**
     * Sends a command to update Sound Mode value.
     *
     * @param isSync Set to true to run synchronously
     * @param nSoundMode new Sound Mode.
     * @return The message sequence number that will be sent in the OnSoundModeChanged event.
     */
    public int SetSoundMode( boolean isSync, int nSoundMode )
    {
        MaxxLogger.Debug("SetSoundMode() called with: isSync = [" + isSync + "], nSoundMode = [" + nSoundMode + "]");
        final int commandId = 10008;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setSoundMode(nSoundMode);
        return SendCommand(commandId, builder, isSync);
    }

    /**
     * Sends a command to update Tag value.
     *
     * @param isSync Set to true to run synchronously
     * @param nTag new tag.
     * @return The message sequence number that will be sent in the OnTagChanged event.
     */
    public int SetTag(boolean isSync, int nTag, int nOutputMode, int nSoundMode)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10033;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setOutputMode(nOutputMode);
        builder.setSoundMode(nSoundMode);
        builder.setTag(nTag);
        return SendCommand(commandId, builder, isSync);
    }

    /**
     * groupMask is sent as the disabled-tag value alongside the new tag.
     */
    public int SetTagEx(boolean isSync, int groupMask, int nTag, int nOutputMode, int nSoundMode)
    {
        MaxxLogger.Debug("Function Entry");
        final int commandId = 10034;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setOutputMode(nOutputMode);
        builder.setSoundMode(nSoundMode);
        builder.setDisabledTag(groupMask);
        builder.setTag(nTag);
        return SendCommand(commandId, builder, isSync);
    }

    public int GetTag(boolean isSync)
    {
        MaxxLogger.Debug("Function Entry");

        if ( mTagChangeListener == null ) {
            throw new RuntimeException("please set TagChangeListener");
        }

        final int commandId = 10035;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    /**
     * Requests the names of the supported OutputModes.
     * OnSupportedOutputModeNamesUpdated event will notify the listener for the result of this function.
     *
     * @param isSync Set to true to run synchronously
     * @return The message sequence number that will be sent in the OnSupportedOutputModeNamesUpdated event.
     */
    public int GetSupportedOutputModeNames( boolean isSync )
    {
        MaxxLogger.Debug("Function Entry");

        if ( mSupportedOutputModeNamesUpdateListener == null ) {
            throw new RuntimeException("please set SupportedOutputModeNamesUpdateListener");
        }

        final int commandId = 10037;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    /**
     * Requests the supported tag.
     *
     * @param isSync Set to true to run synchronously
     * @return The message sequence number that will be sent in the OnSupportedTagUpdated event.
     */
    public int GetSupportedTag( boolean isSync )
    {
        MaxxLogger.Debug("Function Entry");

        if ( mSupportedTagUpdateListener == null ) {
            throw new RuntimeException("please set SupportedTagUpdateListener");
        }

        final int commandId = 10036;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    /**
     * Requests the device name.
     *
     * @param isSync Set to true to run synchronously
     * @return The message sequence number of the request.
     */
    public int GetDeviceName( boolean isSync )
    {
        MaxxLogger.Debug("Function Entry");

        if ( mDeviceNameChangeListener == null ) {
            throw new RuntimeException("please set mDeviceNameChangeListener");
        }

        final int commandId = 10067;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    /**
     * Maps an output mode to a custom output mode for the given device name
     * @param isSync Set to true to run synchronously
     * @return The message sequence number
     */
    public int SetCustomOutputMode(
            boolean isSync,
            final int nOutputMode,
            final int nCustomOutputMode,
            @NonNull final String strMappedDeviceName)
    {
        MaxxLogger.Debug("SetCustomOutputMode() called with: isSync = ["
                + isSync
                + "], nOutputMode = ["
                + nOutputMode
                + "], nCustomOutputMode = ["
                + nCustomOutputMode
                + "], strMappedDeviceName = ["
                + strMappedDeviceName
                + "]"
        );
        final int commandId = 10006;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setCustomOutputMode(nOutputMode, nCustomOutputMode, strMappedDeviceName);
        return SendCommand(commandId, builder, isSync);
    }

    public int GetCustomOutputMode(boolean isSync)
    {
        MaxxLogger.Debug("Function Entry");

        if ( mCustomOutputModeUpdateListener == null ) {
            throw new RuntimeException("please set CustomOutputModeUpdateListener or CustomOutputModeUpdateListenerEx");
        }

        final int commandId = 10007;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    /**
     * Sends the message versions of this client to the service.
     * @param isSync Set to true to run synchronously
     * @return The message sequence number
     */
    public int messageVersionHandShake(boolean isSync) {
        final int commandId = 10062;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        builder.setMessageVersions(mMessageVersions);
        return SendCommand(commandId, builder, isSync);
    }

    /**
     * Same as the other enable setters, built through SendEnableCommand with command 10059.
     */
    public int SetLinkMasterProcessingEnabled(boolean isSync, boolean bEnabled) {
        return SendEnableCommand(10059, bEnabled, isSync);
    }

    /**
     * Gets the system configuration file.
     * onConfChanged event will notify the listener for the result of this function.
     *
     * @param isSync Set to true to run synchronously
     * @return The message sequence number of the request.
     */
    public int getConf(boolean isSync) {
        if (mMaxxConfChangedListener == null) {
            throw new RuntimeException("please set MaxxConfUpdatedListener");
        }
        final int commandId = 10065;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    public int SetFloatingViewEnabled(boolean isSync, boolean bEnabled) {
        MaxxLogger.Debug("Function Entry");

        final int commandId = 10068;
        MessageDataBuilder msg = obtainMessageDataBuilder(commandId);
        msg.setEnabled(bEnabled);
        return SendCommand(commandId, msg, isSync);
    }

    public int GetFloatingViewEnabled(boolean isSync) {
        MaxxLogger.Debug("Function Entry");

        if ( mFloatingViewEnableChangeListener == null ) {
            throw new RuntimeException("please set FloatingViewEnableChangeListener");
        }

        final int commandId = 10069;
        MessageDataBuilder builder = obtainMessageDataBuilder(commandId);
        return SendCommand(commandId, builder, isSync);
    }

    public int requestUpdateClientPresetParameters(boolean isSync)
    {
        MaxxLogger.Debug("requestUpdateClientPresetParameters() called with: isSync = [" + isSync + "]");
        return requestUpdateClientPresetParameters(isSync, true);
    }

    // ------------------------------------------
    // service-to-UI one-way messages
    // ------------------------------------------
    // set listeners

    public void setEffectCreatedListener(EffectCreatedListener listener)
    {
        synchronized (mListenerOperationLock) {
            mEffectCreatedListener = listener;
        }
    }

    public void setEffectReleasedListener(EffectReleasedListener listener)
    {
        synchronized (mListenerOperationLock) {
            mEffectReleasedListener = listener;
        }
    }

    public void setLinkMasterProcessingEnabledListener(LinkMasterProcessingEnabledListener listener)
    {
        synchronized (mListenerOperationLock) {
            mLinkMasterProcessingEnabledListener = listener;
        }
    }

    public void SetPresetIndexesChangeListener( PresetIndexesChangeListener listener )
    {
        synchronized (mListenerOperationLock) {
            mPresetIndexesChangeListener = listener;
        }
    }

    public void SetPresetIndexesChangeListenerV2( PresetIndexesChangeListenerV2 listener )
    {
        synchronized (mListenerOperationLock) {
            mPresetIndexesChangeListenerV2 = listener;
        }
    }

    public void SetParametersChangeListener( ParametersChangeListener listener )
    {
        synchronized (mListenerOperationLock) {
            mParametersChangeListener = listener;
        }
    }

    public void SetPresetGetParameterArrayResponseListener(PresetGetParameterArrayResponseListener listener)
    {
        synchronized (mListenerOperationLock) {
            mPresetGetParameterArrayResponseListener = listener;
        }
    }

    public void setPresetGetDefaultParameterArrayResponseListener(PresetGetDefaultParameterArrayResponseListener listener)
    {
        synchronized (mListenerOperationLock) {
            mPresetGetDefaultParameterArrayResponseListener = listener;
        }
    }

    public void SetOutputModeChangeListener( OutputModeChangeListener listener )
    {
        synchronized (mListenerOperationLock) {
            mOutputModeChangeListener = listener;
        }
    }

    public void SetOutputModeChangeListenerV2( OutputModeChangeListenerV2 listener )
    {
        synchronized (mListenerOperationLock) {
            mOutputModeChangeListenerV2 = listener;
        }
    }

    public void SetSoundModeChangeListener( SoundModeChangeListener listener )
    {
        synchronized (mListenerOperationLock) {
            mSoundModeChangeListener = listener;
        }
    }

    public void SetTagChangeListener( TagChangeListener listener )
    {
        synchronized (mListenerOperationLock) {
            mTagChangeListener = listener;
        }
    }
    public void SetDeviceNameChangeListener( DeviceNameChangeListener listener )
    {
        synchronized (mListenerOperationLock) {
            mDeviceNameChangeListener = listener;
        }
    }

    public void SetSupportedOutputModeNamesUpdateListener( SupportedOutputModeNamesUpdateListener listener )
    {
        synchronized (mListenerOperationLock) {
            mSupportedOutputModeNamesUpdateListener = listener;
        }
    }

    public void SetSupportedTagUpdateListener( SupportedTagUpdateListener listener )
    {
        synchronized (mListenerOperationLock) {
            mSupportedTagUpdateListener = listener;
        }
    }

    public void SetCustomOutputModeUpdateListener(CustomOutputModeUpdateListener listener) {
        synchronized (mListenerOperationLock) {
            mCustomOutputModeUpdateListener = listener;
        }
    }

    public void setMaxxConfChangedListener(MaxxConfChangedListener listener)
    {
        synchronized (mListenerOperationLock) {
            mMaxxConfChangedListener = listener;
        }
    }

    public void SetEnableStateChangeListener( EnableStateChangeListener listener )
    {
        synchronized (mListenerOperationLock) {
            mEnableStateChangeListener = listener;
        }
    }

    public void SetServiceConnectListener( ServiceConnectListener listener )
    {
        synchronized (mListenerOperationLock) {
            mServiceConnectListener = listener;
        }
    }

    public void SetErrorListener( ErrorListener listener )
    {
        synchronized (mListenerOperationLock) {
            mErrorListener = listener;
        }
    }

    public void SetMpsChangeListener( MpsChangeListener listener )
    {
        synchronized (mListenerOperationLock) {
            mMpsChangeListener = listener;
        }
    }

    public void SetMaxxSenseDefaultSoundModeChangeListener( MaxxSenseDefaultSoundModeChangeListener listener )
    {
        synchronized (mListenerOperationLock) {
            mMaxxSenseDefaultSoundModeChangeListener = listener;
        }
    }

    public void SetMaxxSenseToastEnableChangeListener( MaxxSenseToastEnableChangeListener listener )
    {
        synchronized (mListenerOperationLock) {
            mMaxxSenseToastEnableChangeListener = listener;
        }
    }
    public void SetMaxxSenseEnableChangeListener( MaxxSenseEnableChangeListener listener )
    {
        synchronized (mListenerOperationLock) {
            mMaxxSenseEnableChangeListener = listener;
        }
    }

    public void SetNotificationBarEnableChangeListener( NotificationBarEnableChangeListener listener )
    {
        synchronized (mListenerOperationLock) {
            mNotificationBarEnableChangeListener = listener;
        }
    }

    public void SetCurrentAppChangeListener( CurrentAppChangeListener listener )
    {
        synchronized (mListenerOperationLock) {
            mCurrentAppChangeListener = listener;
        }
    }

    public void SetMaxxSenseAppsChangeListener( MaxxSenseAppsChangeListener listener )
    {
        synchronized (mListenerOperationLock) {
            mMaxxSenseAppsChangeListener = listener;
        }
    }

    public void SetFloatingViewEnableChangeListener(FloatingViewEnableChangeListener listener)
    {
        synchronized (mListenerOperationLock) {
            mFloatingViewEnableChangeListener = listener;
        }
    }

    /**
     * Set under the listener lock, but HandleMessage reads this field without that lock.
     */
    public void SetMessageListener( MessageListener messageListener) {
        synchronized (mListenerOperationLock) {
            mMessageListener = messageListener;
        }
    }

    public interface MessageVersionUpdatedListener {
        void onMessageVersionUpdated();
    }
    private MessageVersionUpdatedListener mMessageVersionUpdatedListener;

    public void setMessageVersionUpdatedListener(MessageVersionUpdatedListener listener) {
        synchronized (mListenerOperationLock) {
            mMessageVersionUpdatedListener = listener;
        }
    }

    /**
     * Changes the local version table, which SendCommand consults before every send. A later
     * version message from the service (id 29) overwrites these changes.
     */
    public void addMessageVersion(int commandId, int major, int minor) {
        mMessageVersions.put(commandId, MessageVersion.of(major, minor));
    }

    public void removeMessageVersion(int commandId) {
        mMessageVersions.remove(Integer.valueOf(commandId));
    }

    public boolean isMessageSupported(int commandId) {
        return mMessageVersions.isSupported(commandId);
    }

    /**
     * Read only in handleConnectionEstablished. It must be set before connecting to take effect.
     */
    public void setUpdateDataAfterConnected(boolean shouldUpdate) {
        this.mShouldUpdateDataAfterConnected = shouldUpdate;
    }

    public boolean shouldUpdateDataAfterConnected() {
        return mShouldUpdateDataAfterConnected;
    }

    public void addSkipCommandPair(int guiToServiceCommandId, int ServiceToGuiCommandId) {
       mSkipCommandPair.add(new CommandPair(guiToServiceCommandId, ServiceToGuiCommandId));
    }

    public void removeSkipCommandPair(int guiToServiceCommandId, int ServiceToGuiCommandId) {
        mSkipCommandPair.remove(new CommandPair(guiToServiceCommandId, ServiceToGuiCommandId));
    }

    /**
     * Order of steps on connect. The async target must be set first, because every command below
     * is sent asynchronously to that binder. Next the messenger is registered, the registered
     * parameter set is sent, and the version handshake goes out. Only then is the connect listener
     * told, and the optional initial state queries follow. The queries run with listener checks
     * turned off, so connecting never throws for a missing listener.
     */
    @Override
    public void handleConnectionEstablished(ComponentName name, IBinder binder) {
        MaxxLogger.Debug("Function Entry");

        mMessenger.setAsyncTarget(binder);
        RegisterMessenger(false);
        RegisterClientDataSet(false);
        messageVersionHandShake(false);

        synchronized (mListenerOperationLock) {
            if ( mServiceConnectListener != null ) {
                mServiceConnectListener.OnServiceConnected();
            }
        }
        // When enabled (the default), the first enable-state and effect-status notifications
        // arrive without the client asking.
        if (mShouldUpdateDataAfterConnected) {
            getEnabled(false, false);
            getEffectStatus(false, false);
        }
    }

    @Override
    public void handleConnectionLost(ComponentName name) {
        MaxxLogger.Debug("Function Entry");
    }
}
