/*
 * Stand-in for PictureSelector's com.luck.picture.lib.PictureSelectorActivity (picture picker, a
 * device part not served here). Nothing is shown and nothing external is started: it picks the
 * newest image files (jpg, jpeg, png, gif, webp, bmp) in the device's Pictures folder
 * (Environment.getExternalStoragePublicDirectory(DIRECTORY_PICTURES)), one for SINGLE or up to
 * maxSelectNum (default 9), crops each to the aspect ratio and/or compresses it (longest side at
 * most 1280, JPEG) into the app's cache when asked, and returns them at once with RESULT_OK as
 * LocalMedia (RESULT_CANCELED when the folder holds none). An image that can't be decoded keeps
 * its own path as its cropped and compressed copy.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_SELECTION_MODE = "selectionMode";
    static final String EXTRA_MAX_SELECT_NUM = "maxSelectNum";
    static final String EXTRA_COMPRESS = "compress";
    static final String EXTRA_CROP = "enableCrop";
    static final String EXTRA_ASPECT_RATIO_X = "aspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "aspectRatioY";

    private static final List<String> IMAGE_TYPES =
            Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent options = getIntent();
        int max = options.getIntExtra(EXTRA_SELECTION_MODE, PictureConfig.MULTIPLE)
                == PictureConfig.SINGLE ? 1 : options.getIntExtra(EXTRA_MAX_SELECT_NUM, 9);
        boolean crop = options.getBooleanExtra(EXTRA_CROP, false);
        boolean compress = options.getBooleanExtra(EXTRA_COMPRESS, false);
        int ratioX = options.getIntExtra(EXTRA_ASPECT_RATIO_X, 0);
        int ratioY = options.getIntExtra(EXTRA_ASPECT_RATIO_Y, 0);

        ArrayList<LocalMedia> picked = new ArrayList<>();
        List<File> images = newestImages();
        for (int i = 0; i < images.size() && i < max; i++) {
            LocalMedia media = new LocalMedia(images.get(i).getPath());
            String source = media.getPath();
            if (crop) {
                media.setCutPath(crop(source, ratioX, ratioY, i));
                source = media.getCutPath();
            }
            if (compress) {
                media.setCompressPath(compress(source, i));
            }
            picked.add(media);
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        }
        finish();
    }

    /**
     * Only the top level of the Pictures folder is read, not its subfolders, whereas the library
     * lists the images that the device's media store knows and lets the user choose among them.
     */
    private static List<File> newestImages() {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        List<File> images = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName().toLowerCase(Locale.US);
                if (file.isFile() && IMAGE_TYPES.contains(name.substring(name.lastIndexOf('.') + 1))) {
                    images.add(file);
                }
            }
        }
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return images;
    }

    /**
     * The largest centred area of the ratio is cut out without any user step, whereas the library
     * opens an interactive cropper; when either ratio is 0 the whole image is re-encoded
     * uncropped.
     */
    private String crop(String path, int ratioX, int ratioY, int index) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) {
                width = height * ratioX / ratioY;
            } else {
                height = width * ratioY / ratioX;
            }
        }
        Bitmap cut = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, width, height);
        return write(cut, "crop_", index, path);
    }

    private String compress(String path, int index) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        float scale = 1280f / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        return write(bitmap, "compress_", index, path);
    }

    private String write(Bitmap bitmap, String prefix, int index, String fallback) {
        File cache = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File folder = new File(cache, "picture");
        folder.mkdirs();
        File file = new File(folder, prefix + System.currentTimeMillis() + "_" + index + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getPath();
        } catch (IOException e) {
            return fallback;
        }
    }
}
