/*
 * Gives callers the app's private theme SharedPreferences, opened through the application context
 * so no activity is needed.
 */
package velvavex;

import android.content.Context;
import android.content.SharedPreferences;

import com.sytenia.velvavex.theme.ThemeApplication;

public class ThemePrefs {
    public static SharedPreferences getThemePreferences() {
        // Every caller shares the one "theme" file.
        return ThemeApplication.getAppContext().getSharedPreferences("theme", Context.MODE_PRIVATE);
    }
}
