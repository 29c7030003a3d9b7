/*
 * Rule data nested three levels deep: categories, the rules of each category, and the states of
 * each rule. The classes hold no logic and have only getters, so every value comes from the JSON.
 * Missing values stay null, or false for needControl.
 */
package cn.aldevia.smarthome_v2_android.configs.entities;

import java.util.List;

/**
 * Display rules of device cards per product category (read from the rules JSON file with Gson).
 * A rule ("major" or "minor") tells how a property is shown; its states map compared values to
 * a text, colour and icon.
 */
public class DeviceRuleConfig {

    private List<ProductCategories> productCategories;

    public List<ProductCategories> getProductCategories() {
        return productCategories;
    }

    public static class ProductCategories {
        /**
         * Id of the category these rules apply to.
         */
        private String categoryId;
        private List<Rules> rules;

        public String getCategoryId() {
            return categoryId;
        }

        public List<Rules> getRules() {
            return rules;
        }
    }

    public static class Rules {
        private String propertyId;
        /** "major" or "minor" */
        private String ruleType;
        /** data point type of the property */
        private String type;
        private String showType;
        /**
         * False when the JSON leaves it out, the Java default for boolean.
         */
        private boolean needControl;
        /** values for which the rule is not applied */
        private List<String> skipValue;
        /**
         * Each state pairs a comparison with how to show a match.
         */
        private List<States> states;

        public String getPropertyId() {
            return propertyId;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getType() {
            return type;
        }

        public String getShowType() {
            return showType;
        }

        public boolean isNeedControl() {
            return needControl;
        }

        public List<String> getSkipValue() {
            return skipValue;
        }

        public List<States> getStates() {
            return states;
        }
    }

    public static class States {
        /**
         * Stored as text whatever the data point type of the rule.
         */
        private String value;
        /** "=", "<", "<=", ">", ">=" */
        private String compare;
        private String descState;
        private String descColor;
        private String iconTag;

        public String getValue() {
            return value;
        }

        public String getCompare() {
            return compare;
        }

        public String getDescState() {
            return descState;
        }

        public String getDescColor() {
            return descColor;
        }

        public String getIconTag() {
            return iconTag;
        }
    }
}
