/*
 * Holds the integer ids for Maxx profile parameters, a few numeric limits used by the remote
 * layer, and a debug helper that turns a parameter id back into its constant name. The static
 * debugProfileSettingsToString forwards to the Companion instance, which does the mapping with a
 * switch.
 */
package com.motorola.motoaudio.data.remote;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CustomMaxxDefines {
   /**
    * Parameter ids run from 1 to 11 without gaps once MAXBASS_EFFECT_VALUE, declared further down
    * as 3, is counted. The switch below names exactly this range.
    */
   public static final int MAXVOLUME_ACTIVE = 1;
   public static final int MAXBASS_ACTIVE = 2;
   public static final int MAXTREBLE_ACTIVE = 4;
   public static final int MAXTREBLE_VALUE = 5;
   public static final int MAXDIALOG_ACTIVE = 6;
   public static final int MAXDIALOG_VALUE = 7;
   public static final int MAXSTEREO_ACTIVE = 8;
   public static final int MAXSTEREO_VALUE = 9;
   public static final int MAXBANDWIDTH_ACTIVE = 10;
   public static final int MAXBANDWIDTH_VALUE = 11;
   public static final double MAXX_EQ_BASE = (double)2.0F;
   public static final double MAXX_EQ_OFFSET = (double)5.0F;
   public static final double DEFAULT_Q_VALUE = (double)3.0F;
   /**
    * GEQ_GAIN_MAX and GEQ_GAIN_MIN, declared below, give a symmetric range of -12 to 12.
    */
   public static final int GEQ_GAIN_MAX = 12;
   public static final CustomMaxxDefines.Companion Companion = new CustomMaxxDefines.Companion((DefaultConstructorMarker)null);
   public static final int MAXBASS_EFFECT_VALUE = 3;
   public static final int SOUNDMODE_SMART = -100;
   public static final int GEQ_GAIN_MIN = -12;

   public static String debugProfileSettingsToString(int profileParameter) {
      return Companion.debugProfileSettingsToString(profileParameter);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final String debugProfileSettingsToString(int profileParameter) {
         String s;
         // Any id outside 1..11, including 0 or a negative value, falls to default; for example,
         // 12 gives "unsupported profileParameter=12". The method therefore never returns null.
         switch (profileParameter) {
            case 1:
               s = "MAXVOLUME_ACTIVE";
               break;
            case 2:
               s = "MAXBASS_ACTIVE";
               break;
            case 3:
               s = "MAXBASS_EFFECT_VALUE";
               break;
            case 4:
               s = "MAXTREBLE_ACTIVE";
               break;
            case 5:
               s = "MAXTREBLE_VALUE";
               break;
            case 6:
               s = "MAXDIALOG_ACTIVE";
               break;
            case 7:
               s = "MAXDIALOG_VALUE";
               break;
            case 8:
               s = "MAXSTEREO_ACTIVE";
               break;
            case 9:
               s = "MAXSTEREO_VALUE";
               break;
            case 10:
               s = "MAXBANDWIDTH_ACTIVE";
               break;
            case 11:
               s = "MAXBANDWIDTH_VALUE";
               break;
            default:
               s = "unsupported profileParameter=" + profileParameter;
         }

         return s;
      }
   }
}
