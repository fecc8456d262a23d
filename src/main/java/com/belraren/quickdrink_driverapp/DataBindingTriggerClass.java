/*
 * An empty public class whose sole member is a no-argument constructor.
 */
package com.belraren.quickdrink_driverapp;

/**
 * Intentionally empty class.
 */
public class DataBindingTriggerClass {
    public DataBindingTriggerClass() {

    }
}
