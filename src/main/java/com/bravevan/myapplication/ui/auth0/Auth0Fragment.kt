/*
 * Shows a bottom-sheet login screen that starts Auth0 web login as soon as its view exists and
 * reports the outcome through AuthViewModel. onViewCreated makes the sheet background transparent
 * and logs a screen view to every analytics tracker. It then subscribes observers to the view
 * model's close, sign-in, error and cancel flows. Last, it launches the browser login, whose
 * callback comes from the view model's auth manager. A cancelled login posts a Cancelled result
 * and dismisses the sheet, and showErrorDialog presents a non-cancelable message dialog.
 */
package com.bravevan.myapplication.ui.auth0

import actions.FragmentActionObserver
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import api.AuthApi
import auth.AuthArgs
import auth.AuthCancelledObserver
import auth.AuthErrorObserver
import auth.AuthHelperFactory
import auth.AuthViewModel
import auth.BaseAuthFragment
import auth.CustomAlertOpener
import auth.DismissObserver
import auth.ErrorDialogClick
import auth.InterestOpener
import authstate.AuthResult
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import content.ContentItem
import dialogs.MessageDialog
import flows.FlowObserver
import support.SupportFunctions

class Auth0Fragment : BaseAuthFragment() {

    /**
     * Scoped to this fragment through viewModels(). It supplies the auth result, the observed
     * flows, the account and the login callback.
     */
    val viewModel: AuthViewModel by viewModels()
    /**
     * Supplies the screenName that onViewCreated sends to each tracker.
     */
    val navArgs: AuthArgs by navArgs()
    /**
     * The helper is built by AuthHelperFactory on the first read of value, not when the fragment
     * is constructed.
     */
    val lazyAuthHelper = lazy(AuthHelperFactory(this, 0))
    val loginResultHandler: InterestOpener = InterestOpener(this, 0)
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var authApi: AuthApi
    val cancelHandler: CustomAlertOpener = CustomAlertOpener(this, 0)

    override fun onItemsUpdated(items: List<ContentItem>) {}

    override fun onDataCleared() {}

    override fun onDataReady() {}

    override fun onVisibilityChanged(isVisible: Boolean) {}

    /**
     * isPaywall is ignored, so every cancellation posts the same Cancelled result before
     * dismissSheet() runs.
     */
    override fun onLoginCancelled(isPaywall: Boolean) {
        viewModel.authResult.post(AuthResult.Cancelled)
        dismissSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireDialog() throws IllegalStateException if the fragment has no dialog. The listener
        // runs each time the dialog is shown.
        requireDialog().setOnShowListener { dialogInterface: DialogInterface ->
            val sheetDialog: BottomSheetDialog? = if (dialogInterface is BottomSheetDialog) {
                dialogInterface
            } else {
                null
            }
            // If the dialog is not a BottomSheetDialog, sheetDialog is null and the background is
            // left unchanged.
            val bottomSheet: View? = sheetDialog?.findViewById(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
        val screenName = navArgs.screenName
        val activity = requireActivity()
        // Each tracker records one screen view with the same screen name and activity.
        for (tracker in analytics.trackers) {
            tracker.trackScreen(screenName, activity)
        }
        // Each flow is observed against this fragment with its own observer object, before the
        // login below is started.
        FlowObserver.observe(this, viewModel.closeRequests, DismissObserver(this, 0))
        FlowObserver.observe(this, viewModel.signInActions, FragmentActionObserver(this, 2))
        FlowObserver.observe(this, viewModel.authError, AuthErrorObserver(this, 0))
        FlowObserver.observe(this, viewModel.authCancelled, AuthCancelledObserver(this, 0))
        // Opens the Auth0 login page in the browser; the view model's callback receives the result.
        WebAuthProvider.login(viewModel.account)
            .withScheme("advance.auth0")
            .withScope("openid profile email offline_access")
            .withParameters(analytics.authParameters(requireActivity()))
            .start(requireActivity(), viewModel.authManager.loginCallback())
    }

    fun showErrorDialog(title: String, message: String, onDismiss: () -> Unit) {
        val messageDialog = MessageDialog(requireContext())
        MessageDialog.title(messageDialog, title)
        MessageDialog.message(messageDialog, message)
        // With cancelable(false), the positive button is the intended way out. Its
        // ErrorDialogClick carries onDismiss.
        messageDialog.cancelable(false)
        MessageDialog.positiveButton(messageDialog, ErrorDialogClick(0, messageDialog, onDismiss), 2)
        SupportFunctions.bindLifecycle(messageDialog, requireActivity())
        messageDialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(com.bravevan.myapplication.R.layout.fragment_auth0, container, false)
    }

    /**
     * Both overrides are empty, so an instance of this class takes no action on success or
     * failure. The login in onViewCreated passes the view model's loginCallback() instead.
     */
    class LoginCallback : Callback<Void?, AuthenticationException> {
        override fun onFailure(error: AuthenticationException) {}

        override fun onSuccess(result: Void?) {}
    }

}
