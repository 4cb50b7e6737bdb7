/*
 * Serializable home-page payload made of eight lists of HomeOriginaEntityModule items, a list of
 * label strings and two strings.
 */
package com.example.ydcomment.entity;

import java.io.Serializable;
import java.util.List;

public class HomeBannerEntity implements Serializable {
    public List<HomeOriginaEntityModule> slideList;
    public List<HomeOriginaEntityModule> jingxuanList;
    public List<HomeOriginaEntityModule> hotList;
    public List<HomeOriginaEntityModule> cainiList;
    public List<HomeOriginaEntityModule> qianliList;
    public List<HomeOriginaEntityModule> newList;
    public List<HomeOriginaEntityModule> rukuList;
    public List<HomeOriginaEntityModule> doneList;
    public List<String> labelList;

    public String useragreement;
    public String privacy_item;


    @Override
    public String toString() {
        // Prints only the first seven lists; doneList, labelList, useragreement and privacy_item
        // are left out.
        return "HomeBannerEntity{" +
                "slideList=" + slideList +
                ", jingxuanList=" + jingxuanList +
                ", hotList=" + hotList +
                ", cainiList=" + cainiList +
                ", qianliList=" + qianliList +
                ", newList=" + newList +
                ", rukuList=" + rukuList +
                '}';
    }
}
