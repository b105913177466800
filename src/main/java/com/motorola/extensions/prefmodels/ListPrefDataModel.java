/*
 * Fixes the preference type to the list kind, so subclasses supply only the key and values.
 */
package com.motorola.extensions.prefmodels;

import android.content.Context;

public abstract class ListPrefDataModel extends BasePrefDataModel {

  public ListPrefDataModel(Context context, String authority) {
    super(context, authority);
  }

  @Override
  public final String getPrefType() {
    return "list_preference";
  }
}
