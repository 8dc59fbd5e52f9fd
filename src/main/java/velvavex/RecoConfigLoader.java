/*
 * Fetches the recommendation config over HTTP on a background thread and hands the parsed item
 * list to its RecoConfig owner on the main thread. The URL comes from a system property with a
 * built-in default, and parsing is delegated to RecoConfig.parseConfig. A failed or empty fetch
 * yields an empty list, which leaves the owner's current items untouched and only logs an empty
 * event. A non-empty list replaces them, marks the owner loaded and logs its version.
 */
package velvavex;

import android.os.AsyncTask;

import com.squareup.picasso.Picasso;
import com.sytenia.velvavex.theme.ThemeApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

class RecoConfigLoader extends AsyncTask<String, Object, ArrayList> {
    final RecoConfig owner;

    RecoConfigLoader(RecoConfig owner) {
        this.owner = owner;
    }

    @Override
    protected ArrayList doInBackground(String[] params) {
        return fetchConfig(params);
    }

    @Override
    protected void onPostExecute(ArrayList arrayList) {
        applyConfig(arrayList);
    }

    protected ArrayList fetchConfig(String... params) {
        URL url = null;
        InputStream in = null;
        BufferedReader reader = null;
        ArrayList items = new ArrayList();
        try {
            url = new URL(System.getProperty("reco.config.url", "https://reco-config.example/x_reco.json"));
            in = ((HttpURLConnection) url.openConnection()).getInputStream();
            reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder buffer = new StringBuilder();
            while (true) {
                String line = reader.readLine();
                if (line != null) {
                    buffer.append(line);
                } else {
                    // Lines are joined without separators, so the parser sees the body with its
                    // newlines removed; an empty body skips parsing.
                    return buffer.length() > 0 ? RecoConfig.parseConfig(this.owner, buffer.toString()) : items;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Only the input stream is closed here; the reader wrapping it is not closed
            // separately.
            IoUtils.closeQuietly(in);
        }
        return items;
    }

    protected void applyConfig(ArrayList items) {
        if (items.size() > 0) {
            this.owner.items = items;
            this.owner.loaded = true;
            Iterator it = this.owner.items.iterator();
            while (it.hasNext()) {
                Object item = it.next();
                if (item instanceof RecoItem) {
                    RecoItem recoItem = (RecoItem) item;
                    // Builds a Picasso request for each item's image URL; entries that are not
                    // RecoItem are skipped.
                    Picasso.with(ThemeApplication.getAppContext()).load(recoItem.imageUrl);
                }
            }
            StatsLogger.logEvent("reco_remote_config_version_" + this.owner.version, 1);
            return;
        }
        StatsLogger.logEvent("reco_remote_config_empty", 1);
    }
}
