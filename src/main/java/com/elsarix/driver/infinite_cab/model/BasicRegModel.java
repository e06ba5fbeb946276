/*
 * Holds the six text values of the basic details step. They are set once in the constructor and
 * read through getters. There are no setters, so a change needs a new instance.
 */
package com.elsarix.driver.infinite_cab.model;

/**
 * Basic registration details as entered. state holds the picked state id as text.
 */
public class BasicRegModel {
    /**
     * The fields are package-private, so classes in this package can read and write them directly.
     */
    String name;
    String username;
    String email;
    String address;
    String state;
    String city;

    public BasicRegModel(String name, String username, String email, String address, String state, String city) {
        this.name = name;
        this.username = username;
        this.email = email;
        this.address = address;
        this.state = state;
        this.city = city;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }
}
