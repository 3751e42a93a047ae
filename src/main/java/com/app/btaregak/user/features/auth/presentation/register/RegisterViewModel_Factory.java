/*
 * Builds RegisterViewModel from ten use cases, each supplied by its own provider. The constructor
 * and create only store the providers. get() pulls one value from every provider on each call and
 * hands all ten to newInstance, which calls the view-model constructor. Arguments are passed by
 * position everywhere, so the constructor, create, get and newInstance must list the dependencies
 * in the same order as RegisterViewModel's constructor.
 */
package com.app.btaregak.user.features.auth.presentation.register;

import com.app.btaregak.user.features.auth.domain.usecase.register.RegisterApiUseCase;
import com.app.btaregak.user.features.auth.domain.usecase.register.intent.CameraImageFileUseCase;
import com.app.btaregak.user.features.auth.domain.usecase.register.intent.CameraImageUriUseCase;
import com.app.btaregak.user.features.auth.domain.usecase.register.intent.GetCameraIntentUseCase;
import com.app.btaregak.user.features.auth.domain.usecase.register.intent.GetFileChooserIntentUseCase;
import com.app.btaregak.user.features.auth.domain.usecase.register.intent.GetUriFromBitmapUseCase;
import com.app.btaregak.user.features.auth.domain.usecase.register.multipart.PrepareMultiPartFileUseCase;
import com.app.btaregak.user.features.auth.domain.usecase.register.multipart.PrepareRequestBodyFileUseCase;
import com.app.btaregak.user.features.auth.domain.usecase.register.validations.EnableRegisterButtonUseCase;
import com.app.btaregak.user.features.auth.domain.usecase.register.validations.UploadUriValidationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  // The fields hold providers rather than values, so no use case is created until get() runs, and
  // each view model gets whatever each provider returns at that moment.
  private final Provider<EnableRegisterButtonUseCase> enableRegisterButtonUseCaseProvider;

  private final Provider<RegisterApiUseCase> registerApiUseCaseProvider;

  private final Provider<CameraImageFileUseCase> cameraImageFileUseCaseProvider;

  private final Provider<CameraImageUriUseCase> cameraImageUriUseCaseProvider;

  private final Provider<GetCameraIntentUseCase> getCameraIntentUseCaseProvider;

  private final Provider<GetUriFromBitmapUseCase> getUriFromBitmapUseCaseProvider;

  private final Provider<PrepareMultiPartFileUseCase> prepareMultiPartFileUseCaseProvider;

  private final Provider<PrepareRequestBodyFileUseCase> prepareRequestBodyFileUseCaseProvider;

  private final Provider<GetFileChooserIntentUseCase> getFileChooserIntentUseCaseProvider;

  private final Provider<UploadUriValidationUseCase> uploadUriValidationUseCaseProvider;

  // The constructor does not check for null providers. A null one only fails, with a
  // NullPointerException, when get() calls it.
  public RegisterViewModel_Factory(
      Provider<EnableRegisterButtonUseCase> enableRegisterButtonUseCaseProvider,
      Provider<RegisterApiUseCase> registerApiUseCaseProvider,
      Provider<CameraImageFileUseCase> cameraImageFileUseCaseProvider,
      Provider<CameraImageUriUseCase> cameraImageUriUseCaseProvider,
      Provider<GetCameraIntentUseCase> getCameraIntentUseCaseProvider,
      Provider<GetUriFromBitmapUseCase> getUriFromBitmapUseCaseProvider,
      Provider<PrepareMultiPartFileUseCase> prepareMultiPartFileUseCaseProvider,
      Provider<PrepareRequestBodyFileUseCase> prepareRequestBodyFileUseCaseProvider,
      Provider<GetFileChooserIntentUseCase> getFileChooserIntentUseCaseProvider,
      Provider<UploadUriValidationUseCase> uploadUriValidationUseCaseProvider) {
    // The order of these assignments does not matter; only the order of the parameters does.
    this.enableRegisterButtonUseCaseProvider = enableRegisterButtonUseCaseProvider;
    this.registerApiUseCaseProvider = registerApiUseCaseProvider;
    this.cameraImageFileUseCaseProvider = cameraImageFileUseCaseProvider;
    this.cameraImageUriUseCaseProvider = cameraImageUriUseCaseProvider;
    this.getCameraIntentUseCaseProvider = getCameraIntentUseCaseProvider;
    this.getUriFromBitmapUseCaseProvider = getUriFromBitmapUseCaseProvider;
    this.prepareMultiPartFileUseCaseProvider = prepareMultiPartFileUseCaseProvider;
    this.prepareRequestBodyFileUseCaseProvider = prepareRequestBodyFileUseCaseProvider;
    this.getFileChooserIntentUseCaseProvider = getFileChooserIntentUseCaseProvider;
    this.uploadUriValidationUseCaseProvider = uploadUriValidationUseCaseProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Java evaluates the ten arguments left to right, so enableRegisterButtonUseCaseProvider is
    // asked first and uploadUriValidationUseCaseProvider last. An exception from any provider
    // stops construction, and the providers already called have still produced their values.
    return newInstance(enableRegisterButtonUseCaseProvider.get(), registerApiUseCaseProvider.get(), cameraImageFileUseCaseProvider.get(), cameraImageUriUseCaseProvider.get(), getCameraIntentUseCaseProvider.get(), getUriFromBitmapUseCaseProvider.get(), prepareMultiPartFileUseCaseProvider.get(), prepareRequestBodyFileUseCaseProvider.get(), getFileChooserIntentUseCaseProvider.get(), uploadUriValidationUseCaseProvider.get());
  }

  // create is the static equivalent of the constructor and takes the same ten providers in the
  // same order.
  public static RegisterViewModel_Factory create(
      Provider<EnableRegisterButtonUseCase> enableRegisterButtonUseCaseProvider,
      Provider<RegisterApiUseCase> registerApiUseCaseProvider,
      Provider<CameraImageFileUseCase> cameraImageFileUseCaseProvider,
      Provider<CameraImageUriUseCase> cameraImageUriUseCaseProvider,
      Provider<GetCameraIntentUseCase> getCameraIntentUseCaseProvider,
      Provider<GetUriFromBitmapUseCase> getUriFromBitmapUseCaseProvider,
      Provider<PrepareMultiPartFileUseCase> prepareMultiPartFileUseCaseProvider,
      Provider<PrepareRequestBodyFileUseCase> prepareRequestBodyFileUseCaseProvider,
      Provider<GetFileChooserIntentUseCase> getFileChooserIntentUseCaseProvider,
      Provider<UploadUriValidationUseCase> uploadUriValidationUseCaseProvider) {
    return new RegisterViewModel_Factory(enableRegisterButtonUseCaseProvider, registerApiUseCaseProvider, cameraImageFileUseCaseProvider, cameraImageUriUseCaseProvider, getCameraIntentUseCaseProvider, getUriFromBitmapUseCaseProvider, prepareMultiPartFileUseCaseProvider, prepareRequestBodyFileUseCaseProvider, getFileChooserIntentUseCaseProvider, uploadUriValidationUseCaseProvider);
  }

  // newInstance takes ready values instead of providers, for callers that already hold the use
  // cases. The ten parameter types are all different, so a misordered argument fails to compile
  // instead of silently swapping two dependencies.
  public static RegisterViewModel newInstance(
      EnableRegisterButtonUseCase enableRegisterButtonUseCase,
      RegisterApiUseCase registerApiUseCase, CameraImageFileUseCase cameraImageFileUseCase,
      CameraImageUriUseCase cameraImageUriUseCase, GetCameraIntentUseCase getCameraIntentUseCase,
      GetUriFromBitmapUseCase getUriFromBitmapUseCase,
      PrepareMultiPartFileUseCase prepareMultiPartFileUseCase,
      PrepareRequestBodyFileUseCase prepareRequestBodyFileUseCase,
      GetFileChooserIntentUseCase getFileChooserIntentUseCase,
      UploadUriValidationUseCase uploadUriValidationUseCase) {
    // Values are passed through unchecked, so any null check is left to RegisterViewModel's
    // constructor.
    return new RegisterViewModel(enableRegisterButtonUseCase, registerApiUseCase, cameraImageFileUseCase, cameraImageUriUseCase, getCameraIntentUseCase, getUriFromBitmapUseCase, prepareMultiPartFileUseCase, prepareRequestBodyFileUseCase, getFileChooserIntentUseCase, uploadUriValidationUseCase);
  }
}
