/*
 * Shows one section's label text through a SectionViewModel scoped to this fragment's own
 * ViewModelStore. onCreate fetches the view model and pushes the "section_number" argument into
 * its index LiveData. onCreateView then observes the view model's text LiveData and writes each
 * value into the section_label TextView. The text is presumably derived from index inside
 * SectionViewModel, which is not part of this fragment.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.jaibhim_shayari_wishes_greetings.R;
import model.SectionViewModel;

public class SectionFragment extends Fragment {

    public SectionViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Get the viewModel.
        viewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(SectionViewModel.class);
        // Stays 1 only when there is no arguments Bundle at all; a Bundle without "section_number"
        // makes getInt return 0.
        int index = 1;
        if (getArguments() != null) {
            index = getArguments().getInt("section_number");
        }
        // setValue is LiveData's main-thread setter, and onCreate runs on the main thread.
        viewModel.index.setValue(index);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_main, container, false);
        final TextView textView = root.findViewById(R.id.section_label);
        // The view lifecycle ends when the view is destroyed, so the observer stops before the
        // TextView it holds is discarded, even if the fragment itself survives.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Needs viewModel to have been assigned in onCreate first; otherwise this throws a
        // NullPointerException.
        viewModel.text.observe(lifecycleOwner, new SectionLabelObserver(textView));
        return root;
    }

    /**
     * Static, so it holds only the TextView and no reference to the fragment.
     */
    private static final class SectionLabelObserver implements Observer<String> {
        private final TextView textView;
        public SectionLabelObserver(TextView textView) {
            this.textView = textView;
        }
        @Override
        public final void onChanged(String text) {
            textView.setText(text);
        }
    }
}
