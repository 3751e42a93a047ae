/*
 * Shows four intro pages in a swipeable pager with a dot-tab indicator, with strings resolved
 * through the context returned by Languages.setLocale. A page-change callback keeps
 * currentPosition in step with the pager. The Next button reads that position after a 100 ms delay
 * and either advances one page or, on the last page, marks the intro skipped and opens the main
 * screen in a cleared task. The callback is registered during initViewPager and removed in
 * onDestroy.
 */
package com.app.btaregak.user.features.whatsnew.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.app.btaregak.user.core.component.utils.Languages
import com.app.btaregak.user.core.navigation.Activities
import com.app.btaregak.user.core.navigation.intentTo
import com.app.btaregak.user.core.storage.preferences.Prefs
import com.app.btaregak.user.core.storage.preferences.setIntroSkipped
import com.app.btaregak.user.features.whatsnew.presentation.adapters.ViewPagerWhatsNewAdapter
import com.app.btaregak.user.features.whatsnew.presentation.databinding.ActivityWhatsNewBinding
import com.app.btaregak.user.features.whatsnew.presentation.models.WhatsNewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class WhatsNewActivity : Hilt_WhatsNewActivity() {

    @Inject
    lateinit var prefs: Prefs
    private val binding by lazy { ActivityWhatsNewBinding.inflate(layoutInflater) }
    /**
     * Filled once in initViewPager. Its lastIndex, 3 for the four pages, is the page where Next
     * leaves the intro.
     */
    private var whatsNewList: List<WhatsNewModel> = ArrayList()
    /**
     * Kept in a field so onDestroy can unregister the same instance that was registered.
     */
    private var whatsNewPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Written only by the page-change callback, so swipes and programmatic moves both update it.
     * It starts at 0, the pager's first page.
     */
    private var currentPosition = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        init()
    }

    /**
     * Runs before onCreate, so later getString calls in getWhatsNewList read resources from the
     * context that Languages.setLocale returns.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Languages.setLocale(newBase))
    }

    private fun init() {
        initViewPager()
        initClicks()
    }

    private fun initClicks() {
        binding.textviewNext.setOnClickListener {
            doOnClickNextPage()
        }
    }

    /**
     * The choice is made inside the delayed runnable, using currentPosition as it is 100 ms after
     * the tap. For example, on index 2 with lastIndex 3, the pager smooth-scrolls to 3; on index
     * 3, goToNextScreen runs instead.
     */
    private fun doOnClickNextPage() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (whatsNewList.lastIndex == currentPosition) {
                goToNextScreen()
            } else {
                binding.viewPagerWhatsNew.setCurrentItem(currentPosition + 1, true)
            }
        }, 100)
    }

    /**
     * The intro-skipped flag is written before leaving. The cleared task then makes the main
     * screen its root, so Back cannot reach this screen.
     */
    private fun goToNextScreen() {
        prefs.setIntroSkipped(true)
        val intent = intentTo(Activities.Main)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        finish()
        startActivity(intent)
    }

    private fun initViewPager() {
        whatsNewList = getWhatsNewList()
        binding.viewPagerWhatsNew.adapter = ViewPagerWhatsNewAdapter(whatsNewList)
        // Creates one dot tab per adapter page. Each tab view is made non-clickable, so pages
        // change only by swiping or by the Next button.
        TabLayoutMediator(
            binding.tabIndicatorWhatsNew,
            binding.viewPagerWhatsNew
        ) { tab, position ->
            tab.view.isClickable = false
        }.attach()
        listenerForViewPagerChange()
    }

    private fun listenerForViewPagerChange() {
        whatsNewPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
            }
        }

        // The !! cannot throw here, because the field was assigned just above.
        binding.viewPagerWhatsNew.registerOnPageChangeCallback(whatsNewPageChangeCallback!!)
    }

    /**
     * Builds the pages in display order, each from a title string, an image and a subtitle. Its
     * size sets lastIndex for doOnClickNextPage.
     */
    private fun getWhatsNewList(): List<WhatsNewModel> {
        val list: MutableList<WhatsNewModel> = ArrayList()
        list.add(
            WhatsNewModel(
                getString(R.string.title_step_1_whats_new),
                R.drawable.img_whats_new_1,
                getString(R.string.sub_title_step_1_whats_new)
            )
        )
        list.add(
            WhatsNewModel(
                getString(R.string.title_step_2_whats_new),
                R.drawable.img_whats_new_2,
                getString(R.string.sub_title_step_2_whats_new)
            )
        )
        list.add(
            WhatsNewModel(
                getString(R.string.title_step_3_whats_new),
                R.drawable.img_whats_new_3,
                getString(R.string.sub_title_step_3_whats_new)
            )
        )
        list.add(
            WhatsNewModel(
                getString(R.string.title_step_4_whats_new),
                R.drawable.img_whats_new_4,
                getString(R.string.sub_title_step_4_whats_new)
            )
        )
        return list
    }

    /**
     * The null check skips unregistering when listenerForViewPagerChange never ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        whatsNewPageChangeCallback?.let { binding.viewPagerWhatsNew.unregisterOnPageChangeCallback(it) }
    }
}
