// Stand-in for the PickImage library (not available from any registry): only the members this app calls.
package com.vansuita.pickimage.listeners;

/** Told when the PickImageDialog's Cancel is pressed (or the dialog is cancelled). */
public interface IPickCancel {
    void onCancelClick();
}
