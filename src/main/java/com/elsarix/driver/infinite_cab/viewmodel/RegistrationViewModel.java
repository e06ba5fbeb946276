/*
 * Holds the sign-up form state (profile photo, full name and e-mail) and, on the register action,
 * packages the current values into a RegisterModel for an observer of _registerModel to act on. No
 * request is sent here. setTerms builds the styled consent text shown on the form, colouring and
 * making clickable only its final phrase.
 */
package com.elsarix.driver.infinite_cab.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elsarix.driver.infinite_cab.core.CoreViewModel;
import com.elsarix.driver.infinite_cab.model.RegisterModel;

import java.io.File;

public class RegistrationViewModel extends CoreViewModel {
    public MutableLiveData<File> profilePhoto = new MutableLiveData<>();
    /**
     * Initialised to empty strings, so values read before any edit are "" rather than null.
     */
    public MutableLiveData<String> _fullName = new MutableLiveData<>("");
    public MutableLiveData<String> _mail = new MutableLiveData<>("");
    public MutableLiveData<RegisterModel> _registerModel = new MutableLiveData<>();

    public RegistrationViewModel(@NonNull Application application) {
        super(application);
    }

    public void onClickRegister() {
        // Reads the fields at click time; every click emits a new RegisterModel even when nothing
        // has changed.
        _registerModel.setValue(new RegisterModel(_fullName.getValue(), _mail.getValue()));
    }

    public MutableLiveData<File> getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(File file) {
        getProfilePhoto().setValue(file);
    }

    public SpannableString setTerms() {
        String plainText = "By registering, you are agreeing to\nterms and conditions";
        SpannableString spannableString = new SpannableString(plainText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }
        };

        // "terms and conditions" is the tail of plainText, so indexOf returns 36 and the span
        // covers indices 36 to 56, exactly that phrase. If the phrase were edited so it no longer
        // occurs, indexOf would return -1 and setSpan would throw.
        spannableString.setSpan(clickableSpan, plainText.indexOf("terms and conditions"), plainText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#4298f4"));
        // Applies a fixed colour to the same range; with EXCLUSIVE_EXCLUSIVE, text inserted at
        // either boundary is not styled.
        spannableString.setSpan(colorSpan, plainText.indexOf("terms and conditions"), plainText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
