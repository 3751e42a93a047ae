/*
 * Turns request failures into dialogs: an unknown-host error shows a no-internet dialog whose
 * button runs retry, and other failures show an error dialog whose button runs error. Each dialog
 * is built lazily and stored in a field. A flag keeps it from being shown again until its own
 * callback dismisses it and clears both, so repeated failures don't stack copies. A forbidden HTTP
 * response shows nothing unless its body's isBlocked is exactly false. The two handle overloads
 * differ only in where they look for UnknownHostException: one checks the cause of a
 * RemoteApisException, the other checks the throwable itself.
 */
package com.app.btaregak.user.core.network.exceptions

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.app.btaregak.user.core.component.dialogs.ErrorDialog
import com.app.btaregak.user.core.component.dialogs.NoInternetDialog
import java.net.UnknownHostException

class ErrorHandler(private val view: View, private val childFragment: FragmentManager) {
    private var isErrorDialogShow = false
    private var isInternetDialogShow = false
    private var internetDialog: NoInternetDialog? = null
    private var errorDialog: ErrorDialog? = null

    /**
     * A null throwable has no cause, so it falls through to handleHttpException and shows the
     * error dialog without title arguments.
     */
    fun handle(throwable: RemoteApisException?, retry: () -> Unit, error: () -> Unit) {
        when (throwable?.cause) {
            is UnknownHostException -> handleNoInternetException(retry)
            else -> when (throwable) {
                is RemoteApisException.Http -> {
                    if (throwable.status == HttpStatus.FORBIDDEN) {
                        // When isBlocked is true or null, no dialog is shown and neither callback
                        // runs.
                        if (throwable.body.isBlocked == false) {
                            handleHttpException(throwable, error)
                        }
                    } else {
                        handleHttpException(throwable, error)
                    }
                }

                else -> {
                    handleHttpException(throwable, error)
                }
            }
        }
    }


    fun handle(throwable: Throwable?, retry: () -> Unit, error: () -> Unit) {
        when (throwable) {
            is UnknownHostException -> handleNoInternetException(retry)
            else -> when (throwable) {
                is RemoteApisException.Http -> {
                    if (throwable.status == HttpStatus.FORBIDDEN) {
                        if (throwable.body.isBlocked == false) {
                            handleHttpException(throwable, error)
                        }
                    } else {
                        handleHttpException(throwable, error)
                    }
                }

                else -> handleHttpException(throwable, error)
            }
        }
    }


    private fun handleNoInternetException(retry: () -> Unit) {
        if (internetDialog == null) {
            // The callback clears the field and the flag before calling retry, so a retry that
            // fails again can build and show a fresh dialog.
            internetDialog = NoInternetDialog {
                internetDialog?.dismissAllowingStateLoss()
                internetDialog = null
                isInternetDialogShow = false
                retry()
            }
        }
        // isVisible stays false until the show transaction completes, so the flag is what blocks a
        // second show in that gap.
        if (internetDialog != null && !internetDialog!!.isVisible && !isInternetDialogShow) {
            internetDialog?.show(childFragment, "")
            isInternetDialogShow = true
        }
    }

    private fun handleHttpException(throwable: Throwable?, error: () -> Unit) {
        if (errorDialog == null) {
            errorDialog = ErrorDialog {
                errorDialog?.dismissAllowingStateLoss()
                errorDialog = null
                isErrorDialogShow = false
                error()
            }
        }
        if (errorDialog != null && !errorDialog!!.isVisible && !isErrorDialogShow) {
            // Only HTTP failures supply a title and subtitle; other errors open the dialog with no
            // arguments.
            if (throwable is RemoteApisException.Http) {
                errorDialog?.arguments = bundleOf(
                    TITLE to throwable.body.title,
                    SUB_TITLE to throwable.body.subTitle
                )
            }
            errorDialog?.show(childFragment, "")
            isErrorDialogShow = true
        }
    }

    companion object {
        private const val TITLE = "title"
        private const val SUB_TITLE = "subTitle"
    }
}
