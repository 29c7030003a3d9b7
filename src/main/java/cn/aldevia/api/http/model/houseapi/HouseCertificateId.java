/*
 * Gson model that carries only the ID of a house certification record.
 */
package cn.aldevia.api.http.model.houseapi;

public class HouseCertificateId {

    /**
     * ID
     */
    public String id;
}
