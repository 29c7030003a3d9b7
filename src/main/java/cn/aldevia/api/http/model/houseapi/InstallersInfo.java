/*
 * Plain holder filled by JSON mapping on field names; every field is a String and stays null when
 * the response omits it.
 */
package cn.aldevia.api.http.model.houseapi;

/**
 * One installer of the installer list (/v3/realty-master-data/installers); the fields are the ones
 * the login check asks the list for (filter: username, id, phone, account).
 */
public class InstallersInfo {
    public String id;
    public String username;
    public String phone;
    public String account;
}
