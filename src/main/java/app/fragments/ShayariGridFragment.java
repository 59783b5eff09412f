/*
 * Builds a two-column grid of text entries read from the bundled asset jaibhim_shayari.json, with
 * native ads placed among them. onCreateView loads the asset into one string, turns each object in
 * its "data" array into a FactItem carrying the "fact" text, and passes that list to
 * StatusGridAdapter. A NativeAdLoader built around that adapter becomes the RecyclerView's adapter
 * and starts loading ads. A JSON error only prints a stack trace, and the grid is filled with the
 * entries collected before it.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.greetings.ui.StatusGridAdapter;
import ads.NativeAdLoader;
import com.jaibhim_shayari_wishes_greetings.R;
import model.FactItem;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShayariGridFragment extends Fragment {
    public View rootView;
    public RecyclerView recyclerView;
    public ArrayList<FactItem> shayari;

    public NativeAdLoader adLoader;


    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_picturestatusview_fragment, container, false);
        recyclerView = rootView.findViewById(R.id.rv_load_dashboard);

        shayari = new ArrayList<FactItem>();
        // To Show the information from the JSON
        String myJSON = null;
        try {
            InputStream is = getContext().getAssets().open("jaibhim_shayari.json");
            // available() decides the buffer size, and one read call is used to fill it before
            // UTF-8 decoding.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            myJSON = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();

        }
        try {
            JSONObject reader = new JSONObject(myJSON);
            JSONArray dataArray = reader.getJSONArray("data");
            // A missing "id" or "fact" in, say, entry 2 stops the loop there, leaving entries 0
            // and 1 in shayari.
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject fact = dataArray.getJSONObject(i);
                // Each entry must carry an id.
                fact.getString("id");
                String fact_text = fact.getString("fact");
                FactItem factItem = new FactItem();
                factItem.text = fact_text;
                shayari.add(factItem);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        StatusGridAdapter mainListAdapter = new StatusGridAdapter(shayari, getContext());
        // Only the options field of the factory result is kept; it holds the ad unit id,
        // StatusGridAdapter and the "custom" layout name.
        NativeAdLoader.AdLoaderOptions nativeAdOptions = NativeAdLoader.NativeAdLoaderFactory.create(getResources().getString(R.string.native_ad_id),
                mainListAdapter,
                "custom").options;
        // Changed before the NativeAdLoader is constructed, so the new loader sees 8 rather than
        // the factory's value.
        nativeAdOptions.adInterval = 8;
        adLoader = new NativeAdLoader(nativeAdOptions);
        // The RecyclerView sees only the ad loader, which wraps StatusGridAdapter.
        recyclerView.setAdapter(adLoader);
        adLoader.loadAds();
        return rootView;
    }


}
