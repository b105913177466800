/*
 * Empty class carrying the BindingBuildInfo annotation; it declares no members.
 */
package com.motorola.motoaudio;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
