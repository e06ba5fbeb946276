package com.elsarix.driver.infinite_cab.model;

/**
 * Registration form input: the full name and mail address as entered.
 */
public class RegisterModel {
    String fullName;
    String mail;

    public RegisterModel(String fullName, String mail) {
        this.fullName = fullName;
        this.mail = mail;
    }

    public String getFullName() {
        return fullName;
    }

    public String getMail() {
        return mail;
    }
}
