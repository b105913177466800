package com.motorola.motoaudio.ui.main

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import com.motorola.motoaudio.core.extensions.makeToast

/**
 * Transparent activity that shows the optional "toast_message" extra and finishes at once.
 * Subclasses start their target before calling super.onCreate.
 */
open class SelfDestroyActivity : Activity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application context keeps the toast alive after this activity is gone.
        intent?.getStringExtra(EXTRA_TOAST_MESSAGE)?.let {
            makeToast(applicationContext, it, Toast.LENGTH_LONG).show()
        }
        finish()
    }

    companion object {
        const val EXTRA_TOAST_MESSAGE = "toast_message"
    }
}
