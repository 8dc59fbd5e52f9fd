/*
 * Shows a fixed list of views as ViewPager pages, so each page's key object is the view itself. A
 * null list gives zero pages.
 */
package velvavex;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    private List views;

    public ImagePagerAdapter(List views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return this.views != null ? this.views.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The returned view is the page key, which isViewFromObject matches by identity.
        container.addView((View) this.views.get(position));
        return this.views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes by list position and ignores the passed object; this works because the key and
        // the view are the same.
        container.removeView((View) this.views.get(position));
    }
}
