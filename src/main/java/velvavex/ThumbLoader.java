/*
 * Prefetches the recommendation images through Picasso.
 */
package velvavex;

import com.squareup.picasso.Picasso;
import com.sytenia.velvavex.theme.ThemeApplication;

public class ThumbLoader {
    /**
     * Warms the image cache with the recommended themes' images, so the recommendations page
     * shows them at once.
     */
    public static void load() {
        // items is empty until the config has loaded, so a call made earlier fetches nothing.
        for (Object item : RecoConfig.getInstance().items) {
            // fetch downloads into Picasso's cache without a target view.
            Picasso.with(ThemeApplication.getAppContext()).load(((RecoItem) item).imageUrl).fetch();
        }
    }
}
