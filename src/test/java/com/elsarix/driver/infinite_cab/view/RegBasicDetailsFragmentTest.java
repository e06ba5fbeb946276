/*
 * Covers registration stage 1 and holds helpers the other registration tests reuse. choosePhoto,
 * denyOnce, pickFromGallery and takeWithCamera play the permission system, the gallery app and the
 * camera app around the photo view. next fills text fields in order and taps Next. choosePhoto
 * grants both permissions, taps the photo, delivers the grant, picks a source in the dialog, and
 * returns the started intent after clearing it, so a later nextActivity sees only what follows.
 * The gallery and camera helpers answer that intent with a picture file made with ImageIO.
 */
package com.elsarix.driver.infinite_cab.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.content.FileProvider;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.StandIns;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 4: registration stage 1, opened by OTP verification of a seed driver in that stage.
 */
@RunWith(RobolectricTestRunner.class)
public class RegBasicDetailsFragmentTest {

    @Before
    public void freshServer() throws Exception {
        StandIns.restart();
    }

    /**
     * Taps the photo, grants the permissions as the system does, and picks the source in the
     * image selection dialog; returns the picture intent the screen started.
     */
    static Intent choosePhoto(Activity activity, int source) {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // Granting alone does not answer the screen's request, so the result is also delivered by
        // calling onRequestPermissionsResult.
        shadowOf(activity.getApplication()).grantPermissions(permissions);
        activity.findViewById(R.id.photoIV).performClick();
        activity.onRequestPermissionsResult(140, permissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowDialog.getLatestDialog().findViewById(source).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Clearing the started intents means callers that later use nextActivity get only what the
        // screen starts after the photo.
        shadowOf(activity).clearNextStartedActivities();
        return intent;
    }

    /**
     * Taps the photo and denies the permissions once, as a user may: the screen explains why it
     * needs them and asks no more until the photo is tapped again.
     */
    static void denyOnce(Activity activity) throws Exception {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // With the rationale flag set for the storage permission, the screen takes the path that
        // explains why it needs the permission.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permissions[0], true);
        activity.findViewById(R.id.photoIV).performClick();
        // The system ends the request before it answers.
        Field pending = Activity.class.getDeclaredField("mHasCurrentPermissionsRequest");
        pending.setAccessible(true);
        // Activity ignores new permission requests while this private flag is set. Resetting it
        // lets the screen ask again when the photo is tapped.
        pending.set(activity, false);
        activity.onRequestPermissionsResult(140, permissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Both permissions were asked for, and the explanation dialog shows the storage message.
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
        assertEquals(activity.getString(R.string.message_storage_permission),
                StandIns.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.messageTV));
    }

    /**
     * Plays the gallery app: answers the pick with a picture file the test made.
     */
    static File pickFromGallery(Activity activity) throws IOException {
        Intent pick = choosePhoto(activity, R.id.galleryBT);
        // The gallery source must start an ACTION_PICK intent.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = picture(new File(activity.getCacheDir(), "gallery.png"));
        // The pick is answered with a file uri that points at the test's PNG.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return picture;
    }

    /**
     * Plays the camera app: writes the picture where the FileProvider uri of the capture intent
     * points, and answers with no data as a camera does.
     */
    static File takeWithCamera(Activity activity) throws Exception {
        // FileProvider keeps the folders it read in a static cache, but each test has its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // An activity is registered for ACTION_IMAGE_CAPTURE, so resolving the capture intent can
        // find a handler.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Intent capture = choosePhoto(activity, R.id.cameraBT);
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output uri must use the app's FileProvider authority.
        assertEquals("com.elsarix.driver.infinite_cab.fileprovider", output.getAuthority());
        // The picture is written to the external Pictures folder under the uri's last path
        // segment, where the uri points.
        File picture = picture(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()));
        // RESULT_OK with null data: the screen has to read the file it named itself.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        return picture;
    }

    private static File picture(File file) throws IOException {
        // A blank 40x30 RGB PNG is enough to act as a photo.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /**
     * Sets each text field to its value, then taps Next.
     */
    static void next(Activity activity, int[] fields, String... values) {
        // Values are matched to fields by position. Fewer values than fields throws
        // ArrayIndexOutOfBoundsException, and extra values are ignored.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) activity.findViewById(fields[i])).setText(values[i]);
        }
        // Idling runs work posted by the text changes before Next is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.nextBTN).performClick();
    }

    /**
     * Order: name, email (held in mobileET), address, city.
     */
    private static final int[] FIELDS = {R.id.nameET, R.id.mobileET, R.id.addressET, R.id.cityET};

    private static RegBasicDetailsFragment open() {
        return OtpVerificationActivityTest.verifyAndOpen(RegBasicDetailsFragment.class, "9000000002");
    }

    @Test
    public void basicDetailsWithAPhotoReachTheServerAndOpenStageTwo() throws Exception {
        RegBasicDetailsFragment basic = open();
        Spinner states = basic.findViewById(R.id.stateSpinner);
        // Three states. Selecting position 1 ends up as state_id 2 in the record.
        assertEquals(3, states.getCount());
        states.setSelection(1);
        pickFromGallery(basic);
        // A later pick whose path can't be found keeps the photo picked before.
        Intent pick = choosePhoto(basic, R.id.galleryBT);
        // A content uri with no file path cannot be resolved, and the photo from the earlier pick
        // must stay.
        shadowOf(basic).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery.app/1")));
        next(basic, FIELDS, "Bala Krishnan", "bala@acme.example", "3 Beach Road", "Kochi");

        Intent cab = StandIns.nextActivity(basic);
        assertEquals(RegCabInfoFragment.class.getName(), cab.getComponent().getClassName());
        assertTrue(cab.getStringExtra("cabtypesArray").contains("SUV"));
        JsonObject driver = StandIns.rest.find("drivers", "mobile", "9000000002");
        // A successful submit moves the driver from stage 1 to 2 and stores the details and a
        // non-empty base64 photo.
        assertEquals(2, driver.get("stage").getAsInt());
        assertEquals("Bala Krishnan", driver.get("name").getAsString());
        assertEquals("bala@acme.example", driver.get("email").getAsString());
        assertEquals(2, driver.get("state_id").getAsInt());
        assertTrue(driver.getAsJsonObject("profile_photo").get("base64").getAsString().length() > 0);
    }

    @Test
    public void eachRefusedFieldShowsItsMessageAndAUsedEmailTheServersMessage() throws Exception {
        RegBasicDetailsFragment basic = open();
        next(basic, FIELDS, "Bala Krishnan", "bala@acme.example", "3 Beach Road", "Kochi");
        // Without a photo, Next is refused by a toast before any field is checked.
        assertEquals("Please select profile picture", ShadowToast.getTextOfLatestToast());

        // A denial first, then a gallery pick, so the later field checks run with a photo set.
        denyOnce(basic);
        pickFromGallery(basic);
        // Each call breaks one field, so only that field's error is expected. "Ba" is too short
        // for a name.
        next(basic, FIELDS, "Ba", "bala@acme.example", "3 Beach Road", "Kochi");
        assertEquals(basic.getString(R.string.invalid_input), StandIns.error(basic, R.id.nameTIL));
        next(basic, FIELDS, "Bala Krishnan", "bala@", "3 Beach Road", "Kochi");
        assertEquals(basic.getString(R.string.error_message_mail), StandIns.error(basic, R.id.emailIL));
        next(basic, FIELDS, "Bala Krishnan", "bala@acme.example", "", "Kochi");
        assertEquals(basic.getString(R.string.please_enter_the_value), StandIns.error(basic, R.id.addressIL));
        next(basic, FIELDS, "Bala Krishnan", "bala@acme.example", "3 Beach Road", "Ko");
        assertEquals(basic.getString(R.string.invalid_input), StandIns.error(basic, R.id.cityTIL));
        // Stage is still 1, so no refused form reached the server.
        assertEquals(1, StandIns.rest.find("drivers", "mobile", "9000000002").get("stage").getAsInt());

        // An email already held by another driver passes the local checks, and the server's
        // refusal appears as a toast.
        next(basic, FIELDS, "Bala Krishnan", "chitra@acme.example", "3 Beach Road", "Kochi");
        StandIns.await(() -> "The email id is already registered.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
