/*
 * Shows a cancel-trip confirmation dialog with a remark field as soon as it is constructed, so
 * setListener is chained onto the new instance afterwards. The dialog cannot be closed by back
 * press or an outside touch. The no button just dismisses it, and the yes button hands the typed
 * remark to the listener and then dismisses it. Until a listener is set, the yes button does
 * nothing.
 */
package com.elsarix.driver.infinite_cab.others;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elsarix.driver.infinite_cab.Interface.CancelTripListener;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.core.AppConfig;
import com.elsarix.driver.infinite_cab.utilities.Utility;

public class CancelAlert {

    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;
    private Context context;
    private CancelTripListener listener;

    public CancelAlert(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_cancel_alert, null, false);
        builder.setView(view);

        alertDialog = builder.create();
        // This leaves the two buttons and dissmiss as the only ways to close the dialog.
        alertDialog.setCancelable(false);

        setUpAlert(view);

        alertDialog.show();
    }

    public CancelAlert setListener(CancelTripListener listener) {
        this.listener = listener;

        return this;
    }

    public CancelAlert dissmiss(){
        alertDialog.dismiss();

        return this;
    }

    private void setUpAlert(View v){
        final TextView remarkTV = v.findViewById(R.id.remarkET);

        Button yesBT = v.findViewById(R.id.yesBT);
        Button noBT = v.findViewById(R.id.noBT);

        Utility.setFonts(AppConfig.openSansRegular,
                v.findViewById(R.id.titleTV), remarkTV);

        Utility.setFonts(AppConfig.openSansSemiBold, yesBT, noBT);

        yesBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener the tap is ignored and the dialog stays open, since dismissal
                // only happens after the callback.
                if (listener == null) return;

                String remark = remarkTV.getText().toString();
                listener.onCancelTrip(remark);

                alertDialog.dismiss();
            }
        });

        noBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }
}
