/*
 * A picker for the current word book, shown as a grid filled from Yingyu5530Books.all(). Tapping a
 * book saves its name and total to the store. The same tap writes the index of the book with the
 * same name in DanciData().shubg() under SP key "jihua". It then shows a toast and closes the
 * screen.
 */
package com.example.module_lzq_yingyu5530home.activity;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.adapter.WordbookAdapter;
import com.example.module_lzq_yingyu5530home.bean.Shubean;
import com.example.module_lzq_yingyu5530home.data.DanciData;
import com.example.module_lzq_yingyu5530home.data.Yingyu5530Books;
import com.example.module_lzq_yingyu5530home.databinding.ActivityYingyu5530WordbookBinding;
import com.example.module_lzq_yingyu5530home.store.Yingyu5530Store;
import com.example.module_lzq_yingyu5530home.util.SP;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;

import java.util.List;

/** 选择词书：点一本直接切换并保存到仓库。 */
public class WordbookActivity extends BaseMvvmActivity<ActivityYingyu5530WordbookBinding, BaseViewModel> {

    /**
     * The grid shows this many books per row.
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
            // The name and total are stored together in the store in one call.
            store.setWordBookWithTotal(item.getName(), item.getTotal());
            // The home card and 修改计划 show the book of SP "jihua", an index into DanciData.shubg().
            List<Shubean> books = new DanciData().shubg();
            // The loop does not break, so if several books share the name, the last index wins. If
            // no name matches, "jihua" keeps its old value.
            for (int i = 0; i < books.size(); i++) {
                if (books.get(i).getName().equals(item.getName())) {
                    SP.putInt(this, "jihua", i);
                }
            }
            Toast.makeText(this, "已切换到「" + item.getName() + "」", Toast.LENGTH_SHORT).show();
            finish();
        }, store.getWordBook());
        binding.rvBook.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        binding.rvBook.setAdapter(adapter);
        // The list is loaded once here; nothing reloads it after setup.
        adapter.setNewData(Yingyu5530Books.all());

        binding.btnBack.setOnClickListener(v -> finish());
    }

    @Override
    public int initBR() {
        return 0;
    }
}
