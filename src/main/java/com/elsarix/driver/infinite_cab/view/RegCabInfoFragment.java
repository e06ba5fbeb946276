/*
 * Collects a driver's cab details (type, number, seating capacity, model, tax renewal and
 * insurance dates, and a photo) and submits them as a multipart form; on success it moves on to
 * RegBankInfoFragment. onCreate loads the cab types from an intent extra into the spinner and
 * attaches three LiveData observers to CabInfoViewModel. Tapping the photo requests storage and
 * camera permissions, then offers a gallery or camera source. The picked file goes through
 * setUploadPhoto, and uploadImageSetting copies it into checkfile and the image view. When the
 * view model publishes a CabInfoModel, verifyCabDetails validates it and calls submitRegStage2,
 * and cabResponseDetails then shows the error or advances.
 */
package com.elsarix.driver.infinite_cab.view;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elsarix.driver.infinite_cab.Interface.RegistrationStageListener;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.adapter.CustomAlertDialog;
import com.elsarix.driver.infinite_cab.adapter.ImageSelectionAlert.ImageSelectionAlertDialog;
import com.elsarix.driver.infinite_cab.adapter.ImageSelectionAlert.ImageSelectorListner;
import com.elsarix.driver.infinite_cab.core.CoreActivity;
import com.elsarix.driver.infinite_cab.databinding.FragmentRegCabInfoBinding;
import com.elsarix.driver.infinite_cab.model.CabInfoModel;
import com.elsarix.driver.infinite_cab.model.CabResponse.CabResponseModel;
import com.elsarix.driver.infinite_cab.model.RegStage1.Datum;
import com.elsarix.driver.infinite_cab.utilities.PathUtil;
import com.elsarix.driver.infinite_cab.utilities.Validation;
import com.elsarix.driver.infinite_cab.viewmodel.CabInfoViewModel;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

/**
 * Implements ImageSelectorListner so the image source dialog can report the user's choice through
 * onSelected.
 */
public class RegCabInfoFragment extends CoreActivity implements ImageSelectorListner {

    CabInfoViewModel cabInfoViewModel;
    FragmentRegCabInfoBinding cabInfoBinding;
    RegistrationStageListener registrationStageListener;
    /**
     * cabId holds the id of the cab type selected in the spinner, as a string, and is sent as the
     * cab_type form field.
     */
    String typeName, cabId;
    /**
     * cabTypeItems and cabTypeArrayList stay index-aligned: spinner position i shows the name of
     * cabTypeItems.get(i).
     */
    ArrayList<Datum> cabTypeItems = new ArrayList<>();
    ArrayList<String> cabTypeArrayList = new ArrayList<>();
    /**
     * Request codes passed to startActivityForResult. onActivityResult checks only for the gallery
     * code and treats every other OK result as the camera's.
     */
    private static final int REQ_PICK_FROM_GALLERY = 1000;
    private static final int REQ_PICK_FROM_CAMERA = 1001;
    private static String cabTypes;
    JSONArray jsonArray;
    /**
     * The last photo delivered by uploadImageSetting. verifyCabDetails refuses to submit while it
     * is null.
     */
    File checkfile;
    /**
     * Absolute path of the chosen image. createImageFile sets it before the camera starts, or
     * onActivityResult sets it from the gallery Uri; onActivityResult then reads it to build the
     * photo.
     */
    private String filePath = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindView must run first, because it creates the view model and binding that the
        // observers and listeners below use.
        bindView();

        Gson gson = new Gson();
        // The cab types arrive as a JSON array of Datum in the "cabtypesArray" extra. Their order
        // fixes the spinner positions used below. Without the extra the list stays empty.
        String cabTypesJson = getIntent().getStringExtra("cabtypesArray");
        if(cabTypesJson!= null) {
            cabTypeItems = gson.fromJson(cabTypesJson, new TypeToken<List<Datum>>(){}.getType());
        }
        // Names are copied in the same order, so a spinner position can be mapped straight back to
        // cabTypeItems.
        for(int i=0;  i<cabTypeItems.size(); i++) {
            cabTypeArrayList.add(cabTypeItems.get(i).getTypeName());
        }
        // Observed with this activity as lifecycle owner, so updates arrive only while it is at
        // least started.
        cabInfoViewModel.uploadPhoto.observe(this, uploadImageSetting);
        cabInfoViewModel.cabData().observe(this,verifyCabDetails);
        cabInfoViewModel.cabResponseData().observe(this,cabResponseDetails);
        cabInfoBinding.photoIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPhoto();
            }
        });

        ArrayAdapter cabTypeAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item, cabTypeArrayList);
        cabTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cabInfoBinding.cabTypeSP.setAdapter(cabTypeAdapter);
        cabInfoBinding.cabTypeSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the spinner position back to the Datum at the same index; position 2, for
                // example, gives the id of cabTypeItems.get(2).
                cabId = cabTypeItems.get(position).getId().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Each tap builds and shows a new date dialog that writes the picked date into the tapped
        // field.
        cabInfoBinding.taxrenewalET.setOnClickListener(v -> new DatePicker(cabInfoBinding.taxrenewalET));

        cabInfoBinding.insurancedateET.setOnClickListener(v -> new DatePicker(cabInfoBinding.insurancedateET));
    }

    private void bindView() {
        cabInfoViewModel = ViewModelProviders.of(this).get(CabInfoViewModel.class);
        // DataBindingUtil.setContentView inflates the layout and also makes it this activity's
        // content.
        cabInfoBinding = DataBindingUtil.setContentView(this, R.layout.fragment_reg_cab_info);
        // Lets the binding observe LiveData exposed by the view model.
        cabInfoBinding.setLifecycleOwner(this);
        cabInfoBinding.setCabInfoModel(cabInfoViewModel);
        setProgress(cabInfoViewModel);
    }

    Observer<? super File> uploadImageSetting = new Observer<File>() {
        @Override
        public void onChanged(File photo) {
            if (photo != null) {
                // Keeps the photo for the check at the start of verifyCabDetails.
                checkfile = photo;
                Glide.with(context).load(photo).
                        into(cabInfoBinding.photoIV);
            }
        }
    };

    Observer<? super CabInfoModel> verifyCabDetails = new Observer<CabInfoModel>() {
        @Override
        public void onChanged(CabInfoModel cabInfoModel) {
            Validation validation = new Validation(RegCabInfoFragment.this);
            // Checks run in order and stop at the first failure, so only one message shows at a
            // time; the photo is checked first.
            if(checkfile==null){
                Toast.makeText(context, "Please select license image", Toast.LENGTH_SHORT).show();
                return;
            }

            if(!validation.isAlphanumericValid(cabInfoBinding.cabNumberTIL, cabInfoModel.getCabNumber())){
                return;
            }

            // An empty seating capacity is reported here, so Integer.parseInt on the next check
            // never receives an empty string.
            if(cabInfoModel.getSeatingCapacity().length() == 0) {
                cabInfoBinding.seatingCapTIL.setError(context.getString(R.string.please_enter_the_value));
                return;
            }
            if(!validation.isSeatingCapacityValid(cabInfoBinding.seatingCapTIL, Integer.parseInt(cabInfoModel.getSeatingCapacity()))) {
                return;
            }

            if(!validation.isEmptyValidation(cabInfoBinding.cabModelTIL, cabInfoModel.getCabModel(), getString(R.string.cab_model_cannot_be_empty))){
                return;
            }

            // Both dates are checked only for being non-empty; their yyyy-MM-dd format comes from
            // DatePicker.
            if(cabInfoModel.getTaxrenewalDate().length() == 0 ) {
                Toast.makeText(context, "Please choose the tax renewal date", Toast.LENGTH_SHORT).show();
                return;
            }

            if(cabInfoModel.getInsurancedate().length() == 0 ) {
                Toast.makeText(context, "Please choose the insurance date", Toast.LENGTH_SHORT).show();
                return;
            }


            // Each text value becomes a form-encoded part keyed by its server field name, and the
            // photo is handed to submitRegStage2 separately.
            HashMap<String, RequestBody> map = new HashMap<>();
            RequestBody requestKey = RequestBody.create(MultipartBody.FORM, preferenceManager.getRequestKey());
            RequestBody mobile = RequestBody.create(MultipartBody.FORM, preferenceManager.getMobile());
            RequestBody countryCode = RequestBody.create(MultipartBody.FORM, preferenceManager.getCountryCode());
            RequestBody cabType = RequestBody.create(MultipartBody.FORM, cabId);
            RequestBody cabModel = RequestBody.create(MultipartBody.FORM, cabInfoModel.getCabModel());
            RequestBody cabNumber = RequestBody.create(MultipartBody.FORM, cabInfoModel.getCabNumber());
            RequestBody seatingCapacity = RequestBody.create(MultipartBody.FORM, cabInfoModel.getSeatingCapacity());
            RequestBody taxrenewDate = RequestBody.create(MultipartBody.FORM, cabInfoModel.getTaxrenewalDate());
            RequestBody insRenewDate = RequestBody.create(MultipartBody.FORM, cabInfoModel.getInsurancedate());
            RequestBody domainName = RequestBody.create(MultipartBody.FORM, preferenceManager.getCompanyName());

            map.put("request_key", requestKey);
            map.put("mobile", mobile);
            map.put("country_code", countryCode);
            map.put("cab_type", cabType);
            map.put("cab_model", cabModel);
            map.put("cab_number", cabNumber);
            map.put("seating_capacity", seatingCapacity);
            map.put("tax_renew_date", taxrenewDate);
            map.put("ins_renew_date", insRenewDate);
            map.put("domain_name", domainName);

            // Sends the compressed copy when getCompressedFile returns one, and otherwise the
            // original upload photo.
            File photoFile = getCompressedFile(cabInfoViewModel.uploadPhoto.getValue());
            if (photoFile == null) {
                photoFile = cabInfoViewModel.uploadPhoto.getValue();
            }
            cabInfoViewModel.submitRegStage2(map, photoFile);
        }
    };

    Observer<? super CabResponseModel> cabResponseDetails = new Observer<CabResponseModel>() {
        @Override
        public void onChanged(CabResponseModel cabResponseModel) {
            // A null model shows the generic internal error, and a model carrying an error shows
            // its message; only a model with neither opens the next screen.
            if (cabResponseModel == null) {
                Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
            } else if (cabResponseModel.getError() != null) {
                Toast.makeText(context, cabResponseModel.getError().getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(RegCabInfoFragment.this, RegBankInfoFragment.class);
                startActivity(intent);
                // finish removes this screen from the back stack, so Back from the bank screen
                // does not return here.
                finish();
            }

        }
    };


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks change nothing. For the camera the data intent is not read, because the
        // photo was written to the file whose path createImageFile stored in filePath.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_PICK_FROM_GALLERY) {
                try {
                    // PathUtil turns the content Uri returned by the picker into a file system
                    // path.
                    filePath  = PathUtil.getPath(context, data.getData());
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }

            File photo = null;
            if (filePath != null)
                photo = new File(filePath);

            // A null path leaves the photo chosen before as it was.
            if (photo != null) cabInfoViewModel.setUploadPhoto(photo);
        }

    }

    /**
     * Only the storage permission decides the outcome here. If it is denied and the system will no
     * longer prompt, the user is sent to the app's settings page; otherwise the need is explained,
     * and a new tap on the photo asks again.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    (Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                final CustomAlertDialog customAlertDialog = new CustomAlertDialog(context);
                customAlertDialog.setCancelable(false)
                        .setMessage(getString(R.string.message_storage_permission))
                        .setOkButton(getString(R.string.ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.setAction(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", context.getPackageName(),
                                        null);
                                intent.setData(uri);
                                context.startActivity(intent);
                                customAlertDialog.dismiss();
                            }
                        })
                        .show();
            } else {
                CustomAlertDialog.makeSimpleAlert(context, null, getString(R.string.message_storage_permission));
            }
        } else {
            selectImage();
        }
    }

    private void dispatchTakePictureIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                Toast.makeText(context, "Could not create the photo file", Toast.LENGTH_SHORT).show();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // FileProvider gives the camera app a content Uri instead of a raw path, and the
                // authority string must match the FileProvider configured for the app.
                Uri photoURI = FileProvider.getUriForFile(context, "com.elsarix.driver.infinite_cab.fileprovider", photoFile);
                // EXTRA_OUTPUT makes the camera write the full-size image into this file.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, REQ_PICK_FROM_CAMERA);
            }
        }
    }

    public void setListener(RegistrationStageListener registrationStageListener) {
        this.registrationStageListener = registrationStageListener;
    }

    private void selectImage() {
        new ImageSelectionAlertDialog(context)
                .setListener(this)
                .show();
    }

    /**
     * From Android M on, permissions are granted at run time, so the source dialog opens only from
     * onRequestPermissionsResult; older versions open it directly.
     */
    public void onClickPhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            }, 140);
            return;
        }
        selectImage();
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // App-specific external pictures folder, in which createTempFile creates the empty file.
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // Saved so onActivityResult can find the camera's output.
        filePath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void onSelected(String selected) {
        // Matches the choice reported by the dialog; any other value starts nothing.
        if(selected.equals("gallery")) {
            Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // EXTRA_MIME_TYPES limits the picker to JPEG and PNG images.
            gallery.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "image/jpg"});
            try {
                startActivityForResult(gallery, REQ_PICK_FROM_GALLERY);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "No gallery app found", Toast.LENGTH_SHORT).show();
            }
        }

        if(selected.equals("camera")) {
            dispatchTakePictureIntent();
        }
    }

    /**
     * Opens its date dialog as soon as it is constructed, and the caller does not keep the
     * instance.
     */
    class DatePicker {
        DatePickerDialog picker;
        /**
         * Formatting with Locale.US keeps the digits ASCII whatever the device language is.
         */
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        DatePicker(TextView editText) {
            Calendar myCalendar = Calendar.getInstance();
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(android.widget.DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    // monthOfYear is zero-based, as Calendar.MONTH is, so year Y, month 0 and day
                    // 5 is written as Y-01-05.
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    editText.setText(sdf.format(myCalendar.getTime()));
                }

            };

            //checking min dates in calander
            picker = new DatePickerDialog(context, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));
            // The earliest selectable date is the current moment, so past dates cannot be picked.
            picker.getDatePicker().setMinDate(myCalendar.getTimeInMillis());
            picker.show();
        }
    }
}
