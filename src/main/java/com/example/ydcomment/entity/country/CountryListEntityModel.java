/*
 * Groups entries under one first-letter string: each ListBeanEntityModel holds an id, a name, an
 * international code and its own first letter. The entry class is an inner, non-static class, so
 * every entry instance is tied to an enclosing CountryListEntityModel.
 */
package com.example.ydcomment.entity.country;

import java.io.Serializable;
import java.util.List;

public class CountryListEntityModel implements Serializable{
    public String theFirstLetter;
    /**
     * The code keeps no rule that each entry's theFirstLetter equals the group's theFirstLetter.
     */
    public List<ListBeanEntityModel> list;

    @Override
    public String toString() {
        return "CountryListEntityModel{" +
                "theFirstLetter='" + theFirstLetter + '\'' +
                '}';
    }

    /**
     * Being non-static, creating an entry needs an enclosing instance, and Java serialization of
     * an entry also writes that enclosing CountryListEntityModel.
     */
    public class ListBeanEntityModel implements Serializable{
        public int id;
        public String chineseName;
        public String theInternationalCode;
        public String theFirstLetter;

        @Override
        public String toString() {
            return "ListBeanEntityModel{" +
                    "id=" + id +
                    ", chineseName='" + chineseName + '\'' +
                    ", theInternationalCode='" + theInternationalCode + '\'' +
                    ", theFirstLetter='" + theFirstLetter + '\'' +
                    '}';
        }
    }
}
