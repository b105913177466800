/*
 * Publishes this app's dynamic preference models through DynamicPreferenceDataProvider2 under a
 * fixed authority, with AudioEnhancementSwitch as the only registered model.
 */
package com.motorola.motoaudio.gamemode.dpclient;

import com.motorola.extensions.DynamicPreferenceDataProvider2;
import com.motorola.extensions.prefmodels.BasePrefDataModel;

import java.util.ArrayList;

/**
 * Dynamic preference provider exposing this app's preference models under {@link #AUTHORITY}.
 */
public class MotoSoundDynamicPreferenceProvider extends DynamicPreferenceDataProvider2 {
    public static final String AUTHORITY = "com.motorola.motosound.dynamicprefprovider";

    private static ArrayList<Class<? extends BasePrefDataModel>> modelImpls = new ArrayList<Class<?
            extends BasePrefDataModel>>();

    static {
        modelImpls.add(AudioEnhancementSwitch.class);
    }

    @Override
    public String getAuthority() {
        return AUTHORITY;
    }

    @Override
    public ArrayList<Class<? extends BasePrefDataModel>> getPrefDataModels() {
        // Returns the shared static list itself, so any change a caller makes to it is seen by
        // every later call.
        return modelImpls;
    }
}
