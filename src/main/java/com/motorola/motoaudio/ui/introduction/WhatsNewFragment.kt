package com.motorola.motoaudio.ui.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.motorola.motoaudio.R
import com.motorola.motoaudio.databinding.FragmentWelcomeWhatsNewBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * "What's new" page of the welcome navigation. Its button ends it through
 * [IntroductionViewModel.onWhatsNewEnd], which the host activity shares.
 */
class WhatsNewFragment : Fragment() {

    private val viewModel: IntroductionViewModel by sharedViewModel()

    /**
     * Without edit support the legacy wording is shown.
     */
    val whatsNewMessage: String
        get() = getString(
            if (viewModel.isEditSupported.value == true) R.string.main_screen_tutorial_message
            else R.string.main_screen_tutorial_message_legacy
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentWelcomeWhatsNewBinding.inflate(inflater, container, false)
        binding.fragment = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
