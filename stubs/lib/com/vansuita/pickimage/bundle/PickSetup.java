// Stand-in for the PickImage library (not available from any registry): only the members this app calls.
package com.vansuita.pickimage.bundle;

import java.io.Serializable;

/** How the PickImageDialog looks: title, icons of the two sources, colour of Cancel. */
public class PickSetup implements Serializable {

    private static final long serialVersionUID = 1L;

    private String title = "Choose";
    private int cameraIcon;
    private int galleryIcon;
    private int cancelTextColor;

    public PickSetup setTitle(String title) {
        this.title = title;
        return this;
    }

    /** A drawable (or mipmap) resource shown beside "Camera". */
    public PickSetup setCameraIcon(int cameraIcon) {
        this.cameraIcon = cameraIcon;
        return this;
    }

    /** A drawable (or mipmap) resource shown beside "Gallery". */
    public PickSetup setGalleryIcon(int galleryIcon) {
        this.galleryIcon = galleryIcon;
        return this;
    }

    /** A colour value (0xAARRGGBB) for the Cancel text. */
    public PickSetup setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public int getCameraIcon() {
        return cameraIcon;
    }

    public int getGalleryIcon() {
        return galleryIcon;
    }

    public int getCancelTextColor() {
        return cancelTextColor;
    }
}
