package com.example.module_lzq_yingyu5530home.activity;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.adapter.WordbookAdapter;
import com.example.module_lzq_yingyu5530home.data.Yingyu5530Books;
import com.example.module_lzq_yingyu5530home.databinding.ActivityYingyu5530WordbookBinding;
import com.example.module_lzq_yingyu5530home.store.Yingyu5530Store;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;

/** 选择词书：点一本直接切换并保存到仓库。 */
public class WordbookActivity extends BaseMvvmActivity<ActivityYingyu5530WordbookBinding, BaseViewModel> {

    /**
     * Number of columns in the book grid.
     */
    private static final int SPAN_COUNT = 4;

    private Yingyu5530Store store;
    private WordbookAdapter adapter;

    @Override
    public int initLayout() {
        return R.layout.activity_yingyu5530_wordbook;
    }

    @Override
    protected void initView() {
        store = Yingyu5530Store.get(this);

        adapter = new WordbookAdapter(item -> {
            // Name and total are stored together in one call.
            store.setWordBookWithTotal(item.getName(), item.getTotal());
            Toast.makeText(this, "已切换到「" + item.getName() + "」", Toast.LENGTH_SHORT).show();
            finish();
        }, store.getWordBook());
        binding.rvBook.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        binding.rvBook.setAdapter(adapter);
        // The book list is given to the adapter after it is attached to the RecyclerView.
        adapter.setNewData(Yingyu5530Books.all());

        binding.btnBack.setOnClickListener(v -> finish());
    }

    @Override
    public int initBR() {
        return 0;
    }
}
