/*
 * Shows a swipeable pager of fifteen proverb cards, each pairing a Chinese saying with an English
 * one and a picture, under a back button and a banner ad. onCreate inflates the binding, sets a
 * transparent status bar and calls initView. initView loads the banner, builds the proverb list,
 * hands it to NewYanyuAdapter, and registers a callback that records the selected page. The back
 * button finishes the activity, and onDestroy tears down the banner.
 */
package com.example.module_lzq_tinglitwo.actiivty;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.example.module_lzq_tinglitwo.R;
import com.example.module_lzq_tinglitwo.adapter.NewYanyuAdapter;
import com.example.module_lzq_tinglitwo.data.Yanyu;
import com.example.module_lzq_tinglitwo.databinding.ActivityYanyuBinding;
import com.torvato.lib_base.utils.AdUtils;
import com.jtkj.common.utils.MyStatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class YanyuActivity extends AppCompatActivity {

    ActivityYanyuBinding binding;

    List<Yanyu> yanyuList;

    /**
     * Fourteen picture ids, valid indexes 0 to 13; the proverb list picks its picture from here by
     * index.
     */
    private int[] img = {
            R.mipmap.img_jdyy_1, R.mipmap.img_jdyy_2, R.mipmap.img_jdyy_3, R.mipmap.img_jdyy_4, R.mipmap.img_jdyy_6,
            R.mipmap.img_jdyy_7, R.mipmap.img_jdyy_8, R.mipmap.img_jdyy_9, R.mipmap.img_jdyy_10, R.mipmap.img_jdyy_11,
            R.mipmap.img_jdyy_12, R.mipmap.img_jdyy_13, R.mipmap.img_jdyy_14, R.mipmap.img_jdyy_15};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYanyuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MyStatusBarUtils.setStatusBar(this,"#00000000");

        // Must run after the binding is inflated, because initView reads binding.bannerContainer
        // and binding.rvYanyu.
        initView();

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Index of the page last selected in the pager; it starts at 0 and is updated only by
     * onPageSelected.
     */
    private int vpPager = 0;

    private void initView(){
        AdUtils.INSTANCE.loadBannerAd(this,binding.bannerContainer);


        yanyuList = new ArrayList<>();

        // Arguments are the entry number, the Chinese saying, the English saying and a picture id.
        yanyuList.add(new Yanyu("01","一知半解,为害不浅。","A little learning is a dangerous thing",img[0]));
        yanyuList.add(new Yanyu("02","实践出真知。","Knowledge starts with practice.",img[1]));
        yanyuList.add(new Yanyu("03","人生有限,学海无涯。","Art is long, but life is short.",img[2]));
        yanyuList.add(new Yanyu("04","学习的敌人是自己的满足。","Complacency is the enemy of study.",img[3]));
        yanyuList.add(new Yanyu("05","恶行易学。","That which is evil is soon learnt.",img[4]));
        yanyuList.add(new Yanyu("06","一心不能二用。","No man can do two things at once.",img[5]));
        yanyuList.add(new Yanyu("07","学习可成为你所理想的人物。","Study to be what you wish to seem.",img[6]));
        yanyuList.add(new Yanyu("08","书本不常翻,犹如一块砖。","A book that remains shut is but a block.", img[7]));
        yanyuList.add(new Yanyu("09","趁热打铁。","Make hay while the sun shines.", img[8]));
        yanyuList.add(new Yanyu("10","色厉内荏。","A bully is always a coward.", img[9]));
        yanyuList.add(new Yanyu("11","事实胜于雄辩。","Actions speak louder than words.", img[10]));
        yanyuList.add(new Yanyu("12","逆境出人才。","Adversity makes a man wise, not rich.", img[11]));
        yanyuList.add(new Yanyu("13","死得其所，流芳百世。","A fair death honors the whole life.", img[12]));
        yanyuList.add(new Yanyu("14","江山易改，本性难移。","A fox may grow gray, but never good.", img[13]));
        // Entries 14 and 15 both use img[13], the last valid index; img[14] would throw
        // ArrayIndexOutOfBoundsException.
        yanyuList.add(new Yanyu("15","善始者善终。","A good beginning makes a good ending.", img[13]));




        // The pager shows one entry per page, in the same order as yanyuList.
        binding.rvYanyu.setAdapter(new NewYanyuAdapter(this, yanyuList));
        binding.rvYanyu.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                vpPager = position;// 切换到某页面
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {// 滑动状态
                    int currentPager = vpPager;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
