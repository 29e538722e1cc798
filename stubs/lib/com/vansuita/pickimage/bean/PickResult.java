// Stand-in for the PickImage library (not available from any registry): only the members this app calls.
package com.vansuita.pickimage.bean;

import android.net.Uri;

/** A picked image: its Uri and a copy in the app's cache dir, or the error that stopped the pick. */
public class PickResult {

    private final Uri uri;
    private final String path;
    private final Exception error;

    public PickResult(Uri uri, String path, Exception error) {
        this.uri = uri;
        this.path = path;
        this.error = error;
    }

    public Uri getUri() {
        return uri;
    }

    /** The path of the image's copy in the cache dir. */
    public String getPath() {
        return path;
    }

    /** Null when the pick worked. */
    public Exception getError() {
        return error;
    }
}
