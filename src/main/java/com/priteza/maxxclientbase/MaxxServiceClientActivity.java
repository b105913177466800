/*
 * Abstract activity base that registers itself as every listener of one MaxxHandle and as the conf
 * loading strategy, and keeps the current output mode, sound mode and tag for subclasses. onCreate
 * builds the conf first, passing this object as its loading strategy, then builds the handle and
 * registers this object for all its callbacks. The service link follows the visible lifecycle: it
 * connects in onResume and disconnects in onPause. Conf updates flow through onConfChanged into
 * applyNewConf, which rebuilds the orientation tag table that GetOrientationTags reads together
 * with the cached modes.
 */
package com.priteza.maxxclientbase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.CallSuper;

import com.priteza.maxxutil.FS;
import com.priteza.maxxutil.MaxxConf;
import com.priteza.maxxutil.MaxxLogger;
import com.priteza.maxxutil.maxxmessage.MessageDataParser;
import com.priteza.maxxutil.orientation.MaxxOrientationTagConf;

import java.util.Map;
import java.util.Properties;

/**
 * Base class for activity which makes use of Maxx Service
 * All modules should declare a class which extends MaxxServiceClientActivity, e.g.
 * public class MainActivity extends MaxxServiceClientActivity.
 */
public abstract class MaxxServiceClientActivity extends Activity implements
        MaxxHandle.OutputModeChangeListenerV2,
        MaxxHandle.SoundModeChangeListener,
        MaxxHandle.ParametersChangeListener,
        MaxxHandle.EnableStateChangeListener,
        MaxxHandle.EffectCreatedListener,
        MaxxHandle.EffectReleasedListener,
        MaxxHandle.MessageListener,
        MaxxHandle.TagChangeListener,
        MaxxHandle.MaxxConfChangedListener,
        MaxxConf.MaxxConfLoadingStrategy {

    public MaxxHandle mMaxxHandle;
    /**
     * Last tag reported by OnTagChanged or set by SetTag; starts at 0.
     */
    private int mTag = 0;
    /**
     * Assigned only in applyNewConf and left null when the conf yields an empty table, so
     * GetOrientationTags falls back to 0.
     */
    private MaxxOrientationTagConf mMaxxOrientationTagConf = null;
    public MaxxConf mConf;

    /**
     * -2 is the value until SetOutputMode or SetSoundMode is called; GetOrientationTags passes
     * these cached modes to the tag table.
     */
    private int m_nOutputMode = -2;
    private int m_nSoundMode = -2;

    public int GetAllTags() {
        // All 32 bits set: ~0 equals -1, which is 0xFFFFFFFF as a mask.
        return ~0;
    }

    public int GetOrientationTags() {
        // Without an orientation table the mask is 0; otherwise it depends on the cached output
        // and sound modes, so those must be set for a meaningful mask.
        final int mask = mMaxxOrientationTagConf != null ? mMaxxOrientationTagConf.getOrientationTagMask(GetOutputMode(), GetSoundMode()) : 0;
        MaxxLogger.Debug("mask = " + mask);
        return mask;
    }

    public int GetOutputMode() {
        return m_nOutputMode;
    }

    public int GetSoundMode() {
        return m_nSoundMode;
    }

    public int GetTag() {
        return mTag;
    }

    @Override
    public boolean HandleMessage(int nCommandID, MessageDataParser clMessageDataParser, boolean bIsEffectDelegatedMessage) {
        // Handles no command by default: returns false for every message unless a subclass
        // overrides it.
        return false;
    }

    /**
     * Subclasses must implement these four state callbacks; this class only registers itself for
     * them in onCreate.
     */
    @Override
    public abstract void OnEnableChanged(int nEffectID, boolean bEnable);

    @Override
    public abstract void OnOutputModeChanged(int nEffectID, int nOutputMode, int nCustomOutputMode);

    @Override
    public abstract void OnParametersChanged(int nEffectID, int[] anParametersAndMAAP, double[] anValues, int nCount, int nMAAP, int nOM);

    @Override
    public abstract void OnSoundModeChanged(int nEffectID, int nSoundMode);

    @Override
    public void OnTagChanged(int nEffectID, int nTag) {
        // nEffectID is ignored, so a tag change from any effect overwrites the cached tag.
        mTag = nTag;
    }

    @Override
    public void onEffectCreated(int nEffectID) {
        MaxxLogger.Debug("onEffectCreated");
    }

    @Override
    public void onEffectReleased(int nEffectID) {
        MaxxLogger.Debug("onEffectReleased");
    }

    public void SetOutputMode(int nOutputMode) {
        m_nOutputMode = nOutputMode;
    }

    public void SetSoundMode(int nSoundMode) {
        m_nSoundMode = nSoundMode;
    }

    public void SetTag(int nTag) {
        mTag = nTag;
    }

    public void applyConf() {
        // Set log level according to conf.
        MaxxLogger.setLogLevelByConf(mConf);
    }

    // Override the method in order to manipulate the extended conf as it have been set.
    @CallSuper
    public void applyNewConf() {
        // Rebuilt from the current mConf, so mConf must already hold the new sections; an empty
        // result is dropped to null so callers see no table rather than an empty one.
        mMaxxOrientationTagConf = new MaxxOrientationTagConf(mConf);
        if (mMaxxOrientationTagConf.isEmpty()) {
            mMaxxOrientationTagConf = null;
        }
    }

    @Override
    public String getConfDefaultPath() {
        // Preference key under which the last resolved path is stored in this package's private
        // preferences.
        final String VALUE_CONF_FILE = "value_conf_file";

        // For resolving the default conf (according to priority order.
        android.content.Context context = getApplicationContext();
        SharedPreferences prefs =
                context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        // Null when nothing has been stored yet; a null candidate is skipped because FS.exists
        // returns false for null.
        String fileLocation = prefs.getString(VALUE_CONF_FILE, null);

        // Candidates in priority order: vendor file, system file, the previously saved path, then
        // the bundled asset. Example: if neither the vendor nor the system file exists but the
        // saved path does, that saved path is returned and saved again.
        String defaultPath = FS.getFirstExistingPath(getApplicationContext(),
                new String[]{
                        "/vendor/etc/maxx_conf.ini",
                        "/system/etc/maxx_conf.ini",
                        fileLocation,
                        "assets/maxx_conf.ini"
                });

        prefs = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
        // Stores the result, which is null when no candidate exists, so the next call tries it as
        // the third candidate.
        prefs.edit().putString(VALUE_CONF_FILE, defaultPath).apply();
        MaxxLogger.Debug("defaultPath = " + defaultPath);
        return defaultPath;
    }

    @Override
    public void onConfChanged(Map<String, Properties> newSections) {
        // Sections must be set before applyNewConf, which reads mConf to rebuild the orientation
        // table.
        mConf.set(newSections);
        applyNewConf();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        MaxxLogger.Debug("Function Entry");
        super.onCreate(savedInstanceState);

        // Create conf and handle
        mConf = MaxxConf.create(new FS(getApplicationContext()), this);
        // Applies the log level right after the conf exists so the following steps log at the
        // configured level.
        applyConf();

        mMaxxHandle = new MaxxHandle(this);

        // Registers this activity for each listener type it implements, before onResume connects
        // the service.
        mMaxxHandle.SetOutputModeChangeListenerV2(this);
        mMaxxHandle.SetSoundModeChangeListener(this);
        mMaxxHandle.SetParametersChangeListener(this);
        mMaxxHandle.SetEnableStateChangeListener(this);
        mMaxxHandle.SetTagChangeListener(this);
        mMaxxHandle.setEffectCreatedListener(this);
        mMaxxHandle.setEffectReleasedListener(this);
        mMaxxHandle.setMaxxConfChangedListener(this);
        mMaxxHandle.SetMessageListener(this);
    }

    @Override
    public void onPause() {
        // Upon pause, we would like to disconnect from MaxxServiceService
        super.onPause();
        mMaxxHandle.disconnectService();
    }

    @Override
    public void onResume() {
        // Upon resume, we would like to establish connection again
        super.onResume();
        // Failure is only logged; the activity keeps running and the next onResume tries to
        // connect again.
        if (!mMaxxHandle.connectService()) {
            MaxxLogger.Error("Service connection failed");
        } else {
            MaxxLogger.Debug("Service connection successful");
        }
    }

    @Override
    public void onStop() {
        MaxxLogger.Debug("Function Entry");
        super.onStop();
    }
}
