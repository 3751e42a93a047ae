package com.app.btaregak.user

import android.view.View
import com.app.btaregak.user.features.main.presentation.MainActivity
import com.app.btaregak.user.features.whatsnew.presentation.DefaultLanguageActivity
import com.app.btaregak.user.features.whatsnew.presentation.WhatsNewActivity
import com.app.btaregak.user.features.whatsnew.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartChainTest {

    private fun chooseLanguage(button: Int): WhatsNewActivity {
        val language = TestApp.next(TestApp.launcher())
        assertTrue(language is DefaultLanguageActivity)
        language.findViewById<View>(button)!!.performClick()
        return TestApp.next(language) as WhatsNewActivity
    }

    @Test
    fun firstLaunchGoesThroughLanguageAndWhatsNewToMainThenStraightToMain() {
        val whatsNew = chooseLanguage(R.id.textview_continue_in_english_button)
        repeat(3) {
            whatsNew.findViewById<View>(R.id.textview_next)!!.performClick()
            TestApp.idle()
        }
        whatsNew.findViewById<View>(R.id.textview_next)!!.performClick()
        assertTrue(TestApp.next(whatsNew) is MainActivity)

        assertTrue(TestApp.next(TestApp.launcher()) is MainActivity)
    }

    @Test
    fun chosenLanguageIsApplied() {
        val whatsNew = chooseLanguage(R.id.textview_continue_in_arabic_button)
        assertEquals("ar", whatsNew.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, whatsNew.resources.configuration.layoutDirection)
    }
}
