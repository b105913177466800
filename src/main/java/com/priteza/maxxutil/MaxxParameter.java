/*
 * Converts values of numbered parameters (maap) to and from normalized form through MaapRange
 * objects keyed by maap and om. The default constructor fills ranges stored under om -1. normalize
 * and denormalize both resolve a range through getMaapRange and throw a RuntimeException naming om
 * and maap when none is found.
 */
package com.priteza.maxxutil;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class MaxxParameter
{
	private static final String ERROR_MSG_FORMAT = "ParameterIsNotSupported om:%d, maap:%d";
	private HashMap<LookupKey, MaapRange> mMap = new HashMap<>();

	public static class LookupKey	{
		private int mMaap;
		private int mOm;
		public LookupKey(int maap, int om) {
			this.mMaap = maap;
			this.mOm = om;
		}
		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof LookupKey)) return false;
			LookupKey lookupKey = (LookupKey) o;
			return mMaap == lookupKey.mMaap &&
				mOm == lookupKey.mOm;
		}
		@Override
		public int hashCode() {
			// Consistent with equals, since equal keys have equal mMaap and mOm; for (303, -1) it
			// gives 303*3111 - 1 = 942632.
			return mMaap * 3111 + mOm;
		}

		/**
		 * Lets getMaapRange reuse one key for its fallback lookup; changing a key already stored
		 * in mMap would break its hash.
		 */
		public void setOm(int om) {
			this.mOm = om;
		}
	}

	// An output mode of -1 matches any output mode
	public MaxxParameter() 
	{
        mMap.put(new LookupKey(3, -1), new MaapRange(3, -100.0, 100.0));
        mMap.put(new LookupKey(4, -1), new MaapRange(4, 0.0, 100.0));
        mMap.put(new LookupKey(7, -1), new MaapRange(7, 0.0, 100.0));
        mMap.put(new LookupKey(10, -1), new MaapRange(10, 0.0, 100.0));
        mMap.put(new LookupKey(14, -1), new MaapRange(14, 0.0, 20.0));

        mMap.put(new LookupKey(151, -1), new MaapRange(151, 0.0, 100.0));
        mMap.put(new LookupKey(152, -1), new MaapRange(152, 0.0, 100.0));
        mMap.put(new LookupKey(179, -1), new MaapRange(179, 0.0, 100.0));

		mMap.put(new LookupKey(303, -1), new MaapRange(303, -60.0, 12.0));
	}

    public MaxxParameter(@NonNull MaxxConf maxxConf)
    {
        this();
        // Parsed entries overwrite defaults that have the same (maap, om) key; a null result keeps
        // only the defaults.
        HashMap<LookupKey, MaapRange> maapRangeMap = MaapRangeParser.parse(maxxConf);
        if (maapRangeMap != null)
            mMap.putAll(maapRangeMap);
    }

	/**
	 * Tries the exact (maap, om) pair, then the same maap with om -1. With only the defaults,
	 * getMaapRange(5, 303) finds no (303, 5) entry and returns the -60 to 12 range stored under
	 * (303, -1).
	 */
	private MaapRange getMaapRange(int om, int maap)
	{
		LookupKey lookupKey = new LookupKey(maap, om);
		MaapRange maapRange = mMap.get(lookupKey);

		if (maapRange == null)
		{
			lookupKey.setOm(-1);
			maapRange = mMap.get(lookupKey);
		}
		
		return maapRange;
	}

	public double denormalize(int maap, double normalizedValue)
	{
		return denormalize(-1, maap, normalizedValue);
	}
	
	public double denormalize(int om, int maap, double normalizedValue)
	{
		MaapRange maapRange = getMaapRange(om, maap);
		if (maapRange == null)
			throw new RuntimeException(String.format(ERROR_MSG_FORMAT, om, maap));
		
		return maapRange.denormalize(normalizedValue);
	}

	public double normalize(int maap, double maxxParamValue)
	{
		return normalize(-1, maap, maxxParamValue);
	}

	public double normalize(int om, int maap, double maxxParamValue)
	{
		MaapRange maapRange = getMaapRange(om, maap);
		if (maapRange == null)
			throw new RuntimeException(String.format(ERROR_MSG_FORMAT, om, maap));

		return maapRange.normalize(maxxParamValue);
	}
}
