package velvavex;

import android.content.SharedPreferences;

import com.sytenia.velvavex.theme.ThemeApplication;

public class ThemePrefs {
    public static SharedPreferences getThemePreferences() {
        // Mode 0 is MODE_PRIVATE, and every caller shares the one "theme" file.
        return ThemeApplication.getAppContext().getSharedPreferences("theme", 0);
    }
}
