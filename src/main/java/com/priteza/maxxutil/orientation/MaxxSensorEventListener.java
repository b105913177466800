/*
 * Wraps the accelerometer: readings are rescaled, turned into an orientation in degrees and
 * forwarded to a MaxxSensorEventChangedListener whenever the axes differ from the last forwarded
 * ones. The listener is registered with SensorManager only while both the enabled and the playing
 * flags are set. setEnabled and setIsPlaying each re-run that check, while setSensorDataDelay
 * takes effect only at the next registration. Register and unregister lock on this instance.
 */
package com.priteza.maxxutil.orientation;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;

import com.priteza.maxxutil.MaxxLogger;

public class MaxxSensorEventListener  implements SensorEventListener {
    /**
     * 180 / π, converting radians from atan2 into degrees.
     */
    private static final float ONE_EIGHTY_OVER_PI = 57.29578F;
    /**
     * Each axis is divided by 10 and multiplied by 90, so a reading of 9.8 m/s² becomes 88.2.
     */
    private static final int ABS_ANDROID_SENSOR_SCALE = 10;
    private static final int ABS_DEGREE_SENSOR_SCALE = 90;

    private final SensorManager mSensorManager;
    private final Sensor mAccelerometer;
    @NonNull private MaxxSensorEventChangedListener mMaxxSensorEventChangedListener;
    /**
     * Last computed orientation, returned again when the device lies too flat to compute a new
     * one.
     */
    private int mOrientation = 0;
    /**
     * Last forwarded axis values, compared against each new reading; they start at 0, so an
     * all-zero first reading is not forwarded.
     */
    private float mAxisX = 0;
    private float mAxisY = 0;
    private float mAxisZ = 0;
    private boolean mSensorEnabled = false;
    private boolean mIsRegistered = false;
    private boolean mIsPlaying = false;
    /**
     * Rate argument passed to registerListener.
     */
    private int mSensorDataDelay = 0;

    public interface MaxxSensorEventChangedListener {
        void onSensorEventChanged(float xAxis, float yAxis, float zAxis, int orientation);
    }

    public MaxxSensorEventListener(Context context, @NonNull MaxxSensorEventChangedListener listener) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mMaxxSensorEventChangedListener = listener;
    }

    /**
     * Calculate device orientation in degrees based on accelerometer
     * sensor. This is based on the assumption that gravity is the
     * only force acting on the device.
     */
    private int getOrientation(float xAxis, float yAxis, float zAxis) {
        int orientation = mOrientation;
        // Recomputes only when the horizontal component is at least half the vertical one (x² +
        // y²) · 4 ≥ z²; flat x=0, y=0, z=88 fails, and the previous orientation is kept.
        if ((yAxis * yAxis + xAxis * xAxis) * 4 >= zAxis * zAxis) {
            float angle = (float) Math.atan2(yAxis, xAxis);
            // Example: x=0, y=88 gives atan2 = π/2, i.e. 90°, so orientation 0; x=-88, y=0 gives
            // 180°, so -90, which the loops below turn into 270.
            orientation = 90 - Math.round(angle * ONE_EIGHTY_OVER_PI);
            // Brings the result into 0..359.
            while (orientation >= 360) {
                orientation -= 360;
            }
            while (orientation < 0) {
                orientation += 360;
            }
            mOrientation = orientation;
        }

        return orientation;
    }

    /**
     * Exact comparison, so even a tiny change in one axis counts; Float.compare treats 0.0 and
     * -0.0 as different.
     */
    private boolean isAxisChanged(float xAxis, float yAxis, float zAxis) {
        return (Float.compare(mAxisX, xAxis) != 0
                || Float.compare(mAxisY, yAxis) != 0
                || Float.compare(mAxisZ, zAxis) != 0);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        MaxxLogger.Debug("onSendorChanged");
        float xAxis = event.values[0];
        float yAxis = event.values[1];
        float zAxis = event.values[2];

        xAxis = (xAxis / ABS_ANDROID_SENSOR_SCALE) * ABS_DEGREE_SENSOR_SCALE;
        yAxis = (yAxis / ABS_ANDROID_SENSOR_SCALE) * ABS_DEGREE_SENSOR_SCALE;
        zAxis = (zAxis / ABS_ANDROID_SENSOR_SCALE) * ABS_DEGREE_SENSOR_SCALE;

        // While disabled, readings are dropped and the stored axes stay as they were.
        if (mSensorEnabled && isAxisChanged(xAxis, yAxis, zAxis)) {
            int orientation = getOrientation(xAxis, yAxis, zAxis);
            mMaxxSensorEventChangedListener.onSensorEventChanged(xAxis, yAxis, zAxis, orientation);
            // Stored after the callback, so the next reading is compared with what the listener
            // last received.
            updateAxis(xAxis, yAxis, zAxis);
        }
    }

    public void setEnabled(boolean enabled) {
        mSensorEnabled = enabled;
        updateRegisteration();
    }

    public void setIsPlaying(boolean isPlaying) {
        mIsPlaying = isPlaying;
        updateRegisteration();
    }

    public void setSensorDataDelay(int delay) {
        mSensorDataDelay = delay;
    }

    /**
     * Returns true only for a new registration; false means either registerListener failed or the
     * listener was already registered, and updateRegisteration ignores the result.
     */
    private boolean registerOrientation() {
        synchronized (MaxxSensorEventListener.this) {
            MaxxLogger.Debug("registerOrientation sensorDataDelay = " + mSensorDataDelay);
            if (!mIsRegistered) {
                if (mSensorManager.registerListener(MaxxSensorEventListener.this, mAccelerometer, mSensorDataDelay)) {
                    mIsRegistered = true;
                    return true;
                } else {
                    MaxxLogger.Error("register sensor manager fail");
                }
            } else {
                MaxxLogger.Warning("register sensor manager more than once");
            }
            return false;
        }
    }

    private void updateAxis(float xAxis, float yAxis, float zAxis) {
        mAxisX = xAxis;
        mAxisY = yAxis;
        mAxisZ = zAxis;
    }

    private void updateRegisteration() {
        // Registration needs both flags; clearing either one unregisters.
        if (mIsPlaying && mSensorEnabled) {
            registerOrientation();
        } else {
            unregisterOrientation();
        }
    }

    /**
     * Unregisters and clears the flag even when not registered; the enabled and playing flags stay
     * set, so the next setter call may register again.
     */
    public void unregisterOrientation() {
        synchronized (MaxxSensorEventListener.this) {
            MaxxLogger.Debug("unregisterOrientation");
            mSensorManager.unregisterListener(MaxxSensorEventListener.this);
            mIsRegistered = false;
        }
    }
}
