/*
 * Runs the launch check. It binds a SplashViewModel, observes its app-info LiveData and then
 * requests the app info. The observer shows a retryable error dialog when the response is null or
 * carries an error; otherwise it compares the reported Android version with the built-in version
 * code. A newer reported version prompts the user to update through the store. Otherwise the user
 * goes to MainActivity if logged in, or to LoginActivity if not, and the splash finishes.
 */
package com.elsarix.driver.infinite_cab.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.adapter.CustomAlertDialog;
import com.elsarix.driver.infinite_cab.core.CoreActivity;
import com.elsarix.driver.infinite_cab.databinding.ActivitySplashBinding;
import com.elsarix.driver.infinite_cab.model.SplashModel.SplashModel;
import com.elsarix.driver.infinite_cab.utilities.Constants;
import com.elsarix.driver.infinite_cab.viewmodel.SplashViewModel;

public class SplashActivity extends CoreActivity {

    private ActivitySplashBinding splashBinding;
    private SplashViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView();
        // The observer is attached before the request is made, so every result of _appInfo,
        // including retries, is handled by appInfoObserver.
        viewModel._appInfoResponsModel.observe(this,appInfoObserver);
        viewModel._appInfo();
    }

    private void bindView() {
        viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        splashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        splashBinding.setLifecycleOwner(this);
        splashBinding.setSplashViewModel(viewModel);
        setProgress(viewModel);
    }

    Observer<? super SplashModel> appInfoObserver=new Observer<SplashModel>() {
        @Override
        public void onChanged(SplashModel appInfoResponsModel) {
            // A null response counts as an internal failure, and showErrorAlert substitutes the
            // generic error text for the missing message.
            if (appInfoResponsModel == null) {
                showErrorAlert(null);
                return;
            }
            if (appInfoResponsModel.getError() != null) {
                showErrorAlert(appInfoResponsModel.getError().getMessage());
                return;
            }
            // getData() is read only once getError() is null.
            SplashActivity.this.checkVersionCode(appInfoResponsModel.getData().getAndroidVersion());
        }
    };

    private void showErrorAlert(String message){
        if(message==null)
            message=getString(R.string.error_message_internal);
        // The dialog cannot be cancelled, so the user must choose. Retry re-issues the request,
        // and the same observer handles the new result, so a repeated failure opens a fresh
        // dialog. Cancel closes the splash.
        final CustomAlertDialog alertDialog=new CustomAlertDialog(context);
        alertDialog.setCancelable(false)
                .setMessage(message)
                .setOkButton(getString(R.string.retry), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel._appInfo();
                        alertDialog.dismiss();
                    }
                })
                .setCancelButton(getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .show();
    }

    private void checkVersionCode(final int appVersion){
        // 19 is the installed version code
        Constants.makeLog("19:"+appVersion);
        // Example: a reported version of 20 gives 19<20 and shows the update prompt, while a
        // reported 19 or lower goes straight on to the next screen.
        if(19<appVersion){
            CustomAlertDialog.create(context)
                    .setCancelable(false)
                    .setMessage(getString(R.string.message_version_update,getString(R.string.app_name)))
                    .setOkButton(getString(R.string.ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            final String appPackageName = getPackageName();
                            // The market: URI targets an installed store app. If no activity can
                            // handle it, ActivityNotFoundException falls back to the web store
                            // page. Either way the splash then finishes.
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                            }
                            finish();
                        }
                    })
                    .setCancelButton(getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Declining the update closes the splash without opening any later
                            // screen.
                            finish();
                        }
                    })
                    .show();
        }else openNextActivity();
    }

    private void openNextActivity(){
        // finish() after each launch removes the splash from the back stack, so Back does not
        // return to it.
        if(preferenceManager.isUserLogged()) {
            openNextActivity(MainActivity.class);
            finish();
        }
        else {
            openNextActivity(LoginActivity.class);
            finish();
        }
    }
}
