/*
 * Parses INI text into a map from section name to Properties and answers lookups on it. The stream
 * and path constructors pass lines one at a time to parseLine, which keeps the section being
 * filled in the properties field. The map constructor copies ready-made sections instead.
 */
package com.priteza.maxxutil;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class MaxxFXIniReader {
	private Map<String, Properties> mSections = new HashMap<String, Properties>();
	private Properties properties;

	public MaxxFXIniReader(final InputStream in) throws IOException
	{
		mSections = new HashMap<String, Properties>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		read(reader);
		reader.close();

	}

	/**
	 * Unlike the stream constructor's explicit UTF-8, this reads through FileReader and stores
	 * into a Hashtable. It logs a parse error rather than throwing it, keeping the sections read
	 * before the error.
	 */
	public MaxxFXIniReader(final String path) throws IOException  {
		mSections = new Hashtable<String, Properties>();
		BufferedReader reader = new BufferedReader(new FileReader(path));
		try {
			read(reader);
		} catch (Exception e) {
			MaxxLogger.Error(e.toString());
		}
		reader.close();
	}

	/**
	 * Copies each section into a fresh Properties through stringPropertyNames, so later changes to
	 * the caller's objects don't reach this reader.
	 */
	public MaxxFXIniReader(Map<String, Properties> iniMap) 
	{
		mSections = new HashMap<String, Properties>();

		for (String secName : iniMap.keySet())
		{
			Properties addProperties = new Properties(); 
			mSections.put(secName, addProperties);

			Set<String> keys = iniMap.get(secName).stringPropertyNames();	
			for (String key : keys )
				addProperties.put(key, iniMap.get(secName).getProperty(key));	
		}
	}


	/**
	 * Lines before the first section header are dropped, as are lines that are neither headers nor
	 * key=value pairs. A repeated section name replaces the earlier section. Key and value split
	 * at the first '=', so "  gain = a=b " gives key "gain" and value "a=b", and "[ Log ]" opens
	 * section "Log".
	 */
	private void parseLine(final String line) {
		final String line1 = line.trim();
		if (line1.startsWith(";") || line1.startsWith("#")) {
			// Comment line
			return;
		}

		if (line1.matches("\\[.*\\]")) {
			// Section
			final String name = line1.replaceFirst("\\[(.*)\\]", "$1").trim();
			properties = new Properties();
			mSections.put(name, properties);
		} else if (line1.matches(".*=.*")) {
			if (properties != null) {
				final int i = line1.indexOf('=');
				String name = line1.substring(0, i).trim();
				String value = line1.substring(i + 1).trim();
				properties.setProperty(name, value);
			}
		}
	}

	private void read(BufferedReader reader) throws IOException {
		String line;
		while ((line = reader.readLine()) != null) {
			parseLine(line);
		}
	}

	@NonNull
	public Properties getProperties(final String sectionName) 
	{
		Properties props = mSections.get(sectionName);
		if (props == null) {
			return new Properties();
		}

		return props;
	}

	/**
	 * Returns the live map rather than a copy, so a caller's edits change later lookups.
	 */
	public Map<String, Properties> getSections() {
		return mSections;
	}

	public String getValue(final String sectionName, final String entryName, final String defaultVal) {
		Properties props = mSections.get(sectionName);
		if (props == null)
			return defaultVal;

		return props.getProperty(entryName, defaultVal);
	}

	public boolean isEmpty() {
		return mSections.isEmpty();
	}
}
