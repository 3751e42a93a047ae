package com.app.btaregak.user.features.splash.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.app.btaregak.user.features.splash.presentation.databinding.ActivitySplashBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    // Binding
    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }

    // ViewModel
    private val viewModel: SplashViewModel by viewModels()

    private val timer = Timer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        init()
    }

    // Init
    private fun init() {
        initTimer()
    }

    private fun initTimer() {
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                viewModel.navigateToNextScreen(this@SplashActivity)
            }
        }
        // Runs once after 2000 ms. TimerTask.run executes on the Timer's own thread, not the main
        // thread, and keeps a reference to this activity until onDestroy cancels the timer.
        timer.schedule(timerTask, 2000)
    }

    override fun onDestroy() {
        // A splash left within the two seconds starts no next screen, and the timer's thread ends.
        timer.cancel()
        super.onDestroy()
    }
}
