/*
 * Category data with only getters, so every value comes from deserialization and a field the JSON
 * lacks stays null. A category links to groups by id through groupIds, which are matched against
 * Group.id.
 */
package cn.aldevia.smarthome_v2_android.configs.entities;

import java.util.List;

/**
 * Product categories of the app (read from the category JSON file with Gson): the categories
 * and the groups they are shown in on the add device page.
 */
public class CategoryConfig {

    private List<ProductCategories> productCategories;
    private List<Group> groups;

    public List<ProductCategories> getProductCategories() {
        return productCategories;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public static class ProductCategories {
        private String id;
        private String name;
        /**
         * Ids of the Group entries this category belongs to; one category can belong to several
         * groups.
         */
        private List<String> groupIds;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<String> getGroupIds() {
            return groupIds;
        }
    }

    public static class Group {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
