/*
 * Immutable message that carries the picked house and its project. Every field is final and public
 * and is set once in the constructor, with null stored as passed.
 */
package cn.aldevia.mine.event;

/**
 * A house was picked in the house selection (SelectFinalHousePresenterImpl.submit): its id and
 * full name, and the id and name of its project.
 */
public class SelectHouseEvent {
    public final String houseId;
    public final String houseName;
    public final String projectId;
    public final String projectName;

    public SelectHouseEvent(String houseId, String houseName, String projectId, String projectName) {
        this.houseId = houseId;
        this.houseName = houseName;
        this.projectId = projectId;
        this.projectName = projectName;
    }
}
