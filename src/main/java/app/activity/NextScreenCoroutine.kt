package app.activity

import android.content.Intent
import app.colorcode.SharedPrefs
import com.galtadex.colors.activity.AppIntroActivity
import com.galtadex.colors.activity.HomeActivity
import com.galtadex.colors.activity.WelcomeActivity
import kotlinx.coroutines.delay

// Waits briefly, then opens the intro on the first run and the home screen otherwise
suspend fun WelcomeActivity.nextScreen() {

    delay(100)
    if (SharedPrefs.instance == null) {
        SharedPrefs.instance = SharedPrefs(this)
    }
    // A missing key defaults to true, so a fresh install counts as a first run.
    val actionIntent = if ((SharedPrefs.instance as SharedPrefs).getBoolean("is_first_run", true)) {
        Intent(this, AppIntroActivity::class.java)
    } else {
        Intent(this, HomeActivity::class.java)
    }
    startActivity(actionIntent)
    // Finishing keeps the welcome screen out of the back stack.
    this.finish()
}
