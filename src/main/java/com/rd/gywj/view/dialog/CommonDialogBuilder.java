package com.rd.gywj.view.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The app's confirm dialog: a message with cancel and confirm buttons (AlertDialog.Builder's
 * setMessage, setNegativeButton, setPositiveButton and create).
 */
public class CommonDialogBuilder extends AlertDialog.Builder {
    public CommonDialogBuilder(Context context) {
        super(context);
    }
}
