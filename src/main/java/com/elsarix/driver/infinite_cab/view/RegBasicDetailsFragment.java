/*
 * Runs the first stage of driver registration: a profile photo, a state, validation of the form
 * and a multipart upload, then the move to the cab details screen. A tap on the photo requests
 * permissions, onRequestPermissionsResult opens a chooser, and onSelected starts the gallery or
 * camera; onActivityResult turns the result into a File for setProfilePhoto. The profilePhoto
 * LiveData feeds profileImageSetting, which shows the picture and keeps it in checkfile. An
 * emission of form data runs verifyRegData, and the cab types that come back are handed as JSON to
 * RegCabInfoFragment.
 */
package com.elsarix.driver.infinite_cab.view;

import android.Manifest;
import android.app.Activity;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elsarix.driver.infinite_cab.Interface.RegistrationStageListener;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.adapter.CustomAlertDialog;
import com.elsarix.driver.infinite_cab.adapter.ImageSelectionAlert.ImageSelectionAlertDialog;
import com.elsarix.driver.infinite_cab.adapter.ImageSelectionAlert.ImageSelectorListner;
import com.elsarix.driver.infinite_cab.core.AppConfig;
import com.elsarix.driver.infinite_cab.core.CoreActivity;
import com.elsarix.driver.infinite_cab.databinding.FragmentRegBasicDetailsBinding;
import com.elsarix.driver.infinite_cab.model.BasicRegModel;
import com.elsarix.driver.infinite_cab.model.OtpVerify.State;
import com.elsarix.driver.infinite_cab.model.RegStage1.CabTypeModel;
import com.elsarix.driver.infinite_cab.model.RegStage1.Datum;
import com.elsarix.driver.infinite_cab.utilities.PathUtil;
import com.elsarix.driver.infinite_cab.utilities.Utility;
import com.elsarix.driver.infinite_cab.utilities.Validation;
import com.elsarix.driver.infinite_cab.viewmodel.BasicRegViewModel;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RegBasicDetailsFragment extends CoreActivity implements ImageSelectorListner {

    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera shot.
     */
    private final static int REQ_PICK_FROM_GALLERY = 1000;
    private static final int REQ_PICK_FROM_CAMERA = 1001;
    FragmentRegBasicDetailsBinding basicDetailsBinding;
    BasicRegViewModel registrationViewModel;
    RegistrationStageListener listener;
    ImageSelectorListner imageSelectorListner;
    /**
     * States decoded from preferences; the spinner entries are built from it in the same order, so
     * a spinner position indexes this list directly.
     */
    List<State> arrayItems;

    /**
     * Shared by createImageFile and onActivityResult: set before the camera starts, or from a
     * gallery result, and otherwise left with its old value.
     */
    private String filePath = null;

    /**
     * Last photo shown on screen; verifyRegData will not submit while it is null.
     */
    File checkfile;



    Observer<? super CabTypeModel> cabTypes = new Observer<CabTypeModel>() {
        @Override
        public void onChanged(CabTypeModel cabTypeModel) {
            // A null reply shows an internal error and a reply with an error shows the server's
            // message; both stay on this screen.
            if (cabTypeModel == null) {
                Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
                return;
            }
            if (cabTypeModel.getError() != null) {
                Toast.makeText(context, cabTypeModel.getError().getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            // An empty list leaves the user on this screen with no message.
            if (cabTypeModel.getData().size() != 0) {
                Gson gson = new Gson();
                // The TypeToken carries the generic type List<Datum> to Gson, so the list is
                // written as a JSON array the next screen can read back from the "cabtypesArray"
                // extra; finishing keeps back from returning to the form.
                Type listType = new TypeToken<List<Datum>>() {
                }.getType();

                String s = gson.toJson(cabTypeModel.getData(), listType);

                Intent intent = new Intent(getBaseContext(), RegCabInfoFragment.class);
                intent.putExtra("cabtypesArray", s);
                startActivity(intent);
                finish();
            }

        }
    };

    Observer<? super File> profileImageSetting = new Observer<File>() {
        @Override
        public void onChanged(File checkfile) {

            // A null file is ignored, so the picture and checkfile keep their earlier values.
            // Glide crops the image to a circle and shows ic_avatar while loading or when loading
            // fails.
            if(checkfile != null) {
                RegBasicDetailsFragment.this.checkfile= checkfile;
                Glide.with(context).load(checkfile).apply(RequestOptions.circleCropTransform()).apply(new RequestOptions().placeholder(R.drawable.ic_avatar).error(R.drawable.ic_avatar)).into( basicDetailsBinding.photoIV);
            }


        }
    };

    Observer<? super BasicRegModel> verifyRegData = new Observer<BasicRegModel>() {
        @Override
        public void onChanged(BasicRegModel basicRegModel) {

            verifyRegData(basicRegModel);

        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before anything that touches registrationViewModel or the binding.
        bindView();


        basicDetailsBinding.photoIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPhoto();
            }
        });

        registrationViewModel.profilePhoto.observe(this, profileImageSetting);

        registrationViewModel.getCabDetails().observe(this, cabTypes);

/*        state spinner*/

        arrayItems = new ArrayList<>();

        // When no list is stored, arrayItems stays the empty list made above and the spinner has
        // no entries.
        String jsonData = preferenceManager.getList();
        if(jsonData != null)
        {
            Gson gson = new Gson();

            arrayItems = gson.fromJson(jsonData, new TypeToken<List<State>>(){}.getType());
        }

        List<String> items = new ArrayList<>();
        for(int i=0;i<arrayItems.size();i++)
        {
            items.add(arrayItems.get(i).getStateName());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, items);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner

        basicDetailsBinding.stateSpinner.setAdapter(adapter);

        // spinner on item selected listener

        basicDetailsBinding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // The chosen state's id, not its name, is written to _state as a string; for
                // example, id 7 becomes "7".
                int state=arrayItems.get(position).getId();

                registrationViewModel._state.setValue(state+"");

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

/*        end of state spinner*/

        registrationViewModel.basicRegisterData().observe(this, verifyRegData);

        Utility.setFonts(AppConfig.openSansLight, basicDetailsBinding.cityTIL,basicDetailsBinding.nameTIL
                ,basicDetailsBinding.emailIL,basicDetailsBinding.addressIL);
    }


    public void verifyRegData(BasicRegModel basicRegModel)
    {
        Validation validation = new Validation(this);
        // Checks run in order and stop at the first failure: photo, then name, email, address and
        // city.
        if(checkfile== null) {
            Toast.makeText(context,"Please select profile picture",Toast.LENGTH_SHORT).show();
            return;
        }
        if(!validation.isDefaultTextValid(basicDetailsBinding.nameTIL, basicRegModel.getName())) return;
        if(!validation.isMailValid(basicDetailsBinding.emailIL, basicRegModel.getEmail())) return;
        if(!validation.isDefaultTextValid(basicDetailsBinding.addressIL, basicRegModel.getAddress())) return;
        if(!validation.isDefaultTextValid(basicDetailsBinding.cityTIL, basicRegModel.getCity())) return;

        // Each text value becomes a form-data RequestBody keyed by the server's field name;
        // request key, mobile, country code and domain come from preferenceManager, the rest from
        // the form.
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("request_key", RequestBody.create(MultipartBody.FORM, preferenceManager.getRequestKey()));
        params.put("mobile", RequestBody.create(MultipartBody.FORM, preferenceManager.getMobile()));
        params.put("country_code", RequestBody.create(MultipartBody.FORM, preferenceManager.getCountryCode()));
        params.put("full_name", RequestBody.create(MultipartBody.FORM, basicRegModel.getName()));
        params.put("username", RequestBody.create(MultipartBody.FORM, basicRegModel.getUsername()));
        params.put("address", RequestBody.create(MultipartBody.FORM, basicRegModel.getAddress()));
        params.put("city", RequestBody.create(MultipartBody.FORM, basicRegModel.getCity()));
        params.put("state", RequestBody.create(MultipartBody.FORM, basicRegModel.getState()));
        params.put("email_id", RequestBody.create(MultipartBody.FORM, basicRegModel.getEmail()));
        params.put("domain_name", RequestBody.create(MultipartBody.FORM, preferenceManager.getCompanyName()));

        // The upload prefers a compressed copy of the photo and falls back to the original file
        // when getCompressedFile returns null.
        File imageFile = getCompressedFile(registrationViewModel.profilePhoto.getValue());
        if(imageFile == null) imageFile = registrationViewModel.profilePhoto.getValue();

        registrationViewModel.submitRegStage1(params, imageFile);


    }

    private void bindView() {
        registrationViewModel = ViewModelProviders.of(this).get(BasicRegViewModel.class);


        basicDetailsBinding = DataBindingUtil.setContentView(this, R.layout.fragment_reg_basic_details);
        basicDetailsBinding.setLifecycleOwner(this);
        basicDetailsBinding.setBasicRegistrationModel(registrationViewModel);
        setProgress(registrationViewModel);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == REQ_PICK_FROM_GALLERY) {
                try {
                    // PathUtil turns the gallery content URI into a file path; if it throws,
                    // filePath keeps its previous value. For the camera nothing is read from data,
                    // because the photo went to the file from createImageFile, whose path is
                    // already in filePath.
                    filePath = PathUtil.getPath(context, data.getData());
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            // A null path leaves the photo picked before as it was.
            File file = filePath != null? new File(filePath) : null;
            if (file != null) registrationViewModel.setProfilePhoto(file);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // requestCode and grantResults are not read; the current storage permission alone decides
        // whether the chooser opens.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // Not granted: point the user to the app settings, or explain why; a new tap on the
            // photo asks again
            if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // When no rationale is to be shown after a denial, the system will not ask again,
                // so this dialog opens the app's own settings page, addressed by its package URI.
                final CustomAlertDialog customAlertDialog = new CustomAlertDialog(context);
                customAlertDialog.setCancelable(false).setMessage(getString(R.string.message_storage_permission)).setOkButton(getString(R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        context.startActivity(intent);
                        customAlertDialog.dismiss();
                    }
                }).show();
            } else {
                // Otherwise a plain alert explains why storage access is needed.
                CustomAlertDialog.makeSimpleAlert(context, null, getString(R.string.message_storage_permission));
            }
        } else {
            // Granted.
            selectImage();
        }

    }

    private void selectImage() {
        ImageSelectionAlertDialog alertDialog = new ImageSelectionAlertDialog(context);
        // This activity is the listener, so the user's pick returns through onSelected.
        alertDialog.setListener(this).show();
    }


    @Override
    public void onSelected(String item) {

        // The chooser passes "gallery" or "camera"; any other value does nothing.
        if (item.equals("gallery")) {
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // EXTRA_MIME_TYPES limits the picker to JPEG and PNG images.
            photoPickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "image/jpg"});
            try {
                startActivityForResult(photoPickerIntent, REQ_PICK_FROM_GALLERY);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "No gallery app found", Toast.LENGTH_SHORT).show();
            }
        }

        if (item.equals("camera")) {
            dispatchTakePictureIntent();
        }
    }


    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // If no app can handle the camera intent, nothing happens.
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                Toast.makeText(context, "Could not create the photo file", Toast.LENGTH_SHORT).show();
            }

            if (photoFile != null) {
                // FileProvider wraps the file in a content URI under this authority, which must
                // match the provider declared in the manifest; the camera app writes the full-size
                // photo there through EXTRA_OUTPUT.
                Uri photoURI = FileProvider.getUriForFile(context,
                        "com.elsarix.driver.infinite_cab.fileprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                startActivityForResult(takePictureIntent, REQ_PICK_FROM_CAMERA);
            }
        }
    }

    private File createImageFile() throws IOException {
        // The prefix is "JPEG_", the current time as yyyyMMdd_HHmmss, then "_"; createTempFile
        // adds random characters and ".jpg", so two shots in the same second still get distinct
        // files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // The app-specific Pictures folder on external storage.
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Keep the path for onActivityResult
        filePath = image.getAbsolutePath();

        return image;
    }

    public void onClickPhoto() {
        // From API 23 both permissions are requested at run time with code 140 and the answer
        // arrives in onRequestPermissionsResult; on older versions they are granted at install, so
        // the chooser opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 140);
        } else {
            selectImage();
        }
    }

    public void setListener(RegistrationStageListener listener) {
        this.listener = listener;
    }

}
