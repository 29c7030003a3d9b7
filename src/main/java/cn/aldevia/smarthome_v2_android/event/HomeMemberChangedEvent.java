/*
 * Bare holder with public snake_case fields and no constructor, filled field by field; type
 * carries the change as text.
 */
package cn.aldevia.smarthome_v2_android.event;

/**
 * Home member added/removed notification (parsed from the notify JSON).
 */
public class HomeMemberChangedEvent {
    public String home_id;
    public String home_name;
    public String user_id;
    public String from_id;
    public String from_name;
    public String type;
}
