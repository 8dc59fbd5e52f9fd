/*
 * Serializable record of one native ad's text, image urls and display state, passed from the
 * Facebook listener through the image loader to the view builder.
 */
package velvavex;

import com.facebook.ads.NativeAd;

import java.io.Serializable;

public class AdSourceData implements Serializable {

	public int pid;
	public String adId;
	public int type = 0;
	public int subType = 0;
	public String title;
	public String description;
	public float starLevel;
	public String iconUrl;
	public String creativesUrl;
	public String openUrl;
	public int openType;
	public int trackType;
	public String btnName;
	public String btnDesc;
	public String extra;
	public String clickCallback;
	public String marketUrl;
	/**
	 * Key into AdManager's callbacks. AdMessageHandler uses it to find the callback to notify.
	 */
	public int position;
	/**
	 * Transient, so the live ad object is lost if the record is serialized.
	 */
	public transient NativeAd nativeAd = null; 
	public boolean clicked = false;
	public boolean shown = false;
	
	/**
	 * position, subType, nativeAd and the clicked and shown flags are left out of this text.
	 */
	@Override
	public String toString() {
		return "AdSourceData [pid=" + pid + ", adid=" + adId + ", type="
				+ type + ", title=" + title + ", des=" + description
				+ ", starLevel=" + starLevel + ", icon=" + iconUrl
				+ ", creatives=" + creativesUrl + ", openUrl=" + openUrl
				+ ", openType=" + openType + ", tp=" + trackType
				+ ", btnName=" + btnName + ", btnDesc=" + btnDesc + ", c3="
				+ extra + ", click_callback=" + clickCallback
				+ ", market_url=" + marketUrl + "]";
	}
}
