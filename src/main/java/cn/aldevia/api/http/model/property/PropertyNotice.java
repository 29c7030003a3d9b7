/*
 * Notice record whose getIdAsStr returns the id as text, or null when id is absent; an id of 42
 * gives "42".
 */
package cn.aldevia.api.http.model.property;

public class PropertyNotice {
    public String title;
    public String content;
    public String releaseDate;
    public Long id;
    public boolean isRead;

    public String getIdAsStr() {
        return id == null ? null : id.toString();
    }
}
