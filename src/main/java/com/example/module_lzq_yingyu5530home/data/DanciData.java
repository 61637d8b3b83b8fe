/*
 * Supplies fixed lists for word-study screens: plan options built from pairs of numbers, and book
 * covers paired with their Chinese titles. Each call builds a new list, so callers may change it
 * freely.
 */
package com.example.module_lzq_yingyu5530home.data;

import com.example.module_lzq_yingyu5530home.R;
import com.example.module_lzq_yingyu5530home.bean.Dancijihuabean;
import com.example.module_lzq_yingyu5530home.bean.Shubean;

import java.util.ArrayList;

public class DanciData {
    /**
     * Builds nine entries. Both numbers step up by five, and the second number is always five less
     * than the first, running from (10,5) to (50,45).
     */
    public ArrayList<Dancijihuabean> jihuadata(){
        ArrayList<Dancijihuabean> data=new ArrayList();
        data.add(new Dancijihuabean(10,5));
        data.add(new Dancijihuabean(15,10));
        data.add(new Dancijihuabean(20,15));
        data.add(new Dancijihuabean(25,20));
        data.add(new Dancijihuabean(30,25));
        data.add(new Dancijihuabean(35,30));
        data.add(new Dancijihuabean(40,35));
        data.add(new Dancijihuabean(45,40));
        data.add(new Dancijihuabean(50,45));
        return data;
    }

    /**
     * Builds eleven entries, one more than Yingyu5530Books, because 四级词汇 appears only here. These
     * covers are R.mipmap ids, not resource names. The other ten entries pair the same cover with
     * the same title as in that table.
     */
    public ArrayList<Shubean> shubg() {
        ArrayList<Shubean> shublist = new ArrayList<>();

        shublist.add(new Shubean(R.mipmap.a_sy_26, "四级词汇"));
        shublist.add(new Shubean(R.mipmap.a_sy_10, "六级词汇"));
        shublist.add(new Shubean(R.mipmap.a_sy_08, "中级词汇"));
        shublist.add(new Shubean(R.mipmap.a_sy_06, "高级词汇"));
        shublist.add(new Shubean(R.mipmap.a_sy_04, "考研词汇"));
        shublist.add(new Shubean(R.mipmap.a_sy_09, "考博词汇"));
        shublist.add(new Shubean(R.mipmap.a_sy_07, "托福词汇"));
        shublist.add(new Shubean(R.mipmap.a_sy_05, "专四词汇"));
        shublist.add(new Shubean(R.mipmap.a_sy_03, "专八词汇"));
        shublist.add(new Shubean(R.mipmap.a_sy_02, "硕士词汇"));
        shublist.add(new Shubean(R.mipmap.a_sy_01, "雅思词汇"));
        return shublist;
    }
}
