/*
 * Builds a ReadEnglishViewModel over the DAO of the shared reading database whatever class is
 * asked for. The unchecked cast holds only when modelClass is ReadEnglishViewModel or a supertype
 * of it.
 */
package com.example.module_lzq_tinglitwo.other;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.module_lzq_tinglitwo.room.database.ReadEnglishDataBase;
import com.torvato.lib_base.BaseApp;

/** Makes the {@link ReadEnglishViewModel} over the app's reading database. */
public class ReadEnglishModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new ReadEnglishViewModel(ReadEnglishDataBase.getInstance(BaseApp.Companion.getApplication()).readEnglishDao());
    }
}
