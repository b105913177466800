/*
 * Fixes the preference type to the plain preference kind, so subclasses supply only the key and
 * values.
 */
package com.motorola.extensions.prefmodels;

import android.content.Context;

public abstract class SimplePrefDataModel extends BasePrefDataModel {

  public SimplePrefDataModel(Context context, String authority) {
    super(context, authority);
  }

  @Override
  public final String getPrefType() {
    return "preference";
  }
}
