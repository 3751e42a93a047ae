/*
 * Shows a small dialog where the user picks the camera or the gallery as the attachment source,
 * after making sure the needed runtime permission is held. A click first checks the permission. If
 * it is held, the choice is published as a fragment result and the dialog navigates up. If not,
 * the permission is requested. The system's answer comes back through onRequestPermissionsResult,
 * which passes it to EasyPermissions, and that calls onPermissionsGranted to publish the choice or
 * onPermissionsDenied to close with no result. The caller must listen under the key
 * "onClickAttachmentType" to receive the choice.
 */
package com.app.btaregak.user.features.common.presentation.uploaddialog

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.app.btaregak.user.core.component.utils.enableRequestPermission
import com.app.btaregak.user.core.component.utils.hasPermission
import com.app.btaregak.user.core.component.utils.requestPermission
import com.app.btaregak.user.core.component.views.ViewUtils
import com.app.btaregak.user.core.storage.preferences.Prefs
import com.app.btaregak.user.features.common.domain.models.upload.AttachmentType
import com.app.btaregak.user.features.common.domain.utils.ConstantCommon.PERMISSION_CAMERA_REQUEST_CODE
import com.app.btaregak.user.features.common.domain.utils.ConstantCommon.PERMISSION_READ_EXTERNAL_STORAGE_REQUEST_CODE
import com.app.btaregak.user.features.common.presentation.R
import com.app.btaregak.user.features.common.presentation.databinding.DialogUploadImageBinding
import com.vmadalin.easypermissions.EasyPermissions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DialogFragment::class)
class UploadImageDialog : Hilt_UploadImageDialog(), EasyPermissions.PermissionCallbacks {

    /**
     * Assigned in onCreateView, so reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: DialogUploadImageBinding

    @Inject
    lateinit var prefs: Prefs

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        binding = DialogUploadImageBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the default dialog window background so only the layout's own drawing shows.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        init()
    }

    private fun init() {
        initClicks()
    }

    private fun initClicks() {
        ViewUtils.onClick(binding.imageViewClose) {
            // Leaves without setting a fragment result, so the caller gets no selection.
            findNavController().navigateUp()
        }
        ViewUtils.onClick(binding.textviewTakePhoto) {
            requestCameraPermission()
        }
        ViewUtils.onClick(binding.textviewBrowseGalleryButton) {
            requestFilesPermission()
        }
    }

    override fun onStart() {
        super.onStart()
        // Full width, height wrapping the content
        val params = dialog?.window?.attributes!!
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Assigning the attributes back to the window is what makes the changed width and height
        // take effect.
        dialog?.window?.attributes = params
    }

    private fun requestCameraPermission() {
        val activity = requireActivity()
        // If the permission is already held, no request is made and CAMERA is published at once.
        if (hasPermission(activity, Manifest.permission.CAMERA))
            setResultListener(AttachmentType.CAMERA)
        else {
            // When this returns false, nothing is requested and the dialog just stays open.
            if (enableRequestPermission(
                    requireActivity(),
                        Manifest.permission.CAMERA
                )
            ) {
                // The answer arrives later through onRequestPermissionsResult with the camera
                // request code.
                requestPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA,
                    PERMISSION_CAMERA_REQUEST_CODE,
                    getString(R.string.you_need_to_allow_camera_permission)
                )
            }
        }
    }

    private fun requestFilesPermission() {
        // From Android 13 (API 33), image access uses READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE, so the permission depends on the SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val activity = requireActivity()
            if (hasPermission(activity, Manifest.permission.READ_MEDIA_IMAGES))
                setResultListener(AttachmentType.FILE)
            else {
                if (enableRequestPermission(
                        requireActivity(),
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                ) {
                    // Both branches use the same storage request code, so onPermissionsGranted
                    // maps either grant to FILE.
                    requestPermission(
                        requireActivity(),
                        Manifest.permission.READ_MEDIA_IMAGES,
                        PERMISSION_READ_EXTERNAL_STORAGE_REQUEST_CODE,
                        getString(R.string.you_need_to_allow_files_permission)
                    )
                }
            }
        } else {
            val activity = requireActivity()
            if (hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE))
                setResultListener(AttachmentType.FILE)
            else {
                if (enableRequestPermission(
                        requireActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    requestPermission(
                        requireActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        PERMISSION_READ_EXTERNAL_STORAGE_REQUEST_CODE,
                        getString(R.string.you_need_to_allow_files_permission)
                    )
                }
            }
        }
    }

    private fun setResultListener(attachmentType: AttachmentType) {
        // The same string is the request key and the bundle key. The value is the type field, not
        // the enum itself.
        val result = bundleOf("onClickAttachmentType" to attachmentType.type)
        setFragmentResult("onClickAttachmentType", result)
        // The result is delivered to the caller's listener once that listener is started again
        // after this dialog is popped.
        findNavController().navigateUp()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // EasyPermissions splits the grant results and calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // A denial closes the dialog without setting a result, so the caller sees no selection.
        dismiss()
    }

    // Request code 1 is the camera, anything else the files permission
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Any request code other than the camera code falls through to FILE. For example, the
        // storage request code publishes FILE.
        if (requestCode == PERMISSION_CAMERA_REQUEST_CODE) {
            setResultListener(AttachmentType.CAMERA)
        } else
            setResultListener(AttachmentType.FILE)
    }

}
