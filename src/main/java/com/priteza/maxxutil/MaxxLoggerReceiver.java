/*
 * Sets the shared log level from a broadcast with action WAVES_ACTION_LOG_LEVEL. A missing
 * WAVES_LOG_JAVA extra yields WAVES_LOG_INVALID, which setLogLevel ignores.
 */
package com.priteza.maxxutil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MaxxLoggerReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(MaxxLogger.WAVES_ACTION_LOG_LEVEL)) 
		{
			int logLevel = intent.getIntExtra(MaxxLogger.WAVES_LOG_JAVA, MaxxLogger.WAVES_LOG_INVALID);
			MaxxLogger.setLogLevel(logLevel);
		}
	}

}
