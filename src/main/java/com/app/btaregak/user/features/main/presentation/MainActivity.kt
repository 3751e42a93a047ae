/*
 * Hosts the main navigation graph with a bottom bar and turns app-wide events into navigation.
 * Through init, onCreate requests the notification permission, registers app-local receivers for
 * the blocked-user and update dialogs, starts MainBackgroundService and routes a requestId extra
 * to order details; onNewIntent routes later extras the same way. onPostCreate ties the bottom bar
 * to the nav controller and shows or hides it per destination. The activity acts as the token
 * authenticator's logout handler from onStart, and onDestroy unregisters everything and clears the
 * later-update flag.
 */
package com.app.btaregak.user.features.main.presentation

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.app.btaregak.user.core.component.annotations.ShowNavController
import com.app.btaregak.user.core.component.utils.Languages
import com.app.btaregak.user.core.network.authenticator.GlobalNavigationHandler
import com.app.btaregak.user.core.network.authenticator.TokenAuthenticator
import com.app.btaregak.user.core.storage.preferences.Prefs
import com.app.btaregak.user.core.storage.preferences.isClickLaterUpdateApp
import com.app.btaregak.user.core.storage.preferences.setClickLaterUpdateApp
import com.app.btaregak.user.features.main.domain.utils.ConstantMain.BROADCAST_APP_UPDATE_DIALOG
import com.app.btaregak.user.features.main.domain.utils.ConstantMain.BROADCAST_BLOCKED_USER_DIALOG
import com.app.btaregak.user.features.main.domain.utils.ConstantMain.IS_FORCE_UPDATE
import com.app.btaregak.user.features.main.domain.utils.ConstantMain.REQUEST_ID
import com.app.btaregak.user.features.main.domain.utils.ConstantMain.UPDATE_AVAILABLE
import com.app.btaregak.user.features.main.presentation.databinding.ActivityMainBinding
import com.app.btaregak.user.features.main.presentation.services.MainBackgroundService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), GlobalNavigationHandler {

    @Inject
    lateinit var prefs: Prefs

    private val viewModel: MainViewModel by viewModels()

    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    /**
     * Looked up lazily, so first use must come after setContentView has added the nav host
     * fragment; navController is lazy on top of it.
     */
    private val navHostFragment by lazy { supportFragmentManager.findFragmentById(R.id.fragment_activity_main_navigation) as NavHostFragment }
    private val navController by lazy { navHostFragment.navController }
    private val notificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        }
    private val setShowBlockedUserDialogReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            openBlockedUserDialog()
        }
    }
    private val setShowAppUpdateDialogReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Once the user has chosen later, update broadcasts are ignored until onDestroy resets
            // the flag.
            if (prefs.isClickLaterUpdateApp() == false) {
                // Falls back to -1 when the extra is missing, which openUpdateAppDialog treats
                // like any value other than 2.
                val updateAvailable = intent?.getIntExtra(UPDATE_AVAILABLE, -1)
                openUpdateAppDialog(updateAvailable)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        
        init(savedInstanceState)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Languages.setLocale(newBase))
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        binding.bottomNavigationActivityMain.setupWithNavController(navController)

        // Dialog destinations are not FragmentNavigator.Destination, so opening a dialog leaves
        // the bar as it was.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination is FragmentNavigator.Destination) {
                // Reflection on the destination's fragment class shows the bar and viewNavigation
                // only if that class carries ShowNavController. A fragment without the annotation
                // sets both to GONE, so they take no layout space.
                val clazz = Class.forName(destination.className)
                val annotation = clazz.getAnnotation(ShowNavController::class.java)

                val showNavController = annotation != null
                binding.viewNavigation.visibility = if (showNavController) View.VISIBLE else View.GONE
                binding.bottomNavigationActivityMain.visibility = if (showNavController) View.VISIBLE else View.GONE
                binding.bottomNavigationActivityMain.setPadding(0, 0, 0, 0)
            }
        }
    }

    private fun init(savedInstanceState: Bundle?) {
        // Check notification permission for API 33+
        checkNotificationPermission()

        // Show app update dialog
        registerAppUpdateDialogReceiver()

        // Show blocked user dialog
        registerBlockedUserDialogReceiver()

        initBackgroundService()

        // Initialize deep link; a re-created activity (rotation, restore) has its screen on the
        // restored back stack already
        if (savedInstanceState == null) initDeepLink(intent)
    }

    private fun registerBlockedUserDialogReceiver() {
        // RECEIVER_NOT_EXPORTED limits this receiver to broadcasts from this app; it stays
        // registered until onDestroy.
        ContextCompat.registerReceiver(
            this,
            setShowBlockedUserDialogReceiver,
            IntentFilter(BROADCAST_BLOCKED_USER_DIALOG),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Below Android 13 no request is made, since POST_NOTIFICATIONS is a runtime
            // permission only from that level.
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Requests made through the activity (requestPermission(activity, ...)) are answered here:
        // the shown fragment, whose EasyPermissions callbacks wait for the answer, gets it.
        navHostFragment.childFragmentManager.fragments.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent that reaches this running instance goes through the same deep-link routing as
        // the first one in onCreate.
        initDeepLink(intent)
    }

    private fun initDeepLink(intent: Intent?) {
        intent?.getStringExtra(REQUEST_ID)?.let {
            // A requestId of "0" or a logged-out user leaves the current screen in place; any
            // other id, such as "57", opens order details with that id under the same key.
            if (it != "0" && prefs.isLoggedIn()) {
                navController.navigate(R.id.navigation_fragment_order_details, bundleOf(REQUEST_ID to it))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The handler is registered in onStart and released only in onDestroy, so it stays in
        // place while the activity is stopped.
        TokenAuthenticator.GlobalNavigator.registerHandler(this)
    }

    private fun registerAppUpdateDialogReceiver() {
        ContextCompat.registerReceiver(
            this,
            setShowAppUpdateDialogReceiver,
            IntentFilter(BROADCAST_APP_UPDATE_DIALOG),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun openBlockedUserDialog() {
        // Skips navigating when the dialog is already the current destination, so repeated
        // broadcasts do not stack copies.
        if (navController.currentDestination?.id != R.id.navigation_dialog_blocked_user) {
            navController.navigate(R.id.navigation_dialog_blocked_user)
        }
    }

    private fun openUpdateAppDialog(updateAvailable: Int?) {
        if (navController.currentDestination?.id != com.app.btaregak.user.core.navigation.R.id.navigation_dialog_update_app) {
            navController.navigate(
                com.app.btaregak.user.core.navigation.R.id.navigation_dialog_update_app,
                bundleOf(IS_FORCE_UPDATE to (updateAvailable == 2))
            )
        }
    }

    private fun initBackgroundService() {
        Intent(this, MainBackgroundService::class.java).also {
           // Started on each onCreate, including re-creation; starting a running service again
           // only delivers another start command.
           startService(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(setShowAppUpdateDialogReceiver)
        unregisterReceiver(setShowBlockedUserDialogReceiver)
        TokenAuthenticator.GlobalNavigator.unregisterHandler()
        // Resetting the flag lets the next activity instance show update broadcasts again.
        prefs.setClickLaterUpdateApp(false)
    }

    override fun logoutFromTokenAuthenticator() {
        // clearPrefs is posted to the main looper, so it runs on the main thread whichever thread
        // calls this method.
        Handler(Looper.getMainLooper()).post {
            prefs.clearPrefs()
        }
    }

}
