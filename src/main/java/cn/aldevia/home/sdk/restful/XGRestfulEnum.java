/*
 * Holds enums for the REST interface. ConditionCompareType pairs each constant with the operator
 * text used in a scene condition.
 */
package cn.aldevia.home.sdk.restful;

/** Enumerations of the home SDK's REST interface. */
public class XGRestfulEnum {

    /** How a scene condition compares a property with its value; getValue() is the operator sent to the server. */
    public enum ConditionCompareType {
        GT(">"),
        GTE(">="),
        EQUAL("="),
        UNEQUAL("!="),
        LT("<"),
        LTE("<=");

        /**
         * For example, GTE.getValue() gives ">=". The operator is fixed per constant and is not
         * the constant's name.
         */
        private final String value;

        ConditionCompareType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
