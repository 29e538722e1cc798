// Stand-in for the PickImage library (not available from any registry): only the members this app calls.
package com.vansuita.pickimage.listeners;

import com.vansuita.pickimage.bean.PickResult;

/** Implemented by the activity (or parent fragment) that shows a PickImageDialog, to get the image. */
public interface IPickResult {
    void onPickResult(PickResult result);
}
