/*
 * Picks up to four distinct random entries from a list, using a HashSet so a repeated draw adds
 * nothing.
 */
package com.example.ydcomment.utils;

import com.example.ydcomment.entity.HomeOriginaEntityModule;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RandomListDataUtils {
    public static Set<HomeOriginaEntityModule> mRandomUtils(List<HomeOriginaEntityModule> entityModules) {
        Set<HomeOriginaEntityModule> entitySet = new HashSet<>();//set集合去重，随机数，数据不能重复
        entitySet.clear();
        //不足4条不同数据时取全部，避免死循环
        int target = Math.min(4, new HashSet<>(entityModules).size());
        // Keeps drawing random indexes until the set holds target items. For example, a list with
        // only 2 distinct entries stops at 2, and an empty list skips the loop and returns an
        // empty set. Whether two entries count as distinct depends on the entity's equals and
        // hashCode.
        while (entitySet.size() < target) {//获取4条数据
            int i = (int) (Math.random() * entityModules.size());
            entitySet.add(entityModules.get(i));
        }
        for (HomeOriginaEntityModule entityModules1 : entitySet) {
            entitySet.add(entityModules1);
        }
        return entitySet;
    }
}
