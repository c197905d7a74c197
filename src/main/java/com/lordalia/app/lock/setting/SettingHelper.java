/*
 * Declares an empty helper class with no fields or methods.
 */
package com.lordalia.app.lock.setting;

public class SettingHelper {
}
