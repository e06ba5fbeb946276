/*
 * Static helpers for views. HTML text is turned into a Spanned by the overload the device's API
 * level offers, and a typeface is applied to any mix of views. TextInputLayout errors are cleared
 * as the user types, and dp values become pixels from the screen density. setFonts hands each
 * TextInputLayout it styles to setErrorClearTextWatcher, so styling a form also wires up error
 * clearing.
 */
package com.elsarix.driver.infinite_cab.utilities;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public class Utility {


    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(final String html) {
        Spanned result;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
// FROM_HTML_MODE_LEGACY is the behaviour that was used for versions below android N
// we are using this flag to give a consistent behaviour
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }

        return result;
    }

    /**
     * Arguments of any unlisted type are skipped without error. EditText and Button extend
     * TextView, so they take the first branch; the result is the same typeface either way.
     */
    public static void setFonts(final Typeface aTypeface, final Object... aObject) {
        for (final Object temp : aObject) {
            if (temp instanceof TextView) {
                ((TextView) temp).setTypeface(aTypeface);
            } else if (temp instanceof EditText) {
                ((EditText) temp).setTypeface(aTypeface);
            } else if (temp instanceof TextInputLayout) {
                final TextInputLayout textInputLayout = (TextInputLayout) temp;
                textInputLayout.setTypeface(aTypeface);
                // Assumes the layout already holds its EditText, since the inner field gets the
                // typeface too.
                textInputLayout.getEditText().setTypeface(aTypeface);
                // Each call adds one more watcher, so styling the same layout twice registers two.
                setErrorClearTextWatcher(textInputLayout);
            } else if (temp instanceof Button) {
                ((Button) temp).setTypeface(aTypeface);
            }
        }
    }

    public static void setErrorClearTextWatcher(final TextInputLayout textInputLayout) {
        textInputLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //Clearing error when editext is modifed.
                textInputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Scales by density relative to the 160 dpi baseline: at 480 dpi the factor is 3, so 8 dp
        // gives 24 px.
        return dp * (metrics.densityDpi / 160f);
    }

}
