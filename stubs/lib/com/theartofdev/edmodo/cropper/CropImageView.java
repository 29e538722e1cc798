// Stand-in for the Android Image Cropper library (not available from any registry): only the members this app calls.
package com.theartofdev.edmodo.cropper;

/** Holds the crop options the app names; the crop itself is done by CropImageActivity. */
public final class CropImageView {

    private CropImageView() {
    }

    /** The crop is always a rectangle. */
    public enum CropShape {
        RECTANGLE
    }
}
