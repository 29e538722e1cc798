// Stand-in for the PickImage library (not available from any registry): only the members this app calls.
package com.vansuita.pickimage.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.listeners.IPickCancel;
import com.vansuita.pickimage.listeners.IPickResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A dialog listing "Camera" and "Gallery" with a Cancel button. A choice closes the dialog and
 * adds a headless {@link Picker} fragment beside it, which starts ACTION_IMAGE_CAPTURE or
 * ACTION_GET_CONTENT (image/*) for result and hands a PickResult to the host (the parent fragment
 * or else the activity) if it implements IPickResult. Cancel goes to the listener set with
 * setOnPickCancel, or else to the host if it implements IPickCancel.
 */
public class PickImageDialog extends DialogFragment {

    private static final String ARG_SETUP = "pickimage.setup";
    private static final String DIALOG_TAG = "pickimage.dialog";
    private static final String PICKER_TAG = "pickimage.picker";

    private IPickCancel onPickCancel;

    public static PickImageDialog build(PickSetup setup) {
        PickImageDialog dialog = new PickImageDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SETUP, setup);
        dialog.setArguments(args);
        return dialog;
    }

    public PickImageDialog setOnPickCancel(IPickCancel onPickCancel) {
        this.onPickCancel = onPickCancel;
        return this;
    }

    public PickImageDialog show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), DIALOG_TAG);
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        PickSetup setup = (PickSetup) requireArguments().getSerializable(ARG_SETUP);
        Context context = requireContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.addView(row(context, "Camera", setup.getCameraIcon(), v -> pick(true)));
        list.addView(row(context, "Gallery", setup.getGalleryIcon(), v -> pick(false)));
        return new AlertDialog.Builder(context)
                .setTitle(setup.getTitle())
                .setView(list)
                .setNegativeButton("Cancel", (d, which) -> notifyCancel())
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        int color = ((PickSetup) requireArguments().getSerializable(ARG_SETUP)).getCancelTextColor();
        if (color != 0 && getDialog() != null) {
            ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
        }
    }

    /** Back or a touch outside: the same as Cancel. */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        notifyCancel();
    }

    private static View row(Context context, String text, int icon, View.OnClickListener onClick) {
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextSize(16);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad * 3 / 2, pad, pad * 3 / 2, pad);
        row.setCompoundDrawablePadding(pad);
        Drawable drawable = icon == 0 ? null : ContextCompat.getDrawable(context, icon);
        if (drawable != null) {
            drawable.setBounds(0, 0, pad * 2, pad * 2);
            row.setCompoundDrawablesRelative(drawable, null, null, null);
        }
        row.setOnClickListener(onClick);
        return row;
    }

    private void pick(boolean camera) {
        getParentFragmentManager().beginTransaction().add(Picker.newInstance(camera), PICKER_TAG).commitNow();
        dismiss();
    }

    private void notifyCancel() {
        IPickCancel target = onPickCancel != null ? onPickCancel : host(this, IPickCancel.class);
        if (target != null) {
            target.onCancelClick();
        }
    }

    /** The parent fragment, or else the activity, when it is of the given type. */
    @Nullable
    private static <T> T host(Fragment fragment, Class<T> type) {
        Fragment parent = fragment.getParentFragment();
        if (type.isInstance(parent)) {
            return type.cast(parent);
        }
        Activity activity = fragment.getActivity();
        return type.isInstance(activity) ? type.cast(activity) : null;
    }

    /**
     * Headless fragment that starts the camera or gallery for result. The image is copied into the
     * cache dir (from the gallery's Uri, or from the camera's returned bitmap), handed to the host as
     * a PickResult, and the fragment removes itself. Nothing is handed over when the user backs out.
     */
    public static class Picker extends Fragment {

        private static final String ARG_CAMERA = "pickimage.camera";
        private static final int REQUEST_PICK = 7401;

        static Picker newInstance(boolean camera) {
            Picker picker = new Picker();
            Bundle args = new Bundle();
            args.putBoolean(ARG_CAMERA, camera);
            picker.setArguments(args);
            return picker;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                return; // recreated while the camera or gallery is open: its result still comes here
            }
            Intent intent = requireArguments().getBoolean(ARG_CAMERA)
                    ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            try {
                startActivityForResult(intent, REQUEST_PICK);
            } catch (ActivityNotFoundException e) {
                deliver(new PickResult(null, null, e));
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK) {
                return;
            }
            if (resultCode == Activity.RESULT_OK) {
                deliver(read(data));
            } else {
                removeSelf();
            }
        }

        private PickResult read(@Nullable Intent data) {
            File file = new File(requireContext().getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
            try {
                Uri uri = data == null ? null : data.getData();
                if (uri != null) {
                    try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
                         OutputStream out = new FileOutputStream(file)) {
                        if (in == null) {
                            throw new IOException("Cannot open " + uri);
                        }
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    return new PickResult(uri, file.getAbsolutePath(), null);
                }
                Bitmap photo = data == null ? null : data.getParcelableExtra("data");
                if (photo == null) {
                    throw new IOException("No image was returned");
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                return new PickResult(Uri.fromFile(file), file.getAbsolutePath(), null);
            } catch (IOException | RuntimeException e) {
                return new PickResult(null, null, e);
            }
        }

        private void deliver(PickResult result) {
            IPickResult target = host(this, IPickResult.class);
            if (target != null) {
                target.onPickResult(result);
            }
            removeSelf();
        }

        private void removeSelf() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
