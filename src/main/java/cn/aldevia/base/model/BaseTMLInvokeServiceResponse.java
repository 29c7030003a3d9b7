/*
 * Holds a service response whose outer code and nested output code each count as success only when
 * equal to zero.
 */
package cn.aldevia.base.model;

public class BaseTMLInvokeServiceResponse {
    public int code;
    public BaseTMLInvokeServiceOutput output;
    public String v;

    public boolean isSuccess() {
        return code == 0;
    }

    public static class BaseTMLInvokeServiceOutput {
        public int code;
        public String messsage;

        public boolean isSuccess() {
            return code == 0;
        }
    }
}
