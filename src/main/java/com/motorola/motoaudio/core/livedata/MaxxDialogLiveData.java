/*
 * Supplies the RoomLiveData base with the ProfileDao getMaxxDialog query, a Double, for one device
 * profile. The onChanged callback given to the constructor is handed to the base unchanged.
 */
package com.motorola.motoaudio.core.livedata;

import androidx.lifecycle.LiveData;

import com.motorola.motoaudio.core.livedata.base.RoomLiveData;
import com.motorola.motoaudio.data.local.ProfileDao;
import com.motorola.motoaudio.data.model.ProfileKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class MaxxDialogLiveData extends RoomLiveData<Double> {
    private final ProfileDao profileDao;
    private final ProfileKeys profileKeys;

    public MaxxDialogLiveData(ProfileDao profileDao, ProfileKeys profileKeys, Function1<? super Double, Unit> onChanged) {
        super(onChanged);
        this.profileDao = profileDao;
        this.profileKeys = profileKeys;
    }

    @NotNull
    @Override
    public LiveData<Double> getLiveDataFromDao() {
        // Device id and profile name come from profileKeys at each call, not from values captured
        // earlier.
        return profileDao.getMaxxDialog(profileKeys.getDeviceId(), profileKeys.getProfileName());
    }
}
