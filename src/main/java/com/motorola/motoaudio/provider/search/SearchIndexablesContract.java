/*
 * Mirrors the column and path constants of the platform's non-public
 * android.provider.SearchIndexablesContract by reading its static fields through reflection. Each
 * public value is read once, when its holder class is initialised, and a missing class or field
 * throws IllegalStateException from that initialisation. The lint suppression covers this use of a
 * private platform class.
 */
package com.motorola.motoaudio.provider.search;

import android.annotation.SuppressLint;

import com.motorola.motoaudio.utils.Logger;

@SuppressLint({"PrivateApi"})
public class SearchIndexablesContract {
    private static final String CLASS_NAME = "android.provider.SearchIndexablesContract";
    private static final String INDEXABLES_XML_RES_COLUMNS_FIELD_NAME = "INDEXABLES_XML_RES_COLUMNS";
    private static final String INDEXABLES_XML_RES_PATH_FIELD_NAME = "INDEXABLES_XML_RES_PATH";
    // Resolved during this class's static initialisation, before TAG below is set.
    public static final String[] INDEXABLES_XML_RES_COLUMNS = getAttributeValues("android.provider.SearchIndexablesContract", INDEXABLES_XML_RES_COLUMNS_FIELD_NAME);
    public static final String INDEXABLES_XML_RES_PATH = getAttributeValue("android.provider.SearchIndexablesContract", INDEXABLES_XML_RES_PATH_FIELD_NAME);
    private static final String TAG = Logger.INSTANCE.getTag();

    public static class BaseColumns {
        private static final String COLUMN_CLASS_NAME_FIELD_NAME = "COLUMN_CLASS_NAME";
        private static final String COLUMN_ICON_RESID_FIELD_NAME = "COLUMN_ICON_RESID";
        private static final String COLUMN_INTENT_ACTION_FIELD_NAME = "COLUMN_INTENT_ACTION";
        private static final String COLUMN_INTENT_TARGET_CLASS_FIELD_NAME = "COLUMN_INTENT_TARGET_CLASS";
        private static final String COLUMN_INTENT_TARGET_PACKAGE_FIELD_NAME = "COLUMN_INTENT_TARGET_PACKAGE";
        private static final String COLUMN_RANK_FIELD_NAME = "COLUMN_RANK";
        /**
         * BaseColumns initialises on its own, on first use of one of these fields, not together
         * with the outer class.
         */
        public static final String COLUMN_CLASS_NAME = getAttributeValue("android.provider.SearchIndexablesContract$BaseColumns", COLUMN_CLASS_NAME_FIELD_NAME);
        public static final String COLUMN_ICON_RESID = getAttributeValue("android.provider.SearchIndexablesContract$BaseColumns", COLUMN_ICON_RESID_FIELD_NAME);
        public static final String COLUMN_INTENT_ACTION = getAttributeValue("android.provider.SearchIndexablesContract$BaseColumns", COLUMN_INTENT_ACTION_FIELD_NAME);
        public static final String COLUMN_INTENT_TARGET_CLASS = getAttributeValue("android.provider.SearchIndexablesContract$BaseColumns", COLUMN_INTENT_TARGET_CLASS_FIELD_NAME);
        public static final String COLUMN_INTENT_TARGET_PACKAGE = getAttributeValue("android.provider.SearchIndexablesContract$BaseColumns", COLUMN_INTENT_TARGET_PACKAGE_FIELD_NAME);
        public static final String COLUMN_RANK = getAttributeValue("android.provider.SearchIndexablesContract$BaseColumns", COLUMN_RANK_FIELD_NAME);
        private static final String CLASS_NAME = "android.provider.SearchIndexablesContract$BaseColumns";
    }
    public static final class XmlResource extends BaseColumns {
        /**
         * A compile-time constant, so reading it does not initialise XmlResource. It hides the
         * reflected BaseColumns field of the same name whenever code refers to it through
         * XmlResource.
         */
        public static final String COLUMN_INTENT_TARGET_CLASS = "intentTargetClass";
        private static final String COLUMN_XML_RESID_FIELD_NAME = "COLUMN_XML_RESID";
        /**
         * Initialising XmlResource first initialises its superclass BaseColumns, so all of that
         * class's lookups run too.
         */
        public static final String COLUMN_XML_RESID = getAttributeValue("android.provider.SearchIndexablesContract$XmlResource", COLUMN_XML_RESID_FIELD_NAME);
        private static final String CLASS_NAME = "android.provider.SearchIndexablesContract$XmlResource";
    }

    private static String getAttributeValue(String className, String fieldName) {
        try {
            // Passing null to get reads a static field. A field that is not a String fails with
            // ClassCastException, which this catch does not handle.
            return (String) Class.forName(className).getDeclaredField(fieldName).get(null);
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
            // Thrown during static initialisation, this surfaces as ExceptionInInitializerError,
            // and later uses of the same class get NoClassDefFoundError.
            throw new IllegalStateException("Unable to initialize class=" + className + ", fieldName=" + fieldName + "]");
        }
    }

    private static String[] getAttributeValues(String className, String fieldName) {
        try {
            // Same lookup as above for a String[] field.
            return (String[]) Class.forName(className).getDeclaredField(fieldName).get(null);
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException("Unable to initialize class=" + className + ", fieldName=" + fieldName + "]");
        }
    }
}
