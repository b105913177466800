/*
 * Fixes the preference type to the checkbox kind, suited to values read and written through
 * getBoolean and putBoolean.
 */
package com.motorola.extensions.prefmodels;

import android.content.Context;

public abstract class TwoStatePrefDataModel extends BasePrefDataModel {

  public TwoStatePrefDataModel(Context context, String authority) {
    super(context, authority);
  }

  @Override
  public final String getPrefType() {
    return "checkbox_preference";
  }
}
