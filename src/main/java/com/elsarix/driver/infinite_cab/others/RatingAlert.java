/*
 * Shows a non-cancelable dialog for rating the customer with stars and a comment as soon as it is
 * constructed, so setListener is chained afterwards. Submit checks that a rating and a comment
 * were entered, showing a toast for the first one missing. It then passes both to the listener but
 * leaves the dialog open, so the caller closes it with dissmiss. Not now closes the dialog and
 * reports a rating of 0 with an empty comment, a pair submit can never send.
 */
package com.elsarix.driver.infinite_cab.others;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.elsarix.driver.infinite_cab.Interface.RatingListener;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.core.AppConfig;
import com.elsarix.driver.infinite_cab.utilities.Utility;

public class RatingAlert {

    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;
    private RatingListener listener;
    private Context context;

    public RatingAlert(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_rate_customer, null, false);
        builder.setView(view);

        alertDialog = builder.create();
        alertDialog.setCancelable(false);

        setUpAlert(view);

        alertDialog.show();
    }

    public RatingAlert setListener(RatingListener listener) {
        this.listener = listener;

        return this;
    }

    public RatingAlert dissmiss(){
        alertDialog.dismiss();

        return this;
    }

    private void setUpAlert(View v){
        final TextView rateTV = v.findViewById(R.id.rateET);

        Button submitBT = v.findViewById(R.id.submitBT);
        Button notNowBT = v.findViewById(R.id.notNowBT);

        final RatingBar ratingBarRB = v.findViewById(R.id.ratingBarRB);

        Utility.setFonts(AppConfig.openSansRegular,
                v.findViewById(R.id.titleTV), rateTV);

        Utility.setFonts(AppConfig.openSansSemiBold, submitBT, notNowBT);

        ratingBarRB.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

            }
        });

        submitBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener submit does nothing, not even the checks.
                if (listener == null) return;

                float rating = ratingBarRB.getRating();
                String comment = rateTV.getText().toString();

                // A zero rating is rejected here, which keeps 0 free to mean the rating was
                // skipped.
                if (rating == 0){
                    Toast.makeText(context, context.getString(R.string.message_error_rating),
                            Toast.LENGTH_SHORT).show();

                    return;
                }

                // Whitespace counts as a comment, since only an empty string is rejected.
                if (comment.length() == 0){
                    Toast.makeText(context, context.getString(R.string.message_error_comment_empty),
                            Toast.LENGTH_SHORT).show();

                    return;
                }

                listener.onRateCustomer(rating, comment);
            }
        });

        notNowBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal comes first, so the dialog closes even when no listener is set.
                alertDialog.dismiss();

                if (listener == null) return;

                listener.onRateCustomer(0, "");
            }
        });

    }
}
