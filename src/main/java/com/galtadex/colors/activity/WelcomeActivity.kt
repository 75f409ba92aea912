/*
 * Splash screen that starts a remote-config fetch, fades in the icon, and then moves on. The fetch
 * and the animation run independently: the fetch result goes to FetchCompleteListener, while the
 * next screen opens when the fade ends, whether or not the fetch has finished.
 */
package com.galtadex.colors.activity

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import app.activity.BaseThemedActivity
import app.activity.nextScreen
import app.executor.FetchCompleteListener
import app.executor.RemoteConfigHelper
import com.galtadex.colors.material.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WelcomeActivity : BaseThemedActivity() {
    private var fadeInAnimation: Animation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)

        //calls for remote config
        val remoteConfigHelper = RemoteConfigHelper.getInstance()
        // fetchAndActivate returns a task, and the listener receives its outcome on both success
        // and failure.
        remoteConfigHelper.remoteConfig
                .fetchAndActivate()
                .addOnCompleteListener(FetchCompleteListener(remoteConfigHelper))

        fadeInAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_in)
        findViewById<TextView>(R.id.tv_bottom_msg).text = StringBuilder().append("Made with ")
            .append(String(Character.toChars(0x2764)))
            .append(" by ${resources.getString(R.string.author_name)}")
        // The listener is attached before the animation starts on the icon below, so the end
        // callback cannot be missed.
        fadeInAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                // nextScreen runs in a GlobalScope coroutine on the IO dispatcher, not tied to
                // this activity's lifecycle.
                GlobalScope.launch(Dispatchers.IO) {
                    nextScreen()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })
        findViewById<ImageView>(R.id.icon).startAnimation(fadeInAnimation)
    }

    companion object {
        const val flag = 0
    }
}
