/*
 * Supplies the file names in the themes asset folder to ThemesActivity as LiveData.
 */
package com.lordalia.app.lock.themes.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class ThemesViewModel extends AndroidViewModel {
    private MutableLiveData<String[]> mutableLiveData = new MutableLiveData<>();

    public ThemesViewModel(@NonNull Application application) {
        super(application);
    }


    public LiveData<String[]> getThemes() {
        // Each call rereads the folder on the calling thread before returning the same LiveData;
        // setValue must be called on the main thread.
        loadThemes();
        return mutableLiveData;
    }

    private void loadThemes() {
        try {
            String[] strings = getApplication().getAssets().list("themes");
            // A null or empty listing leaves the LiveData without a value, so observers are not
            // called.
            if (strings != null && strings.length > 0) {
                mutableLiveData.setValue(strings);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
