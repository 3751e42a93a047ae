/*
 * Collects the sign-up form's state, builds a multipart registration request and reports its
 * outcome through shared flows. The screen stores the chosen ID image Uri, city, neighborhood and
 * coordinates in public fields. It then calls the validation helpers and finally register, which
 * reads those same fields when the coroutine runs. Camera and file-chooser helpers only hand back
 * Intents, Files and Uris from use cases. The screen launches those itself and writes the
 * resulting Uri back into attachedPersonalImageIdUri.
 */
package com.app.btaregak.user.features.auth.presentation.register

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.btaregak.user.core.component.utils.FileUtils
import com.app.btaregak.user.core.network.exceptions.RemoteApisException
import com.app.btaregak.user.core.network.models.auth.AuthWrapper
import com.app.btaregak.user.features.auth.domain.usecase.register.RegisterApiUseCase
import com.app.btaregak.user.features.auth.domain.usecase.register.intent.CameraImageFileUseCase
import com.app.btaregak.user.features.auth.domain.usecase.register.intent.CameraImageUriUseCase
import com.app.btaregak.user.features.auth.domain.usecase.register.intent.GetCameraIntentUseCase
import com.app.btaregak.user.features.auth.domain.usecase.register.intent.GetFileChooserIntentUseCase
import com.app.btaregak.user.features.auth.domain.usecase.register.intent.GetUriFromBitmapUseCase
import com.app.btaregak.user.features.auth.domain.usecase.register.multipart.PrepareMultiPartFileUseCase
import com.app.btaregak.user.features.auth.domain.usecase.register.multipart.PrepareRequestBodyFileUseCase
import com.app.btaregak.user.features.auth.domain.usecase.register.validations.EnableRegisterButtonUseCase
import com.app.btaregak.user.features.auth.domain.usecase.register.validations.UploadUriValidationUseCase
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class RegisterViewModel @Inject constructor(
    private val enableRegisterButtonUseCase: EnableRegisterButtonUseCase,
    private val registerApiUseCase: RegisterApiUseCase,
    private val cameraImageFileUseCase: CameraImageFileUseCase,
    private val cameraImageUriUseCase: CameraImageUriUseCase,
    private val getCameraIntentUseCase: GetCameraIntentUseCase,
    private val getUriFromBitmapUseCase: GetUriFromBitmapUseCase,
    private val prepareMultiPartFileUseCase: PrepareMultiPartFileUseCase,
    private val prepareRequestBodyFileUseCase: PrepareRequestBodyFileUseCase,
    private val getFileChooserIntentUseCase: GetFileChooserIntentUseCase,
    private val uploadUriValidationUseCase: UploadUriValidationUseCase
) : ViewModel() {

  /**
   * No replay or buffer, so each emit waits for current collectors and is dropped when none are
   * collecting. Collect before calling register. Progress alone replays its last value, so a
   * screen that collects again after the request ended while it was stopped clears its indicator.
   */
  private val _progressFlow = MutableSharedFlow<Boolean>(replay = 1)
  val progressFlow: SharedFlow<Boolean> = _progressFlow.asSharedFlow()

  /**
   * Receives only RemoteApisException instances caught in register.
   */
  private val _errorFlow = MutableSharedFlow<RemoteApisException>()
  val errorFlow: SharedFlow<RemoteApisException> = _errorFlow.asSharedFlow()

  /**
   * Receives the AuthWrapper returned by registerApiUseCase, once per successful register call.
   */
  private val _successRegisterFlow = MutableSharedFlow<AuthWrapper>()
  val successRegisterFlow: SharedFlow<AuthWrapper> = _successRegisterFlow.asSharedFlow()

  /**
   * Read by register, where it is turned into both a file path and the multipart part, and by
   * checkPersonalImageIdUriNotEmptyValidation.
   */
  var attachedPersonalImageIdUri: Uri? = null

  var cameraImagePath: String? = null

  /**
   * Zero until the screen assigns a selection; register sends whatever value is held, so 0 goes
   * out as "0".
   */
  var selectedCityId = 0
  var selectedNeighborhoodId = 0
  /**
   * Sent through its default Double toString, e.g. 24.7 becomes "24.7" and the unset value becomes
   * "0.0".
   */
  var latitude : Double = 0.0
  var longitude : Double = 0.0

  /**
   * Runs on Dispatchers.IO, so the flows emit off the main thread. Progress true is emitted before
   * any work, and false after either success or a caught RemoteApisException.
   */
  fun register(name : String, phone : String , context : Context) {
    viewModelScope.launch(Dispatchers.IO) {
      _progressFlow.emit(true)
      try {
        val filePath = FileUtils.getFilePathFromURI(attachedPersonalImageIdUri, context = context)
        val file = File(filePath ?: "")
        // The image goes under the multipart name "personal_id"; the File and the Uri are both
        // given to the use case.
        val identityImageFile = prepareMultiPartFileUseCase(
            file,
            "personal_id",
           attachedPersonalImageIdUri,
            context = context
        )

        // The argument order is name, phone, city, neighborhood, latitude, longitude. The success
        // flow emits only if the API call returns without throwing.
        _successRegisterFlow.emit(registerApiUseCase(
            identityImageFile,
            prepareRequestBodyFileUseCase(name),
            prepareRequestBodyFileUseCase(phone),
            prepareRequestBodyFileUseCase("$selectedCityId"),
            prepareRequestBodyFileUseCase("$selectedNeighborhoodId"),
            prepareRequestBodyFileUseCase("$latitude"),
            prepareRequestBodyFileUseCase("$longitude")
        ))

      }catch (e : RemoteApisException) {
        _errorFlow.emit(e)
      }
      _progressFlow.emit(false)

    }
  }

  /**
   * Checks whatever Uri is currently stored, so call it after the screen has assigned the attached
   * image.
   */
  fun checkPersonalImageIdUriNotEmptyValidation(): Boolean =
      uploadUriValidationUseCase(attachedPersonalImageIdUri)

  /**
   * Mixes the form text passed in with the stored selections, which are read at call time.
   */
  fun checkEnableRegisterButton(
      fullName: String,
      phoneNumber: String,
      isPersonalImageIdNotEmpty: Boolean
  ): Boolean = enableRegisterButtonUseCase(
      fullName,
      phoneNumber,
      selectedCityId,
      selectedNeighborhoodId,
      latitude,
      longitude,
      isPersonalImageIdNotEmpty
  )

  /**
   * Camera capture runs in this order: getCameraImageFile creates the target file, this converts
   * it to a Uri, and getCameraIntent receives that Uri.
   */
  fun getCameraImageUri(file: File): Uri = cameraImageUriUseCase(file)

  @Throws(IOException::class)
  fun getCameraImageFile(): File = cameraImageFileUseCase()

  fun getCameraIntent(cameraImageUri: Uri?): Intent = getCameraIntentUseCase(cameraImageUri)

  /**
   * May return null; the caller decides what to do before storing the result as the attached Uri.
   */
  fun getUriFromBitmap(activity: FragmentActivity, bitmap: Bitmap): Uri? =
      getUriFromBitmapUseCase(activity, bitmap)

  fun getFileChooserIntent(): Intent = getFileChooserIntentUseCase()

}
