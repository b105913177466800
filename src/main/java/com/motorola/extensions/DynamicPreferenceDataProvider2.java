/*
 * Routes per-key preference calls to BasePrefDataModel objects and falls back to the
 * SharedPreferences behavior of the parent provider. At onCreate, each class from
 * getPrefDataModels is built reflectively with the context and authority and stored under its
 * getKey. Every overridden getter, setter and monitor hook checks that map first.
 */
package com.motorola.extensions;

import android.content.Context;

import com.motorola.extensions.prefmodels.BasePrefDataModel;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class DynamicPreferenceDataProvider2 extends DynamicPreferenceDataProvider {
    private static final String TAG = "DPP2";
    private HashMap<String, BasePrefDataModel> mPrefDataModelsMap = new HashMap<>();

    /**
     * getConstructor finds only a public (Context, String) constructor. A class that fails to
     * build is logged and skipped, and a later model with the same key replaces an earlier one.
     * getAuthority must already work at this point.
     */
    private void initPrefModels() {
        ArrayList<Class<? extends BasePrefDataModel>> prefModels = getPrefDataModels();
        Iterator<Class<? extends BasePrefDataModel>> iterator = prefModels.iterator();
        while (iterator.hasNext()) {
            try {
                BasePrefDataModel prefDataModel = (BasePrefDataModel) iterator.next().getConstructor(new Class[]{Context.class, String.class}).newInstance(new Object[]{getContext(), getAuthority()});
                this.mPrefDataModelsMap.put(prefDataModel.getKey(), prefDataModel);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e2) {
                e2.printStackTrace();
            } catch (IllegalArgumentException e3) {
                e3.printStackTrace();
            } catch (InvocationTargetException e4) {
                e4.printStackTrace();
            } catch (NoSuchMethodException e5) {
                e5.printStackTrace();
            }
        }
    }

    public boolean getBoolean(String str) {
        return this.mPrefDataModelsMap.containsKey(str) ? ((BasePrefDataModel) this.mPrefDataModelsMap.get(str)).getBoolean() : super.getBoolean(str);
    }

    public abstract ArrayList<Class<? extends BasePrefDataModel>> getPrefDataModels();

    public String getString(String str) {
        return this.mPrefDataModelsMap.containsKey(str) ? ((BasePrefDataModel) this.mPrefDataModelsMap.get(str)).getString() : super.getString(str);
    }

    public boolean isEnabled(String str) {
        return this.mPrefDataModelsMap.containsKey(str) ? ((BasePrefDataModel) this.mPrefDataModelsMap.get(str)).isEnabled() : super.isEnabled(str);
    }

    public boolean isVisible(String str) {
        return this.mPrefDataModelsMap.containsKey(str) ? ((BasePrefDataModel) this.mPrefDataModelsMap.get(str)).isVisible() : super.isVisible(str);
    }

    /**
     * The map stays empty until this runs, so any call made earlier goes to the superclass
     * implementation.
     */
    public boolean onCreate() {
        super.onCreate();
        initPrefModels();
        return true;
    }

    public void onStartMonitor(String str) {
        if (this.mPrefDataModelsMap.containsKey(str)) {
            ((BasePrefDataModel) this.mPrefDataModelsMap.get(str)).startMonitor();
        } else {
            super.onStartMonitor(str);
        }
    }

    public void onStopMonitor(String str) {
        if (this.mPrefDataModelsMap.containsKey(str)) {
            ((BasePrefDataModel) this.mPrefDataModelsMap.get(str)).stopMonitor();
        } else {
            super.onStopMonitor(str);
        }
    }

    public boolean putBoolean(String str, boolean z) {
        return this.mPrefDataModelsMap.containsKey(str) ? ((BasePrefDataModel) this.mPrefDataModelsMap.get(str)).putBoolean(z) : super.putBoolean(str, z);
    }

    public boolean putString(String str, String str2) {
        return this.mPrefDataModelsMap.containsKey(str) ? ((BasePrefDataModel) this.mPrefDataModelsMap.get(str)).putString(str2) : super.putString(str, str2);
    }
}
