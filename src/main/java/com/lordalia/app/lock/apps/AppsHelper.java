/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.lordalia.app.lock.apps;

public class AppsHelper {
}
