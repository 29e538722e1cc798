// Stand-in for the FullScreenDialog library (not available from any registry): only the members this app calls.
package com.franmontiel.fullscreendialog;

/** Implemented by the Fragment shown inside a FullScreenDialogFragment. */
public interface FullScreenDialogContent {

    /** Called with the dialog's controller before the content's onActivityCreated. */
    void onDialogCreated(FullScreenDialogController dialogController);

    /** Return true when the content handles the click itself (calling confirm/discard as it wants). */
    boolean onConfirmClick(FullScreenDialogController dialogController);

    /** Return true when the content handles the click itself (calling confirm/discard as it wants). */
    boolean onDiscardClick(FullScreenDialogController dialogController);
}
