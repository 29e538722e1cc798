// Stand-in for the FullScreenDialog library (not available from any registry): only the members this app calls.
package com.franmontiel.fullscreendialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

/** Handed to a FullScreenDialogContent to drive its dialog. */
public interface FullScreenDialogController {

    void setConfirmButtonEnabled(boolean enabled);

    /** Passes the result to the OnConfirmListener and closes the dialog. */
    void confirm(@Nullable Bundle result);

    /** Tells the OnDiscardListener and closes the dialog. */
    void discard();
}
