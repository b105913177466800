package com.motorola.motoaudio.ui.main

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.motorola.motoaudio.common.FeedbackManager

/**
 * Exposes the help app's feedback entry to the main menu.
 */
class FeedbackViewModel(private val feedbackManager: FeedbackManager) : ViewModel() {

    val isFeedbackAvailable: Boolean
        get() = feedbackManager.isAvailable

    /**
     * Call only after [isFeedbackAvailable] returned true; the manager gives null otherwise.
     */
    fun getFeedbackIntent(): Intent = feedbackManager.feedbackIntent
}
