/*
 * Supplies the fragment's host activity each time it is invoked; requireActivity throws if the
 * fragment is not attached.
 */
package com.motorola.motoaudio.ui.profileSettings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
