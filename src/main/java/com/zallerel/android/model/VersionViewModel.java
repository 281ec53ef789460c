/*
 * Holds a version string as LiveData that is created on first access and starts as an empty
 * string, so the first read gives "" rather than null.
 */
package com.zallerel.android.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class VersionViewModel extends ViewModel {

    private MutableLiveData<String> version;


    /**
     * The first call runs setValue, which LiveData allows only on the main thread.
     */
    public MutableLiveData<String> getVersion() {
        if (version == null) {
            version = new MutableLiveData<>();
            version.setValue("");
        }
        return version;
    }
}
