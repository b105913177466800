/*
 * Loads an INI configuration through an FS object and answers section and value lookups, falling
 * back to an empty result or the caller's default whenever nothing was parsed. The FS-based create
 * factories call load at once. create() yields an instance with no FS and no path, which set can
 * fill. Every lookup goes through mIniReader, which stays null until a parse or set succeeds.
 */
package com.priteza.maxxutil;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

public class MaxxConf {
	public static final String INI_FILE_EXT = ".ini";
	public static final String INI_LOCAL_FILE = "maxx_conf" + INI_FILE_EXT;

	private final FS mFs;
	private String mPath = null;
	private MaxxFXIniReader mIniReader = null;

	private MaxxConf() {
		mFs = null;
	}

	private MaxxConf(FS fs) {
		mFs = fs;
	}

	public static MaxxConf create() {
		return new MaxxConf();
	}

	public static MaxxConf create(FS fs, MaxxConfLoadingStrategy strategy) {
		MaxxConf res = new MaxxConf(fs);
		res.load(strategy.getConfDefaultPath());
		return res;
	}

	public static MaxxConf create(final FS fs, final String path) {
		final MaxxConf res = new MaxxConf(fs);
		res.load(path);
		return res;
	}
	public static interface MaxxConfLoadingStrategy {
		public String getConfDefaultPath();
	}

	/**
	 * Stores the path before any check, so getPath reports it even when mFs is null or the file is
	 * absent. Returns whether the file exists, not whether parsing worked: an IOException leaves
	 * mIniReader null, and the getters then give their defaults.
	 */
	private boolean load(final String path) {
		MaxxLogger.Debug("Entry point");
		mPath = path;
		if (mFs == null) {
			return false;
		}
		boolean fileExists = mFs.exists(path);
		if (fileExists) {
			InputStream in = mFs.getInputStream(mPath);
			mIniReader = null;
			if (in != null) {
				try {
					mIniReader = new MaxxFXIniReader(in);
				} catch (IOException e) {
					MaxxLogger.Error(e);
				}
				try {
					in.close();
				} catch (IOException e) {
					MaxxLogger.Debug(e.toString());
				}
			}
		}
		return fileExists;
	}
	
	public String getPath()
	{
		return mPath;
	}	

	@NonNull
	public Properties getProperties(final String sectionName) {
		if (mIniReader == null) {
			return new Properties();
		}
		return mIniReader.getProperties(sectionName);
	}

	public Map<String, Properties> getSections() {
		if (mIniReader == null) {
			return new Hashtable<>();
		}
		return mIniReader.getSections();
	}

	public String getValue(final String sectionName, final String entryName, final String defaultVal) {
		if (mIniReader == null) {
			return defaultVal;
		}
		return mIniReader.getValue(sectionName, entryName, defaultVal);
	}

	public boolean isEmpty() {
		if (mIniReader == null) {
			return true;
		}
		return mIniReader.isEmpty();
	}

	/**
	 * Refused once load has recorded a non-null path; after create() mPath is null and the map is
	 * accepted.
	 */
	public boolean set(final Map<String, Properties> iniMap) {
		if (mPath != null) {
			return false;
		}

		mIniReader = new MaxxFXIniReader(iniMap);
		return true;
	}
}
