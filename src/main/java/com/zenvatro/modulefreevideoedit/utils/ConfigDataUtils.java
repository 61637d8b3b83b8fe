/*
 * Supplies the editor's pick lists: sticker drawable ids, filter entries and special-effect
 * entries, each built on its first request, kept in a static field and returned as the same list
 * for the rest of the process. getFilterWithName turns an effect name from
 * getSpecialEffectEntities into a new GL filter, so the two must use the same strings.
 */
package com.zenvatro.modulefreevideoedit.utils;

import android.content.Context;

import com.daasuu.epf.custfilter.Gl4SplitFilter;
import com.daasuu.epf.custfilter.GlFlashFliter;
import com.daasuu.epf.custfilter.GlHuanJueFliter;
import com.daasuu.epf.custfilter.GlItchFilter;
import com.daasuu.epf.custfilter.GlScaleFilter;
import com.daasuu.epf.custfilter.GlShakeFilter;
import com.daasuu.epf.custfilter.GlSoulOutFilter;
import com.daasuu.epf.filter.GlFilter;
import com.torvato.lib_base.BaseApp;
import com.zenvatro.modulefreevideoedit.R;
import com.zenvatro.modulefreevideoedit.entity.CustomFilterEntity;
import com.zenvatro.modulefreevideoedit.filter.FilterType;
import com.zenvatro.modulefreevideoedit.filter.gpufilter.helper.MagicFilterType;
import com.zenvatro.modulefreevideoedit.specialeffect.SpecialEffectEntity;
import com.jtkj.common.utils.BackgroundBean;
import com.jtkj.common.utils.FilterBean;
import com.jtkj.common.utils.SpecialEffectsBean;
import com.jtkj.common.utils.TransitionBean;

import java.util.ArrayList;
import java.util.List;

public class ConfigDataUtils {

    private static MagicFilterType[] filterTypes = new MagicFilterType[]{
            MagicFilterType.NONE,
            MagicFilterType.WARM,
            MagicFilterType.ANTIQUE,
            MagicFilterType.INKWELL,
            MagicFilterType.BRANNAN,
            MagicFilterType.N1977,
            MagicFilterType.FREUD,
            MagicFilterType.HEFE,
            MagicFilterType.HUDSON,
            MagicFilterType.NASHVILLE,
            MagicFilterType.COOL,
    };

    public static String[] baseSpecialPath = new String[]{
            "basics_3.json",
            "basics_4.json",
            "basics_5.json",
            "basics_6.json",
            "basics_7.json",
            "basics_9.json"
    };

    /**
     * Each list stays null until its getter first runs; callers then share, and can modify, that
     * one instance.
     */
    private static List<Integer> emojiStickerList;
    private static List<Integer> loveStickerList;
    private static List<CustomFilterEntity> customFilterEntityList;
    private static List<SpecialEffectEntity> specialEffectEntities;
    private static List<FilterBean> filterBeanList;
    private static List<BackgroundBean> backgroundBeans;
    private static List<TransitionBean> transitionBeans;
    private static List<TransitionBean> animationInList;
    private static List<TransitionBean> animationOutList;
    private static List<TransitionBean> animationPointList;
    private static List<SpecialEffectsBean> baseSpecialEffectList;
    private static List<SpecialEffectsBean> movieSpecialEffectList;

    /**
     * Looks up drawables emoji_1 to emoji_145 by name, 145 entries in order; getIdentifier returns
     * 0 for a missing name, so a gap yields a 0 id rather than a shorter list. After the first
     * call the Context is ignored.
     */
    public static List<Integer> getEmojiStickerList(Context mContext){
        if (emojiStickerList != null){
            return emojiStickerList;
        }
        emojiStickerList = new ArrayList<>();
        for (int i = 0; i < 145; i++) {
            emojiStickerList.add(mContext.getResources().getIdentifier(
                    "emoji_" + (i + 1),
                    "drawable", mContext.getPackageName()));
        }
        return emojiStickerList;
    }

    /**
     * Same lookup for text_yinfu1 to text_yinfu65, with no underscore before the number, 65
     * entries.
     */
    public static List<Integer> getLoveStickerList(Context mContext){
        if (loveStickerList != null){
            return loveStickerList;
        }
        loveStickerList = new ArrayList<>();
        for (int i = 0; i < 65; i++) {
            loveStickerList.add(mContext.getResources().getIdentifier(
                    "text_yinfu" + (i + 1),
                    "drawable", mContext.getPackageName()));
        }
        return loveStickerList;
    }

    /**
     * One entity per FilterType, in the order createFilterList gives, all sharing the same preview
     * image.
     */
    public static List<CustomFilterEntity> getCustomFilterEntityList(){
        if (customFilterEntityList != null){
            return customFilterEntityList;
        }
        customFilterEntityList = new ArrayList<>();
        List<FilterType> list = FilterType.createFilterList();
        for (FilterType filterType : list) {
            CustomFilterEntity entity = new CustomFilterEntity(filterType);
            entity.setPreviewImgId(R.mipmap.icon_filter_img);
            customFilterEntityList.add(entity);
        }
        return customFilterEntityList;
    }

    public static List<SpecialEffectEntity> getSpecialEffectEntities(){
        if (specialEffectEntities != null){
            return specialEffectEntities;
        }
        specialEffectEntities = new ArrayList<>();
        // Entry 0 is the no-effect choice; seven effects follow, all with the same icon, and their
        // names are the keys getFilterWithName matches.
        SpecialEffectEntity entity = new SpecialEffectEntity("无特效",R.drawable.ic_beauty_no);
        specialEffectEntities.add(entity);

        SpecialEffectEntity entity1 = new SpecialEffectEntity("灵魂出窍",R.drawable.ic_filter_qingliang);
        specialEffectEntities.add(entity1);

        SpecialEffectEntity entity2 = new SpecialEffectEntity("幻觉",R.drawable.ic_filter_qingliang);
        specialEffectEntities.add(entity2);

        SpecialEffectEntity entity3 = new SpecialEffectEntity("闪电",R.drawable.ic_filter_qingliang);
        specialEffectEntities.add(entity3);

        SpecialEffectEntity entity4 = new SpecialEffectEntity("毛刺",R.drawable.ic_filter_qingliang);
        specialEffectEntities.add(entity4);

        SpecialEffectEntity entity5 = new SpecialEffectEntity("缩放",R.drawable.ic_filter_qingliang);
        specialEffectEntities.add(entity5);

        SpecialEffectEntity entity6 = new SpecialEffectEntity("抖动",R.drawable.ic_filter_qingliang);
        specialEffectEntities.add(entity6);

        SpecialEffectEntity entity7 = new SpecialEffectEntity("四分镜",R.drawable.ic_filter_qingliang);
        specialEffectEntities.add(entity7);

        return specialEffectEntities;
    }

    /**
     * Each call builds a fresh filter with the application context. Names not listed, including
     * the no-effect entry, fall to a plain GlFilter; a null name throws NullPointerException, as a
     * switch on a null String does.
     */
    public static GlFilter getFilterWithName(String name){
        switch (name){
            case "灵魂出窍":
                return new GlSoulOutFilter(BaseApp.Companion.getApplication());
            case "幻觉":
                return new GlHuanJueFliter(BaseApp.Companion.getApplication());
            case "闪电":
                return new GlFlashFliter(BaseApp.Companion.getApplication());
            case "毛刺":
                return new GlItchFilter(BaseApp.Companion.getApplication());
            case "缩放":
                return new GlScaleFilter(BaseApp.Companion.getApplication());
            case "抖动":
                return new GlShakeFilter(BaseApp.Companion.getApplication());
            case "四分镜":
                return new Gl4SplitFilter(BaseApp.Companion.getApplication());
            default:
                return new GlFilter();
        }
    }
}
