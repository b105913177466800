package com.motorola.motoaudio.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.motorola.motoaudio.databinding.SettingsFragmentV4Binding

/**
 * Device presets screen for the V4 app theme: the same behaviour as [SettingsFragment] on the V4
 * layout.
 */
class SettingsFragmentV4 : SettingsFragment() {
    companion object {
        fun newInstance() = SettingsFragmentV4()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SettingsFragmentV4Binding.inflate(inflater, container, false)
        rootView = binding.root
        binding.viewModel = mainViewModel
        binding.fragment = this
        binding.lifecycleOwner = this
        return binding.root
    }
}
