/*
 * Holds four bank account strings set once through the constructor. There are no setters, but the
 * fields have package access, so only code in this package can change them afterwards.
 */
package com.elsarix.driver.infinite_cab.model;

public class BankInfoModel {
    String bankName;
    String accountName;
    String branchCode;
    String swiftCode;

    public BankInfoModel(String bankName, String accountName, String branchCode, String swiftCode) {
        this.bankName = bankName;
        this.accountName = accountName;
        this.branchCode = branchCode;
        this.swiftCode = swiftCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getSwiftCode() {
        return swiftCode;
    }
}
