/*
 * Two parallel tables of Bluetooth source codec ids, in QualcomBluetoothCodecTypes and
 * MtkBluetoothCodecTypes. Each is a singleton with a private constructor and also exposes two
 * codec groups as arrays. From the aptX adaptive entry on, the same name maps to different numbers
 * in the two tables; for example, SOURCE_CODEC_TYPE_APTX_ADAPTIVE is 7 in one and 6 in the other.
 * A caller must therefore read ids from the table that matches the codec numbering in use.
 */
package com.motorola.motoaudio.audio;

public final class BluetoothCodecTypes {
    public static final class QualcomBluetoothCodecTypes {
        public static final int SOURCE_CODEC_TYPE_AAC = 1;
        public static final int SOURCE_CODEC_TYPE_APTX = 2;
        public static final int SOURCE_CODEC_TYPE_APTX_ADAPTIVE = 7;
        public static final int SOURCE_CODEC_TYPE_APTX_HD = 3;
        public static final int SOURCE_CODEC_TYPE_APTX_TWSP = 8;
        public static final int SOURCE_CODEC_TYPE_CELT = 13;
        public static final int SOURCE_CODEC_TYPE_INVALID = 1000000;
        public static final int SOURCE_CODEC_TYPE_LC3 = 5;
        public static final int SOURCE_CODEC_TYPE_LDAC = 4;
        public static final int SOURCE_CODEC_TYPE_LHDCV1 = 11;
        public static final int SOURCE_CODEC_TYPE_LHDCV2 = 10;
        public static final int SOURCE_CODEC_TYPE_LHDCV3 = 9;
        /**
         * Values are not unique: SOURCE_CODEC_TYPE_MAX equals SOURCE_CODEC_TYPE_APTX_ADAPTIVE and
         * SOURCE_MTK_CODEC_TYPE_MAX equals SOURCE_CODEC_TYPE_CELT, so a number cannot be mapped
         * back to a single name.
         */
        public static final int SOURCE_CODEC_TYPE_MAX = 7;
        public static final int SOURCE_CODEC_TYPE_OPUS = 6;
        public static final int SOURCE_CODEC_TYPE_SBC = 0;
        public static final int SOURCE_MTK_CODEC_TYPE_MAX = 13;
        public static final int SOURCE_QVA_CODEC_TYPE_MAX = 12;
        public static final QualcomBluetoothCodecTypes INSTANCE = new QualcomBluetoothCodecTypes();
        /**
         * The four aptX-family ids, here {2, 3, 7, 8}; the Mtk table's counterpart holds {2, 3, 6,
         * 7}.
         */
        private static final Integer[] CODECS_ADAPTX = {Integer.valueOf(QualcomBluetoothCodecTypes.SOURCE_CODEC_TYPE_APTX), Integer.valueOf(QualcomBluetoothCodecTypes.SOURCE_CODEC_TYPE_APTX_HD), Integer.valueOf(QualcomBluetoothCodecTypes.SOURCE_CODEC_TYPE_APTX_ADAPTIVE), Integer.valueOf(QualcomBluetoothCodecTypes.SOURCE_CODEC_TYPE_APTX_TWSP)};
        /**
         * Only the LHDC V2 and V3 ids, here {10, 9}; V1 is left out of the group.
         */
        private static final Integer[] CODECS_LHDC = {Integer.valueOf(QualcomBluetoothCodecTypes.SOURCE_CODEC_TYPE_LHDCV2), Integer.valueOf(QualcomBluetoothCodecTypes.SOURCE_CODEC_TYPE_LHDCV3)};

        private QualcomBluetoothCodecTypes() {
        }

        /**
         * Returns the shared array itself, so writing into it changes it for every caller; the
         * same holds for getCODECS_LHDC.
         */
        public final Integer[] getCODECS_ADAPTX() {
            return CODECS_ADAPTX;
        }

        public final Integer[] getCODECS_LHDC() {
            return CODECS_LHDC;
        }
    }

    public static final class MtkBluetoothCodecTypes {
        public static final int SOURCE_CODEC_TYPE_AAC = 1;
        public static final int SOURCE_CODEC_TYPE_APTX = 2;
        public static final int SOURCE_CODEC_TYPE_APTX_ADAPTIVE = 6;
        public static final int SOURCE_CODEC_TYPE_APTX_HD = 3;
        public static final int SOURCE_CODEC_TYPE_APTX_TWSP = 7;
        public static final int SOURCE_CODEC_TYPE_CELT = 12;
        public static final int SOURCE_CODEC_TYPE_INVALID = 1000000;
        public static final int SOURCE_CODEC_TYPE_LC3 = 5;
        public static final int SOURCE_CODEC_TYPE_LDAC = 4;
        public static final int SOURCE_CODEC_TYPE_LHDCV1 = 10;
        public static final int SOURCE_CODEC_TYPE_LHDCV2 = 9;
        public static final int SOURCE_CODEC_TYPE_LHDCV3 = 8;
        public static final int SOURCE_CODEC_TYPE_LHDCV5 = 11;
        /**
         * In this table SOURCE_CODEC_TYPE_MAX equals APTX_ADAPTIVE (6) and
         * SOURCE_MTK_CODEC_TYPE_MAX equals LHDCV1 (10), so these numbers are not unique either.
         */
        public static final int SOURCE_CODEC_TYPE_MAX = 6;
        public static final int SOURCE_CODEC_TYPE_SBC = 0;
        public static final int SOURCE_MTK_CODEC_TYPE_MAX = 10;
        public static final int SOURCE_QVA_CODEC_TYPE_MAX = 12;
        public static final MtkBluetoothCodecTypes INSTANCE = new MtkBluetoothCodecTypes();
        private static final Integer[] CODECS_ADAPTX = {Integer.valueOf(MtkBluetoothCodecTypes.SOURCE_CODEC_TYPE_APTX), Integer.valueOf(MtkBluetoothCodecTypes.SOURCE_CODEC_TYPE_APTX_HD), Integer.valueOf(MtkBluetoothCodecTypes.SOURCE_CODEC_TYPE_APTX_ADAPTIVE), Integer.valueOf(MtkBluetoothCodecTypes.SOURCE_CODEC_TYPE_APTX_TWSP)};
        /**
         * Holds {9, 8}; neither LHDCV1 nor LHDCV5 is part of the group.
         */
        private static final Integer[] CODECS_LHDC = {Integer.valueOf(MtkBluetoothCodecTypes.SOURCE_CODEC_TYPE_LHDCV2), Integer.valueOf(MtkBluetoothCodecTypes.SOURCE_CODEC_TYPE_LHDCV3)};

        private MtkBluetoothCodecTypes() {
        }

        public final Integer[] getCODECS_ADAPTX() {
            return CODECS_ADAPTX;
        }

        public final Integer[] getCODECS_LHDC() {
            return CODECS_LHDC;
        }
    }
}
