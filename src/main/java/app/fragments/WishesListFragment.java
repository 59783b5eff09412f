/*
 * Builds a single-column list of text entries read from the bundled asset jaibhim_wishes.json,
 * with small native ads placed between them. onCreateView decodes the asset into a string, maps
 * every object in its "data" array to a FactItem holding the "fact" text, and hands the list to
 * BooksQuoteAdapter. A NativeAdLoader using the "small" layout wraps that adapter, is set on the
 * RecyclerView, and then starts loading ads. Parsing stops at the first JSON error, which prints a
 * stack trace, and the entries read before it are still shown.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.greetings.ui.BooksQuoteAdapter;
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

public class WishesListFragment extends Fragment {
    public View rootView;
    public RecyclerView recyclerView;
    public ArrayList<FactItem> facts;
    public NativeAdLoader adLoader;

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_picturestatusview_fragment, container, false);
        recyclerView=rootView.findViewById(R.id.rv_load_dashboard);

        facts = new ArrayList<FactItem>();
        // To Show the information from the JSON
        String myJSON = null;
        try {
            InputStream is = getContext().getAssets().open("jaibhim_wishes.json");
            // One read into a buffer sized by available() is relied on to take in the whole asset
            // before UTF-8 decoding.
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
            // If entry 7 lacks "fact", facts ends up holding entries 0 to 6 and the loop does not
            // continue.
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject fact = dataArray.getJSONObject(i);
                // Each entry must carry an id.
                fact.getString("id");
                String fact_text = fact.getString("fact");
                FactItem factItem = new FactItem();
                factItem.text=fact_text;
                facts.add(factItem);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);


        BooksQuoteAdapter mainListAdapter = new BooksQuoteAdapter(facts, getContext());
        // The factory result supplies options with the ad unit id, BooksQuoteAdapter and the
        // "small" layout name.
        NativeAdLoader.AdLoaderOptions smallNativeAdOptions = NativeAdLoader.NativeAdLoaderFactory.create(getResources().getString(R.string.native_ad_id), mainListAdapter, "small").options;
        // Overridden to 6 before the options reach the NativeAdLoader constructor.
        smallNativeAdOptions.adInterval =6;
        adLoader = new NativeAdLoader(smallNativeAdOptions);
        // The ad loader, wrapping BooksQuoteAdapter, is what the RecyclerView actually drives.
        recyclerView.setAdapter(adLoader);
        adLoader.loadAds();
        return rootView;
    }




}
