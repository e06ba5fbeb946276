/*
 * Checks form field values with one rule set per method and reports through the field when it can.
 * Each validator takes an Object plus a string (an int for seating capacity). If the Object is a
 * TextInputLayout, a failure sets a message loaded through the stored Context and refocuses the
 * field, and a pass clears its error. Any other Object, null included, only gets the boolean back.
 * Most checks run in order: empty first, then length bounds, then format, and the first failing
 * step decides the message.
 */
package com.elsarix.driver.infinite_cab.utilities;

import android.content.Context;
import android.util.Patterns;

import com.google.android.material.textfield.TextInputLayout;
import com.elsarix.driver.infinite_cab.R;

public class Validation {
    /**
     * Used only to resolve the error strings from resources; the validators read nothing else from
     * it.
     */
    private Context context;

    /**
     * Stores the context; strings are looked up at each failure, not cached.
     */
    public Validation(Context context) {
        this.context = context;
    }

    /**
     * Tests length alone, so whitespace such as " " counts as filled in, and a null string throws
     * NullPointerException in every validator that calls this.
     */
    private static boolean isEmpty(final String string) {
        return string.length() == 0;
    }

    public boolean isMailValid(final Object object, final String mail) {
        if (isEmpty(mail)) {
            // Every failure branch in this class follows the same steps: set the message, drop
            // focus, then request it again, which leaves the failing field focused.
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_mail_empty));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_mail));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else {
            // A pass clears any message left by an earlier failed attempt, so the field stops
            // showing it once fixed.
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(null);
            }

            return true;
        }
    }

    /**
     * Only length is checked, 7 to 15 characters inclusive, not the characters themselves:
     * "98765abc" (8) passes, while "123456" (6) and any 16-character value fail.
     */
    public boolean isMobileValid(final Object object, final String mobileNumber) {
        // An empty number gets its own message, separate from the length message below.
        if (isEmpty(mobileNumber)) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_mobile_empty));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else if (mobileNumber.length() > 15) {
            // Too long and too short share one message, so the user is not told which bound was
            // missed.
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_mobile));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else if (mobileNumber.length() < 7) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_mobile));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;

        } else {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(null);
            }

            return true;
        }
    }

    /**
     * Needs at least 6 characters, with no upper limit or character rules: "abc12" fails with the
     * short-password message and "abc123" passes.
     */
    public boolean isPasswordValid(final Object object, final String password) {


        if (isEmpty(password)) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_password_empty));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else if (password.length() < 6) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_password));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(null);
            }

            return true;
        }
    }

    /**
     * Rejects only empty and one-character names: "A" fails and "Al" passes. The short-name
     * message is the same one isLNameValid uses.
     */
    public boolean isFNameValid(final Object object, final String fname) {
        if (isEmpty(fname)) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_fname_empty));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else if (fname.length() < 2) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_name));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(null);
            }

            return true;
        }
    }

    /**
     * Same rule as isFNameValid; only the empty message differs.
     */
    public boolean isLNameValid(final Object object, final String lname) {
        if (isEmpty(lname)) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_lname_empty));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else if (lname.length() < 2) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_name));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(null);
            }

            return true;
        }
    }

    /**
     * Requires exactly 6 characters of any kind: "12345" and "1234567" fail with the OTP message,
     * and "abcdef" passes because digits are not checked.
     */
    public boolean isOtpValid(final Object object, final String otpNumber) {

        if (isEmpty(otpNumber)) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_otp_empty));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else if (otpNumber.length() != 6) {
            // One inequality covers both directions, so 5 and 7 characters get the same OTP
            // message.
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_otp));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(null);
            }

            return true;
        }
    }


    /**
     * The caller passes the message text itself, already resolved, and the value is only tested
     * for emptiness.
     */
    public boolean isEmptyValidation(final Object object, final String value, final String message) {
        if (isEmpty(value)) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(message);
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(null);
            }

            return true;
        }
    }

    /**
     * Compares with String.equals, so case matters and two empty strings pass. Length and
     * emptiness are not checked here, so callers need isPasswordValid for those rules.
     */
    public boolean isCofirmPasswordValidation(final Object object, final String password, final String confirm_password) {

        if (!password.equals(confirm_password)) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_password_confirm));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(null);
            }

            return true;
        }
    }

    /**
     * Accepts 3 to 100 characters inclusive: "AB" fails, "ABC" passes and 101 characters fail. Too
     * short and too long share the bank message.
     */
    public boolean isBankName(final Object object, final String bankName) {
        if (isEmpty(bankName)) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_bankname_empty));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else if (bankName.length() < 3) {
            // Runs after the empty check, so 1 or 2 characters land here.
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_bank));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else if (bankName.length() > 100) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_bank));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(null);
            }

            return true;
        }
    }

    /**
     * Accepts 3 to 100 characters of any kind. Empty, too short and too long all show the same
     * account-number message.
     */
    public boolean isAccountNumber(final Object object, final String accNumber) {
        if (isEmpty(accNumber)) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_account_number));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else if (accNumber.length() < 3) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_account_number));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else if (accNumber.length() > 100) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_account_number));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(null);
            }

            return true;
        }
    }

    /**
     * Accepts 3 to 50 characters inclusive. The branch-code message covers both the short and the
     * long case, separate from the empty message.
     */
    public boolean isBranchCode(final Object object, final String branchCode) {
        if (isEmpty(branchCode)) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_branchcode_empty));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else if (branchCode.length() < 3) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_branchcode));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else if (branchCode.length() > 50) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_branchcode));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(null);
            }

            return true;
        }
    }

    /**
     * Same 3-to-50 bounds as isBranchCode; no SWIFT format is checked, so any 3 to 50 characters
     * pass.
     */
    public boolean isSwiftCode(final Object object, final String swiftCode) {
        if (isEmpty(swiftCode)) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_swiftcode_empty));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else if (swiftCode.length() < 3) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_swiftcode));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else if (swiftCode.length() > 50) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.error_message_swiftcode));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(null);
            }

            return true;
        }
    }

    /**
     * Generic text rule: at least 3 characters and no upper bound. Empty and too short use
     * different messages.
     */
    public boolean isDefaultTextValid(final Object object, final String text) {
        if (isEmpty(text)) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.please_enter_the_value));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else if (text.length() < 3) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.invalid_input));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(null);
            }

            return true;
        }
    }

    /**
     * Passes only a value of at least 3 characters made of ASCII letters and digits, with at least
     * one of each. "ab1" passes, "abc" and "123" fail for a missing kind, and "ab 1" fails on the
     * space.
     */
    public boolean isAlphanumericValid(final Object object, final String numericValue) {
        if (isEmpty(numericValue)) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.please_enter_the_value));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }
            return false;
        } else if (numericValue.length() < 3) {
            // Short values fail before any pattern runs, so "a1" gets the invalid-input message
            // from this branch.
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.invalid_input));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }
            return false;
        } else if (!numericValue.matches(".*[A-Za-z].*")
                || !numericValue.matches(".*[0-9].*")
                || !numericValue.matches("[A-Za-z0-9]*")) {
            // Reached when a pattern above fails. String.matches must span the whole string, so
            // the first two patterns are wrapped in .* to mean "contains". The last, unwrapped,
            // means nothing but letters and digits.
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.invalid_input));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }
            return false;
        } else {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(null);
            }
            return true;
        }
    }

    /**
     * Rejects 0 and anything above 100 with the invalid-entry message: 4 passes and 101 fails.
     * Every other int, negatives included, returns true.
     */
    public boolean isSeatingCapacityValid(final Object object, int numericValue) {

        if (numericValue == 0) {
            // 0 is tested first and gets the same message as the upper bound.
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.invalid_entry));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }
            return false;

        } else if (numericValue > 100) {
            if (object instanceof TextInputLayout) {
                ((TextInputLayout) object).setError(context.getString(R.string.invalid_entry));
                ((TextInputLayout) object).clearFocus();
                ((TextInputLayout) object).requestFocus();
            }

            return false;
        } else
            return true;


    }
}
