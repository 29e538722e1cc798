// Stand-in for the Android Image Cropper library (not available from any registry): only the members this app calls.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Starts CropImageActivity for an image Uri and reads its result: RESULT_OK with the cropped
 * JPEG's file Uri, CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE with the error, or RESULT_CANCELED.
 */
public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 7203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 7204;

    static final String EXTRA_ASPECT_X = "cropper.aspectX";
    static final String EXTRA_ASPECT_Y = "cropper.aspectY";
    static final String EXTRA_RESULT_URI = "cropper.resultUri";
    static final String EXTRA_ERROR = "cropper.error";

    private CropImage() {
    }

    public static ActivityBuilder activity(@NonNull Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result carried by the crop activity's result Intent, or null when there is none (cancel). */
    @Nullable
    public static ActivityResult getActivityResult(@Nullable Intent data) {
        if (data == null) {
            return null;
        }
        return new ActivityResult(data.getParcelableExtra(EXTRA_RESULT_URI),
                (Exception) data.getSerializableExtra(EXTRA_ERROR));
    }

    public static final class ActivityBuilder {

        private final Uri source;
        private int aspectX;
        private int aspectY;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        /** Only RECTANGLE exists, which is what the crop always is. */
        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            return this;
        }

        /** The centre crop keeps the largest part of the image with this width:height ratio. */
        public ActivityBuilder setAspectRatio(int aspectX, int aspectY) {
            if (aspectX <= 0 || aspectY <= 0) {
                throw new IllegalArgumentException("Aspect ratio values must be positive");
            }
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            return this;
        }

        public void start(@NonNull Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class)
                    .setData(source)
                    .putExtra(EXTRA_ASPECT_X, aspectX)
                    .putExtra(EXTRA_ASPECT_Y, aspectY);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {

        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        /** The cropped image (a JPEG in the cache dir), or null on error. */
        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
