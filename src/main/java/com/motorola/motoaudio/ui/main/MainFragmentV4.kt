package com.motorola.motoaudio.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.motorola.motoaudio.databinding.MainFragmentV4Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Main screen for the V4 app theme: the same behaviour as [MainFragment] on the V4 layouts.
 */
class MainFragmentV4 : MainFragment() {
    companion object {
        fun newInstance() = MainFragmentV4()
    }

    // The same fragment-scoped instance the base class uses.
    private val mainViewModel: MainViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MainFragmentV4Binding.inflate(inflater, container, false)

        setUpActivityToolbarMode(binding.appBarFeature.toolbar)

        binding.viewModel = mainViewModel
        binding.fragment = this
        binding.lifecycleOwner = this

        return binding.root
    }
}
