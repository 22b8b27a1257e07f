/*
 * Shows messages to the user: a red snackbar pinned to the top, a short toast, and alert dialogs
 * with one or two buttons, all built from the injected context. Every showAlertDialog overload
 * turns off cancelling, so the user must tap a button to close the dialog. The resource overload
 * resolves its text and hands it to the String version, which showNoNetworkAlert also uses for its
 * fixed message.
 */
package com.belrolin.core.manager

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import com.belrolin.core.R
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * Helper for snackbars, dialogs and toasts; dialogs are built from the injected activity context,
 * which has the window and theme they need.
 */
class WidgetManager @Inject constructor(@ActivityContext private val context: Context) {

    fun displaySnackBarAlert(view: View?) {
        // view must not be null, or the !! throws; Snackbar.make walks up from it to find the
        // parent that will host the bar.
        val snackbar = Snackbar.make(view!!, "TOP SNACKBAR", Snackbar.LENGTH_LONG)
        val sbView = snackbar.view
        // The cast requires that parent to be a CoordinatorLayout, because only its LayoutParams
        // carry the gravity that moves the bar to the top.
        val params = sbView.layoutParams as CoordinatorLayout.LayoutParams
        params.gravity = Gravity.TOP
        sbView.layoutParams = params
        sbView.setBackgroundColor(Color.RED)
        // The message TextView is looked up by id inside the snackbar view so its text can be made
        // white on the red background.
        val textView = sbView.findViewById<TextView>(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE)
        snackbar.show()
    }

    fun showNoNetworkAlert() {
        showAlertDialog(R.string.alert_no_network)
    }

    fun showAlertDialog(stringRes: Int) = showAlertDialog(context.resources.getString(stringRes))

    fun showAlertDialog(text: String?) {
        val builder = AlertDialog.Builder(context)
        // Because the dialog can't be cancelled, back and outside taps are ignored, and the Ok
        // button is the only way to close it.
        builder.setMessage(text).setCancelable(false)
            .setPositiveButton("Ok") { dialog, _ ->
                dialog.dismiss()
            }
        builder.show()
    }

    fun showToast(text: String?) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

    fun showAlertDialog(
        text: String?, buttonString: String?, listener: DialogInterface.OnClickListener?
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(text).setCancelable(false)
            .setPositiveButton(buttonString, listener)
        builder.show()
    }

    fun showAlertDialog(
        text: String?,
        positiveButtonString: String?,
        positivelistener: DialogInterface.OnClickListener?,
        negativeButtonString: String?,
        negativelistener: DialogInterface.OnClickListener?
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(text).setCancelable(false)
            .setPositiveButton(positiveButtonString, positivelistener)
            .setNegativeButton(negativeButtonString, negativelistener)
        builder.show()
    }

}
