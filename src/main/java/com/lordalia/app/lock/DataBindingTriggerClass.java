/*
 * Declares an empty public class with no fields or methods.
 */
package com.lordalia.app.lock;

public class DataBindingTriggerClass {

}
