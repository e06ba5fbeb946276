/*
 * Inflates the picture-source layout into an AlertDialog and sends both buttons to one private
 * select method, which closes the dialog and then passes its fixed string to the listener stored
 * by setListener. Callers construct, set the listener and call show. The listener can be set or
 * replaced any time before a tap, and a tap with no listener still closes the dialog.
 */
package com.elsarix.driver.infinite_cab.adapter.ImageSelectionAlert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.core.AppConfig;
import com.elsarix.driver.infinite_cab.utilities.Utility;

/**
 * Asks where a picture comes from. A choice closes the dialog and reaches the listener as
 * "gallery" or "camera".
 */
public class ImageSelectionAlertDialog {

    private final AlertDialog alertDialog;
    private ImageSelectorListner listener;

    public ImageSelectionAlertDialog(Context context) {
        // Inflated with a null parent, so the layout's root params are not applied; the dialog
        // hosts the view through setView.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_image_selection, null, false);
        alertDialog = new AlertDialog.Builder(context).setView(view).create();
        Button galleryBT = view.findViewById(R.id.galleryBT);
        Button cameraBT = view.findViewById(R.id.cameraBT);
        Utility.setFonts(AppConfig.openSansRegular, view.findViewById(R.id.titleTV));
        Utility.setFonts(AppConfig.openSansSemiBold, galleryBT, cameraBT);
        galleryBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select("gallery");
            }
        });
        cameraBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select("camera");
            }
        });
    }

    private void select(String item) {
        // Closing before the callback means a dialog or screen the listener opens doesn't appear
        // under this one.
        alertDialog.dismiss();
        if (listener != null) {
            listener.onSelected(item);
        }
    }

    public ImageSelectionAlertDialog setListener(ImageSelectorListner listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        alertDialog.show();
    }
}
