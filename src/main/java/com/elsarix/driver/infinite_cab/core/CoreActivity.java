package com.elsarix.driver.infinite_cab.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.elsarix.driver.infinite_cab.utilities.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Base of the app's activities: the activity as context, the stored preferences, a progress
 * indicator that follows a view model's loading flag, and picture compression for uploads.
 */
public class CoreActivity extends AppCompatActivity {

    /**
     * Longest side, in pixels, of a compressed picture.
     */
    private static final int MAX_IMAGE_SIZE = 1280;
    private static final int JPEG_QUALITY = 80;

    protected Context context;
    protected PreferenceManager preferenceManager;
    private View progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        preferenceManager = new PreferenceManager(this);
    }

    /**
     * Shows the progress indicator while the view model is loading. Call after setContentView.
     */
    public void setProgress(CoreViewModel viewModel) {
        viewModel.getProgress().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                if (loading != null && loading) {
                    showProgress();
                } else {
                    hideProgress();
                }
            }
        });
    }

    /**
     * Covers the screen with a spinner that also takes the touches, so nothing below can be
     * tapped while it shows.
     */
    public void showProgress() {
        if (progressView == null) {
            FrameLayout overlay = new FrameLayout(this);
            overlay.setClickable(true);
            overlay.setBackgroundColor(Color.argb(80, 0, 0, 0));
            overlay.addView(new ProgressBar(this), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            progressView = overlay;
        }
        // setContentView empties the content frame, so the overlay is added again when needed.
        if (progressView.getParent() == null) {
            ViewGroup content = findViewById(android.R.id.content);
            content.addView(progressView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        progressView.bringToFront();
        progressView.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the given activity; this one stays open unless the caller finishes it.
     */
    public void openNextActivity(Class<?> activity) {
        startActivity(new Intent(context, activity));
    }

    /**
     * Writes a JPEG copy of the picture, scaled down to at most MAX_IMAGE_SIZE on its longest
     * side, into the cache folder. Returns null when there is no file or it can't be decoded or
     * written, so the caller can send the original instead.
     */
    public File getCompressedFile(File file) {
        if (file == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_IMAGE_SIZE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return null;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        File compressed = new File(getCacheDir(), "compressed_" + (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(compressed)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
        return compressed;
    }
}
