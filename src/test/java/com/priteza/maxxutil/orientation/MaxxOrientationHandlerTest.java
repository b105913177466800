/*
 * Checks the path from conf sections to tag-mask callbacks. MaxxOrientationConfParser or
 * DisplayManagerRotationConfParser turns conf sections into orientation values keyed by
 * output-mode and sound-mode pairs. A MaxxOrientationHandler built on them is fed orientations
 * either by a MaxxSensorEventListener reading the shadow accelerometer or by direct setOrientation
 * calls, and each change of the active mask reaches onOrientationTagMaskChanged, which records it
 * as a string. MaxxOrientationTagConf gives the expected masks from the same conf, where tag n is
 * bit 1 << n. The last test checks that malformed sections raise ParseErrorException and that a
 * bad sensor delay falls back to its default.
 */
package com.priteza.maxxutil.orientation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Pair;

import com.motorola.motoaudio.AppTest;
import com.priteza.maxxutil.FS;
import com.priteza.maxxutil.MaxxConf;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

/** Orientations read from the sensor become tag-mask callbacks, as maxx_conf.ini sets them. */
public class MaxxOrientationHandlerTest extends AppTest {

    /** A caller of the library: the accelerometer drives the handler, which reports tag-mask changes. */
    static class OrientationClient implements MaxxSensorEventListener.MaxxSensorEventChangedListener,
            MaxxOrientationTagMaskChangedListener {
        /**
         * Entries read "om:sm previous->enabled", so "1:-3 0->8" means om 1, sm -3, mask 0 before
         * and 8 after.
         */
        final List<String> changes = new ArrayList<>();
        final MaxxOrientationHandler handler;
        final MaxxSensorEventListener sensor;

        OrientationClient(Context context, Map<Pair<Integer, Integer>, Vector<OrientationValuesInterface>> values, int delay) {
            handler = new MaxxOrientationHandler(this, values);
            sensor = new MaxxSensorEventListener(context, this);
            // The delay comes from the conf, so the listener reads the sensor at the rate the conf
            // asks for.
            sensor.setSensorDataDelay(delay);
        }

        @Override
        public void onSensorEventChanged(float x, float y, float z, int orientation) {
            handler.setOrientation(x, y, z, orientation);
        }

        @Override
        public void onOrientationTagMaskChanged(int om, int sm, int previous, int enabled) {
            changes.add(om + ":" + sm + " " + previous + "->" + enabled);
        }
    }

    private void tilt(SensorManager sensors, float x, float y, float z) {
        // Reaches only listeners registered with the shadow manager; the accelerometer has to be
        // added first, or getDefaultSensor finds none.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {x, y, z}).build());
    }

    /**
     * Arguments come in triples of section, key and value; a repeated section name adds its keys
     * to the same Properties, so ("S","a","1","S","b","2") gives one section S with keys a and b.
     */
    private static MaxxConf conf(String... sectionKeyValues) {
        Map<String, Properties> sections = new HashMap<>();
        for (int i = 0; i < sectionKeyValues.length; i += 3) {
            sections.computeIfAbsent(sectionKeyValues[i], s -> new Properties())
                    .setProperty(sectionKeyValues[i + 1], sectionKeyValues[i + 2]);
        }
        MaxxConf conf = MaxxConf.create();
        conf.set(sections);
        return conf;
    }

    @Test
    public void sensorOrientationsBecomeTagMaskCallbacks() {
        SensorManager sensors = app().getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        MaxxConf conf = MaxxConf.create(new FS(app()), "assets/maxx_conf.ini");
        MaxxOrientationConfParser parser = new MaxxOrientationConfParser(conf);
        OrientationClient client = new OrientationClient(app(), parser.getOutputOMSMOirientationValuesMap(),
                parser.getOutputOrientationSensorDataDelay());
        // Tag 3 is bit 1 << 3 = 8 and tag 4 is 1 << 4 = 16, so the expected mask is 24.
        assertEquals(8 | 16, new MaxxOrientationTagConf(conf).getOrientationTagMask(1, 2)); // OUTPUT_OM_SM 1:X, tags 3 and 4

        client.sensor.setEnabled(true);
        // Events count only while the listener is enabled and playing; the event sent after
        // setIsPlaying(false) adds no entry to the expected list.
        client.sensor.setIsPlaying(true);
        tilt(sensors, 9.81f, 0, 0);   // 90°: tag 3
        tilt(sensors, 0, -9.81f, 0);  // 180°: no range, the mask stays
        tilt(sensors, -9.81f, 0, 0);  // 270°: tag 4
        client.sensor.setIsPlaying(false);
        tilt(sensors, 9.81f, 0, 0);   // not listening any more
        // Restoring the orientation clears the mask, which gives the final "16->0" entry.
        client.handler.restoreOrientation();
        // Three entries for four tilts and one restore: the 180° tilt and the tilt after playback
        // stopped add nothing.
        assertEquals(List.of("1:-3 0->8", "1:-3 8->16", "1:-3 16->0"), client.changes);
    }

    @Test
    public void axisRangesAndDisplayRotations() {
        MaxxOrientationConfParser parser = new MaxxOrientationConfParser(MaxxConf.create(new FS(app()), "assets/maxx_conf.ini"));
        OrientationClient input = new OrientationClient(app(), parser.getInputOMSMOirientationValuesMap(), 3);
        // setOrientation is called directly, with no sensor events; y = 60 lies in the input range
        // for tag 5, so the mask becomes 1 << 5 = 32.
        input.handler.setOrientation(0, 60, 0, 0);  // y within 45..90: tag 5
        // y = 10 lies outside that range, and as with the 180° tilt the mask stays, so no second
        // entry appears.
        input.handler.setOrientation(0, 10, 0, 0);
        assertEquals(List.of("-3:-3 0->32"), input.changes);

        // Rotations 0 and 180 map to subtype tag 0 and rotations 90 and 270 to tag 1, for om 1
        // with every sound mode.
        MaxxConf display = conf("DisplayManager-Rotation-SubTypes", "landscape", "0:0,90:1,180:0,270:1",
                "DisplayManager-Rotation-Supported-Presets", "SPEAKER", "OM:1,SM:ALL,OST:landscape");
        // Tags 0 and 1 give 1 | 2 = 3; sm 5 is covered because the preset names SM:ALL.
        assertEquals(1 | 2, new MaxxOrientationTagConf(display).getOrientationTagMask(1, 5));
        OrientationClient rotation = new OrientationClient(app(),
                new DisplayManagerRotationConfParser(display).getOutputOMSMOirientationValuesMap(), 3);
        // Only the fourth argument, the rotation, is used here: 90 selects tag 1 (mask 2), then
        // 180 selects tag 0 (mask 1), giving "0->2" and then "2->1".
        rotation.handler.setOrientation(0, 0, 0, 90);
        rotation.handler.setOrientation(0, 0, 0, 180);
        assertEquals(List.of("1:-3 0->2", "1:-3 2->1"), rotation.changes);
    }

    @Test
    public void malformedConfRaisesParseError() {
        String out = "Orientation-OM-SM-Config";
        // The getter call sits inside the lambda, so the assert accepts the exception from either
        // the constructor or the getter.
        assertThrows(ParseErrorException.class, () -> new MaxxOrientationConfParser(
                conf(out, "OUTPUT_OM_SM", "1:Y")).getOutputOMSMOirientationValuesMap());
        // A range whose minimum of 200 lies above its maximum of 100.
        assertThrows(ParseErrorException.class, () -> new MaxxOrientationConfParser(conf(out, "OUTPUT_OM_SM", "1:2",
                "OUTPUT_OM_SM_1:2-0", "MIN_ORIENTATION", "200", "OUTPUT_OM_SM_1:2-0", "MAX_ORIENTATION", "100",
                "OUTPUT_OM_SM_1:2-0", "TAG", "3")).getOutputOMSMOirientationValuesMap());
        // The range 0..90 is well formed, so only the tag value of 32 makes this section fail.
        assertThrows(ParseErrorException.class, () -> new MaxxOrientationConfParser(conf(out, "OUTPUT_OM_SM", "1:2",
                "OUTPUT_OM_SM_1:2-0", "MIN_ORIENTATION", "0", "OUTPUT_OM_SM_1:2-0", "MAX_ORIENTATION", "90",
                "OUTPUT_OM_SM_1:2-0", "TAG", "32")).getOutputOMSMOirientationValuesMap());
        // a sensor delay out of 0..3 falls back to the default
        assertEquals(3, new MaxxOrientationConfParser(conf(out, "OUTPUT_SENSOR_DATA_DELAY", "7")).getOutputOrientationSensorDataDelay());
    }
}
