/*
 * Answers table queries for the app's settings. onCreate lets each of six container classes add
 * its path to one shared UriMatcher. query turns the URI into a match code, looks up the container
 * held under that code and returns that container's cursor for the requested columns. Selection,
 * its arguments and sort order are not used.
 */
package com.motorola.motoaudio.provider.moto

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri
import com.motorola.motoaudio.provider.moto.ContainerProvider.TableConstants
import com.motorola.motoaudio.provider.moto.v3.AudioAppFamilyProvider
import com.motorola.motoaudio.provider.moto.v3.AudioAppFeatureProvider
import com.motorola.motoaudio.provider.moto.v3.AudioAppHeroProvider
import com.motorola.motoaudio.provider.moto.v4.AudioAppFamilyProviderV4
import com.motorola.motoaudio.provider.moto.v4.AudioAppFeatureProviderV4
import com.motorola.motoaudio.provider.moto.v4.AudioAppHeroProviderV4

/**
 * Read-only provider for ContainerProvider.URI_AUTHORITY: each table path is matched to its
 * container by the TableConstants ordinal the container registers, and the query goes to it.
 */
class SettingsProvider : ContentProvider() {

    /**
     * An unmatched URI gives NO_MATCH, which is -1. No ordinal is negative, so the map lookup in
     * query then gives null.
     */
    private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)

    /**
     * Built when the provider is constructed, before onCreate, so every container exists once the
     * paths are registered.
     */
    private val containers: Map<Int, ContainerProvider> = mapOf(
        TableConstants.FAMILIES.ordinal to AudioAppFamilyProvider(),
        TableConstants.FEATURES.ordinal to AudioAppFeatureProvider(),
        TableConstants.HEROES.ordinal to AudioAppHeroProvider(),
        TableConstants.FAMILIES_V4.ordinal to AudioAppFamilyProviderV4(),
        TableConstants.FEATURES_V4.ordinal to AudioAppFeatureProviderV4(),
        TableConstants.HEROES_V4.ordinal to AudioAppHeroProviderV4(),
    )

    /**
     * The paths have to be in the matcher before the first query; returning true tells the system
     * the provider loaded.
     */
    override fun onCreate(): Boolean {
        AudioAppFamilyProvider.Companion_3.registerUri(uriMatcher)
        AudioAppFeatureProvider.registerUri(uriMatcher)
        AudioAppHeroProvider.registerUri(uriMatcher)
        AudioAppFamilyProviderV4.Companion_3.registerUri(uriMatcher)
        AudioAppFeatureProviderV4.registerUri(uriMatcher)
        AudioAppHeroProviderV4.registerUri(uriMatcher)
        return true
    }

    /** An unknown path or column gives null. */
    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?,
    ): Cursor? = containers[uriMatcher.match(uri)]?.query(projection)

    override fun getType(uri: Uri): String? = null

    /**
     * Writes change nothing: insert, delete and update report null or 0 rows for any URI.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0
}
