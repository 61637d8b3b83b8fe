/*
 * Exposes the DAO's foreign-journal query as LiveData, built once in the constructor. asLiveData
 * collects the Flow only while the LiveData has active observers, and keeps collecting for a short
 * grace period after the last one leaves.
 */
package com.example.module_lzq_tinglitwo.other;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import com.example.module_lzq_tinglitwo.room.dao.ReadEnglishDao;
import com.example.module_lzq_tinglitwo.room.entity.ReadEnglishPdfEntity;
import com.jtkj.common.mvvm.viewmodel.BaseViewModel2;

import java.util.List;

/** The reading data of the listening screens. */
public class ReadEnglishViewModel extends BaseViewModel2 {
    /** The foreign-journal issues, again after each change of the table. */
    public final LiveData<List<ReadEnglishPdfEntity>> getForeignJournals;

    public ReadEnglishViewModel(ReadEnglishDao dao) {
        getForeignJournals = FlowLiveDataConversions.asLiveData(dao.getForeignJournals());
    }
}
