/*
 * Handles the profile step of registration: full name, mail and photo, with the terms text
 * supplied by RegistrationViewModel. The view model publishes a RegisterModel to registerObserver,
 * which checks the name and then the mail, and opens MainActivity only when both pass. Tapping the
 * photo (onClickPhoto) requests storage and camera permissions. Once storage is granted, the
 * source dialog reports gallery or camera to onSelected, and onActivityResult passes the resulting
 * file to setProfilePhoto; photoObserver then shows it cropped to a circle.
 */
package com.elsarix.driver.infinite_cab.view;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.adapter.CustomAlertDialog;
import com.elsarix.driver.infinite_cab.adapter.ImageSelectionAlert.ImageSelectionAlertDialog;
import com.elsarix.driver.infinite_cab.adapter.ImageSelectionAlert.ImageSelectorListner;
import com.elsarix.driver.infinite_cab.core.AppConfig;
import com.elsarix.driver.infinite_cab.core.CoreActivity;
import com.elsarix.driver.infinite_cab.databinding.ActivityRegistrationBinding;
import com.elsarix.driver.infinite_cab.model.RegisterModel;
import com.elsarix.driver.infinite_cab.utilities.PathUtil;
import com.elsarix.driver.infinite_cab.utilities.Utility;
import com.elsarix.driver.infinite_cab.utilities.Validation;
import com.elsarix.driver.infinite_cab.viewmodel.RegistrationViewModel;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RegistrationActivity extends CoreActivity implements ImageSelectorListner {

    private RegistrationViewModel registrationViewModel;

    private ActivityRegistrationBinding registrationBinding;
    private static final int REQ_PICK_FROM_GALLERY = 100;
    private static final int REQ_PICK_FROM_CAMERA = 101;
    private String filePath = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Registration");
         getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        bindView();
        // Fonts are applied after bindView, because they use the binding's views.
        setFont();

        // Observed with this activity as lifecycle owner, so updates arrive only while it is at
        // least started.
        registrationViewModel._registerModel.observe(this,registerObserver);
        registrationViewModel.profilePhoto.observe(this, photoObserver);

        // The terms text is built once by the view model and set directly, not through the
        // binding.
        registrationBinding.termsTV.setText(registrationViewModel.setTerms());

    }

    private void setFont() {
        Utility.setFonts(AppConfig.openSansRegular, registrationBinding.fullNameTL, registrationBinding.mailTL,
                registrationBinding.registerBt, registrationBinding.termsTV);
    }

    private void bindView() {
        registrationViewModel = ViewModelProviders.of(this).get(RegistrationViewModel.class);
        registrationBinding = DataBindingUtil.setContentView(this, R.layout.activity_registration);
        registrationBinding.setLifecycleOwner(this);
        registrationBinding.setRegistrationViewModel(registrationViewModel);

        setProgress(registrationViewModel);
    }

    Observer<? super File> photoObserver = new Observer<File>() {
        @Override
        public void onChanged(File photo) {
            // Null photos are ignored, so the image view keeps its last picture.
            if (photo != null) {
                Glide.with(context)
                        .load(photo)
                        .apply(RequestOptions.circleCropTransform())
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_avatar).error(R.drawable.ic_avatar))
                        .into(registrationBinding.photoIV);
            }
        }
    };


    Observer<? super RegisterModel> registerObserver = new Observer<RegisterModel>() {
        @Override
        public void onChanged(RegisterModel registerModel) {
            // MainActivity opens only when every check passes.
            if(validation(registerModel)) {
                openNextActivity(MainActivity.class);
            }
        }
    };

    /**
     * Checks stop at the first failing field; each Validation call receives that field's input
     * layout along with its value.
     */
    private boolean validation(RegisterModel registerModel) {
        Validation validation = new Validation(context);

        if(!validation.isFNameValid(registrationBinding.fullNameTL, registerModel.getFullName())){
            return false;
        }

        if(!validation.isMailValid(registrationBinding.mailTL, registerModel.getMail())){
            return false;
        }

        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For any OK result other than the gallery, the camera file path stored by createImageFile
        // is used.
        if (resultCode == RESULT_OK) {

            if (requestCode == REQ_PICK_FROM_GALLERY) {
                try {
                    filePath  = PathUtil.getPath(context, data.getData());
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }

            File photo = null;
            if (filePath != null)
                photo = new File(filePath);
            // Unlike the cab screen, a null photo is passed on when no path is known, and
            // photoObserver then ignores it.
            registrationViewModel.setProfilePhoto(photo);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the current state of the storage permission decides the outcome, and a permanent
        // denial (no rationale shown) sends the user to the app's settings page.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                final CustomAlertDialog customAlertDialog = new CustomAlertDialog(context);
                customAlertDialog.setCancelable(false)
                        .setMessage(getString(R.string.message_storage_permission))
                        .setOkButton(getString(R.string.ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.setAction(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(),
                                        null);
                                intent.setData(uri);
                                startActivity(intent);
                                customAlertDialog.dismiss();
                            }
                        })
                        .show();
            } else {
                // Denied once: explained, and asked again only when the photo is tapped again.
                CustomAlertDialog.makeSimpleAlert(context, null, getString(R.string.message_storage_permission));
            }
        } else {
            // Storage is granted, so the gallery or camera choice is offered.
            selectImage();
        }
    }

    private void selectImage() {
        new ImageSelectionAlertDialog(context)
                .setListener(this)
                .show();
    }

    @Override
    public void onSelected(String value) {
        // Any value other than gallery or camera starts nothing.
        if (value.equals("gallery")) {
            Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            gallery.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "image/jpg"});
            try {
                startActivityForResult(gallery, REQ_PICK_FROM_GALLERY);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "No gallery app found", Toast.LENGTH_SHORT).show();
            }
        }

        if (value.equals("camera")) {
            dispatchTakePictureIntent();
        }
    }
    private void dispatchTakePictureIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an app that can take pictures, the request is dropped silently.
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                Toast.makeText(context, "Could not create the photo file", Toast.LENGTH_SHORT).show();
            }
            if (photoFile != null) {
                // FileProvider gives the camera a content Uri for the file, and EXTRA_OUTPUT makes
                // the camera write the full image there.
                Uri photoURI = FileProvider.getUriForFile(this, "com.elsarix.driver.infinite_cab.fileprovider", photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, REQ_PICK_FROM_CAMERA);
            }
        }
    }

    private File createImageFile() throws IOException {
        // Builds a name prefix such as JPEG_yyyyMMdd_HHmmss_, to which createTempFile adds a
        // unique number and .jpg inside the app's external pictures folder.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // Kept for onActivityResult, which builds the photo from this path.
        filePath = image.getAbsolutePath();
        return image;
    }

    public void onClickPhoto(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From Android M on, the source dialog opens only after onRequestPermissionsResult;
            // older versions go straight to it.
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            }, 140);
            return;
        }
        selectImage();
    }



}
