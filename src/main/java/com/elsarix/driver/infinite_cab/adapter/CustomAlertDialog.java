package com.elsarix.driver.infinite_cab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.core.AppConfig;
import com.elsarix.driver.infinite_cab.utilities.Utility;

/**
 * Message dialog set up through chained calls, then shown with show(). The title and the cancel
 * button only appear once set. A button given a listener leaves the dialog open, so the listener
 * dismisses it when it should close; a button given null just closes it.
 */
public class CustomAlertDialog {

    private final AlertDialog alertDialog;
    private final TextView titleTV;
    private final TextView messageTV;
    private final Button okBT;
    private final Button cancelBT;

    public CustomAlertDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_alert_dialog, null, false);
        alertDialog = new AlertDialog.Builder(context).setView(view).create();
        titleTV = view.findViewById(R.id.titleTV);
        messageTV = view.findViewById(R.id.messageTV);
        okBT = view.findViewById(R.id.okBT);
        cancelBT = view.findViewById(R.id.cancelBT);
        Utility.setFonts(AppConfig.openSansRegular, titleTV, messageTV);
        Utility.setFonts(AppConfig.openSansSemiBold, okBT, cancelBT);
        setOkButton(okBT.getText().toString(), null);
    }

    public static CustomAlertDialog create(Context context) {
        return new CustomAlertDialog(context);
    }

    /**
     * Shows the message with an OK button that closes it. An empty title is left out.
     */
    public static void makeSimpleAlert(Context context, String title, String message) {
        CustomAlertDialog dialog = new CustomAlertDialog(context).setMessage(message);
        if (title != null && !title.isEmpty()) {
            dialog.setTitle(title);
        }
        dialog.show();
    }

    /**
     * False keeps Back and a touch outside from closing the dialog.
     */
    public CustomAlertDialog setCancelable(boolean cancelable) {
        alertDialog.setCancelable(cancelable);
        return this;
    }

    public CustomAlertDialog setTitle(String title) {
        titleTV.setText(title);
        titleTV.setVisibility(View.VISIBLE);
        return this;
    }

    public CustomAlertDialog setMessage(String message) {
        messageTV.setText(message);
        return this;
    }

    public CustomAlertDialog setOkButton(String text, View.OnClickListener listener) {
        setButton(okBT, text, listener);
        return this;
    }

    public CustomAlertDialog setCancelButton(String text, View.OnClickListener listener) {
        setButton(cancelBT, text, listener);
        return this;
    }

    private void setButton(Button button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(listener != null ? listener : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void show() {
        alertDialog.show();
    }

    public void dismiss() {
        alertDialog.dismiss();
    }
}
