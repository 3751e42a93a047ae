/*
 * Checks the rules behind the sign-in screens: how a phone number is cleaned and sent, and when
 * verify and create-account enable. It also checks what the register request carries, how the
 * camera choice stores its photo, and that a request outliving its screen or a stop leaves the
 * window touchable. Most tests drive MainActivity through the navigation graph. The register
 * request test instead builds RegisterViewModel by hand over Retrofit, with an interceptor that
 * records each request and answers 201 itself, so the multipart parts can be read back. Button
 * rules are also checked by calling EnableVerifyButtonUseCase, EnableRegisterButtonUseCase and
 * UploadUriValidationUseCase directly.
 */
package com.app.btaregak.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.app.btaregak.user.TestApp.find
import com.app.btaregak.user.core.network.entity.NetworkErrorMapper
import com.app.btaregak.user.core.network.mapper.auth.AuthMapper
import com.app.btaregak.user.core.network.mapper.search.SearchMapper
import com.app.btaregak.user.features.auth.data.remote.RemoteAuthDataSource
import com.app.btaregak.user.features.auth.data.repository.AuthRepositoryImpl
import com.app.btaregak.user.features.auth.domain.usecase.register.RegisterApiUseCase
import com.app.btaregak.user.features.auth.domain.usecase.register.intent.*
import com.app.btaregak.user.features.auth.domain.usecase.register.multipart.*
import com.app.btaregak.user.features.auth.domain.usecase.register.validations.*
import com.app.btaregak.user.features.auth.domain.usecase.verificationcode.validations.EnableVerifyButtonUseCase
import com.app.btaregak.user.features.auth.presentation.R
import com.app.btaregak.user.features.auth.presentation.register.RegisterViewModel
import com.app.btaregak.user.features.main.presentation.MainActivity
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File
import com.app.btaregak.user.core.navigation.R as N

@RunWith(RobolectricTestRunner::class)
class AuthRulesTest {

    /**
     * As a JUnit rule, the server is prepared before each test and shut down after it.
     */
    @get:Rule
    val backend = BackendRule()

    private val home = N.id.item_menu_activity_main_bottom_navigation_home

    @Test
    fun phoneIsNormalisedAndContinueIsEnabledOnlyWhenNotEmpty() {
        val (main, nav) = TestApp.main()
        // typed -> shown in the field -> sent and passed on
        for ((typed, shown, sent) in listOf(
            Triple("078 123 4567", "0781234567", "0781234567"),
            Triple("791234567", "791234567", "0791234567"),
            Triple("0771234567", "0771234567", "0771234567"),
        )) {
            // Each round navigates fresh with Home as currentNavigationId, which must come back
            // unchanged in the code screen's arguments.
            nav.navigate(N.id.navigation_fragment_check_phone_number, bundleOf("currentNavigationId" to home))
            TestApp.idle()
            val field = find<EditText>(main, R.id.edit_text_phone_number)
            val button = find<View>(main, R.id.textview_check_phone_button)
            // With the field empty, continue is disabled.
            assertFalse(button.isEnabled)
            field.setText(typed)
            // Spaces vanish as the text is set, but the leading 0 is only added on sending. So
            // "791234567" is shown as typed yet sent as "0791234567".
            assertEquals(shown, field.text.toString())
            assertTrue(button.isEnabled)
            button.performClick()
            TestApp.waitUntil { nav.currentDestination!!.id == N.id.navigation_fragment_verification_code }
            val args = nav.currentBackStackEntry!!.arguments!!
            assertEquals(sent, args.getString("phoneNumber"))
            assertEquals(home, args.getInt("currentNavigationId"))
            // Returns to the check screen without removing it, and clears the field to see
            // continue disable again.
            nav.popBackStack(N.id.navigation_fragment_check_phone_number, false)
            TestApp.idle()
            field.setText("")
            assertFalse(button.isEnabled)
            // Returns to Home so that the next round starts from the same place.
            nav.popBackStack(home, false)
        }
    }

    @Test
    fun verifyIsEnabledAtExactlyFourDigitsAndCreateAccountOnlyWhenAllIsFilled() {
        val (main, nav) = TestApp.main()
        nav.navigate(N.id.navigation_fragment_verification_code, bundleOf("phoneNumber" to "0791234567", "currentNavigationId" to home))
        TestApp.idle()
        val boxes = listOf(R.id.edit_text_one, R.id.edit_text_two, R.id.edit_text_three, R.id.edit_text_four)
            .map { find<EditText>(main, it) }
        val verify = find<View>(main, R.id.textview_verify_button)
        // Boxes one to three hold 1, 2 and 3, and verify stays off until the fourth is filled.
        for (i in 0..2) boxes[i].setText("${i + 1}")
        TestApp.idle()
        assertFalse(verify.isEnabled)
        boxes[3].setText("4")
        TestApp.idle()
        assertTrue(verify.isEnabled)
        boxes[1].setText("27") // a box keeps only the digit typed last
        TestApp.idle()
        // With the 7 kept in box two, the boxes read 1, 7, 3, 4, giving "1734", which is still
        // complete.
        assertEquals("1734", boxes.joinToString("") { it.text.toString() })
        assertTrue(verify.isEnabled)
        // Emptying any one box disables verify again.
        boxes[2].setText("")
        TestApp.idle()
        assertFalse(verify.isEnabled)
        val otp = EnableVerifyButtonUseCase()
        // Only exactly four characters pass. null, empty, three and five characters all give
        // false.
        assertEquals(listOf(false, false, false, true, false), listOf(null, "", "123", "1234", "12345").map { otp(it) })

        val register = EnableRegisterButtonUseCase()
        // All arguments set passes. Each following call empties the name or phone, sets an id or a
        // coordinate to 0 (0.0 counts as missing), or sets the last flag to false, and must fail.
        assertTrue(register("Sami", "0791234567", 1, 101, 31.95, 35.91, true))
        assertFalse(register("", "0791234567", 1, 101, 31.95, 35.91, true))
        assertFalse(register("Sami", "", 1, 101, 31.95, 35.91, true))
        assertFalse(register("Sami", "0791234567", 0, 101, 31.95, 35.91, true))
        assertFalse(register("Sami", "0791234567", 1, 0, 31.95, 35.91, true))
        assertFalse(register("Sami", "0791234567", 1, 101, 0.0, 35.91, true))
        assertFalse(register("Sami", "0791234567", 1, 101, 31.95, 0.0, true))
        assertFalse(register("Sami", "0791234567", 1, 101, 31.95, 35.91, false))
        // A null uri is not accepted as an upload.
        assertFalse(UploadUriValidationUseCase()(null))
    }

    @Test
    fun registerSendsTheFieldsAsTextPartsAndTheImageCompressedAsPngFile() {
        val context = RuntimeEnvironment.getApplication()
        val sent = mutableListOf<Request>()
        // Records each request and answers 201 with an empty data object itself, so nothing leaves
        // the process. The list is locked because the call may run on another thread than the
        // test's waitUntil.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            synchronized(sent) { sent += chain.request() }
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(201).message("Created")
                .body("{\"data\":{}}".toResponseBody("application/json".toMediaType())).build()
        }.build()
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // The local server's base URL only gives Retrofit a valid base; the interceptor answers
        // before any connection is made.
        val remote = Retrofit.Builder().baseUrl(backend.server.baseUrl()).client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(RemoteAuthDataSource::class.java)
        val repository = AuthRepositoryImpl(remote, AuthMapper(SearchMapper()), NetworkErrorMapper(moshi))
        // register reads city, neighbourhood and coordinates from these view-model fields, which
        // the apply block sets as a picker and the map would.
        val viewModel = RegisterViewModel(
            EnableRegisterButtonUseCase(), RegisterApiUseCase(repository), CameraImageFileUseCase(context),
            CameraImageUriUseCase(context), GetCameraIntentUseCase(), GetUriFromBitmapUseCase(),
            PrepareMultiPartFileUseCase(), PrepareRequestBodyFileUseCase(), GetFileChooserIntentUseCase(),
            UploadUriValidationUseCase(),
        ).apply { selectedCityId = 1; selectedNeighborhoodId = 101; latitude = 31.95; longitude = 35.91 }

        val image = File(context.filesDir, "id.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The uri that register reads the ID image from.
        viewModel.attachedPersonalImageIdUri = Uri.fromFile(image)
        viewModel.register("Sami Haddad", "0791234567", context)
        TestApp.waitUntil { synchronized(sent) { sent.isNotEmpty() } }

        // single() also checks that register made exactly one request.
        val imageRequest = sent.single().body as MultipartBody
        assertEquals("/api/v1/customer/account-register/", sent.single().url.encodedPath)
        // Parts without a filename are the text fields. Numbers are sent as decimal strings, so
        // 31.95 arrives as "31.95" and the city id 1 as "1".
        assertEquals(
            mapOf("name" to "Sami Haddad", "phone_number" to "0791234567", "city" to "1", "neighborhood" to "101",
                "latitude" to "31.95", "longitude" to "35.91"),
            imageRequest.parts.filter { fileName(it) == null }.associate { name(it) to text(it) },
        )
        val imagePart = imageRequest.parts.single { name(it) == "personal_id" }
        // The file name is the source name with ".png" appended, so "id.png" becomes "id.png.png".
        assertEquals("id.png.png", fileName(imagePart))
        assertEquals("image/png", imagePart.body.contentType().toString())
        assertTrue(text(imagePart).isNotEmpty())
        // The sent bytes differ from the file on disk, so the image was decoded and compressed
        // again, not copied. ISO-8859-1 keeps one character per byte for this comparison.
        assertNotEquals(image.readText(Charsets.ISO_8859_1), text(imagePart))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as under the start command
    fun cameraChoiceAsksTheCameraToWriteIntoTheAppFileProviderAndTakesItsPhoto() {
        // CAMERA is granted before the screen opens, as the take-photo path is used below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val (main, nav) = TestApp.main()
        nav.navigate(N.id.navigation_fragment_register, bundleOf("phoneNumber" to "0791234567", "currentNavigationId" to home))
        TestApp.idle()
        find<View>(main, R.id.edit_text_personal_image).performClick()
        TestApp.idle()
        find<View>(main, R.id.textview_take_photo).performClick()
        TestApp.idle()
        // Taking a photo starts ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT pointing at a uri from the
        // app's FileProvider.
        val camera = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        @Suppress("DEPRECATION")
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.app.btaregak.user.fileprovider", output.authority)

        // the camera writes its photo into the file behind the uri (pictures/NAME: the app's pictures folder)
        File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).outputStream().use {
            // Plays the camera's part by writing a 40 by 30 JPEG into that file before the result
            // arrives.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // The result Intent carries no data, as a capture with EXTRA_OUTPUT returns none; the
        // screen has to read the file it asked for.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, Intent())
        TestApp.idle()
        // Takes the view model from the shown fragment, the same store the screen itself uses.
        val photo = ViewModelProvider(TestApp.shown(main))[RegisterViewModel::class.java].attachedPersonalImageIdUri
        assertNotNull(photo) // the photo, decoded and saved, is the ID image
    }

    @Test
    fun aRequestThatOutlivesItsScreenOrItsStopLeavesTheWindowTouchable() {
        // Built with buildActivity rather than TestApp.main, to keep the controller that pause,
        // stop, start and resume need.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = activity.get()
        val nav = TestApp.nav(main)
        val phone = "0791234567"
        // The check ends while the app is in the background: back in front, the screen is usable.
        nav.navigate(N.id.navigation_fragment_check_phone_number, bundleOf("currentNavigationId" to home))
        TestApp.idle()
        find<EditText>(main, R.id.edit_text_phone_number).setText(phone)
        // The click, the wait for the untouchable window and the stop all happen while the test
        // holds the server object's lock. The issued code is only awaited after the lock is
        // released.
        synchronized(backend.server) {
            find<View>(main, R.id.textview_check_phone_button).performClick()
            TestApp.waitUntil { TestApp.untouchable(main) }
            activity.pause().stop()
        }
        TestApp.waitUntil { backend.server.lastOtp(phone) != null }
        Thread.sleep(500) // the answer reaches the app while it is stopped
        activity.start().resume()
        // Gives the window up to 5000 ms after resume to accept touches again.
        TestApp.waitUntil(5000) { !TestApp.untouchable(main) }
        TestApp.idle() // the progress view hides itself in a posted step
        assertEquals(View.GONE, find<View>(main, R.id.include_progress_bar_with_text).visibility)

        // Back pressed while the account is being created.
        nav.navigate(N.id.navigation_fragment_register, bundleOf("phoneNumber" to phone, "currentNavigationId" to home))
        TestApp.idle()
        // Sets a three-byte file as the ID image directly on the view model, skipping the picker.
        ViewModelProvider(TestApp.shown(main))[RegisterViewModel::class.java].attachedPersonalImageIdUri =
            Uri.fromFile(File(main.filesDir, "id.pdf").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        synchronized(backend.server) {
            find<View>(main, R.id.textview_create_account_button).performClick()
            TestApp.waitUntil { TestApp.untouchable(main) }
            // Back is pressed while the create request is still held, and the window must be
            // touchable right after, without waiting for the answer.
            main.onBackPressedDispatcher.onBackPressed()
            TestApp.idle()
            assertFalse(TestApp.untouchable(main))
        }

        // The profile loads while another screen is on top: back on it, its progress has ended.
        TestApp.logIn(backend.server, phone)
        synchronized(backend.server) {
            nav.navigate(N.id.navigation_fragment_my_profile)
            // The profile's progress view shows once its request is out, and then contact us is
            // opened on top of it.
            TestApp.waitUntil { TestApp.shown(main).view?.findViewById<View>(R.id.progress_lottie)?.visibility == View.VISIBLE }
            nav.navigate(N.id.navigation_fragment_contact_us)
            TestApp.idle()
        }
        // The profile request has reached the server once lastHeaders has headers recorded for its
        // path.
        TestApp.waitUntil { backend.server.lastHeaders("v1/customer/informations") != null }
        Thread.sleep(500)
        nav.popBackStack()
        // Back on the profile, its progress view must be gone within 5000 ms.
        TestApp.waitUntil(5000) { TestApp.shown(main).view?.findViewById<View>(R.id.progress_lottie)?.visibility == View.GONE }
    }

    /**
     * Reads name="..." from the part's Content-Disposition header. It throws if the headers, the
     * header or the match is missing.
     */
    private fun name(part: MultipartBody.Part) =
        Regex("name=\"([^\"]*)\"").find(part.headers!!["Content-Disposition"]!!)!!.groupValues[1]

    /**
     * Reads the same header, but gives null when there is no filename, which marks a text field.
     */
    private fun fileName(part: MultipartBody.Part) =
        Regex("filename=\"([^\"]*)\"").find(part.headers!!["Content-Disposition"]!!)?.groupValues?.get(1)

    /**
     * Writes the part's body into a buffer and reads it back as ISO-8859-1, one character per
     * byte, so binary bodies compare without loss.
     */
    private fun text(part: MultipartBody.Part) = Buffer().also { part.body.writeTo(it) }.readString(Charsets.ISO_8859_1)

}
