/*
 * Stand-in for the library that mixes native ads into a RecyclerView (not served by any registry
 * here). As an ad library's stand-in it adds no ad rows: it shows the content adapter's rows.
 */
package ads;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class NativeAdLoader extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter content;

    public NativeAdLoader(AdLoaderOptions options) {
        this.content = options.content;
    }

    public void loadAds() {
    }

    @Override
    public int getItemCount() {
        return content.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return content.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return content.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        content.onBindViewHolder(holder, position);
    }

    public static class AdLoaderOptions {
        public int adInterval;
        final RecyclerView.Adapter content;

        AdLoaderOptions(RecyclerView.Adapter content) {
            this.content = content;
        }
    }

    public static class NativeAdLoaderFactory {
        public final AdLoaderOptions options;

        NativeAdLoaderFactory(AdLoaderOptions options) {
            this.options = options;
        }

        public static NativeAdLoaderFactory create(String adUnitId, RecyclerView.Adapter content, String layout) {
            return new NativeAdLoaderFactory(new AdLoaderOptions(content));
        }
    }
}
