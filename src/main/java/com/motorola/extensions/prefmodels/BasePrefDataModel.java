/*
 * Base for preference models kept in a SharedPreferences file named after the provider authority.
 * Subclasses supply the key and a fixed type string, and getUri combines authority, type and key
 * into the address whose observers refreshUI notifies. An empty or null authority means no
 * storage: reads return the subclass defaults and writes return false.
 */
package com.motorola.extensions.prefmodels;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.motorola.extensions.DynamicPreferenceDataProvider;

public abstract class BasePrefDataModel {

  /**
   * Doubles as the SharedPreferences file name.
   */
  public final String mAuthority;
  public final Context mContext;

  public BasePrefDataModel(Context context, String authority) {
    mContext = context;
    mAuthority = authority;
  }

  public abstract String getKey();

  public abstract String getPrefType();

  public String getDefaultString() {
    return "";
  }

  public boolean getDefaultBoolean() {
    return false;
  }

  public String getString() {
    SharedPreferences sharedPref = getSharedPreferences();
    if (sharedPref != null) {
      return sharedPref.getString(getKey(), getDefaultString());
    } else {
      return getDefaultString();
    }
  }

  public boolean getBoolean() {
    SharedPreferences sharedPref = getSharedPreferences();
    if (sharedPref != null) {
      return sharedPref.getBoolean(getKey(), getDefaultBoolean());
    } else {
      return getDefaultBoolean();
    }
  }

  public Uri getUri() {
    return DynamicPreferenceDataProvider.getPreferenceDataUri(mAuthority, getPrefType(), getKey());
  }

  public boolean isEnabled() {
    return true;
  }

  public boolean isVisible() {
    return true;
  }

  private SharedPreferences getSharedPreferences() {
    if (TextUtils.isEmpty(mAuthority)) {
      return null;
    } else {
      return mContext.getSharedPreferences(mAuthority, Context.MODE_PRIVATE);
    }
  }

  /**
   * commit writes synchronously and returns whether the write succeeded.
   */
  public boolean putString(String value) {
    SharedPreferences sharedPref = getSharedPreferences();
    if (sharedPref != null) {
      SharedPreferences.Editor editor = sharedPref.edit();
      editor.putString(getKey(), value);
      return editor.commit();
    } else {
      return false;
    }
  }

  public boolean putBoolean(boolean value) {
    SharedPreferences sharedPref = getSharedPreferences();
    if (sharedPref != null) {
      SharedPreferences.Editor editor = sharedPref.edit();
      editor.putBoolean(getKey(), value);
      return editor.commit();
    } else {
      return false;
    }
  }

  /**
   * Hooks with no behavior here, which subclasses may override.
   */
  public void startMonitor() {
    return;
  }

  public void stopMonitor() {
    return;
  }

  /**
   * Notifies content observers of getUri with no specific observer, so anything registered for
   * this preference is told it changed.
   */
  public void refreshUI() {
    mContext.getContentResolver().notifyChange(getUri(), null);
  }
}
