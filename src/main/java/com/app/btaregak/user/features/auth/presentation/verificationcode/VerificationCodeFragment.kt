/*
 * Runs the phone code check: the user types or pastes a four-character code into four boxes, then
 * verifies it or asks for a new one. Each box edit goes through onOtpCodeChanged, which keeps one
 * character per box, moves focus, spreads pastes across the boxes and then asks the view model
 * whether the verify button may be enabled. Four collectors started in onViewCreated live only
 * while the view is started, and the internal handle functions turn results into navigation,
 * stored tokens, error text and a blocking progress state. A sixty-second CountDownTimer drives
 * the timer text and the showResendTimer flag; it starts on the first view creation and again
 * after each successful resend.
 */
package com.app.btaregak.user.features.auth.presentation.verificationcode

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.app.btaregak.user.core.component.views.hide
import com.app.btaregak.user.core.component.views.initHideKeyboardOnTouchOutSide
import com.app.btaregak.user.core.component.views.onClick
import com.app.btaregak.user.core.component.views.onOtpCodeTextChanged
import com.app.btaregak.user.core.component.views.removeText
import com.app.btaregak.user.core.component.views.revertText
import com.app.btaregak.user.core.component.views.show
import com.app.btaregak.user.core.network.exceptions.ErrorHandler
import com.app.btaregak.user.core.network.exceptions.FieldErrorTag
import com.app.btaregak.user.core.network.exceptions.RemoteApisException
import com.app.btaregak.user.core.network.models.auth.AuthWrapper
import com.app.btaregak.user.core.network.utils.toUserInfoJson
import com.app.btaregak.user.core.storage.preferences.Prefs
import com.app.btaregak.user.features.auth.presentation.R
import com.app.btaregak.user.features.auth.presentation.databinding.FragmentVerificationCodeBinding
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.app.btaregak.user.core.navigation.R as NavigationR

/**
 * Hilt fills prefs and moshi; Fragment::class names the real base class, which is reached through
 * Hilt_VerificationCodeFragment.
 */
@AndroidEntryPoint(Fragment::class)
class VerificationCodeFragment : Hilt_VerificationCodeFragment() {

    /**
     * Kept across view destruction: onCreateView inflates only while this is still unset, so a
     * recreated view reuses the same tree.
     */
    private lateinit var binding: FragmentVerificationCodeBinding

    /**
     * `by viewModels()` spelled out: the fragment is its own store owner, resolved on first use.
     */
    private val ownerDelegate: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProducer(FragmentProducer(this)))
    internal val viewModel: VerificationCodeViewModel by createViewModelLazy(
        VerificationCodeViewModel::class,
        ViewModelStoreProvider(ownerDelegate),
        CreationExtrasProvider(null, ownerDelegate),
        ViewModelFactoryProvider(this, ownerDelegate),
    )

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var moshi: Moshi

    // Set by ActionModeCallback while the paste action of a code box runs
    internal var isStringFromPasteOrClipboard = false

    /**
     * Null until the first countdown; it is cancelled only in onDestroy, since the binding it
     * writes to outlives each view.
     */
    private var resendTimer: CountDownTimer? = null

    /**
     * Built on first use with requireView, so it must first be touched while a view exists; that
     * view is the reused binding root.
     */
    private val errorHandler: ErrorHandler by lazy { ErrorHandler(requireView(), childFragmentManager) }

    // for Arguments
    private val phoneNumber: String by lazy { arguments?.getString("phoneNumber").orEmpty() }
    /**
     * Null only when there is no arguments bundle; a missing key reads as 0, which
     * handleSuccessVerifyOtp treats as no destination.
     */
    private val navCurrentId: Int? by lazy { arguments?.getInt("currentNavigationId", 0) }

    /**
     * The list order is the code order: box one is index 0, and its character comes first in
     * getOtpCode.
     */
    private val otpBoxes by lazy {
        listOf(binding.editTextOne, binding.editTextTwo, binding.editTextThree, binding.editTextFour)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding survives view recreation, so listeners and the timer are set up once.
        if (!::binding.isInitialized) {
            // Uses the fragment's layoutInflater rather than the inflater parameter, and leaves
            // attaching to the container to the fragment system.
            binding = FragmentVerificationCodeBinding.inflate(layoutInflater, container, false)
            init()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, unlike init, so each new view gets fresh collectors.
        initObserver()
    }

    override fun onDestroyView() {
        // A request still running when the screen goes must not leave the window untouchable.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Stops the countdown so onTick and onFinish no longer write to the binding after the
        // fragment is gone.
        resendTimer?.cancel()
        super.onDestroy()
    }

    private fun init() {
        binding.phoneNumber = phoneNumber
        initClicks()
        initListeners()
        // The code was just sent by the phone check, so resending waits for the timer.
        startResendTimer()
    }

    private fun initClicks() {
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Sends whatever the boxes hold now; the button is enabled only when the view model
        // accepts that code.
        binding.textviewVerifyButton.onClick { viewModel.verifyOtp(phoneNumber, getOtpCode()) }
        // Resending does not restart the countdown itself; handleSuccessResendOtp does that after
        // the server answers.
        binding.textviewResendOtp.onClick { viewModel.resendOtp(phoneNumber) }
    }

    private fun initListeners() {
        initHideKeyboardOnTouchOutSide(binding.root)
        otpBoxes.forEachIndexed { index, editText ->
            editText.customSelectionActionModeCallback = ActionModeCallback(true, this)
            editText.customInsertionActionModeCallback = ActionModeCallback(true, this)
            // Passes the box index and the inserted slice: typing 7 into a box holding 5 gives
            // text 57, start 1 and count 1, so inserted is 7.
            editText.onOtpCodeTextChanged { text, start, _, count ->
                onOtpCodeChanged(index, text, text.subSequence(start, start + count).toString())
            }
        }
    }

    private fun onOtpCodeChanged(index: Int, text: CharSequence, inserted: String) {
        // Any edit hides the previous server error.
        binding.errorValidationMessage = null
        when {
            // A pasted code is spread over the boxes, one character each, from the first box.
            isStringFromPasteOrClipboard && text.length > 1 -> {
                // Cleared first so the setText calls made by fillOtpBoxes are not taken as a paste
                // again.
                isStringFromPasteOrClipboard = false
                // Posted so the boxes are rewritten after this text-change callback returns, not
                // while the box is still handling the paste.
                binding.root.post { fillOtpBoxes(inserted) }
            }
            // A box keeps only the character typed last.
            text.length > 1 -> otpBoxes[index].post { otpBoxes[index].setText(inserted.takeLast(1)) }
            // One character moves focus forward and an emptied box moves it back; getOrNull
            // returns null past either end, so focus stays on the last or the first box.
            text.length == 1 -> otpBoxes.getOrNull(index + 1)?.requestFocus()
            else -> otpBoxes.getOrNull(index - 1)?.requestFocus()
        }
        // Rechecked after every branch, so the button tracks the code even in the middle of an
        // edit.
        checkEnableVerifyButton()
    }

    private fun fillOtpBoxes(code: String) {
        // A shorter code empties the boxes past its end: with 12, the boxes get 1, 2, empty and
        // empty; characters beyond the fourth are dropped.
        otpBoxes.forEachIndexed { index, editText ->
            editText.setText(code.getOrNull(index)?.toString().orEmpty())
        }
        // Focuses the first empty box, or the last box once the code fills all four: 12 focuses
        // index 2, while 123456 gives min(6, 3), the last box.
        otpBoxes[minOf(code.length, otpBoxes.lastIndex)].requestFocus()
    }

    /**
     * Empty boxes add nothing, so a partly filled set gives a code shorter than four characters.
     */
    private fun getOtpCode(): String = otpBoxes.joinToString("") { it.text.toString() }

    private fun checkEnableVerifyButton() {
        // The rule for a complete code lives in the view model; this method only applies its
        // answer.
        val enabled = viewModel.checkEnableVerifyButton(getOtpCode())
        binding.textviewVerifyButton.isEnabled = enabled
        // Clickable is set as well because showProgress and hideProgress change it on their own.
        binding.textviewVerifyButton.isClickable = enabled
    }

    private fun startResendTimer() {
        binding.showResendTimer = true
        // Cancels any running countdown, so a resend during one never leaves two timers writing
        // the text.
        resendTimer?.cancel()
        resendTimer = object : CountDownTimer(RESEND_TIMER_MILLIS, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds, rounded down: 59,400 ms left gives 59 s, shown as 00:59, and
                // 60,000 ms gives 01:00. Locale.ENGLISH keeps the digits ASCII whatever the device
                // language.
                val seconds = millisUntilFinished / 1000
                binding.textviewResendTimer.text = getString(
                    R.string.resend_code_after_auth,
                    String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60),
                )
            }

            override fun onFinish() {
                // Ends the countdown state; only a later successful resend sets it back to true.
                binding.showResendTimer = false
            }
        }.start()
    }

    private fun initObserver() {
        // Each collector runs only while the view is at least STARTED.
        lifecycleScope.launch {
            // Each collector gets its own coroutine so they run side by side; repeatOnLifecycle
            // cancels the block when the view stops, restarts it on start, and returns once the
            // view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { observeSuccessVerify() }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { observeSuccessResend() }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { observeError() }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { observeProgress() }
        }
    }

    /**
     * Tokens mean the number already has an account: they are saved and the screen goes back to
     * where login started. Without tokens the number is new and goes on to registration.
     */
    internal fun handleSuccessVerifyOtp(response: AuthWrapper) {
        val data = response.data
        // Null data and a null or empty token both count as a new number.
        if (data?.accessToken.isNullOrEmpty()) {
            // Registration receives the phone number and the original return point unchanged.
            findNavController().navigate(
                NavigationR.id.navigation_fragment_register,
                bundleOf(
                    "phoneNumber" to phoneNumber,
                    "currentNavigationId" to navCurrentId,
                )
            )
            return
        }
        // data is non-null past the check above; the refresh token is stored as it comes, even if
        // null.
        prefs.accessToken = data?.accessToken
        prefs.refreshToken = data?.refreshToken
        // User info is stored as JSON written with the injected Moshi.
        prefs.userInfo = data?.userInfo.toUserInfoJson(moshi)
        // Ask my orders and home to refresh
        setFragmentResult("refreshMyOrdersResult", bundleOf())
        setFragmentResult("refreshHomeResult", bundleOf())
        // Pops back to the screen that began login and keeps it on the stack; a navCurrentId of 0
        // or null falls back to the bottom navigation more item.
        findNavController().popBackStack(
            navCurrentId?.takeIf { it != 0 } ?: R.id.item_menu_activity_main_bottom_navigation_more,
            false,
        )
    }

    internal fun handleSuccessResendOtp(response: AuthWrapper) {
        // Restarts the sixty-second countdown, which also shows the timer again.
        startResendTimer()
    }

    /**
     * Within an HTTP error, the OTP field error wins over the body's general message, and a body
     * with no OTP entry shows its message instead. The handler gets actions that do nothing when
     * invoked.
     */
    internal fun handleError(error: RemoteApisException) {
        // HTTP errors go to the error line under the boxes; all others go to the handler.
        when (error) {
            is RemoteApisException.Http -> binding.errorValidationMessage =
                error.body.errors?.find { it.field == FieldErrorTag.OTP.tag }?.value ?: error.body.message
            else -> errorHandler.handle(error, NoRetryAction, NoErrorAction)
        }
    }

    internal fun handleProgress(isSubmittingForm: Boolean) {
        // Called with the submitting state; true blocks input and false restores it.
        if (isSubmittingForm) showProgress() else hideProgress()
    }

    private fun hideProgress() = with(binding) {
        // Undoes showProgress step by step: clickable, text, spinner, then window touch.
        textviewVerifyButton.isClickable = true
        textviewVerifyButton.revertText()
        // Set outright as well: a replayed hide (the screen collecting again) finds no saved text.
        textviewVerifyButton.text = getString(R.string.verify_auth)
        // Safe call because the include is nullable in the binding.
        includeProgressBarWithText?.progressBarWithText?.hide()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun showProgress() = with(binding) {
        // Clickable is turned off first, so a second tap cannot send another request while the
        // text is cleared.
        textviewVerifyButton.isClickable = false
        textviewVerifyButton.removeText()
        includeProgressBarWithText?.progressBarWithText?.show()
        // Blocks every touch on the window while verifying; hideProgress or onDestroyView clears it.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    companion object {
        /**
         * Length of the resend countdown, sixty seconds, shown as 01:00 at its start.
         */
        private const val RESEND_TIMER_MILLIS = 60_000L
    }
}
