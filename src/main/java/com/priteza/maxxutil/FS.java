/*
 * File access that treats paths starting with "assets/" as APK asset names and everything else as
 * filesystem paths. Lookups exist both as static methods taking a Context and as instance twins
 * using the stored Context. Reads go through getInputStream and then inputStreamToBuffer in 1 KB
 * chunks; copies into app-private storage go through CopyStreams. I/O errors are caught and turned
 * into null or false results.
 */
package com.priteza.maxxutil;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class FS {
    /**
     * Shared buffer size for inputStreamToBuffer and CopyStreams.
     */
    private static int READ_CHUNK_SIZE = 1024; // 1 kB
    private final Context mContext;

    public FS(Context context){
        mContext = context;
    }

    public boolean exists(String strPath) {
        if (strPath != null) {
            if (isFromAssets(strPath)) {
                AssetManager assetManager = mContext.getAssets();
                try {
                    // Strips the 7-character "assets/" prefix and looks the name up in the root
                    // asset listing, so only top-level asset files match; e.g.
                    // "assets/maxx_conf.ini" checks "maxx_conf.ini". A listing IOException falls
                    // through to false.
                    return Arrays.asList(assetManager.list("")).contains(strPath.substring(7));
                } catch (IOException ignored) {

                }
            } else {
                File file = new File(strPath);
                if (file.exists()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Nullable
    public byte[] getByteBuffer(String strPath) {
        byte[] abtData = null;

        // Null when the stream cannot be opened or reading fails; once opened, the stream is
        // closed in both cases.
        InputStream clInputStream = getInputStream(mContext, strPath);
        if (clInputStream != null) {
            abtData = inputStreamToBuffer(clInputStream);

            try {
                clInputStream.close();
            } catch (IOException e) {
                MaxxLogger.Error(e);
            }
        }

        return abtData;
    }

    @Nullable
    public String getFirstExistingPath(String[] astrPaths) {
        for (String strPath : astrPaths) {
            if (exists(mContext, strPath)) {
                return strPath;
            }
        }
        return null;
    }

    @Nullable
    public static InputStream getInputStream(Context context, String strPath) {
        // strPath must be non-null because isFromAssets calls startsWith on it; the caller owns
        // the returned stream and must close it.
        if (isFromAssets(strPath)) {
            try {
                return context.getAssets().open(strPath.substring(7));
            } catch (IOException e) {
                MaxxLogger.Error(e);
            }
        } else {
            try {
                return new FileInputStream(new File(strPath));
            } catch (FileNotFoundException e) {
                MaxxLogger.Error(e);
            }
        }

        return null;
    }

    @Nullable
    public InputStream getInputStream(String strPath) {
        return getInputStream(mContext, strPath);
    }

    @Nullable
    public static byte[] inputStreamToBuffer(@NonNull InputStream stream) {
        byte[] buffer = null;

        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            byte[] data = new byte[READ_CHUNK_SIZE];
            int nRead;

            // Reads until end of stream and copies only the nRead bytes each read filled; e.g. a
            // 2500-byte file may arrive as 1024, 1024 and 452 bytes.
            while ((nRead = stream.read(data)) != -1) {
                byteArrayOutputStream.write(data, 0, nRead);
            }

            buffer = byteArrayOutputStream.toByteArray();

            byteArrayOutputStream.close();
        } catch (IOException e) {
            // On an IOException mid-read the partial data is discarded and null is returned.
            MaxxLogger.Error(e);
        }

        return buffer;
    }

    public static boolean isFromAssets(String strPath) {
        final String ASSET_PREFIX = "assets/";
        // The prefix is 7 characters, the offset used by the substring(7) calls.
        return strPath.startsWith(ASSET_PREFIX);
    }

    public static boolean saveToFile(String filePath, @NonNull byte[] data) {
        // Creates or truncates the file; try-with-resources closes it even when write throws, and
        // any exception yields false.
        try (OutputStream out = new FileOutputStream(filePath)) {
            out.write(data);
            return true;
        } catch (Exception e) {
            MaxxLogger.Error(e);
        }

        return false;
    }

    //Context operation
    public static boolean exists(Context context, String strPath) {
        // Same rules as the instance exists, using the given Context's assets.
        if (strPath != null) {
            if (isFromAssets(strPath)) {
                AssetManager assetManager = context.getAssets();
                try {
                    return Arrays.asList(assetManager.list("")).contains(strPath.substring(7));
                } catch (IOException ignored) {

                }
            } else {
                File file = new File(strPath);
                if (file.exists()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Nullable
    public static byte[] getByteBuffer(Context context, String strPath) {
        byte[] abtData = null;

        InputStream clInputStream = getInputStream(context, strPath);
        if (clInputStream != null) {
            abtData = inputStreamToBuffer(clInputStream);

            try {
                clInputStream.close();
            } catch (IOException e) {
                MaxxLogger.Error(e);
            }
        }

        return abtData;
    }

    @Nullable
    public static String getFirstExistingPath(Context context, String[] astrPaths) {
        for (String strPath : astrPaths) {
            if (exists(context, strPath)) {
                return strPath;
            }
        }
        return null;
    }

    // Operations which uses Context:
    // Save input stream to data file from assets
    public static boolean CopyFileFromAssetsToData(Context context, String filePath, String copyToDataFileName, int openMode){
        MaxxLogger.Debug("CopyFileFromAssets from " + filePath + " to " + copyToDataFileName);
        boolean bReturn = false;
        // filePath goes to AssetManager.open as is, so it is relative to the assets root without
        // the "assets/" prefix; openMode is a Context file mode such as MODE_PRIVATE, and both
        // streams close through try-with-resources.
        try (InputStream stream = context.getAssets().open(filePath);
             FileOutputStream file = context.openFileOutput(copyToDataFileName, openMode)) {
            bReturn = CopyStreams(stream, file);
        } catch (Exception e) {
            MaxxLogger.Error(e);
        }
        return bReturn;
    }

    // Save file in data from input stream
    public static boolean CopyFileToData(Context context, String filePath, String copyToDataFileName, int openMode) {
        MaxxLogger.Debug("CopyFileToData from " + filePath + " to " + copyToDataFileName);
        boolean bReturn = false;
        // Reads a plain filesystem path into a file in the app's private files directory, opened
        // with openMode.
        try (InputStream stream = new FileInputStream(filePath);
             FileOutputStream file = context.openFileOutput(copyToDataFileName, openMode)) {
            bReturn = CopyStreams(stream, file);
        } catch (Exception e) {
            MaxxLogger.Error(e);
        }
        return bReturn;
    }

    // Copy all data from input stream to output stream
    public static boolean CopyStreams(InputStream inputStream, OutputStream outputStream) {
        // int buffer size we would like to read per read (1024 bytes)
        MaxxLogger.Debug("CopyStreams");
        byte[] data = new byte[READ_CHUNK_SIZE];
        int nRead = 0;
        boolean bReturn = false;
        try {
            do {
                nRead = inputStream.read(data, 0, data.length);
                // read may return 0 without ending the stream, so only positive counts are written
                // and the loop stops only on -1.
                if (nRead > 0) {
                    outputStream.write(data, 0, nRead);
                }
            } while (nRead != -1);
            bReturn = true;
        } catch (Exception e) {
            MaxxLogger.Error(e);
        }
        return bReturn;
    }

}
