/*
 * Setting index updates text through Transformations.map, which builds the label while text has an
 * active observer.
 */
package model;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

/**
 * Holds the section number of a SectionFragment and the label text made from it.
 */
public class SectionViewModel extends ViewModel {

    public MutableLiveData<Integer> index = new MutableLiveData<>();
    public LiveData<String> text = Transformations.map(index, new Function<Integer, String>() {
        @Override
        public String apply(Integer input) {
            // For an index of 2 the label is "Section 2"; a null index gives "Section null"
            // through string concatenation.
            return "Section " + input;
        }
    });
}
