/*
 * Returns the default display's width or height in pixels, read through the window manager of the
 * application context. Newer platforms fill a Point from getSize, while older ones, or a null
 * display, use the direct getters. A null context throws a RuntimeException instead of returning a
 * value.
 */
package velvavex;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        if (context != null) {
            int screenWidth;
            WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            // getSize exists only from API 13, so earlier versions fall back to getWidth.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2 || display == null) {
                screenWidth = windowManager.getDefaultDisplay().getWidth();
            } else {
                Point point = new Point();
                display.getSize(point);
                screenWidth = point.x;
            }
            return screenWidth;
        }
        throw new RuntimeException("context can not be null when getScreenWidth(...)");
    }

    public static int getScreenHeight(Context context) {
        if (context != null) {
            int screenHeight;
            WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            // Uses the same version split as the width lookup; point.y holds the height after
            // getSize.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2 || display == null) {
                screenHeight = windowManager.getDefaultDisplay().getHeight();
            } else {
                Point point = new Point();
                display.getSize(point);
                screenHeight = point.y;
            }
            return screenHeight;
        }
        throw new RuntimeException("context can not be null when getScreenHeight(...)");
    }
}
