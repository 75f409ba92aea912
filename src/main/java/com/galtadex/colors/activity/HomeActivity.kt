/*
 * Runs the app's main screen. onCreate inflates the bound layout, makes sure the process-wide
 * SharedPrefs exists, wires the toolbar and the main_fragment NavController to the action bar,
 * shows a one-time tip and starts an in-app update check. onCreateOptionsMenu tints the inflated
 * menu and passes it, with the NavController, to the bottom bar, so navController must already be
 * set by onCreate. The update install listener and the preference listener are both released in
 * onDestroy, and a change to the theme preference recreates the activity.
 */
package com.galtadex.colors.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.activity.*
import app.databinding.BottomBarBindingBase
import com.galtadex.colors.material.R
import app.colorcode.SharedPrefs
import app.extensions.showToast

class HomeActivity : BaseThemedActivity(),SharedPreferences.OnSharedPreferenceChangeListener {

	lateinit var binding: BottomBarBindingBase
	lateinit var navController: NavController
	lateinit var sharedPref: SharedPrefs
	private var lastBackPressTime = 0L
	@JvmField var downloadingShown=false
	// Kept so that onDestroy can unregister it from its update manager.
	private var installListener: InstallStateListener? = null

	/**
	 * Reports the up event as handled even when navigateUp finds nothing to pop.
	 */
	override fun onSupportNavigateUp(): Boolean {
		navController.navigateUp()
		return true
	}

	override fun onBackPressed() {
		// A second press within 2000 ms closes the screen. For example, a press at 10000 ms after
		// one at 9000 ms (gap 1000) finishes, while a gap of 2500 ms only shows the toast again
		// and restarts the window.
		if (System.currentTimeMillis() - lastBackPressTime > 2000) {
			showToast("Press again to close app")
			lastBackPressTime = System.currentTimeMillis()
		} else
			finish()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
		// One SharedPrefs per process, created by whichever activity gets here first.
		if (SharedPrefs.instance == null) {
			SharedPrefs.instance = SharedPrefs(this)
		}
		sharedPref = SharedPrefs.instance as SharedPrefs
		// Fills the companion's analytics field that other code reads.
		firebaseAnalytics = Firebase.analytics
		setSupportActionBar(binding.toolbar)
		binding.toolbar.also {
			supportActionBar?.run {
				title = getString(R.string.app_name)
			}
		}
		binding.imageView.setOnClickListener(HomeSettingsClickListener(this@HomeActivity))


		// A missing key reads as true, so a fresh install shows the tip. The key is set to false
		// right after, so the tip appears once.
		val isFirstRun = sharedPref.getBoolean("is_first_run", true)


		if (isFirstRun) {
			val snack = Snackbar.make(binding.contentLayout,
				"Long press on card to copy code",
				Snackbar.LENGTH_INDEFINITE)
			snack.setAction("NEXT", HomeTipClickListener(this))
			snack.show()
			sharedPref.putValue("is_first_run", false)
		}

		findNavController(R.id.main_fragment).also { it ->
			navController = it
			val appBarConfiguration = AppBarConfiguration(it.graph)
			setupActionBarWithNavController(it, appBarConfiguration)
		}

		// Initialize in-app update manager
		val appUpdateManager = AppUpdateManagerFactory.create(this)

		val appUpdateInfoTask = appUpdateManager.appUpdateInfo

		// Create a listener to track request state updates.
		val listener = InstallStateListener(this, appUpdateManager)

		// Before starting an update, register a listener for updates.
		appUpdateManager.registerListener(listener)
		installListener = listener

		// The success handler receives the same manager that the install listener was registered
		// on.
		appUpdateInfoTask.addOnSuccessListener(UpdateListener(this, appUpdateManager))
			.addOnFailureListener (PrintingFailureListener.INSTANCE)

	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		// Inflate the menu; this adds items to the action bar if it is present.
		menuInflater.inflate(R.menu.menu_bottom, menu)
		// Tint menu items based on theme
		run {
			// Reads the theme's primary text color, using 0 if the attribute is absent. The array
			// is recycled even if reading throws.
			val typedArray = obtainStyledAttributes(null, intArrayOf(R.attr.colorTextPrimary))
			val color = try {
				typedArray.getColor(0, 0)
			} finally {
				typedArray.recycle()
			}
			for (i in 0 until menu.size()) {
				val item = menu.getItem(i)
				val icon = item.icon
				if (icon != null) {
					// Mutating first keeps the tint from spreading to other users of the same
					// drawable.
					icon.mutate()
					icon.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_ATOP)
				}
			}
		}
		val bottomBar = binding.bottomBar
		bottomBar.setupWithNavController(menu, navController)
		return super.onCreateOptionsMenu(menu)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return super.onOptionsItemSelected(item)
	}

	override fun onPrepareOptionsMenu(menu: Menu?): Boolean {

		// Hides all five destination items each time the menu is prepared.
		if (menu != null) {
			menu.findItem(R.id.first_fragment).setVisible(false)
			menu.findItem(R.id.second_fragment).setVisible(false)
			menu.findItem(R.id.third_fragment).setVisible(false)
			menu.findItem(R.id.fourth_fragment).setVisible(false)
			menu.findItem(R.id.fifth_fragment).setVisible(false)
		}
		return super.onPrepareOptionsMenu(menu)
	}

	@JvmField val minUpdatePriority =5
	@JvmField val requestCode= 201
	companion object {
	 /**
	  * Set in BaseThemedActivity.onCreate, so it is there on whichever screen the process starts
	  * with.
	  */
	 internal lateinit var firebaseAnalytics: FirebaseAnalytics
	}

	override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
		// Only the theme key matters; recreating rebuilds the screen with the new theme.
		if (key == "theme") {
			recreate()
		}
	}

	override fun onStart() {
		super.onStart()
		// Registers on each start, though the matching removal happens only in onDestroy.
		getSharedPreferences(packageName, MODE_PRIVATE)
			.registerOnSharedPreferenceChangeListener(this)
	}

	override fun onDestroy() {
		super.onDestroy()
		// The listener carries its own manager, which is used to unregister it.
		installListener?.let { it.updateManager.unregisterListener(it) }
		getSharedPreferences(packageName, MODE_PRIVATE)
			.unregisterOnSharedPreferenceChangeListener(this)
	}

}
