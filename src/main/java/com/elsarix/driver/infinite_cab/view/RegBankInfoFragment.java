/*
 * Collects a driver's bank details, validates them and submits them, and shows terms and
 * conditions fetched from the server. onCreate creates the view model and binding in bindView,
 * attaches three observers, and last asks the view model for the terms text. Each emission of bank
 * data runs the field checks and, if they all pass, submits. The reply reaches onSubmitBankInfo,
 * which on success clears the session and returns to login.
 */
package com.elsarix.driver.infinite_cab.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.elsarix.driver.infinite_cab.Interface.RegistrationStageListener;
import com.elsarix.driver.infinite_cab.R;
import com.elsarix.driver.infinite_cab.adapter.CustomAlertDialog;
import com.elsarix.driver.infinite_cab.core.CoreActivity;
import com.elsarix.driver.infinite_cab.databinding.FragmentBankInfoBinding;
import com.elsarix.driver.infinite_cab.model.BankInfoModel;
import com.elsarix.driver.infinite_cab.model.BankResponse.BankResponseModel;
import com.elsarix.driver.infinite_cab.utilities.Validation;
import com.elsarix.driver.infinite_cab.viewmodel.BankInfoViewModel;

public class RegBankInfoFragment extends CoreActivity {

    FragmentBankInfoBinding bankInfoBinding;
    BankInfoViewModel bankInfoViewModel;
    RegistrationStageListener registrationStageListener;
    /**
     * Holds the latest non-empty terms text; while it is still empty, a tap on termsTV does
     * nothing.
     */
    String termsConditions = "";

    /**
     * Runs on each emission of bank data. Each check gets its matching input layout, and the first
     * failure returns at once, so the request is sent only when bank name, account number, branch
     * code and swift code all pass, in that order.
     */
    Observer<? super BankInfoModel> validateBankData = new Observer<BankInfoModel>() {
        @Override
        public void onChanged(BankInfoModel bankInfoModel) {
            {
                Validation validation = new Validation(RegBankInfoFragment.this);
                if(!validation.isBankName(bankInfoBinding.bankNameTIL, bankInfoModel.getBankName())) return;
                if(!validation.isAccountNumber((bankInfoBinding.accountNumberTIL), bankInfoModel.getAccountName())) return;
                if(!validation.isBranchCode(bankInfoBinding.branchCodeTIL, bankInfoModel.getBranchCode())) return;
                if(!validation.isSwiftCode(bankInfoBinding.swiftCodeTIL, bankInfoModel.getSwiftCode())) return;

                // The reply comes back through getResponse to onSubmitBankInfo.
                bankInfoViewModel.submitBankInfo(preferenceManager.getBaseParams());
            }
        }
    };

    Observer<? super String> getTermsconditions = new Observer<String>() {
        @Override
        public void onChanged(String s) {
            // An empty emission is ignored, so text already received is kept.
            if (!s.equals("")) {
                termsConditions = s;
            }

        }


    };

    Observer<? super BankResponseModel> onSubmitBankInfo = new Observer<BankResponseModel>() {
        @Override
        public void onChanged(BankResponseModel bankResponseModel) {
            // A null reply counts as an internal error, and a reply with an error shows the
            // server's message; neither leaves this screen.
            if(bankResponseModel == null) {
                Toast.makeText(context, getString(R.string.error_message_internal), Toast.LENGTH_SHORT).show();
                return;
            }
            if(bankResponseModel.getError() != null) {
                Toast.makeText(context, bankResponseModel.getError().getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }

            // Only a data message exactly equal to "Success", case included, opens the approval
            // notice; any other message shows nothing.
            if(bankResponseModel.getData().getMessage().equals("Success")) {
                // The notice is not cancelable, so OK is the only way to close it.
                CustomAlertDialog.create(context).setMessage(getString(R.string.message_admin_approval)).setOkButton(getString(R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        preferenceManager.clearSession();
                        Intent intent = new Intent(context, LoginActivity.class);
                        // CLEAR_TASK with NEW_TASK empties the back stack, so after the session is
                        // cleared this screen cannot be reached with back.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                }).setCancelable(false).show();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run first, because the observers below use the view model it creates.
        bindView();

        bankInfoViewModel.getBankData().observe(this, validateBankData);

        bankInfoViewModel.getResponse().observe(this, onSubmitBankInfo);

        bankInfoViewModel.termsAndConditions.observe(this, getTermsconditions);

        bankInfoBinding.nextBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registrationStageListener.onCompleteBankInfo();
            }
        });

        bankInfoBinding.termsTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!termsConditions.equals("")) {
                    termsandConditions(termsConditions);
                }
            }
        });

        // Fired after every observer is attached; the text arrives in getTermsconditions.
        bankInfoViewModel.getTermsConditions();
    }

    private void bindView() {
        bankInfoViewModel = ViewModelProviders.of(this).get(BankInfoViewModel.class);

        // Inflates the layout and sets it as this activity's content; the lifecycle owner lets
        // LiveData bound in the layout update the views.
        bankInfoBinding = DataBindingUtil.setContentView(this, R.layout.fragment_bank_info);
        bankInfoBinding.setLifecycleOwner(this);
        bankInfoBinding.setBankInfoModel(bankInfoViewModel);
    }

    public void setListener(RegistrationStageListener registrationStageListener) {
        this.registrationStageListener = registrationStageListener;
    }


    private void termsandConditions(String value) {

        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(context);
        final LayoutInflater factory = (LayoutInflater) (context).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layoutView = factory.inflate(R.layout.layout_termsconditions, null);

        final TextView messageTV = layoutView.findViewById(R.id.messageTV);
        final Button btnOk = layoutView.findViewById(R.id.btnOk);
        alertDialog.setView(layoutView);
        final AlertDialog dialog = alertDialog.create();

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Html.FROM_HTML_MODE_COMPACT exists only from API 24, so older devices use the
        // one-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            messageTV.setText(Html.fromHtml(value, Html.FROM_HTML_MODE_COMPACT));
        }
        else {
            messageTV.setText(Html.fromHtml(value));
        }


        // The window attributes are copied, set to MATCH_PARENT both ways and applied before show,
        // so the dialog fills the screen instead of wrapping its content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
}


}
