/*
 * getInstance creates the singleton lazily, and the constructor starts RecoConfigLoader at once,
 * so the first call starts the fetch. items stays empty and loaded stays false until the loader
 * fills them, so isExtraPageEnabled reports whether the third page may show. parseConfig turns the
 * JSON into RecoItems and sets the owner's version only when it found any.
 */
package velvavex;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The recommended themes. The single instance is made on the main thread and starts its fetch
 * there; RecoConfigLoader fills items, loaded and version.
 */
public class RecoConfig {
    private static RecoConfig instance;

    /**
     * A raw list of RecoItem; getItem and ThumbLoader cast its entries.
     */
    ArrayList items = new ArrayList();
    boolean loaded = false;
    int version = 0;

    private RecoConfig() {
        new RecoConfigLoader(this).execute();
    }

    public static RecoConfig getInstance() {
        // Not locked, so this relies on every caller being on the main thread.
        if (instance == null) {
            instance = new RecoConfig();
        }
        return instance;
    }

    public boolean isExtraPageEnabled() {
        return loaded;
    }

    public RecoItem getItem(int position) {
        // Out of range gives null instead of throwing: with 3 items, position 3 or -1 returns
        // null.
        return position >= 0 && position < items.size() ? (RecoItem) items.get(position) : null;
    }

    public int getItemCount() {
        return items.size();
    }

    /**
     * Reads {"version": n, "items": [{"type", "packageName", "imageUrl"}, ...]}. Malformed JSON
     * gives an empty list.
     */
    static ArrayList parseConfig(RecoConfig owner, String json) {
        ArrayList list = new ArrayList();
        try {
            JSONObject config = new JSONObject(json);
            // A missing "items" array throws, which also yields an empty list.
            JSONArray array = config.getJSONArray("items");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                RecoItem item = new RecoItem();
                // type is required, so a single item without it empties the whole list; the
                // optional strings become "" when absent.
                item.type = object.getInt("type");
                item.packageName = object.optString("packageName");
                item.imageUrl = object.optString("imageUrl");
                list.add(item);
            }
            if (!list.isEmpty()) {
                // An empty list leaves the version unchanged: {"version":5,"items":[]} keeps the
                // earlier value, and a missing version gives 0.
                owner.version = config.optInt("version");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Drops the items parsed before the error, so the result is all or nothing.
            list.clear();
        }
        return list;
    }
}
