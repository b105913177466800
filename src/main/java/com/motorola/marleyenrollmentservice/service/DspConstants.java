/*
 * Names used for DSP model files: a format tag, a suffix derived from it, and output file names
 * for each model, each with a matching temporary name.
 */
package com.motorola.marleyenrollmentservice.service;

public class DspConstants {
    public static final boolean triggerAudioOnSubChannel = false;

    public static final String DSP_NAME = "xmcs";

    public static final String DSP_FORMAT = "wa38";
    /**
     * The concatenation gives the suffix "wa38BP".
     */
    public static final String MODEL_FILE_SUFFIX = DSP_FORMAT + "BP";

    public static String MODEL_OUT_NAME = "florida-dsp3-aov-model.bin";
    public static String MARLEY_MODEL_OUT_NAME = "marley-dsp3-aov-model.bin";
    public static String MOON_MODEL_OUT_NAME = "moon-dsp3-aov-model.bin";
    public static String MODEL_OUT_NAME_TMP = "florida-dsp3-aov-model_tmp.bin";
    public static String MARLEY_MODEL_OUT_NAME_TMP = "marley-dsp3-aov-model_tmp.bin";
    public static String MOON_MODEL_OUT_NAME_TMP = "moon-dsp3-aov-model_tmp.bin";
}
