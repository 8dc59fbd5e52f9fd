/*
 * Pairs an AdSourceData with its decoded icon and background drawables, for AdHelper to build a
 * view from. All three fields are set once, in the constructor.
 */
package velvavex;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class AdViewData implements Serializable {
	private Drawable background = null;
	private Drawable icon = null;
	private AdSourceData data = null;

	public Drawable getBackground() {
		return background;
	}

	public Drawable getIcon() {
		return icon;
	}

	public AdViewData(AdSourceData data, Drawable icon, Drawable background) {
		this.data = data;
		this.icon = icon;
		this.background = background;
	}

	public AdSourceData getData() {
		return data;
	}
}
